/*
 * Runs an account verification screen: the user enters a phone number or email that must match the
 * stored logged-in user, asks for a code, and submits it. The integer type read from the launch
 * intent picks the tip text, the scene number sent to the presenter when requesting and when
 * checking a code, and the screen that verifyCodeSuccess opens next. Text changes and focus
 * changes both go through updateUIState, which keeps the delete icons and the mIsCanConfirm flag
 * in line with the two fields. The countdown on the get-code button runs through handler message
 * 13. When a screen launched from here returns RESULT_OK, that result is passed up and this screen
 * closes.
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

import java.util.HashMap;

import kd.net.commonintent.intent.CommonAuthIntent;
import kd.net.commonintent.intent.CommonUserIntent;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonkdnet.data.KdNets;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.baseutils.utils.VerifyUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivitySecurityVerifyBinding;
import net.landarex.club.home.listener.SimpleTextWatcher;
import net.landarex.club.person.dialog.CoustomerPhoneDialog;
import net.landarex.club.person.presenter.SecurityVerifyPresenter;

/**
 * 账户安全验证
 */
public class SecurityVerifyActivity extends BaseActivity<SecurityVerifyPresenter, CommonHolder>
        implements View.OnFocusChangeListener {

    private static final String TAG = "SecurityVerifyActivity";

    /**
     * Assigned in initRootView; every other method reads views through it, so initRootView must
     * run before layout, events or callbacks.
     */
    private PersonActivitySecurityVerifyBinding mBinding;

    // 是否可以确定
    private boolean mIsCanConfirm;
    // 重置验证类型
    private int mResetVerifyType;

    // 验证码倒计时剩余秒数
    private int mCurrVerifyTimeCount;

    /**
     * Built lazily on the first help tap and reused on later taps.
     */
    private CoustomerPhoneDialog mCoustomerPhoneDialog;

    @Override
    public SecurityVerifyPresenter initPresenter() {
        return new SecurityVerifyPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivitySecurityVerifyBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // 预先填充用户账号信息到编辑框
        UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        // With no stored user, both phone and email stay null, so the account field starts empty.
        String phoneNumber = userInfo == null ? null : userInfo.getPhoneNumber();
        String email = userInfo == null ? null : userInfo.getEmail();
        String account = TextUtils.isEmpty(phoneNumber) ? email : phoneNumber;
        mBinding.etAccount.setText(account);
        mBinding.etVerifyCode.setText("");

        // 获取重置验证类型
        Intent intent = getIntent();
        // Falls back to type 1, reset login password, when the launcher set no type extra.
        mResetVerifyType = intent.getIntExtra(CommonAuthIntent.Type, 1); // 默认是1

        // Types 9, 11 and any other unlisted value match no branch below, so the layout's default
        // tip, hint and button text stay as they are.
        LogUtils.d(TAG, "mResetVerifyType=" + mResetVerifyType);

        // 设置界面不同类型的文字
        if (mResetVerifyType == 1) { // 1-重置登录密码
            mBinding.tvVerifyTip.setText(R.string.person_security_verify_password_tip);
            mBinding.etAccount.setHint(R.string.person_input_account_tip);
        } else if (mResetVerifyType == 2) { // 2-交易密码
            mBinding.tvVerifyTip.setText(R.string.person_security_verify_trade_password_tip);
            mBinding.etAccount.setHint(R.string.person_input_account_tip);
            // Types 2 and 7 relabel the button as a next step, because success leads on to the
            // trade password screen.
            mBinding.btnConfirm.setText(R.string.person_next_step);
        } else if (mResetVerifyType == 7) { // 7-重置交易密码
            mBinding.tvVerifyTip.setText(R.string.person_security_verify_reset_trade_password_tip);
            mBinding.etAccount.setHint(R.string.person_input_account_tip);
            mBinding.btnConfirm.setText(R.string.person_next_step);
        } else if (mResetVerifyType == 3 || mResetVerifyType == 8) { // 3, 8-绑定手机号
            mBinding.tvVerifyTip.setText(R.string.person_bind_phone_number_tip);
            mBinding.etAccount.setHint(R.string.person_input_account_tip);
        } else if (mResetVerifyType == 4 || mResetVerifyType == 10) { // 4, 10-绑定邮箱号
            mBinding.tvVerifyTip.setText(R.string.person_bind_email_tip);
            mBinding.etAccount.setHint(R.string.person_input_account_tip);
        } else if (mResetVerifyType == 5) { // 5-提现解绑账号
            mBinding.tvVerifyTip.setText(R.string.withdraw_unbind_account);
            mBinding.etAccount.setHint(R.string.person_input_account_tip);
        }

        // 更新界面状态
        updateUIState();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        // One onClick serves all six views by comparing the clicked view against each binding
        // field.
        setOnClickListener(mBinding.btnConfirm, mBinding.ivBack,
                mBinding.tvGetVerifyCode, mBinding.ivAccountDelete,
                mBinding.ivVerifyCodeDelete, mBinding.tvHelp);

        // Both watchers and the focus listener below end in updateUIState, so the delete icons and
        // the confirm state are recomputed on every edit or focus move.
        mBinding.etAccount.addTextChangedListener(mAccountWatcher);
        mBinding.etVerifyCode.addTextChangedListener(mVerifyCodeWatcher);

        mBinding.etAccount.setOnFocusChangeListener(this);
        mBinding.etVerifyCode.setOnFocusChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.btnConfirm) {
            // The flag is true only when both trimmed fields are non-empty, so a tap on the greyed
            // button does nothing and shows no toast.
            if (!mIsCanConfirm) {
                return;
            }

            // 点击按钮
            if (!checkAccount()) {
                return;
            }

            // 获取数据
            String account = mBinding.etAccount.getText().toString().trim();
            String verifyCode = mBinding.etVerifyCode.getText().toString().trim();

            // 需要验证验证码是否正确
            if (mResetVerifyType == 1) { // 类型1-重置登录密码
                // Types map to scene numbers as 1→1, 2 and 7→8, 3 and 4→3, 8 and 10→5, 9 and 11→6;
                // type 5 and any other value send no request. The same mapping is used below for
                // getVerifyCode.
                getPresenter().verifyCodeExist(account, verifyCode, 1);
            }

            if (mResetVerifyType == 1) { // 类型1-重置登录密码
            } else if (mResetVerifyType == 2 || mResetVerifyType == 7) { // 2-交易密码, 7-重置交易密码
                getPresenter().verifyCodeExist(account, verifyCode, 8);
            } else if (mResetVerifyType == 3) { // 3-绑定手机号
                getPresenter().verifyCodeExist(account, verifyCode, 3);
            } else if (mResetVerifyType == 4) { // 4-绑定邮箱号
                getPresenter().verifyCodeExist(account, verifyCode, 3);
            } else if (mResetVerifyType == 8 || mResetVerifyType == 10) { // 8-绑定手机号, 10-绑定邮箱号
                getPresenter().verifyCodeExist(account, verifyCode, 5);
            } else if (mResetVerifyType == 9 || mResetVerifyType == 11) { // 9-修改手机号, 11-修改邮箱号
                getPresenter().verifyCodeExist(account, verifyCode, 6);
            }
        } else if (view == mBinding.ivAccountDelete) {
            // Clearing the text fires the account watcher, which hides this icon and turns the
            // confirm button off.
            mBinding.etAccount.setText("");
        } else if (view == mBinding.ivVerifyCodeDelete) {
            mBinding.etVerifyCode.setText("");
        } else if (view == mBinding.ivBack) {
            finish();
        } else if (view == mBinding.tvGetVerifyCode) { // 获取验证码
            LogUtils.d(TAG, "获取验证码");

            //--------------联系方式校验--------------
            String account = mBinding.etAccount.getText().toString().trim();

            // 输入为空
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showToast(R.string.person_input_account_tip);
                return;
            }

            // 格式必须是手机号或者邮箱校验
            if (!VerifyUtils.checkEmailFormat(account) && !VerifyUtils.checkPhoneFormat(account)) {
                ToastUtils.showToast(R.string.person_input_correct_phone_or_email);
                return;
            }

            // With no stored user this ownership check is skipped, so any well-formed account goes
            // through.
            UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
            if (userInfo != null) {
                // The trimmed input must equal the stored phone or email exactly; for example, a
                // stored phone with a leading space would not match a trimmed entry.
                if (!account.equals(userInfo.getPhoneNumber())
                        && !account.equals(userInfo.getEmail())) { // 输入的手机号或邮箱不是当前登录用户的
                    ToastUtils.showToast(R.string.person_account_error);
                    return;
                }
            }

            if (mResetVerifyType == 1) { // 类型1-重置登录密码
                getPresenter().getVerifyCode(account, 1);
            } else if (mResetVerifyType == 2 || mResetVerifyType == 7) { // 2-交易密码, 7-重置交易密码
                getPresenter().getVerifyCode(account, 8);
            } else if (mResetVerifyType == 3) { // 3-绑定手机号
                getPresenter().getVerifyCode(account, 3);
            } else if (mResetVerifyType == 4) { // 4-绑定邮箱号
                getPresenter().getVerifyCode(account, 3);
            } else if (mResetVerifyType == 8 || mResetVerifyType == 10) { // 8-绑定手机号, 10-绑定邮箱号
                getPresenter().getVerifyCode(account, 5);
            } else if (mResetVerifyType == 9 || mResetVerifyType == 11) { // 9-修改手机号, 11-修改邮箱号
                getPresenter().getVerifyCode(account, 6);
            }
        } else if (view == mBinding.tvHelp) {
            if (mCoustomerPhoneDialog == null) {
                mCoustomerPhoneDialog = new CoustomerPhoneDialog(this);
            }

            mCoustomerPhoneDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result, including a cancel from the child screen, keeps this screen open so
        // the user can try again.
        if (resultCode != RESULT_OK) { // 不是成功码
            return;
        }

        // Passes the child's result intent up to whoever launched this screen before closing.
        setResult(RESULT_OK, data);

        // 关闭自己
        finish();
    }

    /**
     * 更新UI状态
     */
    private void updateUIState() {
        // 是否有输入
        boolean isAccountEmpty = TextUtils.isEmpty(mBinding.etAccount.getText().toString().trim());
        boolean isVerifyCodeEmpty = TextUtils.isEmpty(mBinding.etVerifyCode.getText().toString().trim());

        // A delete icon shows only while its own field has focus and holds non-blank text; losing
        // focus always hides it.
        boolean isAccountFocus = mBinding.etAccount.isFocused();
        boolean isVerifyCodeFocus = mBinding.etVerifyCode.isFocused();

        // 更新删除按钮状态
        if (isAccountFocus) { // 有焦点
            if (isAccountEmpty) {
                mBinding.ivAccountDelete.setVisibility(View.GONE);
            } else {
                mBinding.ivAccountDelete.setVisibility(View.VISIBLE);
            }

            mBinding.ivAccountDelete.setVisibility(isAccountEmpty ? View.GONE : View.VISIBLE);
        } else {
            mBinding.ivAccountDelete.setVisibility(View.GONE);
        }

        if (isVerifyCodeFocus) { // 有焦点
            if (isVerifyCodeEmpty) {
                mBinding.ivVerifyCodeDelete.setVisibility(View.GONE);
            } else {
                mBinding.ivVerifyCodeDelete.setVisibility(View.VISIBLE);
            }

            mBinding.ivVerifyCodeDelete.setVisibility(isVerifyCodeEmpty ? View.GONE : View.VISIBLE);
        } else {
            mBinding.ivVerifyCodeDelete.setVisibility(View.GONE);
        }

        // Confirm is allowed only when neither trimmed field is empty, and the background drawable
        // shows that state.
        if (isAccountEmpty || isVerifyCodeEmpty) {
            mIsCanConfirm = false;
            mBinding.btnConfirm.setBackgroundResource(R.drawable.btn_login_uninput_bg);
        } else {
            mIsCanConfirm = true;
            mBinding.btnConfirm.setBackgroundResource(R.drawable.btn_login_normal_bg);
        }
    }

    /**
     * The watcher objects are made when the activity is constructed, before initEvent attaches
     * them, and only afterTextChanged is overridden.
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
    protected void onDestroy() {
        // 移除监听器
        mBinding.etAccount.removeTextChangedListener(mAccountWatcher);
        // The same watcher instances are removed before super.onDestroy runs.
        mBinding.etVerifyCode.removeTextChangedListener(mVerifyCodeWatcher);

        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Both edit fields share this listener; the view argument is ignored because updateUIState
        // recomputes both fields.
        updateUIState();
    }

    /**
     * 验证验证码成功
     */
    public void verifyCodeSuccess() {
        // Routes to the next screen by type after a successful code check; each launch carries a
        // request code so the child's OK result reaches onActivityResult.
        if (mResetVerifyType == 1) { // 1-重置登录密码
            // Fields are read again at success time, so they reflect the current text, not the
            // text that was submitted.
            String account = mBinding.etAccount.getText().toString().trim();
            String verifyCode = mBinding.etVerifyCode.getText().toString().trim();

            // Only the login password reset passes the account and code on; the other routes send
            // no such data.
            HashMap<String, Object> objectHashMap = new HashMap<>();
            objectHashMap.put(CommonUserIntent.Account, account);
            objectHashMap.put(CommonAuthIntent.Code, verifyCode);

            // 跳转到重置密码界面
            RouteManager.startActivity("/kdd/club/person/activity/ResetPasswordActivity",
                    objectHashMap, this,
                    KdNets.ActivityRequestCode.Request_Set_Login_Password);
        } else if (mResetVerifyType == 2) { // 2-交易密码
            // 跳转到设置交易密码界面
            RouteManager.startActivity("/kdd/club/person/activity/TradePasswordActivity", this,
                    KdNets.ActivityRequestCode.Request_Set_Trade_Password);
        } else if (mResetVerifyType == 7) { // 7-重置交易密码
            // 跳转到设置交易密码界面
            RouteManager.startActivity("/kdd/club/person/activity/TradePasswordActivity", this,
                    KdNets.ActivityRequestCode.Request_Set_Trade_Password);
        } else if (mResetVerifyType == 4) { // 4-绑定邮箱号
            // 跳转到绑定/修改新邮箱
            LogUtils.d(TAG, "绑定邮箱号获取验证码成功");
            // Type 4 opens the email change screen with no type extra, unlike types 10 and 11
            // below.
            RouteManager.startActivity("/kdd/club/person/activity/EmailChangeActivity", this,
                    KdNets.ActivityRequestCode.Request_Bind_Email);
        } else if (mResetVerifyType == 3) { // 3-绑定手机号
            // 跳转到绑定/修改新手机号
            LogUtils.d(TAG, "绑定手机号获取验证码成功");
            RouteManager.startActivity("/kdd/club/person/activity/PhoneChangeActivity", this,
                    KdNets.ActivityRequestCode.Request_Bind_Phone_Number);
        } else if (mResetVerifyType == 11 || mResetVerifyType == 10) { // 11-修改邮箱号, 10-绑定邮箱号
            // 跳转到修改邮箱号
            LogUtils.d(TAG, "修改邮箱号获取验证码成功");

            // 通过发送意图
            Intent newIntent = new Intent(this, EmailChangeActivity.class);
            // Types 10 and 11 both launch the email change screen with type 11, through a plain
            // intent rather than RouteManager.
            newIntent.putExtra(CommonAuthIntent.Type, 11); // 更新类型修改邮箱号
            startActivityForResult(newIntent, KdNets.ActivityRequestCode.Request_Change_Email);
        } else if (mResetVerifyType == 9 || mResetVerifyType == 8) { // 9-修改手机号, 8-绑定手机号
            // 跳转到修改手机号
            LogUtils.d(TAG, "修改手机号获取验证码成功");
            HashMap<String, Object> objectHashMap = new HashMap<>();
            // Types 8 and 9 both pass type 9 to the phone change screen.
            objectHashMap.put(CommonAuthIntent.Type, 9); // 更新类型修改手机号

            RouteManager.startActivity("/kdd/club/person/activity/PhoneChangeActivity",
                    objectHashMap, this,
                    KdNets.ActivityRequestCode.Request_Change_Phone_Number);
        }
    }

    /**
     * 检测账号和验证码的合法性
     */
    private boolean checkAccount() {
        // 从form中获取数据
        String account = mBinding.etAccount.getText().toString().trim();
        // Checks run in order: empty account, empty code, then format. The first failure shows its
        // toast and returns false.
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();

        // 非空校验
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(R.string.person_input_account_tip);
            return false;
        }

        // 验证码为空
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(R.string.person_input_verify_code);
            return false;
        }

        // 格式必须是手机号或者邮箱
        if (!VerifyUtils.checkEmailFormat(account) && !VerifyUtils.checkPhoneFormat(account)) {
            ToastUtils.showToast(R.string.person_input_correct_phone_or_email);
            return false;
        }

        return true;
    }

    private boolean checkPhoneNumber() {
        // 从form中获取数据
        String phoneNumber = mBinding.etAccount.getText().toString().trim();
        // Same order as checkAccount but accepts only a phone format, with phone-specific
        // messages.
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();

        // 手机号为空
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(R.string.person_input_phone_number_tip);
            return false;
        }

        // 验证码为空
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(R.string.person_input_verify_code);
            return false;
        }

        // 检查手机号码
        if (!VerifyUtils.checkPhoneFormat(phoneNumber)) {
            ToastUtils.showToast(R.string.person_input_correct_phone_number);
            return false;
        }

        return true;
    }

    private boolean checkEmail() {
        // 从form中获取数据
        String email = mBinding.etAccount.getText().toString().trim();
        // Same order as checkAccount but accepts only an email format, with email-specific
        // messages.
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();

        // 邮箱为空
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showToast(R.string.person_input_email_tip);
            return false;
        }

        // 验证码为空
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(R.string.person_input_verify_code);
            return false;
        }

        // 检测邮箱地址是否合法
        if (!VerifyUtils.checkEmailFormat(email)) {
            ToastUtils.showToast(R.string.person_input_correct_email);
            return false;
        }

        return true;
    }

    /**
     * 更新验证码计时器
     *
     * @param time 剩余秒数
     */
    public void updateVerifyCodeTimer(int time) {
        // Disables the button while counting and shows the remaining seconds, for example "59s".
        mBinding.tvGetVerifyCode.setEnabled(false);
        mBinding.tvGetVerifyCode.setText(time + "s");
    }

    /**
     * 开始验证码倒计时
     */
    public void startVerifyCodeTimer() {
        // 先停止
        getHandler().removeMessages(13);

        // 更新次数
        mCurrVerifyTimeCount = 60;

        // 回复可点击状态
        mBinding.tvGetVerifyCode.setEnabled(true);
        // The button stays enabled with its normal label for the first second. The first message
        // 13 then lowers 60 to 59 and disables it.
        mBinding.tvGetVerifyCode.setText(R.string.person_get_verify_code);

        // 重新发送
        getHandler().sendEmptyMessageDelayed(13, 1000);
    }

    /**
     * 处理消息
     *
     * @param message 消息
     */
    @Override
    public void onHandler(Message message) {
        super.onHandler(message);
        // Only message 13 is handled here; other messages are left to the superclass.
        switch (message.what) {
            case 13: { // 更改验证码状态
                // 计时--
                --mCurrVerifyTimeCount;
                // Trace: 60→59 shows "59s" and reschedules, and so on down to 2→1, which shows
                // "1s". The next tick, 1→0, stops the timer, so the label counts 59 to 1 over
                // about 60 seconds.
                if (mCurrVerifyTimeCount > 0) { // 需要继续
                    // 更新验证码
                    updateVerifyCodeTimer(mCurrVerifyTimeCount);

                    // 重新发送
                    getHandler().sendEmptyMessageDelayed(13, 1000);
                } else { // 停止
                    // Stopping makes no new message, so the countdown ends here until
                    // startVerifyCodeTimer resets the count to 60.
                    stopVerifyCodeTimer();
                }
            }
            break;
        }
    }

    /**
     * 停止计时器
     */
    public void stopVerifyCodeTimer() {
        // 状态调整
        mBinding.tvGetVerifyCode.setEnabled(true);
        // Restores the enabled state and the default label; the count field is not reset here.
        mBinding.tvGetVerifyCode.setText(R.string.person_get_verify_code);
    }
}
