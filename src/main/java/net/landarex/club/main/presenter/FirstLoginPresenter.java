/*
 * Drives the first-login screen: each public method shows the loading dialog as needed and
 * subscribes an Api request with this presenter as callback, and the answers are routed by request
 * code in onSuccessAfter and onFailedAfter. A login success (codes 3 or 19) sets the auth token,
 * fetches personal info through its own inline callback, stores the user state in MMKV, binds any
 * saved code info, sends events and opens the next screen. mIsAccountExist is shared state:
 * existAccount clears it, and a 202 failure with code 104 sets it. It is only meaningful if that
 * answer came before the login result. The third-party fields saved by thirdLogin are read back
 * only when request 19 fails with code 103.
 */
package net.landarex.club.main.presenter;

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
import net.kd.thirdbaidumtj.BaiduMtjManager;
import net.landarex.club.R;
import net.landarex.club.common.proxy.LoginProxy;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.main.activity.FirstLoginActivity;

/**
 * 首次登录页的presenter
 */

public class FirstLoginPresenter extends BasePresenter<FirstLoginActivity> {
    private static final String TAG = "FirstLoginPresenter";

    /**
     * Stays false unless the existence check fails with code 104. It decides whether a
     * registration stat is sent and which screen follows login.
     */
    private boolean mIsAccountExist;

    /*第三方登录平台名称*/
    private String mThirdPlatformName;
    /*第三方平台授权用户的id*/
    private String mThirdUserId;
    /*第三方支付ID*/
    private String mThirdPayId;

    public void login(String account,String password){
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.verifyLogin(new VerifyLoginRequest(account,password,"net"),this));
    }

    public void getVerifyCode(String phone){
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.getVerifyCode(new GetVerifyCodeRequest(phone,1),this));
    }

    /**
     * The callback is null, so no answer to this request reaches this presenter's handlers.
     */
    public void pushRegister(String name,String device,int user){
        subscribe(Api.pushRegister(new PushRegisterRequest(name,device,user),null));
    }

    public void existAccount(String account){
        // Cleared before every check so an earlier answer cannot carry over. A successful answer
        // leaves it false.
        mIsAccountExist = false;
        subscribe(Api.verifyAccountExist(account,this));
    }

    /**
     * 绑定用户信息
     */
    public void bindUser() {
        // With no saved code info, or an empty string, nothing is sent.
        String codeInfo = MMKVManager.getString(AppUlinkKey.I_code_info);
        if (!TextUtils.isEmpty(codeInfo)) {
            subscribe(Api.bindUser(codeInfo, this));
        }
    }

    @Override
    public void onSuccessAfter(int requestCode, Object extraData, Response response) {
        super.onSuccessAfter(requestCode, extraData, response);
        int code = requestCode;
        //获取验证码成功
        if (code == 2){
            LogUtils.d(TAG, "获取验证码成功");
            ToastUtils.showToast("获取验证码成功");

            // Code 2 is the verify-code answer. The view starts its resend countdown only after
            // the server has accepted the request.
            getView().startVerifyCodeTimer();
        } else if (code == 3 || code == 19){
            //登陆成功和第三方登陆成功
            LogUtils.d(TAG, "登录成功");
            // Reached when the existence check did not report code 104, which is treated as a new
            // registration.
            if (!mIsAccountExist) {
                BaiduMtjManager.statEvent(getView(), "12345678", "注册", 1);
            }
            // The default of true means a missing key also counts as the first login, and the flag
            // is then cleared.
            if (MMKVManager.get(CommonFirstKey.Login,true)){
                MMKVManager.put(CommonFirstKey.Login,false);
            }
            LoginInfo loginInfo = (LoginInfo) response.getData();
            //显示加载对话框
            $(LoadingProxy.class).showLoadingDialog(false);
            // The token is set before the personal-info call so that request is sent with it.
            NetWorkManager.getInstance().setAuthToken(loginInfo.getToken());
            // This request has its own callback, so its answer never passes through
            // onSuccessAfter. Each of its three outcomes closes the dialog opened just above.
            Api.getPersonalInfo(new GetMyInfoRequest("net",loginInfo.getId()), new OnNetWorkCallback() {
                @Override
                public void onSuccess(int requestCode, Object extraData, Response response) {
                    //关闭加载对话框
                    Proxy.$(FirstLoginPresenter.this.getView(), LoadingProxy.class).closeLoadingDialog();
                    PersonalInfo personalInfo = (PersonalInfo) response.getData();
                    UserInfo userInfo = PelvoVikAppUtils.getUserInfo(personalInfo);
                    //登陆成功，信息存入，跳转至对应界面
                    MMKVManager.putParcelable(CommonUserKey.Info,userInfo);
                    // All user state is written before bindUser runs, before the login event is
                    // sent and before navigation.
                    MMKVManager.put(CommonUserKey.Id,userInfo.getId());
                    MMKVManager.put(CommonLoginKey.Is_Login,true);
                    MMKVManager.put(CommonTokenKey.Token,loginInfo.getToken());
                    MMKVManager.put(CommonLoginKey.Last_Login_Time, System.currentTimeMillis());
                    FirstLoginPresenter.this.bindUser();
                    //发送空档期事件
                    PelvoVikAppUtils.sendAdEmptyEvent(personalInfo.isOutOfDateForVip());
                    //发送登陆事件
                    EventManager.send(AppPersonAction.Notify.Login);

                    //跳转至主页，新注册用户先看推荐关注
                    if (mIsAccountExist) FirstLoginPresenter.this.getView().goToMainActivity();
                    else FirstLoginPresenter.this.getView().goToRecommendFollowActivity();
                }

                @Override
                public void onFailed(int requestCode, int errorCode, String errorMsg, Response response) {
                    Proxy.$(FirstLoginPresenter.this.getView(), LoadingProxy.class).closeLoadingDialog();
                    ToastUtils.showToast(R.string.login_failed);
                }

                @Override
                public void onTokenError(int requestCode, String errorMsg, Response response) {
                    Proxy.$(FirstLoginPresenter.this.getView(), LoadingProxy.class).closeLoadingDialog();
                    ToastUtils.showToast(R.string.login_failed);
                }
            });
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int code, String errorMsg, Response response) {
        // Code 103 shows the server's message for any request. For request 19 it also leads to the
        // association screen below.
        if (code == 103) {
            ToastUtils.showToast(errorMsg);
        }
        //第三方登录
        if (requestCode == 19) {
            if (code == 103) {
                //关闭加载对话框
                $(LoadingProxy.class).closeLoadingDialog();
                // The platform name, user id and pay id saved by thirdLogin are passed on, so the
                // user can link this third-party identity to an account.
                $(LoginProxy.class).startAssociatedAccountActivity(mThirdPlatformName, mThirdUserId, mThirdPayId);
            } else {
                super.onFailedAfter(requestCode, code, errorMsg, response);
            }
        } else if (requestCode == 202) {
            //账号已存在
            if (code == 104) {
                // Failures of request 202 skip the default handling entirely. Any code other than
                // 104 leaves the flag false.
                mIsAccountExist = true;
            }
        } else {
            super.onFailedAfter(requestCode, code, errorMsg, response);
        }
    }

    /**
     * 第三方登陆
     *  @param thirdPlatformName 第三方平台的名称
     * @param thirdUserId       第三方平台提供的授权用户的id
     * @param thirdPayId        用户的第三方支付ID
     */
    public void thirdLogin(String thirdPlatformName, String thirdUserId, String thirdPayId) {
        if (!getView().isActive()) {
            // With an inactive view nothing happens: no dialog, no saved fields, no request.
            return;
        }
        $(LoadingProxy.class).showLoadingDialog(false);
        // These are kept so that a 103 failure on request 19 can open the association screen with
        // them.
        mThirdPlatformName = thirdPlatformName;
        mThirdUserId = thirdUserId;
        mThirdPayId = thirdPayId;
        subscribe(Api.thirdLogin(new ThirdLoginRequest(PelvoVikAppUtils.getThirdLoginCommand(thirdPlatformName),
                thirdUserId, "net"), this));
    }
}
