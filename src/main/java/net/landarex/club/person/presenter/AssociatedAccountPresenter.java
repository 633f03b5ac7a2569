/*
 * Drives account linking after a third-party login: checking that an account exists, sending a
 * verification code, binding a phone or email, and linking the third-party identity to the
 * account. Each action shows a loading dialog and subscribes an Api call with this presenter as
 * callback, and onSuccessAfter dispatches on the request key. A successful link (key 20) starts a
 * nested personal-info request that stores the login session and opens the main screen. After a
 * link or bind succeeds, bindUser reports any stored invite code.
 */
package net.landarex.club.person.presenter;

import android.text.TextUtils;

import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonTokenKey;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonkey.keys.AppUlinkKey;
import net.kd.appcommonnetwork.bean.LoginInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.request.AssociatedThirdAccountRequest;
import net.kd.appcommonnetwork.request.BindPhoneEmailRequest;
import net.kd.appcommonnetwork.request.GetMyInfoRequest;
import net.kd.appcommonnetwork.request.GetVerifyCodeRequest;
import net.kd.appcommonnetwork.request.PushRegisterRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.basenetwork.listener.OnNetWorkCallback;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.librarymmkv.MMKVManager;
import net.kd.librarynetwork.NetWorkManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.activity.AssociatedAccountActivity;

/**
 * 关联账号逻辑
 */
public class AssociatedAccountPresenter extends BasePresenter<AssociatedAccountActivity> {
    
    private static final String TAG = "LoginPresenter";

    /**
     * Account from the last verifyAccountExist call; the key-202 success reuses it to request a
     * code, so that check must run first.
     */
    private String mAccount;

    /**
     * 账号是否存在
     * @param account  账号
     */
    public void verifyAccountExist(String account) {
        mAccount = account;
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.verifyAccountExist(account, this));
    }

    /**
     * 获取验证码
     * @param phone  手机号
     */
    public void getVerifyCode(String phone) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.getVerifyCode(new GetVerifyCodeRequest(phone, 3), this));
    }

    /**
     * 关联第三方账号
     * @param account  账号
     * @param type  第三方类型
     * @param openId  openId
     * @param nickname  昵称
     * @param avatar  头像
     * @param unionId  unionId
     * @param accessToken  accessToken
     */
    public void associatedThirdAccount(String account, String type, String openId, String nickname,
                                       String avatar, String unionId, String accessToken) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.associatedThirdAccount(new AssociatedThirdAccountRequest(account,
                PelvoVikAppUtils.getThirdLoginCommand(type), openId, nickname, avatar, unionId, accessToken), this));
    }

    /**
     * 绑定手机号
     * @param account  账号
     * @param code  验证码
     */
    public void bindPhone(String account, String code) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.bindPhoneEmail(new BindPhoneEmailRequest(account, code), this));
    }

    /**
     * 上报邀请码
     */
    public void bindUser() {
        String iCode = MMKVManager.getString(AppUlinkKey.I_code_info);
        // An empty or missing invite code sends nothing, so this can be called after every link or
        // bind without checking first.
        if (!TextUtils.isEmpty(iCode)) {
            subscribe(Api.bindUser(iCode, this));
        }
    }

    /**
     * 推送注册
     */
    public void pushRegister(String clientId, String channel, int type) {
        // Passes null rather than this as the callback, unlike every other request here.
        subscribe(Api.pushRegister(new PushRegisterRequest(clientId, channel, type), null));
    }

    @Override
    public void onSuccessAfter(int reqKey, Object tag, Response response) {
        super.onSuccessAfter(reqKey, tag, response);
        if (reqKey == 2) {   //获取验证码
            LogUtils.d(TAG, "获取验证码成功");
            ToastUtils.showToast("获取验证码成功");
            getView().startVerifyCodeTimer();
        } else if (reqKey == 20) {  //关联第三方账号
            LogUtils.d(TAG, "关联第三方账号成功");

            LoginInfo loginInfo = (LoginInfo) response.getData();

            // The new token is applied before the personal-info request below is built.
            NetWorkManager.getInstance().setAuthToken(loginInfo.getToken());

            $(LoadingProxy.class).showLoadingDialog(false);
            // This request uses its own anonymous callback instead of the presenter, so its result
            // goes there and not to onSuccessAfter; each of its three outcomes closes the loading
            // dialog shown just above.
            Api.getPersonalInfo(new GetMyInfoRequest("net", loginInfo.getId()), new OnNetWorkCallback() {
                @Override
                public void onSuccess(int i, Object o, Response response) {
                    Proxy.$(AssociatedAccountPresenter.this.getView(), LoadingProxy.class).closeLoadingDialog();
                    PersonalInfo mPersonalInfo = (PersonalInfo) response.getData();

                    // The stored session is built from the fetched profile; the id saved under
                    // CommonUserKey.Id comes from this converted UserInfo, not from loginInfo.
                    UserInfo userInfo = PelvoVikAppUtils.getUserInfo(mPersonalInfo);
                    MMKVManager.putParcelable(CommonUserKey.Info, userInfo);

                    MMKVManager.put(CommonUserKey.Id, userInfo.getId());

                    MMKVManager.put(CommonLoginKey.Is_Login, true);
                    MMKVManager.put(CommonTokenKey.Token, loginInfo.getToken());
                    // All session keys are written before bindUser and navigation, so login flag,
                    // token and login time are already stored when goToMainActivity runs.
                    MMKVManager.put(CommonLoginKey.Last_Login_Time, System.currentTimeMillis());  //更改最新登录时间

                    NetWorkManager.getInstance().setAuthToken(loginInfo.getToken());

                    bindUser();

                    getView().goToMainActivity();
                }

                @Override
                public void onFailed(int i, int i1, String s, Response response) {
                    // Failures and token errors both just close the dialog and show a toast; no
                    // session data is written.
                    Proxy.$(AssociatedAccountPresenter.this.getView(), LoadingProxy.class).closeLoadingDialog();
                    ToastUtils.showToast(R.string.login_failed);
                }

                @Override
                public void onTokenError(int i, String s, Response response) {
                    Proxy.$(AssociatedAccountPresenter.this.getView(), LoadingProxy.class).closeLoadingDialog();
                    ToastUtils.showToast(R.string.login_failed);
                }
            });
        } else if (reqKey == 202) {
            getVerifyCode(mAccount);
        } else if (reqKey == 79 || reqKey == 201) {
            LogUtils.d(TAG, "绑定成功");
            bindUser();
            getView().bindSuccess();
        }
    }

    @Override
    public void onFailedAfter(int reqKey, int errCode, String errMsg, Response response) {
        if (reqKey == 202) {
            // Error 104 on the key-202 request closes the loading dialog and shows a tip dialog
            // instead of going to super; any other error goes to super.
            if (errCode == 104) {
                $(LoadingProxy.class).closeLoadingDialog();
                getView().showTipDialog();
            } else {
                super.onFailedAfter(reqKey, errCode, errMsg, response);
            }
        } else {
            super.onFailedAfter(reqKey, errCode, errMsg, response);
        }
    }
}
