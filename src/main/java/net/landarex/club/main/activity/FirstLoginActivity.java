/*
 * Runs the login screen, where the user signs in with a phone number or email plus a verification
 * code, or through a third-party platform, and can also skip login. Text watchers and focus
 * changes keep the delete icons and the login button in step with the two fields. Third-party
 * callbacks do not touch views; they post Messages that onHandler handles, and the same handler
 * drives the one-second verification-code countdown. Server calls go to FirstLoginPresenter, and
 * every exit path, whether main screen, recommend-follow or a child login result, finishes this
 * Activity.
 */
package net.landarex.club.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

import kd.net.commonkey.key.CommonFirstKey;
import kd.net.commonkey.key.CommonThirdKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.DeviceUtils;
import net.kd.baseutils.utils.InputMethodUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.baseutils.utils.VerifyUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.R;
import net.kd.appcommonkdnet.data.KdNets;
import net.landarex.club.common.data.PelvoVikConstData;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdLoginUtils;
import net.landarex.club.databinding.MainActivityFirstLoginBinding;
import net.landarex.club.home.listener.SimpleTextWatcher;
import net.landarex.club.main.presenter.FirstLoginPresenter;

public class FirstLoginActivity extends BaseActivity<FirstLoginPresenter, CommonHolder> implements View.OnFocusChangeListener, PlatformActionListener {
    private static final String TAG = "FirstLoginActivity";

    private MainActivityFirstLoginBinding mBinding;
    /**
     * Kept by updateUIState: true only while both fields hold non-blank text.
     */
    private boolean mIsCanLogin;
    /**
     * Seconds left in the countdown; onHandler decrements it once per GET_VERIFY_CODE message.
     */
    private int mCurrVerifyTimeCount;
    /**
     * Agreement checkbox state; every login path checks it before it goes further.
     */
    private boolean mIsAgree;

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
    public FirstLoginPresenter initPresenter() {
        return new FirstLoginPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = MainActivityFirstLoginBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // The stored flag is read inverted with a default of true, so when nothing is stored the
        // box starts unchecked.
        mIsAgree = !MMKVManager.get(CommonFirstKey.Login, true);
        mBinding.ivAgree.setImageResource(mIsAgree ? R.mipmap.person_ic_login_agreed : R.mipmap.person_ic_login_no_agree);

        NetWorkManager.getInstance().setAuthToken("");
        mBinding.etAccount.setText("");
        mBinding.etVerifyCode.setText("");
        // Runs after both fields are cleared so the button background and the delete icons start
        // in their empty state.
        updateUIState();

        DeviceUtils.updateLauncherIconCount(this, StartActivity.class.getName(), 0, false);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.btnLogin, mBinding.ivAccountDelete, mBinding.ivVerifyCodeDelete);
        setOnClickListener(mBinding.tvGetVerifyCode, mBinding.tvTemporarilyNotLogin);
        setOnClickListener(mBinding.tvUserAgreement, mBinding.tvPrivacyPolicy);
        setOnClickListener(mBinding.ivWechatLogin, mBinding.ivQqLogin, mBinding.ivWeiboLogin,mBinding.rlAgree);

        mBinding.etAccount.addTextChangedListener(mAccountWatcher);
        mBinding.etVerifyCode.addTextChangedListener(mVerifyCodeWatcher);

        // Focus matters because the delete icons show only on the focused field.
        mBinding.etAccount.setOnFocusChangeListener(this);
        mBinding.etVerifyCode.setOnFocusChangeListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.btnLogin) {
            // The button does nothing while either field is blank, and no toast is shown in that
            // case.
            if (!mIsCanLogin) {
                return;
            }
            // The keyboard is closed before validation so that any error toast is not hidden
            // behind it.
            InputMethodUtils.closeInputMethod(this, getRootView());
            // The field checks run before the agreement check, so a bad account is reported even
            // when the box is unchecked.
            if (!checkAccount()) {
                return;
            } else if (!mIsAgree) {
                ToastUtils.showToast(R.string.person_no_agree_tip);
                return;
            }
            String account = mBinding.etAccount.getText().toString().trim();
            String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
            // Whitespace is trimmed before sending, which matches the emptiness checks in
            // updateUIState and checkAccount.
            getPresenter().login(account, verifyCode);
        } else if (view == mBinding.ivAccountDelete) {
            mBinding.etAccount.setText("");
        } else if (view == mBinding.ivVerifyCodeDelete) {
            mBinding.etVerifyCode.setText("");
        } else if (view == mBinding.tvUserAgreement) {
            RouteManager.startActivity("/kdd/club/person/activity/UserAgreementActivity");
        } else if (view == mBinding.tvPrivacyPolicy) {
            RouteManager.startActivity("/kdd/club/person/activity/PrivacePolicyActivity");
        } else if (view == mBinding.tvGetVerifyCode) {
            LogUtils.d(TAG, "获取验证码");
            String account = mBinding.etAccount.getText().toString().trim();
            // The code can be requested without a verification code entered; only the account has
            // to be a valid phone number or email.
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showToast(R.string.person_input_account_tip);
            } else if (!VerifyUtils.checkEmailFormat(account)
                    && !VerifyUtils.checkPhoneFormat(account)) {
                ToastUtils.showToast(R.string.person_input_correct_phone_or_email);
            } else {
                // The countdown is not started here, so the code button stays enabled until
                // startVerifyCodeTimer is called.
                getPresenter().getVerifyCode(account);
                getPresenter().existAccount(account);
            }
        } else if (view == mBinding.ivWechatLogin) {
            if (!mIsAgree) {
                ToastUtils.showToast(R.string.person_no_agree_tip);
                return;
            }
            // The loading dialog stays up until a third-party callback posts a cancel or error
            // message, or until thirdLogin continues the flow.
            $(LoadingProxy.class).showLoadingDialog(false);
            ThirdLoginUtils.wechatLogin(this);
        } else if (view == mBinding.ivQqLogin) {
            if (!mIsAgree) {
                ToastUtils.showToast(R.string.person_no_agree_tip);
                return;
            }
            $(LoadingProxy.class).showLoadingDialog(false);
            ThirdLoginUtils.qqLogin(this);
        } else if (view == mBinding.ivWeiboLogin) {
            if (!mIsAgree) {
                ToastUtils.showToast(R.string.person_no_agree_tip);
                return;
            }
            $(LoadingProxy.class).showLoadingDialog(false);
            ThirdLoginUtils.sinaWeiboLogin(this);
        } else if(view == mBinding.rlAgree){
            // A tap only flips the in-memory flag and icon; nothing is written back to storage
            // here.
            mIsAgree = !mIsAgree;
            mBinding.ivAgree.setImageResource(mIsAgree ? R.mipmap.person_ic_login_agreed : R.mipmap.person_ic_login_no_agree);
        } else if (view == mBinding.tvTemporarilyNotLogin) {
            goToMainActivity();
        }
    }

    @Override
    public void onBackPressed() {
        LogUtils.d(TAG, "onBackPressed");
        //点击跳过
        mBinding.tvTemporarilyNotLogin.performClick();
    }

    public void goToMainActivity() {
        // The push id is registered on every exit, with platform "android" and a type of 2 when
        // isAidouVersion is true, otherwise 1.
        getPresenter().pushRegister(PelvoVikAppUtils.getPushRegisterId(ApplicationManager.getApplication()),
                "android",
                PelvoVikAppUtils.isAidouVersion() ? 2 : 1);
        RouteManager.startActivity("/kdd/club/main/activity/MainActivity");
        // finish() removes the login screen from the back stack.
        finish();
    }

    public void goToRecommendFollowActivity() {
        getPresenter().pushRegister(PelvoVikAppUtils.getPushRegisterId(ApplicationManager.getApplication()),
                "android",
                PelvoVikAppUtils.isAidouVersion() ? 2 : 1);
        RouteManager.startActivity("/kdd/club/main/activity/RecommendFollowActivity");
        finish();
    }

    private void updateUIState() {
        boolean isAccountEmpty = TextUtils.isEmpty(mBinding.etAccount.getText().toString().trim());
        boolean isVerifyCodeEmpty = TextUtils.isEmpty(mBinding.etVerifyCode.getText().toString().trim());
        boolean isAccountFocus = mBinding.etAccount.isFocused();
        boolean isVerifyCodeFocus = mBinding.etVerifyCode.isFocused();

        // A delete icon shows only on a field that has focus and non-blank text.
        mBinding.ivAccountDelete.setVisibility(isAccountFocus && !isAccountEmpty ? View.VISIBLE : View.GONE);
        mBinding.ivVerifyCodeDelete.setVisibility(isVerifyCodeFocus && !isVerifyCodeEmpty ? View.VISIBLE : View.GONE);

        mIsCanLogin = !isAccountEmpty && !isVerifyCodeEmpty;
        // The background follows the same rule as mIsCanLogin, so the button looks disabled
        // exactly when taps are ignored.
        mBinding.btnLogin.setBackgroundResource(isAccountEmpty || isVerifyCodeEmpty ?
                R.drawable.btn_login_uninput_bg : R.drawable.btn_login_normal_bg);
    }

    /**
     * 检查数据
     *
     * @return 是否都是合规数据
     */
    private boolean checkAccount() {
        String account = mBinding.etAccount.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        // The order is account, then code, then format, so only the first problem found is shown
        // in a toast.
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(R.string.person_input_account_tip);
            return false;
        } else if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(R.string.person_input_verify_code);
            return false;
        } else if (!VerifyUtils.checkEmailFormat(account)
                && !VerifyUtils.checkPhoneFormat(account)) {
            ToastUtils.showToast(R.string.person_input_correct_phone_or_email);
            return false;
        }
        return true;
    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        // The three third-party message types are posted by onCancel, onError and onComplete, and
        // each one arrives here on the handler's thread.
        if (msg.what == PelvoVikConstData.HandlerMsgType.CANCEL_THIRD_AUTH) {
            $(LoadingProxy.class).closeLoadingDialog();
            ToastUtils.showToast(R.string.cancel_auth);
        } else if (msg.what == PelvoVikConstData.HandlerMsgType.THIRD_AUTH_ERROR) {
            $(LoadingProxy.class).closeLoadingDialog();
            // msg.obj holds the Throwable set in onError.
            PelvoVikAppUtils.showThirdLoginError((Throwable) msg.obj);
        } else if (msg.what == PelvoVikConstData.HandlerMsgType.THIRD_AUTH_SUCCESS) {
            // These keys match the ones written in onComplete.
            Bundle bundle = msg.getData();
            String platformName = bundle.getString("platformName");
            String userId = bundle.getString("userId");
            String payId = bundle.getString("payId");
            LogUtils.d(TAG, "第三方授权->platformName:" + platformName);
            LogUtils.d(TAG, "第三方收取->userId:" + userId);
            getPresenter().thirdLogin(platformName, userId, payId);
        } else if (msg.what == PelvoVikConstData.HandlerMsgType.GET_VERIFY_CODE) {
            // Countdown trace: the start shows 60s, each tick decrements and shows 59s down to 1s,
            // and the tick that reaches 0 restores the button instead of posting again.
            mCurrVerifyTimeCount--;
            if (mCurrVerifyTimeCount > 0) {
                updateVerifyCodeTimer(mCurrVerifyTimeCount);
                getHandler().sendEmptyMessageDelayed(PelvoVikConstData.HandlerMsgType.GET_VERIFY_CODE, 1000);
            } else {
                stopVerifyCodeTimer();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The watchers are detached before teardown so that late text changes cannot call
        // updateUIState.
        mBinding.etAccount.removeTextChangedListener(mAccountWatcher);
        mBinding.etVerifyCode.removeTextChangedListener(mVerifyCodeWatcher);
        super.onDestroy();
    }

    public void updateVerifyCodeTimer(int currTimeCount) {
        // The button is disabled so a second code can't be requested while the count runs.
        mBinding.tvGetVerifyCode.setEnabled(false);
        mBinding.tvGetVerifyCode.setText(currTimeCount + "s");
    }

    public void stopVerifyCodeTimer() {
        mBinding.tvGetVerifyCode.setEnabled(true);
        mBinding.tvGetVerifyCode.setText(R.string.person_get_verify_code);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        updateUIState();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        LogUtils.d(TAG, "授权成功:" + hashMap);
        Message message = Message.obtain();
        message.what = PelvoVikConstData.HandlerMsgType.THIRD_AUTH_SUCCESS;
        Bundle bundle = new Bundle();

        String platformName = platform.getName();
        bundle.putString("platformName", platformName);

        String userId = PelvoVikAppUtils.getUserId(platform, hashMap);
        bundle.putString("userId", userId);

        // payId comes from the platform's stored user id, while userId comes from
        // PelvoVikAppUtils.getUserId using the response map.
        String payId = platform.getDb().getUserId();
        bundle.putString("payId", payId);

        message.setData(bundle);

        // The three values are also persisted, so the third-party identity outlives this screen.
        MMKVManager.put(CommonThirdKey.Platform_Name, platformName);
        MMKVManager.put(CommonThirdKey.User_Id, userId);
        MMKVManager.put(CommonThirdKey.Pay_Id, payId);

        // Views are not touched in this callback; the work is handed to onHandler through the
        // handler.
        getHandler().sendMessage(message);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.d(TAG, "授权错误");
        throwable.printStackTrace();

        Message message = Message.obtain();
        message.what = PelvoVikConstData.HandlerMsgType.THIRD_AUTH_ERROR;
        message.obj = throwable;

        getHandler().sendMessage(message);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.d(TAG, "onCancel");
        getHandler().sendEmptyMessage(PelvoVikConstData.HandlerMsgType.CANCEL_THIRD_AUTH);
    }

    public void startVerifyCodeTimer() {
        // Any pending tick is removed first; otherwise a restart would run two chains and count
        // down twice as fast.
        getHandler().removeMessages(PelvoVikConstData.HandlerMsgType.GET_VERIFY_CODE);
        // Countdown length is 60 seconds, one message per second.
        mCurrVerifyTimeCount = 60;
        mBinding.tvGetVerifyCode.setEnabled(false);
        mBinding.tvGetVerifyCode.setText("60s");
        getHandler().sendEmptyMessageDelayed(PelvoVikConstData.HandlerMsgType.GET_VERIFY_CODE, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; cancelled child screens leave this one open.
        if (resultCode == RESULT_OK) {
            if (requestCode == KdNets.ActivityRequestCode.Request_Account_Login) {
                LogUtils.d(TAG, "请求账户登录成功");
                // Success from either child screen is passed on to this Activity's caller, and
                // then this screen closes.
                setResult(RESULT_OK);
                finish();
            } else if (requestCode == KdNets.ActivityRequestCode.Request_Associated_Account) {
                LogUtils.d(TAG, "请求关联账户成功");
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
