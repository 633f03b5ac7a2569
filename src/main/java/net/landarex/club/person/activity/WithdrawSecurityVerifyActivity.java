/*
 * Verifies the user with an account (phone or email) and a verification code, then unbinds or
 * replaces a withdrawal account. The intent's type picks the mode: 5 unbinds, and 6 unbinds and
 * then rebinds. The confirm button works only while both fields hold non-blank text. It opens a
 * confirmation dialog whose confirm action asks WithdrawManager to unbind. On unbind success in
 * rebind mode, a WeChat or Alipay login starts, and mWithdrawlistener carries its result into the
 * account update. A Handler message with what 13 drives the 60-second code countdown.
 */
package net.landarex.club.person.activity;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kd.net.commonintent.intent.CommonAuthIntent;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonintent.intent.AppMoneyIntent;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonnetwork.bean.WithdrawAccountInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.baseutils.utils.VerifyUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonActivitySecurityVerifyBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.home.listener.SimpleTextWatcher;
import net.landarex.club.person.dialog.CoustomerPhoneDialog;
import net.landarex.club.person.dialog.WithdrawAccountUpdateDialog;
import net.landarex.club.person.presenter.WithdrawSecurityVerifyPresenter;
import net.landarex.club.person.utils.WithdrawManager;

public class WithdrawSecurityVerifyActivity extends BaseActivity<WithdrawSecurityVerifyPresenter, CommonHolder> implements View.OnFocusChangeListener {

    private static final String TAG = "WithdrawUnbindSecurityVerifyActivity";

    private PersonActivitySecurityVerifyBinding mBinding;

    private CoustomerPhoneDialog mCoustomerPhoneDialog;

    /**
     * Written only by updateCommitButton; true exactly when both trimmed fields are non-empty.
     * onClick reads it to ignore confirm taps.
     */
    private boolean mIsCanConfirm;

    /**
     * Seconds left on the code countdown. startVerifyCodeTimer sets it to 60 and onHandler counts
     * it down.
     */
    private int mCurrVerifyTimeCount;

    /**
     * 5 means unbind and 6 means update; it defaults to 1 when the extra is missing. With any
     * other value the screen keeps its layout texts, the dialog shows the update wording, and
     * onConfirm sends nothing.
     */
    private int mResetVerifyType;
    /**
     * Built on first use and then reused, so its title and content stay as first chosen.
     */
    private WithdrawAccountUpdateDialog mUpdateDialog;
    private WithdrawAccountInfo mWithdrawInfo;
    // 解绑成功后是否需要重新绑定
    private boolean needReBind ;

    /**
     * Registered with WithdrawManager in initData; receives third-party login results.
     */
    private WithdrawManager.WithdrawManagerListener mWithdrawlistener = new WithdrawManager.WithdrawManagerListener() {
        @Override
        public void successWechatLogin(String openID, String nickname) {
            $(LoadingProxy.class).showLoadingDialog(false);
            // The nickname is stored on the record before updateWithdrawAccount, so the update
            // sends the new name.
            mWithdrawInfo.setName(nickname);
            WithdrawManager.INSTANCE.updateWithdrawAccount(openID, mWithdrawInfo,  getPresenter());
        }

        @Override
        public void successZhifubaoLogin(String openID, String nickname) {
            // The Alipay path queries user info through the manager instead of updating directly.
            WithdrawManager.INSTANCE.queryZhifubaoUserinfo(openID, nickname, getPresenter());
        }

        @Override
        public void errorThirdLogin(Throwable e) {
            // Failure and cancel both close the loading dialog and end the screen.
            $(LoadingProxy.class).closeLoadingDialog();
            PelvoVikAppUtils.showThirdLoginError(e);
            finish();
        }

        @Override
        public void cancelThirdLogin() {
            $(LoadingProxy.class).closeLoadingDialog();
            ToastUtils.showToast(R.string.cancel_auth);
            finish();
        }
    };


    @Override
    public WithdrawSecurityVerifyPresenter initPresenter() {
        return new WithdrawSecurityVerifyPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivitySecurityVerifyBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Fields are cleared before the mode texts are set and the account is prefilled.
        mBinding.etAccount.setText("");
        mBinding.etVerifyCode.setText("");

        mResetVerifyType = getIntent().getIntExtra(CommonAuthIntent.Type, 1);

        if(mResetVerifyType == 5){
            mBinding.tvVerifyTip.setText(R.string.withdraw_unbind_account);
            mBinding.etAccount.setHint(R.string.person_input_account_tip);
            mBinding.btnConfirm.setText(R.string.submit);
        }else if(mResetVerifyType == 6){
            mBinding.tvVerifyTip.setText(R.string.withdraw_update_account);
            mBinding.etAccount.setHint(R.string.person_input_account_tip);
            mBinding.btnConfirm.setText(R.string.person_next_step);
        }

        // Run once here so the button starts in its disabled look and both delete icons start
        // hidden.
        updateCommitButton();

        UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        if(userInfo == null){
            return;
        }
        String phoneNumber = MMKVManager.getParcelable(CommonUserKey.Info,
                UserInfo.class).getPhoneNumber();
        String email = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class).getEmail();
        mBinding.etAccount.setText(TextUtils.isEmpty(phoneNumber) ? email :  phoneNumber );
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.btnConfirm, mBinding.ivBack,
                mBinding.tvGetVerifyCode, mBinding.ivAccountDelete,
                mBinding.ivVerifyCodeDelete, mBinding.tvHelp);

        // Both watchers and the focus listener funnel into updateCommitButton.
        mBinding.etAccount.addTextChangedListener(mAccountWatcher);
        mBinding.etVerifyCode.addTextChangedListener(mVerifyCodeWatcher);
        mBinding.etAccount.setOnFocusChangeListener(this);
        mBinding.etVerifyCode.setOnFocusChangeListener(this);
    }

    @Override
    public void initData() {
        // Any click that reads mWithdrawInfo relies on this having run first.
        mWithdrawInfo = (WithdrawAccountInfo) getIntent().getSerializableExtra(AppMoneyIntent.Withdraw_Account_Info);

        WithdrawManager.INSTANCE.setLisiener(getPresenter(), mWithdrawlistener);
    }

    @Override
    protected void onDestroy() {
        // Watchers are detached before the base teardown.
        mBinding.etAccount.removeTextChangedListener(mAccountWatcher);
        mBinding.etVerifyCode.removeTextChangedListener(mVerifyCodeWatcher);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        updateCommitButton();
    }

    private SimpleTextWatcher mAccountWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            updateCommitButton();
        }
    };

    private SimpleTextWatcher mVerifyCodeWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            updateCommitButton();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a launched screen is passed back with its data and this screen
        // closes. Other results are ignored.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.btnConfirm){
            // Taps are ignored silently while either field is blank.
            if(!mIsCanConfirm){
                return;
            }
            // 解绑时先校验输入
            if(mResetVerifyType == 5) {
                if(!checkAccount()){
                    return;
                }
            }
                showUnbindConfirm();
        }else if(v == mBinding.ivAccountDelete){
            mBinding.etAccount.setText("");
        }else if(v == mBinding.ivVerifyCodeDelete){
            mBinding.etVerifyCode.setText("");
        }else if(v == mBinding.ivBack){
            finish();
        }else if(v == mBinding.tvGetVerifyCode){
            // 获取验证码
            LogUtils.d(TAG, "获取验证码");
            // The account must be non-empty, look like an email or phone, and match the stored
            // phone or email. When no user is stored, the match check is skipped. The countdown is
            // not started here.
            String account = mBinding.etAccount.getText().toString().trim();
            if(TextUtils.isEmpty(account)){
                ToastUtils.showToast(R.string.person_input_account_tip);
                return;
            }
            boolean emailFormat = VerifyUtils.checkEmailFormat(account);
            boolean phoneFormat = VerifyUtils.checkPhoneFormat(account);
            if(!emailFormat && !phoneFormat){
                ToastUtils.showToast(R.string.person_input_correct_phone_or_email);
                return;
            }
            UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
                // 输入账号须与当前登录账号一致
                if(userInfo != null && !TextUtils.equals(account,userInfo.getPhoneNumber())
                    && !TextUtils.equals(account,userInfo.getEmail())){
                    ToastUtils.showToast(R.string.person_account_error);
                    return;
                }
                getPresenter().getVerifyCode(account);
        }else if(v == mBinding.tvHelp){
            // Created lazily once and reused on later taps.
            if(mCoustomerPhoneDialog == null){
                mCoustomerPhoneDialog = new CoustomerPhoneDialog(this);
            }
            mCoustomerPhoneDialog.show();
        }
    }

    /**
     * 更新提交按钮背景
     */
    private void updateCommitButton() {
        // Trimming makes whitespace-only input count as empty. A delete icon shows only for the
        // focused field, and only when that field has text.
        boolean emptyAccount = TextUtils.isEmpty(mBinding.etAccount.getText().toString().trim());
        boolean emptyVerifyCode = TextUtils.isEmpty(mBinding.etVerifyCode.getText().toString().trim());
        boolean hasFocusAccount = mBinding.etAccount.isFocused();
        boolean hasFocusVerifyCode = mBinding.etVerifyCode.isFocused();
        if (hasFocusAccount) {
            mBinding.ivAccountDelete.setVisibility(emptyAccount? View.GONE : View.VISIBLE);
        } else {
            mBinding.ivAccountDelete.setVisibility(View.GONE);
        }

        if (hasFocusVerifyCode) {
            mBinding.ivVerifyCodeDelete.setVisibility(emptyVerifyCode? View.GONE : View.VISIBLE);
        } else {
            mBinding.ivVerifyCodeDelete.setVisibility(View.GONE);
        }
        if ((emptyAccount || emptyVerifyCode)) {
            mIsCanConfirm = false;
            mBinding.btnConfirm.setBackgroundResource(R.drawable.btn_login_uninput_bg);
        } else {
            mIsCanConfirm  = true;
            mBinding.btnConfirm.setBackgroundResource(R.drawable.btn_login_normal_bg);
        }
    }

    /**
     * 显示解绑/更换提现账号确认框
     */
    private void showUnbindConfirm() {
        // The title depends on the mode. The content also depends on the mode and on whether the
        // account is WeChat (isWeiXin) or not.
        if (mUpdateDialog == null) {
            String title = isBinding(mResetVerifyType) ? ResUtils.getString(R.string.withdraw_unbind_comfirm) : ResUtils.getString(R.string.withdraw_update_account_title);
            int unbindContent = mWithdrawInfo.isWeiXin() ? R.string.withdraw_unbind_weixin_tip_content : R.string.withdraw_unbind_zhifubao_tip_content;
            int updateContent = mWithdrawInfo.isWeiXin() ? R.string.withdraw_unpdate_weixin_tip_content : R.string.withdraw_unpdate_zhifubao_tip_content;
            String content = ResUtils.getString(isBinding(mResetVerifyType) ? unbindContent : updateContent);
                    mUpdateDialog= new WithdrawAccountUpdateDialog(this, title, content, onConfirmCancelListener);
        }
        mUpdateDialog.show();
    }

    private OnConfirmCancelListener onConfirmCancelListener = new OnConfirmCancelListener() {
        @Override
        public void onConfirm() {
            // Both modes send the same unbind request with the trimmed code and the account id;
            // only needReBind differs.
            String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
            if(mResetVerifyType == 5){
                needReBind = false;
                WithdrawManager.INSTANCE.unbindWithdrawAccount(verifyCode, mWithdrawInfo.getId(), 1, getPresenter());
            } else if (mResetVerifyType == 6){
                needReBind = true;
                WithdrawManager.INSTANCE.unbindWithdrawAccount(verifyCode, mWithdrawInfo.getId(), 1, getPresenter());
            }
        }

        @Override
        public void onCancel() {
            // Cancelling ends the whole screen, not just the dialog.
            finish();
        }
    };


    public void aliLogin(String auth_info) {
        // Hands the auth string and this activity to the manager.
        WithdrawManager.INSTANCE.aliLogin(auth_info, this);
    }
    public void unbindWithdrawAccountSuccess() {
        // In rebind mode a login starts for the same kind of account. A record that is neither
        // WeChat nor Alipay gets only the toast and the screen stays open.
        if(needReBind){
                ToastUtils.showToast(getString(R.string.withdraw_rebind));

                if (mWithdrawInfo.isWeiXin()) {
                    WithdrawManager.INSTANCE.wechatLogin();
                } else if (mWithdrawInfo.isZhiFuBao()) {
                    WithdrawManager.INSTANCE.getZhifubaoAuthInfo(getPresenter());
                }
        } else {
            // Plain unbind shows a success toast and closes.
            ToastUtils.showToast(R.string.withdraw_unbind_account_success);
            finish();
        }

    }

    /**
     *  校验账号与验证码的输入
     */
    private boolean checkAccount() {
        // Stops at the first failing check with its own toast, in this order: empty account, empty
        // code, then format. For example, "abc" with code "12" fails only the format check.
        String account = mBinding.etAccount.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        if(TextUtils.isEmpty(account)){
            ToastUtils.showToast(R.string.person_input_account_tip);
            return false;
        } else if(TextUtils.isEmpty(verifyCode)){
            ToastUtils.showToast(R.string.person_input_verify_code);
            return false;
        }else{
            boolean emailFormat = VerifyUtils.checkEmailFormat(account);
            boolean phoneFormat = VerifyUtils.checkPhoneFormat(account);
            if(!emailFormat && !phoneFormat){
                ToastUtils.showToast(R.string.person_input_correct_phone_or_email);
                return false;
            }
        }
        return true;
    }


    public void updateVerifyCodeTimer(int count) {
        // Disables the button and shows the count, e.g. 59 shows as "59s".
        mBinding.tvGetVerifyCode.setEnabled(false);
        mBinding.tvGetVerifyCode.setText(count+"s");
    }


    public void stopVerifyCodeTimer() {
        // Re-enables the button and restores its label.
        mBinding.tvGetVerifyCode.setEnabled(true);
        mBinding.tvGetVerifyCode.setText(R.string.person_get_verify_code);
    }

    public WithdrawAccountInfo getWithdrawInfo(){
        return mWithdrawInfo;
    }

    /**
     * Each message with what 13 is one tick. It decrements the count and reschedules itself while
     * the count is above zero. Starting from 60, the first tick shows "59s" and the sixtieth tick,
     * about a minute in, restores the button.
     */
    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        if (msg.what == 13) {
            mCurrVerifyTimeCount--;
            if (mCurrVerifyTimeCount > 0) {
                updateVerifyCodeTimer( mCurrVerifyTimeCount);

                //Go on
                getHandler().sendEmptyMessageDelayed(13, 1000);
            } else {
                stopVerifyCodeTimer();
            }
        }
    }

    public void startVerifyCodeTimer(){
        // Pending ticks are removed first, so a restart doesn't run two countdowns at once.
        getHandler().removeMessages(13);
        mCurrVerifyTimeCount = 60;
        mBinding.tvGetVerifyCode.setEnabled(false);
        mBinding.tvGetVerifyCode.setText("60s");
        getHandler().sendEmptyMessageDelayed(13, 1000);
    }

    /**
     * Only type 5 counts as unbinding; every other type gets the update wording.
     */
    private boolean isBinding(int type ){
        return type == 5;
    }

}
