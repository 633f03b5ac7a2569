/*
 * Reads and updates the current user's privacy status. queryPrivacySetting reads the user id from
 * MMKV storage; its reply (code 57) passes the SecretInfo to the view. setSecretStatus sends the
 * new flag; its reply (code 56) only tells the view the change succeeded and does not send the new
 * value back.
 */
package net.landarex.club.person.presenter;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommonnetwork.bean.SecretInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.person.activity.PrivacySettingActivity;

/**
 * @Desc: 个人中心-个人隐私设置Presenter
 *
 */
public class PrivacySettingPresenter extends BasePresenter<PrivacySettingActivity>{

    private static final String TAG = "PrivacySettingPresenter";

    /**
     * 查询隐私信息
     */
    public void queryPrivacySetting(){
        // The id is read from storage on every call, so the query is for whichever user is stored
        // under CommonUserKey.Id at that moment.
        long userId = MMKVManager.getLong(CommonUserKey.Id);
        subscribe(Api.querySecretInfo(userId, this));
    }

    /**
     * 设置是否私密
     * @param status 是否私密
     */
    public void setSecretStatus(boolean status){
        subscribe(Api.setSecretStatus(status, this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object key, Response response) {
        super.onSuccessAfter(requestCode, key, response);
        if (requestCode == 57){
            LogUtils.d(TAG, "查询私密信息成功");
            SecretInfo secretInfo = (SecretInfo)response.getData();
            getView().updateSecretInfo(secretInfo);
        }else if (requestCode == 56){
            LogUtils.d(TAG, "设置私密状态成功");
            getView().updateSecretStatusSuccess();
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int code, String errorMsg, Response response) {
        // Failures for both codes just call the base class; for 57 the log line runs after that
        // call, and for 56 it runs before.
        if (requestCode == 57){
            super.onFailedAfter(requestCode, code, errorMsg, response);
            LogUtils.d(TAG, "查询私密信息失败");
        }else if (requestCode == 56){
            LogUtils.d(TAG, "设置私密状态失败");
            super.onFailedAfter(requestCode, code, errorMsg, response);
        }
    }
}
