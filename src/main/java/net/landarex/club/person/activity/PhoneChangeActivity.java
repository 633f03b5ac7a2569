/*
 * Lets the user enter a phone number and a verification code, request a code, and bind the number
 * to the account. Edits and focus changes both run updateUIState, which keeps the delete icons and
 * the mIsCanConfirm flag in step with the two fields. Confirm runs local checks and asks the
 * presenter whether the code exists. verifyCodeSuccess, when called, hides the loading dialog and
 * asks the presenter to bind, and bindPhoneSuccess returns the trimmed number to the caller and
 * closes. A 60-second countdown on the get-code label is driven by delayed handler messages that
 * count down mCurrVerifyTimeCount.
 */
package net.landarex.club.person.activity;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kd.net.commonintent.intent.CommonAuthIntent;
import kd.net.commonintent.intent.CommonUserIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.baseutils.utils.VerifyUtils;
import net.kd.functiontask.bean.TaskInfo;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityPhoneChangeBinding;
import net.landarex.club.home.listener.SimpleTextWatcher;
import net.landarex.club.person.presenter.PhoneChangePresenter;

public class PhoneChangeActivity extends BaseActivity<PhoneChangePresenter, CommonHolder> implements View.OnFocusChangeListener{

    private PersonActivityPhoneChangeBinding mBinding;

    /**
     * Set only by updateUIState: true when both trimmed fields are non-empty; onClick ignores
     * confirm taps while it is false.
     */
    private boolean mIsCanConfirm;

    private static final String TAG = "PhoneChangeActivity";

    /**
     * Both watchers rerun updateUIState after each edit so the confirm state and delete icons
     * follow the text; they are kept as fields so onDestroy can remove the same instances.
     */
    private TextWatcher mAccountWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            updateUIState();
        }
    };

    private TextWatcher mVerifyCodeWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            updateUIState();
        }
    };
    @Override
    public PhoneChangePresenter initPresenter() {
        return new PhoneChangePresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityPhoneChangeBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Clearing both fields and then updating gives the starting state: confirm disabled and
        // both delete icons hidden.
        mBinding.etAccount.setText("");
        mBinding.etVerifyCode.setText("");
        updateUIState();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.btnConfirm,mBinding.ivBack,mBinding.tvGetVerifyCode, mBinding.ivAccountDelete, mBinding.ivVerifyCodeDelete);
        mBinding.etAccount.addTextChangedListener(mAccountWatcher);
        mBinding.etVerifyCode.addTextChangedListener(mVerifyCodeWatcher);

        // Focus changes also need an update because a delete icon shows only for the focused
        // field.
        mBinding.etAccount.setOnFocusChangeListener(this);
        mBinding.etVerifyCode.setOnFocusChangeListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.btnConfirm){
            // Taps while a field is empty do nothing and show no toast; checkPhoneNumber then
            // reports the first invalid input.
            if(!mIsCanConfirm){
                return;
            }
            if(!checkPhoneNumber()){
                return;
            }
            String phone = mBinding.etAccount.getText().toString().trim();
            String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
            // Only the existence check is sent here; binding starts later from verifyCodeSuccess,
            // which reads the fields again.
            getPresenter().verifyCodeExist(phone,verifyCode,getVerifyCodeType());
        }else if(v == mBinding.ivAccountDelete){
            mBinding.etAccount.setText("");
        }else if(v == mBinding.ivVerifyCodeDelete){
            mBinding.etVerifyCode.setText("");
        }else if(v == mBinding.ivBack){
           finish();
        }else if(v == mBinding.tvGetVerifyCode){
            LogUtils.d(TAG,"获取验证码");
            String phoneNumber = mBinding.etAccount.getText().toString().trim();
            // Requesting a code needs only a valid number; the code field is not checked here, and
            // this method does not start the countdown.
            if(TextUtils.isEmpty(phoneNumber)){
                ToastUtils.showToast(R.string.person_input_phone_number_tip);
                return;
            }
            if(!VerifyUtils.checkPhoneFormat(phoneNumber)){
                ToastUtils.showToast(R.string.person_input_correct_phone_number);
                return;
            }
            getPresenter().getVerifyCode(phoneNumber,getVerifyCodeType());
        }
    }

    // Intent type 9 maps to verify code type 6, everything else to 3
    private int getVerifyCodeType() {
        // A missing intent and a missing Type extra both fall back to 3, which yields verify code
        // type 3.
        Intent intent = getIntent();
        if(intent == null){
            return 3;
        }
        int type = getIntent().getIntExtra(CommonAuthIntent.Type,3);
        return type == 9 ? 6 : 3;
    }

    private void updateUIState() {
        // Values are trimmed, so a field holding only spaces counts as empty; for example account
        // "  " with code "1234" leaves confirm disabled.
        boolean isAccountEmpty = TextUtils.isEmpty(mBinding.etAccount.getText().toString().trim());
        boolean isVerifyCodeEmpty = TextUtils.isEmpty(mBinding.etVerifyCode.getText().toString().trim());

        boolean isAccountFocused = mBinding.etAccount.isFocused();
        boolean isVerifyCodeFocused = mBinding.etVerifyCode.isFocused();

        //更新手机号删除
        if(isAccountFocused){
            // The icon is visible only while this field both has focus and holds text, so a field
            // that loses focus hides its icon even when it still has text.
            mBinding.ivAccountDelete.setVisibility(isAccountEmpty ? View.GONE : View.VISIBLE);
        }else {
            mBinding.ivAccountDelete.setVisibility(View.GONE);
        }
        //更新手机验证码删除
        if(isVerifyCodeFocused){
            mBinding.ivVerifyCodeDelete.setVisibility(isVerifyCodeEmpty ? View.GONE : View.VISIBLE);
        }else {
            mBinding.ivVerifyCodeDelete.setVisibility(View.GONE);
        }

        //更新确认按钮状态
        if(isAccountEmpty || isVerifyCodeEmpty){
            mIsCanConfirm = false;
            mBinding.btnConfirm.setBackgroundResource(R.drawable.btn_login_uninput_bg);
        }else {
            mIsCanConfirm = true;
            mBinding.btnConfirm.setBackgroundResource(R.drawable.btn_login_normal_bg);
        }
    }

    @Override
    protected void onDestroy() {
        // The watchers are removed before the base teardown so the views no longer hold these
        // listeners once the activity is destroyed.
        mBinding.etAccount.removeTextChangedListener(mAccountWatcher);
        mBinding.etVerifyCode.removeTextChangedListener(mVerifyCodeWatcher);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        updateUIState();
    }

    public void verifyCodeSuccess() {
        LogUtils.d(TAG,"绑定邮箱号或手机号成功");
        // The bind request uses the current field values, so any edits made since confirm are what
        // gets bound.
        $(LoadingProxy.class).showLoadingDialog(false);
        String phoneNumber = mBinding.etAccount.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        getPresenter().bindPhone(phoneNumber,verifyCode,getVerifyCodeType());
    }

    private boolean checkPhoneNumber() {
        String phoneNumber = mBinding.etAccount.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        // The checks run in the order empty number, empty code, number format, and stop at the
        // first failure, so only one toast appears.
        if(TextUtils.isEmpty(phoneNumber)){
            ToastUtils.showToast(R.string.person_input_phone_number_tip);
            return false;
        }
        if(TextUtils.isEmpty(verifyCode)){
            ToastUtils.showToast(R.string.person_input_verify_code);
            return false;
        }
        //验证手机号正确性
        if(!VerifyUtils.checkPhoneFormat(phoneNumber)){
            ToastUtils.showToast(R.string.person_input_correct_phone_number);
            return false;
        }
        return true;
    }

    public void bindPhoneSuccess() {
        // The trimmed number is passed back under Bind_Account with RESULT_OK before finishing, so
        // the starting activity can read it in its result callback.
        String bindAccount = mBinding.etAccount.getText().toString().trim();
        postBindEvent(bindAccount);
        Intent data = new Intent();
        data.putExtra(CommonUserIntent.Bind_Account,bindAccount);
        setResult(RESULT_OK,data);
        finish();
    }

    private void postBindEvent(String account){

    }


    /*******************************************************验证码*************************/

    public void updateVerifyCodeTimer(int leftTime){
        // Disables the label during the countdown so a new code cannot be requested; for example
        // leftTime 42 shows "42s".
        mBinding.tvGetVerifyCode.setEnabled(false);
        String formatGetVerifyCode = leftTime + "s";
        mBinding.tvGetVerifyCode.setText(formatGetVerifyCode);
    }
    public void stopVerifyCodeTimer(){
        // Restores the tappable label text once the count reaches zero.
        mBinding.tvGetVerifyCode.setEnabled(true);
        mBinding.tvGetVerifyCode.setText(R.string.person_get_verify_code);
    }

    public void startVerifyCodeTimer(){
        // Dropping any pending tick first keeps a single chain running; otherwise a restart would
        // decrement twice per second.
        getHandler().removeMessages(Handler_Verify_Code_Time);
        mCurrVerifyTimeCount = 60;
        mBinding.tvGetVerifyCode.setEnabled(false);
        String formatGetVerifyCode = mCurrVerifyTimeCount + "s";
        mBinding.tvGetVerifyCode.setText(formatGetVerifyCode);
        getHandler().sendEmptyMessageDelayed(Handler_Verify_Code_Time,1000);
    }

    private int mCurrVerifyTimeCount;

    private static final int Handler_Verify_Code_Time = 13;
    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        if(msg.what == Handler_Verify_Code_Time){
            // Each tick decrements and then reschedules while the count is above zero: starting
            // from 60, the first tick shows 59s, and the sixtieth tick reaches 0 and restores the
            // label, about 60 seconds after the start.
            mCurrVerifyTimeCount--;
            if(mCurrVerifyTimeCount > 0){
                updateVerifyCodeTimer(mCurrVerifyTimeCount);
                getHandler().sendEmptyMessageDelayed(Handler_Verify_Code_Time,1000);
            }else {
                stopVerifyCodeTimer();
            }
        }
    }



    private TaskInfo getTaskInfo(String phoneNumber){
        return null;
    }
}
