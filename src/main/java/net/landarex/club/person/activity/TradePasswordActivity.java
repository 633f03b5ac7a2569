/*
 * Collects a six-digit trade password twice through an on-screen number keyboard, and submits it
 * only when both entries match. Each key press reaches onInputEvent, which stores the digit in
 * mCurrInputNumbers, masks its box with an asterisk and moves the highlighted underline. Filling
 * the sixth box ends a round. The first round stores the digits and clears the boxes for
 * confirmation; the second compares the two and either starts over or hands the password to the
 * presenter. setTradePasswordSuccess and setTradePasswordFailed are public entry points that
 * finish the screen or restart from the first round.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonkdnet.data.KdNets;
import net.kd.base.activity.BaseActivity;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityTradePasswordBinding;
import net.landarex.club.home.listener.OnNumberInputListener;
import net.landarex.club.person.presenter.TradePasswordPresenter;

public class TradePasswordActivity extends BaseActivity<TradePasswordPresenter, CommonHolder> implements OnNumberInputListener {
    private static final String TAG = "TradePasswordActivity";
    private PersonActivityTradePasswordBinding mBinding;

    /**
     * Holds one digit per box, in parallel with mInputTextViews and mViewLines; slots start null
     * and resetInput sets them to empty strings.
     */
    private String[] mCurrInputNumbers;
    private TextView[] mInputTextViews;
    private View[] mViewLines;
    /**
     * Index of the box that receives the next digit; onInputEvent keeps it within 0..5.
     */
    private int mCurrIndex;
    private String mFirstInputPassword;
    private String mSecondInputPassword;
    /**
     * True while the first entry is typed, false during the confirmation entry.
     */
    private boolean mIsFirstInputPassword;

    @Override
    public TradePasswordPresenter initPresenter() {
        return new TradePasswordPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityTradePasswordBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mIsFirstInputPassword = true;
        mInputTextViews = new TextView[]{mBinding.tvFirst, mBinding.tvSecond, mBinding.tvThird, mBinding.tvForth, mBinding.tvFifth, mBinding.tvSixth};
        mViewLines = new View[]{mBinding.viewLineFirst, mBinding.viewLineSecond, mBinding.viewLineThird,
                mBinding.viewLineForth, mBinding.viewLineFifth, mBinding.viewLineSixth};
        // Sized from the box array, so all three arrays share one index.
        mCurrInputNumbers = new String[mInputTextViews.length];
        mCurrIndex = 0;
        setCurrSelect();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.ivBack);

        mBinding.niv.setOnNumberInputListener(this::onInputEvent);
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.ivBack){
            // A cancelled result tells the caller that no password was set.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    public void setTradePasswordSuccess(){
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Returns to the first entry with empty boxes; the stored first password is overwritten when
     * the next round completes.
     */
    public void setTradePasswordFailed(){
        mIsFirstInputPassword = true;
        mBinding.tvTradeTitle.setText(R.string.trade_password);
        resetInput();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onInputEvent(int type, String number) {
        // 11 is the delete key of the number keyboard
        if(type == KdNets.NumberInputCode.Code_del){
            if(mCurrIndex == 0){
                clearCurrSelect();
                setCurrSelect();
                mCurrInputNumbers[0] = "";
            }else{
                // When the cursor slot is empty, the digit to delete is the one before it. For
                // example, after three digits the index is 3, so box 2 and slot 2 are cleared and
                // the index drops to 2.
                if(TextUtils.isEmpty(mCurrInputNumbers[mCurrIndex])){
                    mInputTextViews[mCurrIndex - 1].setText("");
                    mCurrInputNumbers[mCurrIndex - 1] = "";
                }
                clearCurrSelect();
                mCurrInputNumbers[mCurrIndex] = "";
                mCurrIndex--;
                setCurrSelect();
            }
        }else{
            mInputTextViews[mCurrIndex].setText("*");
            mCurrInputNumbers[mCurrIndex] = number;
            // Advances only while boxes remain; typing into box 5 completes the round and leaves
            // the index for resetInput to rewind.
            if (mCurrIndex + 1 < mInputTextViews.length) {
                mCurrIndex++;
                setCurrSelect();
            } else {
                if(mIsFirstInputPassword){
                    mIsFirstInputPassword = false;
                    mFirstInputPassword = getInputPassword();
                    mBinding.tvTradeTitle.setText(R.string.person_input_trade_password_again);
                    resetInput();
                }else{
                    mSecondInputPassword = getInputPassword();
                    // On a mismatch both rounds are discarded and the user starts again from the
                    // first entry.
                    if(!mFirstInputPassword.equals(mSecondInputPassword)){
                        ToastUtils.showToast(R.string.person_password_not_same);
                        mIsFirstInputPassword = true;
                        mBinding.tvTradeTitle.setText(R.string.trade_password);
                        resetInput();
                        return;
                    }
                    // The first password is sent; at this point it equals the second.
                    getPresenter().setTradePassword(mFirstInputPassword);
                }
            }
        }

    }

    public void clearCurrSelect() {
        // Ignores an index outside the six boxes.
        if(mCurrIndex < 0 || mCurrIndex >= mInputTextViews.length){
            return;
        }
        mInputTextViews[mCurrIndex].setText("");
        mViewLines[mCurrIndex].setBackgroundColor(Color.parseColor("#EFEFEF"));
    }

    /**
     * Grays every underline, then highlights the current one, so exactly one box looks selected.
     */
    private void setCurrSelect(){
        for(int i = 0, size = mViewLines.length; i < size; i++){
            mViewLines[i].setBackgroundColor(Color.parseColor("#EFEFEF"));
        }
        mViewLines[mCurrIndex].setBackgroundColor(Color.parseColor("#F7321C"));
    }

    private void resetInput(){
        mCurrIndex = 0;
        for(TextView view : mInputTextViews){
            view.setText("");
        }
        for(View view : mViewLines){
            view.setBackgroundColor(Color.parseColor("#EFEFEF"));
        }
        mViewLines[mCurrIndex].setBackgroundColor(Color.parseColor("#F7321C"));
        Arrays.fill(mCurrInputNumbers, "");
    }

    /**
     * Joins the six slots in box order; for example 1,2,3,4,5,6 gives "123456".
     */
    private String getInputPassword(){
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < mCurrInputNumbers.length; i++){
            sb.append(mCurrInputNumbers[i]);
        }
        return sb.toString();
    }
}
