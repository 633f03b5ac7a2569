/*
 * Backs the account-management screen with three requests: refreshing the personal profile,
 * binding a third-party login, and checking the wallet before account deletion. Each public method
 * subscribes an Api call with this presenter as callback. onSuccessAfter and onFailedAfter then
 * route the results by request key (18, 64, 81) to AccountManageActivity.
 */
package net.landarex.club.person.presenter;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonnetwork.bean.MoneyPacketInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.request.GetMyInfoRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.activity.AccountManageActivity;

/**
 * 账号管理
 */
public class AccountManagePresenter extends BasePresenter<AccountManageActivity> {

    private static final String TAG = "AccountManagePresenter";

    public void getPersonInfo(){
        // Without a stored UserInfo nothing is requested; the user id that is sent is read from
        // storage separately under CommonUserKey.Id.
        UserInfo userInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        if (userInfo == null) {
            return;
        }
        subscribe(Api.getPersonalInfo(new GetMyInfoRequest("net", MMKVManager.getLong(CommonUserKey.Id)), this));
    }

    /**
     * 绑定第三方账号
     * @param type  第三方类型
     * @param code  code
     * @param token  token
     */
    public void bindThirdAuth(String type, String code, String token){
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.bindThirdAuth(PelvoVikAppUtils.getThirdLoginCommand(type), code, token, this));
    }

    /**
     * 获取钱包信息
     */
    public void getMoneyPacketInfo(){
        subscribe(Api.getMoneyPacketInfo("net", this));
    }

    @Override
    public void onSuccessAfter(int reqKey, Object tag, Response response) {
        super.onSuccessAfter(reqKey, tag, response);
        if (reqKey == 18) {
            LogUtils.d(TAG, "获取个人信息成功");

            PersonalInfo mPersonalInfo = (PersonalInfo) response.getData();

            // The profile is saved locally before the view is updated, so the stored copy matches
            // what the screen shows.
            PelvoVikAppUtils.saveUserInfo(mPersonalInfo);

            getView().updatePersonInfo(mPersonalInfo);
        } else if (reqKey == 64) {
            LogUtils.d(TAG, "绑定第三方账号成功");
            getView().bindThirdAuthSuccess();
        } else if (reqKey == 81) {
            LogUtils.d(TAG, "获取钱包信息成功");

            MoneyPacketInfo mMoneyPacket = (MoneyPacketInfo) response.getData();

            // A positive withdraw amount blocks direct deletion: 5 shows the withdraw dialog
            // first, while 0 or a negative value goes straight to the delete-account page.
            if (mMoneyPacket.getWithdraw() > 0) {
                //提示先提现
                getView().showWithdrawDialog();
            } else {
                //直接跳转去销毁页
                getView().goToDeleteAccountPage();
            }
        }
    }

    @Override
    public void onFailedAfter(int reqKey, int errCode, String errMsg, Response response) {
        // Unlike the success path, which calls super for every key, super is called here only for
        // these three keys.
        if (reqKey == 18) {
            super.onFailedAfter(reqKey, errCode, errMsg, response);
            LogUtils.d(TAG, "获取个人信息失败");
        } else if (reqKey == 64) {
            super.onFailedAfter(reqKey, errCode, errMsg, response);
            LogUtils.d(TAG, "绑定第三方账号失败");
        } else if (reqKey == 81) {
            LogUtils.d(TAG, "获取钱包信息失败");
            super.onFailedAfter(reqKey, errCode, errMsg, response);
        }
    }
}
