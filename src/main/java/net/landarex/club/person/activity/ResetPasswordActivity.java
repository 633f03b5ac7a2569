/*
 * Screen for setting a new password, typed twice. The account and verification code come from the
 * Intent that started the screen. One shared TextWatcher, plus focus changes on both fields, calls
 * updateUIState, which shows each field's clear icon only while that field is focused and
 * non-empty. It also sets mIsCanConfirm and the confirm button's background. On confirm, the
 * trimmed passwords must match and pass VerifyUtils.checkPassword before
 * ResetPasswordPresenter.resetPassword receives the account, the code and the password.
 * goToMainActivity shows a success toast, returns RESULT_OK and closes the screen.
 */
package net.landarex.club.person.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kd.net.commonintent.intent.CommonAuthIntent;
import kd.net.commonintent.intent.CommonUserIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.activity.BaseActivity;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.baseutils.utils.VerifyUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityResetPasswordBinding;
import net.landarex.club.home.listener.SimpleTextWatcher;
import net.landarex.club.person.presenter.ResetPasswordPresenter;

public class ResetPasswordActivity extends BaseActivity<ResetPasswordPresenter, CommonHolder> implements View.OnFocusChangeListener {

    private PersonActivityResetPasswordBinding mBinding;
    /**
     * Read from the launching Intent in initData; they are passed to resetPassword unchanged and
     * may be null if the extras are missing.
     */
    private String mAccount;
    private String mVerifyCode;

    //密码是否明文显示
    private boolean mIsShowPassword;
    private boolean mIsShowPasswordAgain;

    //按钮是否高亮可点击
    private boolean mIsCanConfirm;

    /**
     * A single instance is attached to both fields so that onDestroy can remove it from each.
     */
    private TextWatcher mPasswordWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            updateUIState();
        }
    };

    @Override
    public ResetPasswordPresenter initPresenter() {
        return new ResetPasswordPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityResetPasswordBinding.inflate(inflater);
        return mBinding.getRoot();
    }


    @Override
    public void initLayout() {
        mBinding.etPassword.setText("");
        mBinding.etPasswordAgain.setText("");

        // Called directly so the clear icons and the button state match the two fields after they
        // are cleared.
        updateUIState();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.btnConfirm, mBinding.ivBack, mBinding.ivLookPassword, mBinding.ivLookPasswordAgain,
                mBinding.ivPasswordDelete, mBinding.ivPasswordDeleteAgain);

        mBinding.etPassword.addTextChangedListener(mPasswordWatcher);
        mBinding.etPasswordAgain.addTextChangedListener(mPasswordWatcher);

        mBinding.etPasswordAgain.setOnFocusChangeListener(this);
        mBinding.etPassword.setOnFocusChangeListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mAccount = intent.getStringExtra(CommonUserIntent.Account);
        mVerifyCode = intent.getStringExtra(CommonAuthIntent.Code);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnConfirm) {
            // The button stays clickable even when it looks disabled, so clicks are ignored here
            // until both fields hold non-blank text.
            if (!mIsCanConfirm) {
                return;
            }
            // Both values are trimmed, so "abc " and "abc" count as equal, and the trimmed text is
            // what is sent.
            String password = mBinding.etPassword.getText().toString().trim();
            String passwordAgain = mBinding.etPasswordAgain.getText().toString().trim();

            // The match check runs first, so differing inputs get the mismatch message rather than
            // the format message.
            if (!password.equals(passwordAgain)) {
                ToastUtils.showToast(R.string.person_password_not_same);
                return;
            }

            if (!VerifyUtils.checkPassword(password) || !VerifyUtils.checkPassword(passwordAgain)) {
                ToastUtils.showToast(R.string.person_password_error_tip);
                return;
            }
            getPresenter().resetPassword(mAccount, mVerifyCode, password);
        } else if (v == mBinding.ivPasswordDelete) {
            mBinding.etPassword.setText("");
        } else if (v == mBinding.ivPasswordDeleteAgain) {
            mBinding.etPasswordAgain.setText("");
        } else if (v == mBinding.ivLookPassword) {

            // Each tap flips between plain text and masked input by swapping the input-type
            // variation and the eye icon.
            mIsShowPassword = !mIsShowPassword;
            if (mIsShowPassword) {//显示密码 改成明文显示
                mBinding.ivLookPassword.setImageResource(R.mipmap.person_ic_show_password);
                mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {//不显示密码 改成不可见
                mBinding.ivLookPassword.setImageResource(R.mipmap.person_ic_hide_password);
                mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // Puts focus back on the field and moves the cursor to the end of the text, so typing
            // continues after the existing characters.
            mBinding.etPassword.requestFocus();
            mBinding.etPassword.setSelection(mBinding.etPassword.length());
        } else if (v == mBinding.ivLookPasswordAgain) {
            mIsShowPasswordAgain = !mIsShowPasswordAgain;
            if (mIsShowPasswordAgain) {//显示密码 改成明文显示
                mBinding.ivLookPasswordAgain.setImageResource(R.mipmap.person_ic_show_password);
                mBinding.etPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {//不显示密码 改成不可见
                mBinding.ivLookPasswordAgain.setImageResource(R.mipmap.person_ic_hide_password);
                mBinding.etPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            mBinding.etPasswordAgain.requestFocus();
            mBinding.etPasswordAgain.setSelection(mBinding.etPasswordAgain.length());
        } else if (v == mBinding.ivBack) {
            finish();
        }
    }

    /**
     * Toast, RESULT_OK and finish go together, so the caller learns of a successful reset only
     * when this screen closes.
     */
    public void goToMainActivity() {
        ToastUtils.showToast(R.string.person_changeupdate_pass_success);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Example: if the first field is focused and holds "abc" while the second is empty, the first
     * clear icon shows, the second is hidden, and confirm stays off.
     */
    private void updateUIState() {
        // Text that is only whitespace counts as empty, both for the clear icons and for enabling
        // confirm.
        boolean isPasswordEmpty = TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim());
        boolean isPasswordFocus = mBinding.etPassword.isFocused();
        boolean isPasswordAgainEmpty = TextUtils.isEmpty(mBinding.etPasswordAgain.getText().toString().trim());
        boolean isPasswordAgainFocus = mBinding.etPasswordAgain.isFocused();

        if (isPasswordFocus) {
            mBinding.ivPasswordDelete.setVisibility(isPasswordEmpty ? View.GONE : View.VISIBLE);
        } else {
            mBinding.ivPasswordDelete.setVisibility(View.GONE);
        }

        if (isPasswordAgainFocus) {
            mBinding.ivPasswordDeleteAgain.setVisibility(isPasswordAgainEmpty ? View.GONE : View.VISIBLE);
        } else {
            mBinding.ivPasswordDeleteAgain.setVisibility(View.GONE);
        }

        //两个都不为空才高亮点击
        if (isPasswordEmpty || isPasswordAgainEmpty) {
            mIsCanConfirm = false;
            mBinding.btnConfirm.setBackgroundResource(R.drawable.btn_login_uninput_bg);
        } else {
            mIsCanConfirm = true;
            mBinding.btnConfirm.setBackgroundResource(R.drawable.btn_login_normal_bg);
        }
    }

    @Override
    protected void onDestroy() {
        // Both listeners are removed from their fields before the base class tears the screen
        // down.
        mBinding.etPassword.removeTextChangedListener(mPasswordWatcher);
        mBinding.etPasswordAgain.removeTextChangedListener(mPasswordWatcher);
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        updateUIState();
    }
}
