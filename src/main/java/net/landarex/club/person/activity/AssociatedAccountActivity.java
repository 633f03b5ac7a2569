/*
 * Binds a phone number or an email to the user's account with a verification code. The
 * "Binding_Type" extra "email" switches the texts and format checks; any other value is handled as
 * a phone. Text watchers and the focus listener all call updateUIState, which shows the clear
 * icons and decides whether confirm is allowed. "Get code" validates the input and asks the
 * presenter to check the account. The public methods startVerifyCodeTimer, showTipDialog,
 * bindSuccess and goToMainActivity drive the countdown, the "already bound" dialog and the finish.
 * The countdown runs on Handler message 13, one tick per second.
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

import kd.net.commonintent.intent.CommonUserIntent;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonintent.intent.AppPersonIntent;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.baseutils.utils.VerifyUtils;
import net.kd.functiontask.bean.TaskInfo;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonActivityAssociatedAccountBinding;
import net.landarex.club.home.dialog.CommonTipDialog;
import net.landarex.club.person.presenter.AssociatedAccountPresenter;

/**
 * 账号关联主页面
 */
public class AssociatedAccountActivity extends BaseActivity<AssociatedAccountPresenter, CommonHolder> implements View.OnFocusChangeListener {
    private static final String TAG = "AssociatedAccountActivity";
    private PersonActivityAssociatedAccountBinding mBinding;
    private String mAccount;
    private String mType;

    /**
     * Seconds left on the verification-code countdown, counting down from 60.
     */
    private int mCurrVerifyTimeCount;
    /**
     * Recomputed by updateUIState; true only while both fields hold non-blank text.
     */
    private boolean mIsCanConfirm;
    /**
     * Created lazily on first use and then reused.
     */
    private CommonTipDialog commonTipDialog;


    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityAssociatedAccountBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Starting with both fields empty makes updateUIState hide both clear icons and disable
        // confirm.
        mBinding.etAccount.setText("");
        mBinding.etVerifyCode.setText("");
        updateUIState();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.btnConfirm,
                mBinding.ivAccountDelete,
                mBinding.ivVerifyCodeDelete,
                mBinding.tvGetVerifyCode,
                mBinding.ivBack);
        mBinding.etAccount.addTextChangedListener(mAccountWatcher);
        mBinding.etVerifyCode.addTextChangedListener(mVerifyCodeWatcher);
        mBinding.etAccount.setOnFocusChangeListener(this);
        mBinding.etVerifyCode.setOnFocusChangeListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mType = intent.getStringExtra(AppPersonIntent.Binding_Type);
        // Only the exact value "email" switches texts; the phone texts from the layout stay for
        // any other value.
        if (mType.equals("email")) {
            mBinding.tvBindingTitle.setText(R.string.person_email_bind);
            mBinding.etAccount.setHint(R.string.person_input_email_tip);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == mBinding.btnConfirm) {
            //确定
            if(!mIsCanConfirm){
                return;
            }
            mAccount = mBinding.etAccount.getText().toString().trim();
            String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
            // The same presenter call is used for both phone and email binding, with trimmed
            // values.
            getPresenter().bindPhone(mAccount, verifyCode);
            return;
        }

        if (view == mBinding.ivAccountDelete) {
            //清空账号
            mBinding.etAccount.setText("");
            return;
        }

        if (view == mBinding.ivVerifyCodeDelete) {
            //清空验证码
            mBinding.etVerifyCode.setText("");
            return;
        }

        if (view == mBinding.tvGetVerifyCode) {
            //获取验证码
            LogUtils.d(TAG, "获取验证码");
            String inputAccount = mBinding.etAccount.getText().toString().trim();

            // Checks run in order: empty input, then format for the current type, then the
            // presenter's existence check.
            if (TextUtils.isEmpty(inputAccount)) {
                if (mType.equals("email")) {
                    ToastUtils.showToast(R.string.person_input_email_tip);
                } else {
                    ToastUtils.showToast(R.string.person_input_phone_tip);
                }
                return;
            }

            if (mType.equals("email")) {
                if (!VerifyUtils.checkEmailFormat(inputAccount)) {
                    ToastUtils.showToast(R.string.person_input_correct_email);
                    return;
                }
            } else {
                if (!VerifyUtils.checkPhoneFormat(inputAccount)) {
                    ToastUtils.showToast(R.string.person_input_correct_phone);
                    return;
                }
            }

            getPresenter().verifyAccountExist(inputAccount);
            return;
        }

        if (view == mBinding.ivBack) {
            //返回
            finish();
        }
    }

    public void goToMainActivity() {
        String clientId = PelvoVikAppUtils.getPushRegisterId(ApplicationManager.getApplication());
        String platformDes = "android";
        // Push type is 2 when PelvoVikAppUtils.isAidouVersion() returns true, otherwise 1.
        int pushType = PelvoVikAppUtils.isAidouVersion() ? 2 : 1;
        getPresenter().pushRegister(clientId, platformDes, pushType);
        // Finishes with RESULT_OK but no data, unlike bindSuccess.
        setResult(RESULT_OK);
        finish();
    }

    private TextWatcher mAccountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateUIState();
        }
    };

    private TextWatcher mVerifyCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateUIState();
        }
    };

    private void updateUIState() {
        String account = mBinding.etAccount.getText().toString().trim();
        String password = mBinding.etVerifyCode.getText().toString().trim();

        boolean isAccountEmpty = TextUtils.isEmpty(account);
        boolean isPasswordEmpty = TextUtils.isEmpty(password);

        // A clear icon shows only for the focused field and only while it has text; e.g. typing in
        // the account field shows its icon, and moving focus to the code field hides it.
        boolean isAccountFocus = mBinding.etAccount.isFocused();
        boolean isPasswordFocus = mBinding.etVerifyCode.isFocused();


        if (isAccountFocus) {
            mBinding.ivAccountDelete.setVisibility(isAccountEmpty ? View.GONE : View.VISIBLE);
        } else {
            mBinding.ivAccountDelete.setVisibility(View.GONE);
        }

        if (isPasswordFocus) {
            mBinding.ivVerifyCodeDelete.setVisibility(isPasswordEmpty ? View.GONE : View.VISIBLE);
        } else {
            mBinding.ivVerifyCodeDelete.setVisibility(View.GONE);
        }

        // Both trimmed fields must be non-empty to enable confirm and switch to the normal button
        // background.
        if (isAccountEmpty || isPasswordEmpty) {
            mIsCanConfirm = false;
            mBinding.btnConfirm.setBackgroundResource(R.drawable.btn_login_uninput_bg);
        } else {
            mIsCanConfirm = true;
            mBinding.btnConfirm.setBackgroundResource(R.drawable.btn_login_normal_bg);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the watchers so the fields no longer call updateUIState once the screen is
        // being destroyed.
        mBinding.etAccount.removeTextChangedListener(mAccountWatcher);
        mBinding.etVerifyCode.removeTextChangedListener(mVerifyCodeWatcher);

        super.onDestroy();
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        updateUIState();
    }

    public void updateVerifyCodeTimer(int timerValue) {
        mBinding.tvGetVerifyCode.setEnabled(false);
        mBinding.tvGetVerifyCode.setText(timerValue + "s");
    }

    public void startVerifyCodeTimer() {
        // Cancels any pending tick first, so restarting the countdown doesn't run two chains of
        // ticks at once.
        getHandler().removeMessages(13);
        mCurrVerifyTimeCount = 60;

        mBinding.tvGetVerifyCode.setEnabled(false);
        mBinding.tvGetVerifyCode.setText(mCurrVerifyTimeCount + "s");
        // The first tick fires one second after 60s is shown.
        getHandler().sendEmptyMessageDelayed(13, 1000);
    }

    public void stopVerifyCodeTimer() {
        mBinding.tvGetVerifyCode.setEnabled(true);
        mBinding.tvGetVerifyCode.setText(R.string.person_get_verify_code);
    }

    public void showTipDialog() {
        if (commonTipDialog == null) {
            commonTipDialog = new CommonTipDialog(this);

            // The message is fixed when the dialog is first built, from mType at that moment.
            if(mType.equals("email")){
                commonTipDialog.setDes("该邮箱已被绑定,请绑定其他邮箱");
            }else {
                commonTipDialog.setDes("该手机号已被绑定,请绑定其他手机号");
            }

            commonTipDialog.goneCancel();
            commonTipDialog.setOKText(R.string.person_know);
        }
        commonTipDialog.show();
    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        if (msg.what == 13) {
            // Each tick subtracts one second: 59 down to 1 are shown at one-second intervals, and
            // at 0 the button is re-enabled with its original text, about 60 seconds in all.
            mCurrVerifyTimeCount--;
            if (mCurrVerifyTimeCount > 0) {
                updateVerifyCodeTimer(mCurrVerifyTimeCount);
                getHandler().sendEmptyMessageDelayed(13, 1000);
            } else {
                stopVerifyCodeTimer();
            }
        }
    }

    @Override
    public AssociatedAccountPresenter initPresenter() {
        return new AssociatedAccountPresenter();
    }

    public void bindSuccess() {
        // Reads the field's current text rather than mAccount saved at confirm time.
        String account = mBinding.etAccount.getText().toString().trim();

        if(mType.equals("email")){
            ToastUtils.showToast(R.string.person_bind_email_success);
        }else {
            ToastUtils.showToast(R.string.person_bind_phone_success);
            postBindEvent(account);
        }

        // Updates the cached user info so the new email or phone is stored; when nothing is
        // cached, only the result is returned.
        UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        if(userInfo != null){
            if(mType.equals("email")){
                userInfo.setEmail(account);
            }else {
                userInfo.setPhoneNumber(account);
            }
            MMKVManager.putParcelable(CommonUserKey.Info, userInfo);
        }

        Intent intent = new Intent();
        // Hands the bound account back to the caller under the Bind_Account extra.
        intent.putExtra(CommonUserIntent.Bind_Account, account);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void postBindEvent(String account) {
    }

    private TaskInfo getTaskInfo(String bindPhoneNumber) {
        return null;
    }
}
