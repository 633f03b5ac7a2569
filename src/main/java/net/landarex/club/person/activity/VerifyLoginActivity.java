/*
 * Runs the verification-code login screen: an account field taking a phone number or email, a code
 * field, an agreement toggle and third-party login buttons. Every text or focus change goes
 * through updateUIState, which sets mIsCanLogin and the delete icons. The login click then checks
 * input and agreement before handing account and code to the presenter. Third-party callbacks and
 * the resend countdown both reach onHandler as handler messages 13 to 16, so view updates happen
 * there. A successful login here, or on the password or account-linking screens opened from here,
 * ends with RESULT_OK to the caller.
 */
package net.landarex.club.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

import kd.net.commonkey.key.CommonFirstKey;
import kd.net.commonkey.key.CommonThirdKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.appcommonkdnet.data.KdNets;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.DeviceUtils;
import net.kd.baseutils.utils.InputMethodUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.baseutils.utils.VerifyUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdLoginUtils;
import net.landarex.club.databinding.PersonActivityVerifyLoginBinding;
import net.landarex.club.home.listener.SimpleTextWatcher;
import net.landarex.club.main.activity.StartActivity;
import net.landarex.club.person.presenter.VerifyLoginPresenter;

/**
 * 验证码登录
 */
public class VerifyLoginActivity extends BaseActivity<VerifyLoginPresenter, CommonHolder>
        implements View.OnFocusChangeListener, PlatformActionListener, OnStatusBarListener {

    private static final String TAG = "VerifyLoginActivity";

    private PersonActivityVerifyLoginBinding mBinding;

    /**
     * Seconds left on the resend countdown; set to 60 by startVerifyCodeTimer and lowered by one
     * on each message 13.
     */
    private int mCurrVerifyTimeCount;
    /**
     * Agreement toggle; both code login and third-party login are refused while it is false.
     */
    private boolean mIsAgree;
    /**
     * Written only by updateUIState: true when both fields are non-blank after trimming.
     */
    private boolean mIsCanLogin;

    /**
     * Both watchers recompute state after each edit; they are held in fields so that onDestroy can
     * remove the same instances.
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
    public VerifyLoginPresenter initPresenter() {
        return new VerifyLoginPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivityVerifyLoginBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // The stored flag defaults to true, so with nothing stored the agreement starts unchecked;
        // only a stored false starts it checked.
        mIsAgree = !MMKVManager.get(CommonFirstKey.Login, true);

        mBinding.ivAgree.setImageResource(mIsAgree ? R.mipmap.person_ic_login_agreed : R.mipmap.person_ic_login_no_agree);

        // Clears the auth token and both fields, then recomputes state so the login button starts
        // in its disabled look.
        NetWorkManager.getInstance().setAuthToken("");
        mBinding.etAccount.setText("");
        mBinding.etVerifyCode.setText("");
        updateUIState();

        // Sets the launcher icon count for StartActivity to 0.
        DeviceUtils.updateLauncherIconCount(this
                , StartActivity.class.getName(), 0, false);

        // The window is laid out behind the status bar (see initStatusBar), so the login block is
        // pushed down by the status bar height to stay clear of it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.llLogin.getLayoutParams();
        layoutParams.topMargin = ResUtils.getStatusBarHeight();
        mBinding.llLogin.setLayoutParams(layoutParams);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.btnLogin,
                mBinding.ivAccountDelete, mBinding.tvForgotPassword);
        setOnClickListener(mBinding.tvPasswordLogin,
                mBinding.ivClose, mBinding.tvGetVerifyCode);
        setOnClickListener(mBinding.tvUserAgreement,
                mBinding.tvPrivacyPolicy, mBinding.ivVerifyCodeDelete);
        setOnClickListener(mBinding.ivWechatLogin, mBinding.ivQqLogin,
                mBinding.ivWeiboLogin, mBinding.rlAgree);
        // Focus changes are watched as well as edits, because delete icon visibility depends on
        // focus too.
        mBinding.etAccount.addTextChangedListener(mAccountWatcher);
        mBinding.etVerifyCode.addTextChangedListener(mVerifyCodeWatcher);
        mBinding.etAccount.setOnFocusChangeListener(this);
        mBinding.etVerifyCode.setOnFocusChangeListener(this);
    }

    @Override
    public void initStatusBar() {
        $(StatusBarProxy.class).setFullScreen();
        Window window = getWindow();
        // The light status bar flag needs API 23 or later, hence the version check; it gives dark
        // icons, drawn on a white bar when not full screen.
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            if (!isFullScreen()) {
                window.setStatusBarColor(Color.WHITE);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnLogin) {
            // Ignored unless both fields hold text; the keyboard is closed before the remaining
            // checks show their toasts.
            if (!mIsCanLogin) return;

            InputMethodUtils.closeInputMethod(this, getRootView());

            // Refusal order is empty account, empty code, bad format, then missing agreement, each
            // with its own toast.
            if (!checkAccount()) {
                return;
            }

            if (!mIsAgree) {
                ToastUtils.showToast(R.string.person_no_agree_tip);
                return;
            }

            String account = mBinding.etAccount.getText().toString().trim();
            String verifyCode = mBinding.etVerifyCode.getText().toString().trim();

            getPresenter().login(account, verifyCode);
        } else if (v == mBinding.ivAccountDelete) {
            mBinding.etAccount.setText("");
        } else if (v == mBinding.ivVerifyCodeDelete) {
            mBinding.etVerifyCode.setText("");
        } else if (v == mBinding.tvForgotPassword) {
            // 忘记密码点击不做处理
        } else if (v == mBinding.tvPasswordLogin) {
            RouteManager.startActivity("/kdd/club/person/activity/LoginActivity"
                    , this, KdNets.ActivityRequestCode.Request_Account_Login);
        } else if (v == mBinding.ivClose) {
            finish();
        } else if (v == mBinding.tvUserAgreement) {
            RouteManager.startActivity("/kdd/club/person/activity/UserAgreementActivity");
        } else if (v == mBinding.tvPrivacyPolicy) {
            RouteManager.startActivity("/kdd/club/person/activity/PrivacePolicyActivity");
        } else if (v == mBinding.tvGetVerifyCode) {
            LogUtils.d(TAG, "获取验证码");
            String account = mBinding.etAccount.getText().toString().trim();
            // Requesting a code needs only the account: it must be non-blank and match either the
            // email or the phone format.
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showToast(R.string.person_input_account_tip);
                return;
            } else if (!VerifyUtils.checkEmailFormat(account) && !VerifyUtils.checkPhoneFormat(account)) {
                ToastUtils.showToast(R.string.person_input_correct_phone_or_email);
                return;
            }

            getPresenter().getVerifyCode(account);
        } else if (v == mBinding.ivWechatLogin) {
            // Each third-party button needs the agreement, shows a loading dialog, then starts
            // authorization, passing this activity; the dialog is closed in onHandler on cancel or
            // error.
            if (!mIsAgree) {
                ToastUtils.showToast(R.string.person_no_agree_tip);
                return;
            }
            $(LoadingProxy.class).showLoadingDialog(false);
            ThirdLoginUtils.wechatLogin(this);
        } else if (v == mBinding.ivQqLogin) {
            if (!mIsAgree) {
                ToastUtils.showToast(R.string.person_no_agree_tip);
                return;
            }
            $(LoadingProxy.class).showLoadingDialog(false);
            ThirdLoginUtils.qqLogin(this);
        } else if (v == mBinding.ivWeiboLogin) {
            if (!mIsAgree) {
                ToastUtils.showToast(R.string.person_no_agree_tip);
                return;
            }
            $(LoadingProxy.class).showLoadingDialog(false);
            ThirdLoginUtils.sinaWeiboLogin(this);
        } else if (v == mBinding.rlAgree) {
            // Flips the toggle and its icon.
            mIsAgree = !mIsAgree;
            mBinding.ivAgree.setImageResource(mIsAgree ? R.mipmap.person_ic_login_agreed : R.mipmap.person_ic_login_no_agree);
        }
    }

    public void goToMainActivity() {
        // Registers the push ID with platform "android" and type 2 when isAidouVersion is true,
        // else 1, then returns RESULT_OK and closes.
        getPresenter().pushRegister(PelvoVikAppUtils.getPushRegisterId(ApplicationManager.getApplication())
                , "android", PelvoVikAppUtils.isAidouVersion() ? 2 : 1);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 登录按钮变化
     */
    private void updateUIState() {
        // Blank means empty after trimming, so "  " counts as empty. Each delete icon shows only
        // while its field is focused and non-blank. Example: account typed but code empty gives
        // mIsCanLogin false and the uninput background.
        boolean isEmptyAccount = TextUtils.isEmpty(mBinding.etAccount.getText().toString().trim());
        boolean isEmptyPassword = TextUtils.isEmpty(mBinding.etVerifyCode.getText().toString().trim());
        boolean isAccountFocused = mBinding.etAccount.isFocused();
        boolean isVerifyCodeFocused = mBinding.etVerifyCode.isFocused();
        if (isAccountFocused) {
            if (isEmptyAccount) {
                mBinding.ivAccountDelete.setVisibility(View.GONE);
            } else {
                mBinding.ivAccountDelete.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.ivAccountDelete.setVisibility(View.GONE);
        }

        if (isVerifyCodeFocused) {
            if (isEmptyPassword) {
                mBinding.ivVerifyCodeDelete.setVisibility(View.GONE);
            } else {
                mBinding.ivVerifyCodeDelete.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.ivVerifyCodeDelete.setVisibility(View.GONE);
        }

        if (!isEmptyAccount && !isEmptyPassword) {
            mIsCanLogin = true;
            mBinding.btnLogin.setBackgroundResource(R.drawable.btn_login_normal_bg);
        } else {
            mIsCanLogin = false;
            mBinding.btnLogin.setBackgroundResource(R.drawable.btn_login_uninput_bg);
        }
    }
    /**
     * Reads both fields fresh and returns false at the first failure, after showing its toast.
     */
    private boolean checkAccount() {
        String account = mBinding.etAccount.getText().toString().trim();
        String verifyCode = mBinding.etVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(R.string.person_input_account_tip);
            return false;
        } else if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToast(R.string.person_input_verify_code);
            return false;
        } else if (!VerifyUtils.checkEmailFormat(account) && !VerifyUtils.checkPhoneFormat(account)) {
            ToastUtils.showToast(R.string.person_input_correct_phone_or_email);
            return false;
        }
        return true;
    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        // 14 is a cancel and 15 an error, both closing the loading dialog. 16 carries the
        // authorized platform data, and 13 is a countdown tick.
        if (msg.what == 14) {
            $(LoadingProxy.class).closeLoadingDialog();
            ToastUtils.showToast(R.string.cancel_auth);
        } else if (msg.what == 15) {
            $(LoadingProxy.class).closeLoadingDialog();
            Throwable throwable = (Throwable) msg.obj;
            PelvoVikAppUtils.showThirdLoginError(throwable);
        } else if (msg.what == 16) {
            // Keys match those written by onComplete.
            Bundle data = msg.getData();
            String platformName = data.getString("platformName");
            String userId = data.getString("userId");
            String payId = data.getString("payId");
            LogUtils.d(TAG, "第三方授权->platformName:" + platformName);
            LogUtils.d(TAG, "第三方收取->userId:" + userId);
            getPresenter().thirdLogin(platformName, userId, payId);
        } else if (msg.what == 13) {
            // Each tick lowers the count and, while it stays above zero, shows it and schedules
            // the next tick in 1000 ms. From 60, ticks show 59s down to 1s; the sixtieth tick
            // reaches 0 and re-enables the button about 60 seconds after start.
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
    protected void onDestroy() {
        // Watchers are detached before the base teardown runs.
        mBinding.etAccount.removeTextChangedListener(mAccountWatcher);
        mBinding.etVerifyCode.removeTextChangedListener(mVerifyCodeWatcher);
        super.onDestroy();
    }

    public void updateVerifyCodeTimer(int currTimeCount) {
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
        // Platform name, the user ID from PelvoVikAppUtils.getUserId and the platform database
        // user ID are stored through MMKVManager and bundled under the keys onHandler reads for
        // message 16.
        Message message = Message.obtain();
        message.what = 16;
        Bundle bundle = new Bundle();
        String platformName = platform.getName();
        bundle.putString("platformName", platformName);
        String userId = PelvoVikAppUtils.getUserId(platform, hashMap);
        bundle.putString("userId", userId);
        String payId = platform.getDb().getUserId();
        bundle.putString("payId", payId);
        message.setData(bundle);
        MMKVManager.put(CommonThirdKey.Platform_Name, platformName);
        MMKVManager.put(CommonThirdKey.User_Id, userId);
        MMKVManager.put(CommonThirdKey.Pay_Id, payId);
        getHandler().sendMessage(message);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.d(TAG, "授权错误");
        throwable.printStackTrace();
        // The throwable travels as msg.obj, which onHandler casts back for the error display.
        Message message = Message.obtain();
        message.what = 15;
        message.obj = throwable;
        getHandler().sendMessage(message);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.d(TAG, "onCancel");
        getHandler().sendEmptyMessage(14);
    }

    public void startVerifyCodeTimer() {
        // Dropping pending ticks first keeps a single countdown running if a code is requested
        // again mid-count.
        getHandler().removeMessages(13);
        mCurrVerifyTimeCount = 60;
        mBinding.tvGetVerifyCode.setEnabled(false);
        mBinding.tvGetVerifyCode.setText("60s");
        getHandler().sendEmptyMessageDelayed(13, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either the password login or the account-linking screen succeeding counts as a finished
        // login here as well.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == KdNets.ActivityRequestCode.Request_Account_Login) {
                LogUtils.d(TAG, "请求账户登录成功");
                setResult(Activity.RESULT_OK);
                finish();
            } else if (requestCode == KdNets.ActivityRequestCode.Request_Associated_Account) {
                LogUtils.d(TAG, "请求关联账户成功");
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }
}
