/*
 * Runs the login screen, with account/password login and WeChat, QQ and Weibo authorization
 * through ShareSDK, all gated by an agreement checkbox held in mIsAgree. Both text watchers call
 * updateUIState, which sets mIsCanLogin and styles the button; onClick checks that flag, then the
 * fields, then consent, before handing the trimmed credentials to LoginPresenter.login. The
 * ShareSDK callbacks never touch the presenter directly: they post messages 14, 15 or 16 to the
 * activity handler, and onHandler closes the loading dialog or forwards the platform name, user id
 * and pay id to LoginPresenter.thirdLogin.
 */
package net.landarex.club.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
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
import net.kd.baseutils.utils.InputMethodUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdLoginUtils;
import net.landarex.club.databinding.PersonActivityLoginBinding;
import net.landarex.club.home.listener.SimpleTextWatcher;
import net.landarex.club.person.presenter.LoginPresenter;

/**
 * 功能：登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter, CommonHolder>
        implements PlatformActionListener, OnStatusBarListener {

    /**
     * Log tag for every LogUtils call in this class.
     */
    private static final String TAG = "LoginActivity";

    //控件定义
    private PersonActivityLoginBinding mBinding;
    /**
     * mIsCanLogin is written only by updateUIState; mIsShowPassword tracks the eye icon; mIsAgree
     * must be true before any of the four login paths proceeds.
     */
    private boolean mIsCanLogin, mIsShowPassword, mIsAgree;

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        // Every other method reaches its views through mBinding, so it stays null until this runs.
        mBinding = PersonActivityLoginBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        //根据首次登录标记决定是否默认同意协议
        mIsAgree = !MMKVManager.get(CommonFirstKey.Login, true).booleanValue();
        mBinding.ivAgree.setImageResource(mIsAgree ? R.mipmap.person_ic_login_agreed : R.mipmap.person_ic_login_no_agree);
        //清除Token信息
        NetWorkManager.getInstance().setAuthToken("");
        //账号密码
        mBinding.etAccount.setText("");
        mBinding.etPassword.setText("");
        // After both fields are cleared this hides the delete icon and leaves mIsCanLogin false.
        updateUIState();
        //状态栏高度
        RelativeLayout.LayoutParams params
                = (RelativeLayout.LayoutParams) mBinding.layoutLogin.getLayoutParams();
        // The layout is pushed down by the status bar height because initStatusBar lets content
        // draw under the status bar.
        params.topMargin = ResUtils.getStatusBarHeight();
        mBinding.layoutLogin.setLayoutParams(params);
    }

    @Override
    public void initEvent() {
        // All of these views share the single onClick dispatcher below.
        setOnClickListener(mBinding.btnLogin, mBinding.ivAccountDelete,
                mBinding.ivLookPassword, mBinding.tvVerifyLogin,
                mBinding.tvForgotPassword, mBinding.ivClose);
        setOnClickListener(mBinding.ivWechatLogin, mBinding.ivQqLogin, mBinding.ivWeiboLogin);
        setOnClickListener(mBinding.tvUserAgreement, mBinding.tvPrivacyPolicy, mBinding.rlAgree);
        // The same watcher instances are removed in onDestroy, which is why they are kept in
        // fields.
        mBinding.etAccount.addTextChangedListener(mAccountWatcher);
        mBinding.etPassword.addTextChangedListener(mPasswordWatcher);
    }

    @Override
    public void initStatusBar() {
        $(StatusBarProxy.class).setFullScreen();
        Window window = getWindow();
        // The light status bar flag needs API 23, so older devices or a missing window keep only
        // the full-screen setting.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        //根据全屏或者半屏进行不同的处理
        if (!isFullScreen()) {
            // A white bar behind the dark status icons is used only when the screen is not full
            // screen.
            window.setStatusBarColor(Color.WHITE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.btnLogin) {
            // A blank field makes this tap do nothing, without a toast, matching the greyed button
            // background.
            if (!mIsCanLogin) {
                return;
            }
            //收起输入法
            InputMethodUtils.closeInputMethod(this, getRootView());
            //1.验证账号密码
            if (!checkAccount()) {
                return;
            }
            //2.同意协议提示
            if (!mIsAgree) {
                ToastUtils.showToast(R.string.person_no_agree_tip);
                return;
            }
            //3.登录
            String account = mBinding.etAccount.getText().toString().trim();
            String password = mBinding.etPassword.getText().toString().trim();
            getPresenter().login(account, password);
        } else if (view == mBinding.ivAccountDelete) {
            //清空账号
            mBinding.etAccount.setText("");
        } else if (view == mBinding.ivLookPassword) {
            mIsShowPassword = !mIsShowPassword;
            if (mIsShowPassword) {
                //显示密码
                mBinding.ivLookPassword.setImageResource(R.mipmap.person_ic_look_open);
                // Switching the variation between visible and hidden password is what shows or
                // masks the characters.
                mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                mBinding.ivLookPassword.setImageResource(R.mipmap.person_ic_look_close);
                mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            //切换后,光标移动至末尾
            mBinding.etPassword.requestFocus();
            // Places the cursor after the last character, e.g. at index 6 for a six-character
            // password.
            mBinding.etPassword.setSelection(mBinding.etPassword.length());
        } else if (view == mBinding.tvVerifyLogin) {
            //验证码登录
            finish();
        } else if (view == mBinding.tvForgotPassword) {
            //忘记密码
            RouteManager.startActivity("/kdd/club/person/activity/ForgotPasswordActivity");
        } else if (view == mBinding.ivClose) {
            finish();
        } else if (view == mBinding.ivWechatLogin) {
            //微信登录
            if (!mIsAgree) {
                ToastUtils.showToast(R.string.person_no_agree_tip);
                return;
            }
            // The dialog is not cancelable; in this class only the cancel (14) and error (15)
            // messages close it.
            $(LoadingProxy.class).showLoadingDialog(false);
            ThirdLoginUtils.wechatLogin(this);
        } else if (view == mBinding.ivQqLogin) {
            if (!mIsAgree) {
                ToastUtils.showToast(R.string.person_no_agree_tip);
                return;
            }
            $(LoadingProxy.class).showLoadingDialog(false);
            //QQ登录
            ThirdLoginUtils.qqLogin(this);
        } else if (view == mBinding.ivWeiboLogin) {
            if (!mIsAgree) {
                ToastUtils.showToast(R.string.person_no_agree_tip);
                return;
            }
            $(LoadingProxy.class).showLoadingDialog(false);
            //微博登录
            ThirdLoginUtils.sinaWeiboLogin(this);
        } else if (view == mBinding.tvUserAgreement) {
            //用户协议
            RouteManager.startActivity("/kdd/club/person/activity/UserAgreementActivity");
        } else if (view == mBinding.tvPrivacyPolicy) {
            //隐私政策
            RouteManager.startActivity("/kdd/club/person/activity/PrivacePolicyActivity");
        } else if (view == mBinding.rlAgree) {
            //点击'同意协议'
            mIsAgree = !mIsAgree;
            // The icon is refreshed on every toggle so it always mirrors mIsAgree.
            mBinding.ivAgree.setImageResource(mIsAgree ? R.mipmap.person_ic_login_agreed : R.mipmap.person_ic_login_no_agree);
        }
    }

    /**
     * 登录成功后的处理
     */
    public void goToMainActivity() {
        //注册推送ID
        getPresenter().pushRegister(PelvoVikAppUtils.getPushRegisterId(ApplicationManager.getApplication()),
                "android", PelvoVikAppUtils.isAidouVersion() ? 2 : 1);
        //设置登录成功返回值
        setResult(Activity.RESULT_OK);
        //关闭当前画面
        finish();
    }

    /**
     * 刷新UI内容
     */
    private void updateUIState() {
        // Trimming makes whitespace-only input count as empty: "   " becomes "" and the delete
        // icon stays hidden.
        boolean isEmptyAccount = TextUtils.isEmpty(mBinding.etAccount.getText().toString().trim());
        boolean isEmptyPassword = TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim());
        //账号清空按钮
        if (isEmptyAccount) {
            mBinding.ivAccountDelete.setVisibility(View.GONE);
        } else {
            mBinding.ivAccountDelete.setVisibility(View.VISIBLE);
        }
        //登录按钮样式
        if (isEmptyAccount || isEmptyPassword) {
            mIsCanLogin = false;
            mBinding.btnLogin.setBackgroundResource(R.drawable.btn_login_uninput_bg);
        } else {
            mIsCanLogin = true;
            mBinding.btnLogin.setBackgroundResource(R.drawable.btn_login_normal_bg);
        }
    }

    @Override
    public void onHandler(Message msg) {
        super.onHandler(msg);
        // The codes are the ones posted by onCancel (14), onError (15) and onComplete (16).
        switch (msg.what) {
            case 14:
                //取消--第三方授权页面取消登录
                $(LoadingProxy.class).closeLoadingDialog();
                ToastUtils.showToast(R.string.cancel_auth);
                break;
            case 15:
                //发生错误--第三方授权页面遇到异常
                $(LoadingProxy.class).closeLoadingDialog();
                // onError always puts the Throwable in obj, so this cast matches the sender.
                Throwable error = (Throwable) msg.obj;
                PelvoVikAppUtils.showThirdLoginError(error);
                break;
            case 16:
                //第三方授权返回结果
                Bundle bundle = msg.getData();
                // The keys read here are the exact keys onComplete writes into the bundle.
                String platformName = bundle.getString("platformName");
                String userId = bundle.getString("userId");
                String payId = bundle.getString("payId");
                LogUtils.d(TAG, "第三方授权->platformName:" + platformName);
                LogUtils.d(TAG, "第三方收取->userId:" + userId);
                //第三方登录
                getPresenter().thirdLogin(platformName, userId, payId);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching the watchers stops updateUIState from running against a destroyed activity's
        // views.
        mBinding.etAccount.removeTextChangedListener(mAccountWatcher);
        mBinding.etPassword.removeTextChangedListener(mPasswordWatcher);
        super.onDestroy();
    }

    /**
     * 验证账户名和密码
     */
    private boolean checkAccount() {
        // The account is checked first, so with both fields empty only the account tip appears.
        String account = mBinding.etAccount.getText().toString().trim();
        String password = mBinding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showToast(R.string.person_input_account_tip);
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(R.string.person_input_password_tip);
            return false;
        }
        return true;
    }

    /**
     * 监听账号输入变化
     */
    private TextWatcher mAccountWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            updateUIState();
        }
    };

    /**
     * 监听密码输入变化
     */
    private TextWatcher mPasswordWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            updateUIState();
        }
    };

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> data) {
        LogUtils.d(TAG, "授权成功");
        //第三方授权成功
        Message obtain = Message.obtain();
        // Code 16 is handled by onHandler, which passes the bundle values to thirdLogin.
        obtain.what = 16;
        Bundle bundle = new Bundle();
        //平台标识
        String name = platform.getName();
        // The platform name identifies which provider authorized the user and is sent on to
        // thirdLogin.
        bundle.putString("platformName", name);
        //用户标识
        String userId = PelvoVikAppUtils.getUserId(platform, data);
        bundle.putString("userId", userId);
        // payId comes from the platform's stored user id, which can differ from the userId
        // produced by PelvoVikAppUtils.getUserId.
        String payId = platform.getDb().getUserId();
        bundle.putString("payId", payId);
        //保存数据
        obtain.setData(bundle);
        // The three values are also saved to MMKV under the CommonThirdKey entries before the
        // message is sent.
        MMKVManager.put(CommonThirdKey.Platform_Name, name);
        MMKVManager.put(CommonThirdKey.User_Id, userId);
        MMKVManager.put(CommonThirdKey.Pay_Id, payId);
        //发送数据
        getHandler().sendMessage(obtain);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.d(TAG, "授权错误");
        // The stack trace is printed here, and the same Throwable is passed on for the user-facing
        // error message.
        throwable.printStackTrace();
        //第三方授权过程错误
        Message obtain = Message.obtain();
        // Code 15 makes onHandler close the loading dialog and show the error.
        obtain.what = 15;
        obtain.obj = throwable;
        getHandler().sendMessage(obtain);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.d(TAG, "onCancel");
        //第三方授权返回取消
        getHandler().sendEmptyMessage(14);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the associated-account request passes the success on to this
        // screen's caller; any other result leaves the login screen open.
        if (resultCode == Activity.RESULT_OK && requestCode == KdNets.ActivityRequestCode.Request_Associated_Account) {
            LogUtils.d(TAG, "请求关联账户成功");
            //设置登录成功返回值
            setResult(Activity.RESULT_OK);
            //关闭当前画面
            finish();
        }
    }
}
