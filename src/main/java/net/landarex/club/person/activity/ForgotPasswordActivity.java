/*
 * Password-recovery screen: the user enters an account, which must be an email or a phone number,
 * and a verification code. The user can request a code, then confirm to go on to the reset screen.
 * Text watchers and focus changes all end in updateUIState, which sets the clear icons and the
 * mIsCanConfirm flag that gates the confirm button. Requesting and checking the code is passed to
 * the presenter. goToResetPasswordActivity and the timer methods are public for callers outside
 * the class. The countdown runs on the base class handler with message 13, and
 * mCurrVerifyTimeCount drops by one each second.
 */
package net.landarex.club.person.activity;

import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import kd.net.commonintent.intent.CommonAuthIntent;
import kd.net.commonintent.intent.CommonUserIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.InputMethodUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.baseutils.utils.VerifyUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityForgotPasswordBinding;
import net.landarex.club.home.listener.SimpleTextWatcher;
import net.landarex.club.person.presenter.ForgotPasswordPresenter;

/**
 * app忘记密码
 */
public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordPresenter, CommonHolder> implements View.OnFocusChangeListener{
    private static final String TAG = "ForgotPasswordActivity";

    private PersonActivityForgotPasswordBinding mBinding;

    /**
     * Set only by updateUIState: true when both trimmed fields are non-empty. onClick ignores
     * confirm taps while it is false.
     */
    private boolean mIsCanConfirm;
    // 当前验证码时间
    private int mCurrVerifyTimeCount;

    @Override
    public ForgotPasswordPresenter initPresenter() {
        return new ForgotPasswordPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivityForgotPasswordBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mBinding.etAccount.setText("");
        mBinding.etVerifyCode.setText("");
        // Sets the starting icon visibility and button style without waiting for a text or focus
        // event.
        updateUIState();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.btnConfirm, mBinding.ivBack, mBinding.tvGetVerifyCode, mBinding.ivAccountDelete
                , mBinding.ivVerifyCodeDelete);
        // Both watchers and the focus listener only call updateUIState, so every edit or focus
        // move re-checks the whole form.
        mBinding.etAccount.addTextChangedListener(mAccountWatcher);
        mBinding.etVerifyCode.addTextChangedListener(mVerifyCodeWatcher);
        mBinding.etAccount.setOnFocusChangeListener(this);
        mBinding.etVerifyCode.setOnFocusChangeListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnConfirm){
            // A first, cheap gate: while a field is empty the button looks disabled, and a tap
            // does nothing, not even a toast.
            if (!mIsCanConfirm){
                return;
            }
            // The keyboard is closed before validation, so it closes even when checkAccount then
            // rejects the input.
            InputMethodUtils.closeInputMethod(this, getRootView());
            if (!checkAccount()){
                return;
            }
            String account = mBinding.etAccount.getText().toString().trim();
            String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
            // Both values are trimmed, so " abc " is sent as "abc".
            getPresenter().verifyCodeExist(account, verifyCode);
        } else if (v == mBinding.ivAccountDelete) {
            mBinding.etAccount.setText("");
        } else if (v == mBinding.ivVerifyCodeDelete) {
            mBinding.etVerifyCode.setText("");
        } else if (v == mBinding.ivBack) {
            finish();
        } else if (v == mBinding.tvGetVerifyCode) {
            // 获取验证码
            LogUtils.d(TAG, "获取验证码");
            String account = mBinding.etAccount.getText().toString().trim();
            // Requesting a code needs only the account, not the code field. An empty or badly
            // formatted account shows a toast and sends nothing.
            if (TextUtils.isEmpty(account)){
                ToastUtils.showToast(R.string.person_input_account_tip);
                return;
            }
            // The account passes if either check passes, so one field takes both an email and a
            // phone number.
            if (!VerifyUtils.checkEmailFormat(account) && !VerifyUtils.checkPhoneFormat(account)){
                ToastUtils.showToast(R.string.person_input_correct_phone_or_email);
                return;
            }
            getPresenter().getVerifyCode(account);
        }
    }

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

    /**
     * Works out all form state from the current text and focus, so any event can call it in any
     * order.
     */
    private void updateUIState(){
        boolean isEmptyAccount = TextUtils.isEmpty(mBinding.etAccount.getText().toString().trim());
        boolean isEmptyVerify = TextUtils.isEmpty(mBinding.etVerifyCode.getText().toString().trim());
        boolean isFocusAccount = mBinding.etAccount.isFocused();
        boolean isFocusVerify = mBinding.etVerifyCode.isFocused();
        // A clear icon shows only on the focused field and only when that field has text. A
        // focused field holding "  " trims to empty, so its icon stays gone.
        if (isFocusAccount){
            mBinding.ivAccountDelete.setVisibility(isEmptyAccount?View.GONE:View.VISIBLE);
        }else {
            mBinding.ivAccountDelete.setVisibility(View.GONE);
        }
        if (isFocusVerify){
            mBinding.ivVerifyCodeDelete.setVisibility(isEmptyVerify?View.GONE:View.VISIBLE);
        }else{
            mBinding.ivVerifyCodeDelete.setVisibility(View.GONE);
        }
        // Input made only of whitespace counts as empty and keeps confirm off.
        if (isEmptyAccount || isEmptyVerify){
            mIsCanConfirm = false;
            mBinding.btnConfirm.setBackgroundResource(R.drawable.btn_login_uninput_bg);
        }else{
            mIsCanConfirm = true;
            mBinding.btnConfirm.setBackgroundResource(R.drawable.btn_login_normal_bg);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the watchers added in initEvent before the base class teardown runs.
        mBinding.etAccount.removeTextChangedListener(mAccountWatcher);
        mBinding.etVerifyCode.removeTextChangedListener(mVerifyCodeWatcher);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        updateUIState();
    }

    /**
     * Reads the same trimmed values as confirm and passes them to the reset route under the
     * account and code intent keys. It then finishes, so going back skips this screen.
     */
    public void goToResetPasswordActivity(){
        String account = mBinding.etAccount.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        HashMap<String, String> params = new HashMap<>();
        params.put(CommonUserIntent.Account, account);
        params.put(CommonAuthIntent.Code, verifyCode);
        RouteManager.startActivity("/kdd/club/person/activity/ResetPasswordActivity", params);
        finish();
    }

    /**
     * Checks in this order: empty account, empty code, then format. The first failure shows its
     * toast and returns false. Unlike the mIsCanConfirm gate, this also rejects an account that is
     * neither an email nor a phone number.
     */
    private boolean checkAccount(){
        String account = mBinding.etAccount.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(account)){
            ToastUtils.showToast(R.string.person_input_account_tip);
            return false;
        }
        if (TextUtils.isEmpty(verifyCode)){
            ToastUtils.showToast(R.string.person_input_verify_code);
            return false;
        }
        if (!VerifyUtils.checkEmailFormat(account) && !VerifyUtils.checkPhoneFormat(account)){
            ToastUtils.showToast(R.string.person_input_correct_phone_or_email);
            return false;
        }
        return true;
    }

    /**
     * Keeps the button disabled while counting, so no new code can be requested. A count of 42
     * shows "42s".
     */
    public void updateVerifyCodeTimer(int count){
        mBinding.tvGetVerifyCode.setEnabled(false);
        mBinding.tvGetVerifyCode.setText(count + "s");
    }

    public void stopVerifyCodeTimer(){
        mBinding.tvGetVerifyCode.setEnabled(true);
        mBinding.tvGetVerifyCode.setText(R.string.person_get_verify_code);
    }

    /**
     * Pending message 13 is removed first, so a restart cannot leave two chains that would each
     * take one off the count every second.
     */
    public void startVerifyCodeTimer(){
        getHandler().removeMessages(13);
        mCurrVerifyTimeCount = 60;
        mBinding.tvGetVerifyCode.setEnabled(false);
        mBinding.tvGetVerifyCode.setText("60s");
        getHandler().sendEmptyMessageDelayed(13, 1000);
    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        // Trace from 60: the first tick shows 59s, the 59th shows 1s, and the 60th reaches 0 and
        // turns the button back on, about 60 seconds after the start.
        if (msg.what == 13){
            mCurrVerifyTimeCount--;
            if (mCurrVerifyTimeCount > 0){
                updateVerifyCodeTimer(mCurrVerifyTimeCount);
                // Each tick schedules the next one, so the chain ends once the count reaches zero.
                getHandler().sendEmptyMessageDelayed(13, 1000);
            }else {
                stopVerifyCodeTimer();
            }
        }
    }
}
