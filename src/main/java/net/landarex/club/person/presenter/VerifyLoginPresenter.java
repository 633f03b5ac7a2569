/*
 * Drives the phone verify-code login screen and the third-party login entry. Each request here
 * except the push registration is subscribed with this presenter as its callback, so replies come
 * back through onSuccessAfter and onFailedAfter, chosen by request code. A code 3 or 19 success
 * hands the token to the network manager and then fetches the personal profile. Only when that
 * profile call succeeds are the user info, id, login flag, token and login time written to MMKV, a
 * stored invite code bound, events sent and the main screen opened. thirdLogin must run before a
 * code-19 failure, because the associated-account screen reads the values it stored.
 */
package net.landarex.club.person.presenter;

import android.text.TextUtils;

import kd.net.commonkey.key.CommonFirstKey;
import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonTokenKey;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonevent.action.AppPersonAction;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonkey.keys.AppUlinkKey;
import net.kd.appcommonnetwork.bean.LoginInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.request.GetMyInfoRequest;
import net.kd.appcommonnetwork.request.GetVerifyCodeRequest;
import net.kd.appcommonnetwork.request.PushRegisterRequest;
import net.kd.appcommonnetwork.request.ThirdLoginRequest;
import net.kd.appcommonnetwork.request.VerifyLoginRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.basenetwork.listener.OnNetWorkCallback;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.libraryevent.EventManager;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.R;
import net.landarex.club.common.proxy.LoginProxy;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.activity.VerifyLoginActivity;

/**
 * Description: 验证登录界面prestener
 **/
public class VerifyLoginPresenter extends BasePresenter<VerifyLoginActivity>{

    private static final String TAG  ="VerifyLoginPresenter";
    /**
     * Set by thirdLogin and read only when a code-19 request fails with error 103, to open the
     * associated-account screen with the same values; null until thirdLogin has run.
     */
    private String mThirdPlatformName, mThirdUserId, mThirdPayId;


    /**
     * 执行登录
     *
     * @param phone 手机号
     */
    public void login(String phone, String verifyCode) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // The literal "net" is sent as a fixed value, and the reply returns to this presenter's
        // onSuccessAfter or onFailedAfter.
        subscribe(Api.verifyLogin(new VerifyLoginRequest(phone, verifyCode, "net"),this));
    }

    /**
     * 获取短信验证码
     *
     * @param phone 手机号
     */
    public void getVerifyCode(String phone) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // The second argument is 1 here, while the withdraw security screen passes 4 to the same
        // request type.
        subscribe(Api.getVerifyCode(new GetVerifyCodeRequest(phone, 1),this));
    }

    /**
     * 注册推送
     *
     */
    public void pushRegister(String deviceId, String flavor, int type) {
        // No callback is passed, unlike the other requests here, and onSuccessAfter has no branch
        // that acts on this registration.
        subscribe(Api.pushRegister(new PushRegisterRequest(deviceId, flavor, type),null));
    }

    /**
     * Sends the stored invite code for binding. A null or empty value sends nothing, because
     * TextUtils.isEmpty is true for both.
     */
    public void bindUser(){
        String iCode = MMKVManager.getString(AppUlinkKey.I_code_info);
        if(! TextUtils.isEmpty(iCode)) {
            subscribe(Api.bindUser(iCode, this));
        }
    }

    @Override
    public void onSuccessAfter(int requestCode, Object result, Response response) {
        super.onSuccessAfter(requestCode, result, response);
        // Code 2 is handled as the verify-code reply, so the view starts its resend countdown only
        // after the server accepts the request.
        if (requestCode == 2) {
            LogUtils.d(TAG, "获取验证码成功");
            ToastUtils.showToast("获取验证码成功");
            getView().startVerifyCodeTimer();
        } else if (requestCode == 3||requestCode ==19) {
            LogUtils.d(TAG, "登录成功");
            // The flag reads as true when it was never written, so the first successful login sets
            // it to false and later logins leave it unchanged.
            if (MMKVManager.get(CommonFirstKey.Login, true)) {
                //是第一次登录
                MMKVManager.put(CommonFirstKey.Login, false);
            }
            // Replies for both code 3 and code 19 are cast to LoginInfo, and its token and id feed
            // the profile request below.
            final LoginInfo verifyLoginInfo = (LoginInfo) response.getData();

            //获取个人信息
            $(LoadingProxy.class).showLoadingDialog(false);
            // The token is set before the profile request so that call carries it; it is set again
            // on success, together with the stored copy.
            NetWorkManager.getInstance().setAuthToken(verifyLoginInfo.getToken());

            // This request is not subscribed and uses its own anonymous callback, so its replies
            // never reach onSuccessAfter or onFailedAfter. Each of its three paths closes the
            // loading dialog itself.
            Api.getPersonalInfo(new GetMyInfoRequest("net", verifyLoginInfo.getId()), new OnNetWorkCallback() {
                @Override
                public void onSuccess(int requestCode, Object result, Response response) {
                    Proxy.$(VerifyLoginPresenter.this, LoadingProxy.class).closeLoadingDialog();
                    PersonalInfo personalInfo = (PersonalInfo) response.getData();
                    UserInfo userInfo = PelvoVikAppUtils.getUserInfo(personalInfo);
                    // The UserInfo built from the profile is stored whole, and its id is then
                    // stored again under its own key.
                    MMKVManager.putParcelable(CommonUserKey.Info, userInfo);
                    //将会员id存下来
                    MMKVManager.put(CommonUserKey.Id, userInfo.getId());
                    //设置登录状态
                    MMKVManager.put(CommonLoginKey.Is_Login, true);
                    //将token存下来
                    MMKVManager.put(CommonTokenKey.Token, verifyLoginInfo.getToken());
                    //保存上次登录时间
                    MMKVManager.put(CommonLoginKey.Last_Login_Time, System.currentTimeMillis());
                    //token传给网络库
                    NetWorkManager.getInstance().setAuthToken(verifyLoginInfo.getToken());

                    // The invite binding is requested only after the login state and token have
                    // been saved.
                    bindUser();

                    //判断会员是否过期
                    boolean isOutOfDate = personalInfo.isOutOfDateForVip();
                    //发送广告组件的消息
                    PelvoVikAppUtils.sendAdEmptyEvent(isOutOfDate);

                    //发送登录消息
                    EventManager.send(AppPersonAction.Notify.Login);
                    // Navigation comes last, after all state is stored and the login event is
                    // sent.
                    getView().goToMainActivity();
                }

                @Override
                public void onFailed(int requestCode, int errorCode, String errorMessage, Response response) {
                    Proxy.$(VerifyLoginPresenter.this, LoadingProxy.class).closeLoadingDialog();
                    // A profile failure or token error shows the login-failed text. Nothing is
                    // written to MMKV, so the login flag is not set.
                    ToastUtils.showToast(R.string.login_failed);
                }

                @Override
                public void onTokenError(int requestCode, String errorMessage, Response response) {
                    Proxy.$(VerifyLoginPresenter.this, LoadingProxy.class).closeLoadingDialog();
                    ToastUtils.showToast(R.string.login_failed);
                }
            });
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMessage, Response response) {
        // Error 103 shows the server's message for any request code, before the code-19 check
        // below.
        if(errorCode == 103){
            ToastUtils.showToast(errorMessage);
        }
        if(requestCode ==19) {
            // For code 19, error 103 closes the dialog and opens the associated-account screen,
            // and skips the base failure handling. Other errors go to the base class.
            if (errorCode == 103) {
                $(LoadingProxy.class).closeLoadingDialog();
                //启动关联账号activity
                $(LoginProxy.class).startAssociatedAccountActivity(mThirdPlatformName,mThirdUserId,mThirdPayId);
            }else{
                super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            }
        }else{
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
        }
    }

    /**
     * 第三方登录调用的方法
     *
     * @param thirdPlatformName 第三方平台名字
     * @param thirdUserId       第三方个人的唯一id
     * @param payId             第三方支付id
     */
    public void thirdLogin(String thirdPlatformName, String thirdUserId, String payId) {
        // Returns without sending anything when the view is inactive, so the stored third-party
        // values keep their earlier contents.
        if (!getView().isActive()) {
            return;
        }
        $(LoadingProxy.class).showLoadingDialog(false);
        mThirdPlatformName = thirdPlatformName;
        mThirdUserId = thirdUserId;
        mThirdPayId = payId;
        // The platform name is first turned into a login command by the app utils. The user id is
        // sent as given, with the fixed "net" value.
        subscribe(Api.thirdLogin(new ThirdLoginRequest(PelvoVikAppUtils.getThirdLoginCommand(thirdPlatformName),
                thirdUserId, "net"),this));
    }
}
