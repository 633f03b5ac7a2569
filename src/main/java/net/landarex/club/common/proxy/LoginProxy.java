/*
 * Login handling for a BaseActivity host. On the aidou channel, the HmSdk login feeds aidouLogin
 * (a third-party login request). That feeds queryUserInfo, which stores the user, token, login
 * flag, time and aidou values in MMKV and may then call checkLogin. Other channels open
 * VerifyLoginActivity for a result. A loading dialog spans the chain and is closed in failure
 * callbacks and on final success. checkLogin compares MMKV's flag and user id with the snapshot in
 * mLastLoginState and mLastUserId, then tells the activity and its fragments about a login, logout
 * or user change.
 */
package net.landarex.club.common.proxy;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pelnotia.hmsdk.open.HmSdk;
import com.pelnotia.hmsdk.open.IHmSdkCallback;

import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonThirdIntent;
import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonTokenKey;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.listener.OnLoginStateListener;
import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommon.proxy.impl.LoginProxyImpl;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonkdnet.data.PelvoVikGradle;
import net.kd.appcommonkey.keys.AppAidouKey;
import net.kd.appcommonnetwork.bean.LoginInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.request.GetMyInfoRequest;
import net.kd.appcommonnetwork.request.ThirdLoginRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.basenetwork.listener.OnNetWorkCallback;
import net.kd.baseproxy.BaseProxy;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.manager.ActivityManager;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;
import net.kd.appcommonkdnet.data.KdNets;
import net.landarex.club.common.dialog.BindPhoneDialog;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.activity.AssociatedAccountActivity;
import net.landarex.club.person.activity.VerifyLoginActivity;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class LoginProxy extends BaseProxy<BaseActivity> implements LoginProxyImpl {

    private final String TAG = LoginProxy.class.getSimpleName();

    private BindPhoneDialog bindPhoneDialog;
    // Aidou SDK results, filled in the HmSdk callback and read in queryUserInfo when saving to
    // MMKV; if queryUserInfo runs without that callback, they keep whatever they last held.
    private String mAiDouGameId;
    private String mAiDouGameName;
    private String mAidouToken;
    private String mAidouUserId;

    /** 登录状态的缓存 */
    private boolean mIsLogin;

    // Baseline for checkLogin, set in the constructor and refreshed at the end of each checkLogin
    // call.
    private boolean mLastLoginState;
    private long mLastUserId;
    // Codes for notifyFragment; any value other than STATE_USER_CHANGE or STATE_UN_LOGIN is
    // dispatched as onLogin.
    private static final int STATE_USER_CHANGE = 0;
    private static final int STATE_LOGIN = 1;
    private static final int STATE_UN_LOGIN = 2;

    public LoginProxy() {
        // All three values come from MMKV at construction, so a state change made before this
        // proxy exists becomes the baseline and is not reported.
        mIsLogin = MMKVManager.getBoolean(CommonLoginKey.Is_Login);

        /** 上次登录状态 */
        mLastLoginState = MMKVManager.getBoolean(CommonLoginKey.Is_Login);
        /** 上次登录id */
        mLastUserId = MMKVManager.getLong(CommonUserKey.Id);
    }

    @Override
    public void goToLoginActivity() {

        LogUtils.d(TAG, "goToLoginActivity_BuildConfig.FLAVOR=" + PelvoVikGradle.channelName);
        // Substring match, so any channel name containing "aidou" takes the SDK path.
        if (PelvoVikGradle.channelName.contains("aidou")) {
            $(LoadingProxy.class).showLoadingDialog(false);
            // The return value is used only to close the loading dialog when it is false; the
            // login result itself arrives through onComplete.
            boolean isCheckSuccess = HmSdk.getInstance().login(new IHmSdkCallback() {
                @Override
                public void onComplete(int code, HashMap<String, Object> data) {
                    LogUtils.d(TAG, "onComplete，getEntrust().isActive()=" + getEntrust().isActive() + "_code=" + code);
                    // The host may no longer be active when the SDK calls back; in that case the
                    // callback returns without further work.
                    if (!getEntrust().isActive()) {
                        return;
                    }
                    if (code == 0) {
                        LogUtils.d(TAG, "登录成功，用户id:" + data.get("userId"));
                        LogUtils.d(TAG, "登录成功，游戏id:" + data.get("gameId") + " 游戏名称: " + data.get("gameName"));
                        // "" + value turns a missing entry into the text "null"; for example, no
                        // "gameId" key gives mAiDouGameId = "null".
                        mAidouUserId = "" + data.get("userId");
                        mAidouToken = "" + data.get("token");
                        mAiDouGameId = "" + data.get("gameId");
                        mAiDouGameName = "" + data.get("gameName");

                        aidouLogin("" + data.get("userId"), "" + data.get("token"));
                    } else {//登录失败
                        $(LoadingProxy.class).closeLoadingDialog();
                        LogUtils.d(TAG, "登录失败：" + code + ", " + data.get("err"));
                        ToastUtils.showToast(net.landarex.club.R.string.login_failed);
                    }
                }
            });
            LogUtils.d(TAG, "goToLoginActivity_isCheckSuccess=" + isCheckSuccess);
            if (!isCheckSuccess) {
                $(LoadingProxy.class).closeLoadingDialog();
            }
        } else {
            // Non-aidou channels use the in-app verification screen, whose result returns to the
            // host's onActivityResult with Request_Login.
            getEntrust().startActivityForResult(new Intent(getEntrust(), VerifyLoginActivity.class), KdNets.ActivityRequestCode.Request_Login);
        }
    }

    @Override
    public void checkLogin() {
        // Transitions, last to now: logged in to logged in with another id fires onUserChange;
        // logged in to out fires onUnLogin; out to in fires onLogin; anything else fires nothing.
        // Example: baseline (true, 42) and now (true, 57) gives a user change.
        boolean isLogin = MMKVManager.getBoolean(CommonLoginKey.Is_Login);
        long userId = MMKVManager.getLong(CommonUserKey.Id);

        // 观察上次登录状态
        if (mLastLoginState) {
            if (isLogin) {
                if (userId != mLastUserId) {
                    // The activity is notified only if it implements OnLoginStateListener;
                    // fragments are notified separately through notifyFragment.
                    if (getEntrust() instanceof OnLoginStateListener) {
                        ((OnLoginStateListener) getEntrust()).onUserChange();
                    }
                    notifyFragment(STATE_USER_CHANGE, null);

                }
            } else {
                if (getEntrust() instanceof OnLoginStateListener) {
                    ((OnLoginStateListener) getEntrust()).onUnLogin();
                }
                notifyFragment(STATE_UN_LOGIN, null);
            }

        } else {
            if (isLogin) {
                if (getEntrust() instanceof OnLoginStateListener) {
                    ((OnLoginStateListener) getEntrust()).onLogin();
                }
                notifyFragment(STATE_LOGIN, null);
            }
        }
        // The snapshot is refreshed even when nothing was reported, so each change is reported
        // once.
        mLastLoginState = MMKVManager.getBoolean(CommonLoginKey.Is_Login);
        mLastUserId = MMKVManager.getLong(CommonUserKey.Id);
        // 如果登录状态没有变化，不做任何操作
    }

    // Walks fragments depth-first: a null fragment starts at the activity's support fragment
    // manager, otherwise at that fragment's child manager. Each listener fragment gets the
    // callback for state, and every fragment with children is descended into, whether or not it is
    // a listener.
    private void notifyFragment(int state, Fragment fragment) {

        List<Fragment> activityFragments;
        if (fragment == null) {
            activityFragments = getEntrust().getSupportFragmentManager().getFragments();
        } else {
            activityFragments = fragment.getChildFragmentManager().getFragments();
        }

        if (activityFragments.size() == 0) {
            return;
        }
        for (int i = 0; i < activityFragments.size(); i++) {
            Fragment activityFragment = activityFragments.get(i);

            if (activityFragment instanceof OnLoginStateListener) {
                if (state == STATE_USER_CHANGE) {
                    ((OnLoginStateListener)  activityFragment).onUserChange();
                } else if (state == STATE_UN_LOGIN){
                    ((OnLoginStateListener)  activityFragment).onUnLogin();
                } else {
                    ((OnLoginStateListener)  activityFragment).onLogin();
                }
            }
            if (activityFragment.getChildFragmentManager().getFragments().size() > 0) {
                notifyFragment(state, activityFragment);
            }
        }
    }

    @Override
    public void aidouLogin(String unionId, String token) {
        // The aidou user id is sent as the union id with its token, the command from
        // PelvoVikAppUtils.getThirdLoginCommand("aidou") and the literal "net".
        Api.thirdLogin(new ThirdLoginRequest(PelvoVikAppUtils.getThirdLoginCommand("aidou"), unionId, "net", token), new OnNetWorkCallback() {
            @Override
            public void onSuccess(int requestCode, Object tag, Response response) {
                LoginInfo loginInfo = (LoginInfo) response.getData();

                // Set before queryUserInfo, so the token is already in place when the
                // personal-info request is built.
                NetWorkManager.getInstance().setAuthToken(loginInfo.getToken());
                queryUserInfo(loginInfo);
            }

            @Override
            public void onFailed(int requestCode, int response, String error, Response t) {
                // Failures close the loading dialog opened in goToLoginActivity; a token error
                // shows the generic login-failed text instead of the server message.
                Proxy.$(getEntrust(), LoadingProxy.class).closeLoadingDialog();
                ToastUtils.showToast(error);
            }

            @Override
            public void onTokenError(int requestCode, String error, Response t) {
                Proxy.$(getEntrust(), LoadingProxy.class).closeLoadingDialog();
                ToastUtils.showToast(net.landarex.club.R.string.login_failed);
            }
        });
    }

    @Override
    public void queryUserInfo(Object o) {
        // The argument must be a LoginInfo; its id selects the user, and its token is the one
        // stored on success.
        final LoginInfo loginInfo = (LoginInfo) o;
        //保存用户信息
        Api.getPersonalInfo(new GetMyInfoRequest("net", loginInfo.getId()), new OnNetWorkCallback() {
            @Override
            public void onSuccess(int requestCode, Object tag, Response response) {
                // Success closes the loading dialog, then persists the user info, Is_Login true,
                // the token, the current time as Last_Login_Time and the four aidou values.
                Proxy.$(getEntrust(), LoadingProxy.class).closeLoadingDialog();
                LogUtils.d(TAG, "queryUserInfo_response=" + response);
                ToastUtils.showToast(net.landarex.club.R.string.login_success);

                UserInfo userInfo = PelvoVikAppUtils.getUserInfo((PersonalInfo) response.getData());
                MMKVManager.putParcelable(CommonUserKey.Info, userInfo);
                MMKVManager.put(CommonLoginKey.Is_Login, true);
                MMKVManager.put(CommonTokenKey.Token, loginInfo.getToken());
                MMKVManager.put(CommonLoginKey.Last_Login_Time, System.currentTimeMillis());
                MMKVManager.put(AppAidouKey.User_Id, mAidouUserId);
                MMKVManager.put(AppAidouKey.User_Token, mAidouToken);
                MMKVManager.put(AppAidouKey.Game_Id, mAiDouGameId);
                MMKVManager.put(AppAidouKey.Game_Name, mAiDouGameName);

                // checkLogin runs here only when the app is in the foreground and this host's
                // class is the top activity; otherwise the baseline is not updated, so the next
                // checkLogin call detects the change.
                if (ActivityManager.isForeground() && ActivityManager.isTopActivity(getEntrust().getClass())) {
                    LogUtils.d(TAG, "queryUserInfo_checkLogin");
                    checkLogin();
                }
            }

            @Override
            public void onFailed(int requestCode, int response, String error, Response t) {
                Proxy.$(getEntrust(), LoadingProxy.class).closeLoadingDialog();

                ToastUtils.showToast(error);
            }

            @Override
            public void onTokenError(int requestCode, String error, Response t) {
                Proxy.$(getEntrust(), LoadingProxy.class).closeLoadingDialog();
                ToastUtils.showToast(net.landarex.club.R.string.login_failed);
            }
        });
    }

    @Override
    public void startAssociatedAccountActivity(String platformName, String userId, String payId) {
        // Platform name, user id and pay id travel as CommonThirdIntent extras; the result returns
        // with Request_Associated_Account.
        Intent goIntent = new Intent(getEntrust(), AssociatedAccountActivity.class);
        goIntent.putExtra(CommonThirdIntent.Platform_Name, platformName);
        goIntent.putExtra(CommonThirdIntent.User_Id, userId);
        goIntent.putExtra(CommonThirdIntent.Pay_Id, payId);
        getEntrust().startActivityForResult(goIntent, KdNets.ActivityRequestCode.Request_Associated_Account);
    }

    @Override
    public void startBindPhone() {
        // One BindPhoneDialog per proxy, created on first use with the host activity and shown
        // again on later calls.
        if (bindPhoneDialog == null) {
            bindPhoneDialog = new BindPhoneDialog(getEntrust());
        }
        bindPhoneDialog.show();
    }
}
