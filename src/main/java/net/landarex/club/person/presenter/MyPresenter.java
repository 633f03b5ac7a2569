/*
 * Fetches the signed-in user's personal info and the total unread count for the fragment.
 * getMyInfo reads the cached UserInfo from MMKV under CommonUserKey.Info and sends a request only
 * when that exists. The code-18 response is stored through PelvoVikAppUtils.saveUserInfo before
 * the view gets it. The code-73 response is an int count passed straight to the view. Every
 * failure reaches the base handler.
 */
package net.landarex.club.person.presenter;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.request.GetMyInfoRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.fragment.MyFragment;

public class MyPresenter extends BasePresenter<MyFragment> {

    private static final String TAG = "MyPresenter";

    //获取个人信息
    public void getMyInfo() {
        UserInfo info = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        // With no cached user, no request goes out and the view receives no callback.
        if (info == null) {
            return;
        }
        // The cached user's id is what selects whose info is fetched.
        GetMyInfoRequest request = new GetMyInfoRequest("net", info.getId());
        subscribe(Api.getPersonalInfo(request, this));
    }

    //获取所有的未读条数
    public void getAllUnReadCount() {
        subscribe(Api.getAllUnReadCount(this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object data, Response response) {
        super.onSuccessAfter(requestCode, data, response);
        if (requestCode == 18) {
            LogUtils.d(TAG, "获取个人信息成功");
            PersonalInfo personalInfo = (PersonalInfo) response.getData();
            PelvoVikAppUtils.saveUserInfo(personalInfo);
            getView().updateMyInfo(personalInfo);
        } else if (requestCode == 73) {
            LogUtils.d(TAG, "获取所有未读条数成功");
            // The data is cast to Integer and unboxed to int before reaching the view.
            int count = (int) response.getData();
            getView().updateAllUnReadCount(count);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMsg, Response response) {
        // All three branches call the superclass; the 18 and 73 branches add only a log line.
        if (requestCode == 18) {
            LogUtils.d(TAG, "获取个人信息失败");
            super.onFailedAfter(requestCode, errorCode, errorMsg, response);
        } else if (requestCode == 73) {
            super.onFailedAfter(requestCode, errorCode, errorMsg, response);
            LogUtils.d(TAG, "获取所有条数失败");
        } else {
            super.onFailedAfter(requestCode, errorCode, errorMsg, response);
        }
    }
}
