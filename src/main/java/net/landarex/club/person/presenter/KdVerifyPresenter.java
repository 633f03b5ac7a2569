/*
 * Loads two things for KdVerifyActivity: the user's verification information (code 107) and the
 * personal profile for a given id (code 18). A profile that arrives is stored through
 * PelvoVikAppUtils.saveUserInfo before the view is updated.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.bean.UserVerityInformation;
import net.kd.appcommonnetwork.request.GetMyInfoRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.activity.KdVerifyActivity;

public class KdVerifyPresenter extends BasePresenter<KdVerifyActivity> {
    private static final String TAG = "KdVerifyPresenter";

    public void getPersonInfo(long id) {
        subscribe(Api.getPersonalInfo(new GetMyInfoRequest("net", id), this));
    }

    public void getUserVerifyInformation() {
        subscribe(Api.getKdUserVerityInformation(this));
    }

    @Override
    public void onSuccessAfter(int code, Object msg, Response rsp) {
        // Base success handling runs for every code before the branch.
        super.onSuccessAfter(code, msg, rsp);
        if (code == 107) {
            LogUtils.d(TAG, "获取个人认证信息成功");
            UserVerityInformation verityInformation = (UserVerityInformation) rsp.getData();
            getView().updateUserVerityInformation(verityInformation);
        }else if(code==18){
            LogUtils.d(TAG,"获取个人信息成功");
            PersonalInfo personalInfo=(PersonalInfo) rsp.getData();
            // Stored before updateUserInfo, so the saved copy is already current when the activity
            // is updated.
            PelvoVikAppUtils.saveUserInfo(personalInfo);
            getView().updateUserInfo(personalInfo);
        }
    }

    @Override
    public void onFailedAfter(int code, int error, String msg, Response rsp) {
        // Only a code-107 failure reaches base handling. A code-18 failure is just logged, and any
        // other code is ignored.
        if (code == 107) {
            LogUtils.d(TAG, "获取个人认证信息失败");
            super.onFailedAfter(code, error, msg, rsp);
        }else if(code==18){
            LogUtils.d(TAG,"获取个人信息失败");
        }
    }
}
