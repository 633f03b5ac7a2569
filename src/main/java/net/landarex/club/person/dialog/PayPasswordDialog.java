/*
 * Collects a payment password one digit per slot from an on-screen number pad, showing "*" for
 * each entered digit and highlighting the underline of the active slot. The pad reports keys to
 * onInputEvent, which writes digits into mCurrInputNumbers and moves mCurrIndex, the slot pointer
 * shared with the text views and underline views built in initLayout. Filling the last slot joins
 * the digits with getInputPassword and hands them to onPasswordInput, dismissing first when
 * isDismissAfterSumbit is set. Each show and each error message resets the input to an empty first
 * slot.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.util.Arrays;

import net.kd.appcommon.holder.CommonHolder;
import net.landarex.club.home.listener.OnNumberInputListener;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonDialogPayPasswordBinding;
import net.landarex.club.home.listener.OnBuyPasswordInputListener;

/**
 * 支付密码输入框
 */
public class PayPasswordDialog extends BaseDialog<CommonHolder> implements OnNumberInputListener {

    private PersonDialogPayPasswordBinding mBinding;

    private Context mContext;
    private OnBuyPasswordInputListener mListener;
    /**
     * When true, filling the last slot dismisses the dialog before the password is delivered; when
     * false the dialog stays open, so showPassWordTip can clear the slots and show a message in
     * place.
     */
    private boolean isDismissAfterSumbit = true;

    //当前已经输入的密码
    private String[] mCurrInputNumbers;

    //当前选中的位置
    private int mCurrIndex;

    private TextView[] mInputTextViews;
    private View[] mViewLines;
    private String mTitle;

    public PayPasswordDialog(Context context, OnBuyPasswordInputListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup parent) {
        mBinding = PersonDialogPayPasswordBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        Window window = getWindow();
        // getWindow can return null, so bottom gravity is only set when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }

        mInputTextViews = new TextView[]{
                mBinding.tvFirst,
                mBinding.tvSecond,
                mBinding.tvThird,
                mBinding.tvForth,
                mBinding.tvFifth,
                mBinding.tvSixth,
        };

        mViewLines = new View[]{
                mBinding.vLineFirst,
                mBinding.vLineSecond,
                mBinding.vLineThird,
                mBinding.vLineForth,
                mBinding.vLineFifth,
                mBinding.vLineSixth,
        };

        // Password length follows the number of text views; entries start null and are filled with
        // "" by resetInput on every show.
        mCurrInputNumbers = new String[mInputTextViews.length];
        mCurrIndex = 0;
        setCurrSelect();
    }

    @Override
    public void initEvent() {
        setOnClickListener(
                mBinding.tvForgotPassword,
                mBinding.ivClose
        );

        mBinding.nivKey.setOnNumberInputListener(this);
        // Every show starts from an empty first slot with the error tip hidden, so digits from an
        // earlier attempt are not kept.
        setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                resetInput();
                mBinding.tvPasswordErrorTip.setVisibility(View.GONE);
            }
        });
    }

    public void setTitle(String title) {
        mTitle = title;
        mBinding.tvTradeTitle.setText(title);
    }

    public void setDismissAfterSumbit(Boolean dismissAfterSumbit) {
        isDismissAfterSumbit = dismissAfterSumbit;
    }

    public void showPassWordTip(String tipMsg) {
        resetInput();
        mBinding.tvPasswordErrorTip.setText(tipMsg);
        mBinding.tvPasswordErrorTip.setVisibility(View.VISIBLE);
    }

    public void showPassWordErrorEmpty() {
        resetInput();
        mBinding.tvPasswordErrorTip.setText(ResUtils.getString(R.string.withdraw_password_error_count_empty_tip));
        mBinding.tvPasswordErrorTip.setVisibility(View.VISIBLE);
    }

    /**
     * 删除当前选择
     */
    public void clearCurrSelect() {
        // Clears only the mask text and underline of the active slot; the stored digit is left for
        // the caller to clear, and an out-of-range index does nothing.
        if (mCurrIndex >= 0 && mCurrIndex < mInputTextViews.length) {
            mInputTextViews[mCurrIndex].setText("");
            mViewLines[mCurrIndex].setBackgroundColor(Color.parseColor("#EFEFEF"));
        }
    }

    /**
     * Resets every underline to the idle color, then highlights only the active one, so exactly
     * one slot is highlighted; mCurrIndex must be within the array.
     */
    private void setCurrSelect() {
        for (View viewLine : mViewLines) {
            viewLine.setBackgroundColor(Color.parseColor("#EFEFEF"));
        }
        mViewLines[mCurrIndex].setBackgroundColor(Color.parseColor("#F7321C"));
    }

    private void resetInput() {
        mCurrIndex = 0;
        for (int i = 0; i < mInputTextViews.length; i++) {
            mInputTextViews[i].setText("");
        }
        for (int i = 0; i < mViewLines.length; i++) {
            mViewLines[i].setBackgroundColor(Color.parseColor("#EFEFEF"));
        }
        mViewLines[mCurrIndex].setBackgroundColor(Color.parseColor("#F7321C"));
        Arrays.fill(mCurrInputNumbers, "");
    }

    /**
     * 返回当前密码
     */
    private String getInputPassword() {
        // Joins the slots in order, so digits 1, 2, 3, 4, 5, 6 entered in turn give "123456".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mCurrInputNumbers.length; i++) {
            sb.append(mCurrInputNumbers[i]);
        }
        return sb.toString();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mBinding.ivClose) {
            dismiss();
        } else if (v == mBinding.tvForgotPassword) {
            if (mListener != null) {
                mListener.onResetBuyPassword();
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onInputEvent(int type, String number) {
        //11为删除键
        if (type == 11) {
            // At the first slot there is no earlier digit to remove, so only that slot is cleared
            // and the index stays at 0.
            if (mCurrIndex == 0) {
                clearCurrSelect();
                setCurrSelect();
                mCurrInputNumbers[0] = "";
                return;
            }
            // If the active slot is empty the previous digit is removed, otherwise the active
            // slot's own digit is. Example: after three digits the index is 3 and slot 3 is empty,
            // so one delete clears slot 2 and moves the index to 2, where the next digit goes.
            if (TextUtils.isEmpty(mCurrInputNumbers[mCurrIndex])) {
                //如果当前选中的为空，则删除上一个
                mInputTextViews[mCurrIndex - 1].setText("");
                mCurrInputNumbers[mCurrIndex - 1] = "";
            }
            clearCurrSelect();
            mCurrInputNumbers[mCurrIndex] = "";
            mCurrIndex--;
            setCurrSelect();
        } else {
            mInputTextViews[mCurrIndex].setText("*");
            mCurrInputNumbers[mCurrIndex] = number;
            // No advance past the last slot: with six slots the sixth digit at index 5 submits and
            // the index stays at 5, so a following delete removes that digit.
            if (mCurrIndex + 1 >= mInputTextViews.length) {
                //输入满自动提交
                if (isDismissAfterSumbit) {
                    dismiss();
                }
                if (mListener != null) {
                    mListener.onPasswordInput(getInputPassword());
                }
                return;
            }
            mCurrIndex++;
            setCurrSelect();
        }
    }
}
