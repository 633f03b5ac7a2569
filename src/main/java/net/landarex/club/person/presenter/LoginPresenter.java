/*
 * Signs a user in with an account and password or with a third-party identity, then completes the
 * session. Both login calls subscribe with this presenter, so their successes land in
 * onSuccessAfter. That method installs the token and fetches the profile with a separate callback,
 * and only a successful fetch stores the session and opens the main screen. The third-party fields
 * are kept so that onFailedAfter can move to account association.
 */
package net.landarex.club.person.presenter;

import kd.net.commonkey.key.CommonFirstKey;
import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonTokenKey;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonevent.action.AppPersonAction;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonnetwork.bean.LoginInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.request.GetMyInfoRequest;
import net.kd.appcommonnetwork.request.PasswordLoginRequest;
import net.kd.appcommonnetwork.request.PushRegisterRequest;
import net.kd.appcommonnetwork.request.ThirdLoginRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.basenetwork.listener.OnNetWorkCallback;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.utils.DigestUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.libraryevent.EventManager;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.R;
import net.landarex.club.common.proxy.LoginProxy;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.activity.LoginActivity;

public class LoginPresenter extends BasePresenter<LoginActivity> {

    private static final String TAG = "LoginPresenter";
    private String mAccount;
    private String mPassword;
    private String mThirdPlatformName, mThirdUserId, mThirdPayId;

    public void login(String account, String password) {
        mAccount = account;
        mPassword = password;
        $(LoadingProxy.class).showLoadingDialog(false);
        // The password is sent as its MD5 digest from DigestUtils, not as typed.
        subscribe(Api.passwordLogin(new PasswordLoginRequest(account, DigestUtils.getStrMd5(password),
                "net"), this));
    }

    public void pushRegister(String registrationId, String deviceToken, int type) {
        // No callback is given, so this presenter does not handle the outcome of this call.
        subscribe(Api.pushRegister(new PushRegisterRequest(registrationId, deviceToken, type), null));
    }

    @Override
    public void onSuccessAfter(int code, Object msg, Response rsp) {
        // There is no code check: any success routed here is treated as a login, whichever of the
        // two login calls made it.
        super.onSuccessAfter(code, msg, rsp);
        LogUtils.d(TAG, "登录成功");
        // The first-login flag defaults to true, so the first success on a device writes false and
        // later ones leave it alone.
        boolean isNewForLogin = MMKVManager.get(CommonFirstKey.Login,true);
        if (isNewForLogin) {
            MMKVManager.put(CommonFirstKey.Login, false);
        }
        final LoginInfo verifyLoginInfo = (LoginInfo) rsp.getData();
        $(LoadingProxy.class).showLoadingDialog(false);
        // The token is installed on NetWorkManager before the profile request below is issued.
        NetWorkManager.getInstance().setAuthToken(verifyLoginInfo.getToken());
        // This request takes its own OnNetWorkCallback instead of this presenter, so its result
        // does not reach onSuccessAfter or onFailedAfter.
        Api.getPersonalInfo(new GetMyInfoRequest("net", verifyLoginInfo.getId()), new OnNetWorkCallback() {
            @Override
            public void onSuccess(int code, Object msg, Response rsp) {
                Proxy.$(LoginPresenter.this.getView(), LoadingProxy.class).closeLoadingDialog();
                PersonalInfo userInfo = (PersonalInfo) rsp.getData();
                UserInfo info = PelvoVikAppUtils.getUserInfo(userInfo);
                // Profile, id, login flag, token and login time are all written before the Login
                // event is sent and the main screen is opened.
                MMKVManager.putParcelable(CommonUserKey.Info, info);
                MMKVManager.put(CommonUserKey.Id, info.getId());
                MMKVManager.put(CommonLoginKey.Is_Login, true);
                MMKVManager.put(CommonTokenKey.Token, verifyLoginInfo.getToken());
                MMKVManager.put(CommonLoginKey.Last_Login_Time, System.currentTimeMillis());
                PelvoVikAppUtils.sendAdEmptyEvent(userInfo.isOutOfDateForVip());
                EventManager.send(AppPersonAction.Notify.Login);
                LoginPresenter.this.getView().goToMainActivity();
            }

            @Override
            public void onFailed(int code, int error, String msg, Response rsp) {
                // On failure nothing is written to MMKV, so the session is not persisted; the
                // dialog closes and a login-failed toast appears.
                Proxy.$(LoginPresenter.this.getView(), LoadingProxy.class).closeLoadingDialog();
                ToastUtils.showToast(R.string.login_failed);
            }

            @Override
            public void onTokenError(int code, String msg, Response rsp) {
                // A token error is handled the same way as a failure.
                Proxy.$(LoginPresenter.this.getView(), LoadingProxy.class).closeLoadingDialog();
                ToastUtils.showToast(R.string.login_failed);
            }
        });


    }

    public void thirdLogin(String thirdPlatformName, String thirdUserId, String payId) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // Stored before the request so that onFailedAfter can pass them on if the account needs
        // association.
        mThirdPlatformName = thirdPlatformName;
        mThirdUserId = thirdUserId;
        mThirdPayId = payId;
        subscribe(Api.thirdLogin(new ThirdLoginRequest(PelvoVikAppUtils.getThirdLoginCommand(thirdPlatformName),
                thirdUserId, "net"), this));
    }

    @Override
    public void onFailedAfter(int code, int error, String msg, Response rsp) {
        // Error 103 shows the server message as a toast for any code, before the code check.
        if (error == 103) {
            ToastUtils.showToast(msg);
        }
        if (code == 19) {
            // For code 19 with error 103, the base failure handling is skipped: the loading dialog
            // closes and the association screen opens with the stored platform name, user id and
            // pay id.
            if (error==103){
                    $(LoadingProxy.class).closeLoadingDialog();
                    $(LoginProxy.class).startAssociatedAccountActivity(mThirdPlatformName, mThirdUserId, mThirdPayId);
            }else {
                super.onFailedAfter(code, error, msg, rsp);
            }
        } else {
            super.onFailedAfter(code, error, msg, rsp);
        }
    }
}
