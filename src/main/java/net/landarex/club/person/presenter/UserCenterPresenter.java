/*
 * Feeds UserCenterActivity from three independent requests: personal info for a user id, creator
 * income figures, and the draft count. onSuccessAfter routes by request code (18, 190 or 224) to
 * the matching view update. Personal info is also stored through PelvoVikAppUtils.saveUserInfo
 * before the view sees it. Failures always go to the base presenter first, with a log line for
 * codes 18 and 190.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.bean.UserCreateIncomeInfo;
import net.kd.appcommonnetwork.request.GetMyInfoRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.activity.UserCenterActivity;

/**
 * 个人主页
 */
public class UserCenterPresenter extends BasePresenter<UserCenterActivity> {

    private static final String TAG = "UserCenterPresenter";

    public void getPersonInfo(long userId) {
        subscribe(Api.getPersonalInfo(new GetMyInfoRequest("net",userId),this));
    }

    public void getIncome() {
        subscribe(Api.getUserCreateIncome(this));
    }

    public void getDraftCount() {
        subscribe(Api.getDraftCount(this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object tag, Response response) {
        super.onSuccessAfter(requestCode, tag, response);
        // 18: personal info; 190: create income; 224: draft count
        if (requestCode == 18) {
            LogUtils.d(TAG, "获取个人信息成功");
            PersonalInfo personalInfo = (PersonalInfo) response.getData();
            // The info is stored before updateUserInfo, so the saved copy is current by the time
            // the view updates.
            PelvoVikAppUtils.saveUserInfo(personalInfo);
            getView().updateUserInfo(personalInfo);
        } else if (requestCode == 190) {
            LogUtils.d(TAG, "获取创作首页总浏览量等信息成功");
            UserCreateIncomeInfo incomeInfo = (UserCreateIncomeInfo) response.getData();
            getView().updateIncome(incomeInfo);
        } else if (requestCode == 224) {
            LogUtils.d(TAG,"获取草稿箱数量成功");
            // The count arrives as a Double and is truncated to int for the dialog, so 3.0 becomes
            // 3. A null value would throw on unboxing.
            double draftCount = (Double) response.getData();
            getView().showSendPostDialog((int) draftCount);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String msg, Response response) {
        super.onFailedAfter(requestCode, errorCode, msg, response);
        if (requestCode == 18) {
            LogUtils.d(TAG, "获取个人信息失败");
        } else if (requestCode == 190) {
            LogUtils.d(TAG, "获取创作首页总浏览量等信息失败");
        }
    }
}
