/*
 * Lets the user enter an email address and a verification code, request that code, and bind the
 * email, returning it to the caller. Every text edit and focus change runs updateUIState, which
 * shows each field's delete icon and sets mIsCanConfirm, the flag the confirm button checks.
 * Confirming validates the input and passes the account and code to the presenter's
 * verifyCodeExist. Later, verifyCodeSuccess starts bindEmail, and bindEmailSuccess sets the result
 * and finishes. startVerifyCodeTimer runs a 60-second countdown on the "get code" text, driven by
 * handler message 13 through onHandler.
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
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityEmailChangeBinding;
import net.landarex.club.home.listener.SimpleTextWatcher;
import net.landarex.club.person.presenter.EmailChangePresenter;

public class EmailChangeActivity extends BaseActivity<EmailChangePresenter, CommonHolder> implements View.OnFocusChangeListener {
    private static final String TAG = "SecurityVerifyActivity";
    private PersonActivityEmailChangeBinding mBinding;
    /**
     * Written only by updateUIState: true exactly when both trimmed fields are non-empty.
     */
    private boolean mIsCanConfirm;
    /**
     * Both watchers only re-run updateUIState, so every edit re-evaluates the delete icons and the
     * confirm state.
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
    public EmailChangePresenter initPresenter() {
        return new EmailChangePresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityEmailChangeBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        mBinding.etAccount.setText("");
        mBinding.etVerifyCode.setText("");
        // Calling updateUIState directly sets the initial icon and button state whether or not the
        // watchers are attached yet.
        updateUIState();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.btnConfirm, mBinding.ivBack, mBinding.tvGetVerifyCode, mBinding.ivAccountDelete, mBinding.ivVerifyCodeDelete);
        mBinding.etAccount.addTextChangedListener(mAccountWatcher);
        mBinding.etVerifyCode.addTextChangedListener(mVerifyCodeWatcher);
        // Focus changes also run updateUIState because a delete icon is shown only for the focused
        // field.
        mBinding.etAccount.setOnFocusChangeListener(this);
        mBinding.etVerifyCode.setOnFocusChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnConfirm) {
            // This gate already rejects empty fields, so on this path checkEmail can fail only on
            // the email format check.
            if (!mIsCanConfirm) {
                return;
            }
            if (!checkEmail()) {
                return;
            }
            String account = mBinding.etAccount.getText().toString().trim();
            String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
            // verifyCodeSuccess reads both fields again rather than reusing these values, so text
            // edited in the meantime is what gets bound.
            getPresenter().verifyCodeExist(account, verifyCode, getVerifyCodeType());
        } else if (v == mBinding.ivAccountDelete) {
            mBinding.etAccount.setText("");
        } else if (v == mBinding.ivVerifyCodeDelete) {
            mBinding.etVerifyCode.setText("");
        } else if (v == mBinding.ivBack) {
            finish();
        } else if (v == mBinding.tvGetVerifyCode) {
            LogUtils.d(TAG, "获取验证码");
            // Requesting a code needs only a non-empty, well-formed email; the verification code
            // field is not checked here.
            String account = mBinding.etAccount.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showToast(R.string.person_input_email_tip);
                return;
            }
            if (!VerifyUtils.checkEmailFormat(account)) {
                ToastUtils.showToast(R.string.person_input_correct_email);
                return;
            }
            getPresenter().getVerifyCode(account, getVerifyCodeType());
        }
    }

    /**
     * Maps the launch extra CommonAuthIntent.Type to the code type sent with every presenter call:
     * 11 gives 6, and anything else gives 3. A missing intent or extra defaults to 3, which also
     * gives 3. Example: extra 5 gives 3.
     */
    private int getVerifyCodeType() {
        Intent intent = getIntent();
        if (intent == null) {
            return 3;
        }
        int type = getIntent().getIntExtra(CommonAuthIntent.Type, 3);
        if (type == 11) {
            return 6;
        }
        return 3;
    }

    private void updateUIState() {
        // Trimmed first, so a field holding only spaces counts as empty.
        boolean isAccountEmpty = TextUtils.isEmpty(mBinding.etAccount.getText().toString().trim());
        boolean isVerifyCodeEmpty = TextUtils.isEmpty(mBinding.etVerifyCode.getText().toString().trim());
        boolean isAccountFocus = mBinding.etAccount.isFocused();
        boolean isVerifyCodeFocus = mBinding.etVerifyCode.isFocused();
        // 显示清除账号的按钮
        if (isAccountFocus) {
            // The icon is visible only when the field is focused and non-empty; an unfocused field
            // always hides it.
            mBinding.ivAccountDelete.setVisibility(isAccountEmpty ? View.GONE : View.VISIBLE);
        } else {
            mBinding.ivAccountDelete.setVisibility(View.GONE);
        }

        // 显示清除验证码的按钮
        if (isVerifyCodeFocus) {
            mBinding.ivVerifyCodeDelete.setVisibility(isVerifyCodeEmpty ? View.GONE : View.VISIBLE);
        } else {
            mBinding.ivVerifyCodeDelete.setVisibility(View.GONE);
        }

        // 是否可以点击确认按钮
        if (isAccountEmpty || isVerifyCodeEmpty) {
            mIsCanConfirm = false;
            mBinding.btnConfirm.setBackgroundResource(R.drawable.btn_login_uninput_bg);
        } else {
            mIsCanConfirm = true;
            mBinding.btnConfirm.setBackgroundResource(R.drawable.btn_login_normal_bg);

        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the watchers that initEvent attached, before the base class tears down.
        mBinding.etAccount.removeTextChangedListener(mAccountWatcher);
        mBinding.etVerifyCode.removeTextChangedListener(mVerifyCodeWatcher);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        updateUIState();
    }

    public void verifyCodeSuccess() {
        // Hides the loading dialog, then binds with the current field text and the same code type
        // used for verification.
        $(LoadingProxy.class).showLoadingDialog(false);

        String account = mBinding.etAccount.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        getPresenter().bindEmail(account, verifyCode, getVerifyCodeType());
    }

    /**
     * The checks run in order: empty account, empty code, then format. The first failure shows its
     * own toast and returns false, so each click shows at most one message.
     */
    private boolean checkEmail() {
        String account = mBinding.etAccount.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(R.string.person_input_email_tip);
            return false;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(R.string.person_input_verify_code);
            return false;
        }

        if (!VerifyUtils.checkEmailFormat(account)) {
            ToastUtils.showToast(R.string.person_input_correct_email);
            return false;
        }
        return true;
    }

    public void bindEmailSuccess() {
        String account = mBinding.etAccount.getText().toString().trim();
        Intent intent = new Intent();
        // The trimmed account goes back to the caller under CommonUserIntent.Bind_Account, with
        // RESULT_OK.
        intent.putExtra(CommonUserIntent.Bind_Account, account);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void updateVerifyCodeTimer(int second) {
        // The text stays disabled for the whole countdown, so no new code can be requested until
        // stopVerifyCodeTimer enables it again.
        mBinding.tvGetVerifyCode.setEnabled(false);
        mBinding.tvGetVerifyCode.setText(second + "s");
    }

    public void stopVerifyCodeTimer() {
        mBinding.tvGetVerifyCode.setEnabled(true);
        mBinding.tvGetVerifyCode.setText(R.string.person_get_verify_code);
    }

    /**
     * Seconds left in the countdown; it is reduced by one for each message 13 that is handled.
     */
    private int mCurrVerifyTimeCount;

    public void startVerifyCodeTimer() {
        // Removing any pending message 13 first means a restart never leaves two chains of ticks,
        // each decrementing the same counter.
        getHandler().removeMessages(13);
        mCurrVerifyTimeCount = 60;
        updateVerifyCodeTimer(mCurrVerifyTimeCount);
        getHandler().sendEmptyMessageDelayed(13, 1000);
    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        // Each tick subtracts one and reschedules itself after 1000 ms while the count stays above
        // zero. The label shows 60 at the start, then 59 down to 1, and the tick that reaches 0
        // restores the button about 60 s after the start.
        if (msg.what == 13) {
            mCurrVerifyTimeCount -= 1;
            if (mCurrVerifyTimeCount > 0) {
                updateVerifyCodeTimer(mCurrVerifyTimeCount);
                getHandler().sendEmptyMessageDelayed(13, 1000);
            } else {
                stopVerifyCodeTimer();
            }
        }
    }
}
