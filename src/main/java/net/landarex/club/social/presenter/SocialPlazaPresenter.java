/*
 * Loads the social plaza screen's data: the personal info used for the VIP state, the total and
 * online user counts, and the list of plaza entries. Each load is a single request. Its result
 * comes back through onSuccessAfter, which branches on the request code and pushes the result to
 * the fragment.
 */
package net.landarex.club.social.presenter;

import java.util.Iterator;
import java.util.List;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.bean.SocialSquareInfo;
import net.kd.appcommonnetwork.bean.TotalUserCountInfo;
import net.kd.appcommonnetwork.request.GetMyInfoRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.social.fragment.SocialPlazaFragment;

public class SocialPlazaPresenter extends BasePresenter<SocialPlazaFragment> {

    //TAG
    private static final String TAG = "SocialPlazaPresenter";

    public void getPersonInfo() {
        //查询个人信息
        subscribe(Api.getPersonalInfo(
                new GetMyInfoRequest("net", MMKVManager.getLong(CommonUserKey.Id)), this));
    }

    /**
     * 获取总用户数和在线用户数
     */
    public void getTotalUserCount() {
        subscribe(Api.getTotalUserCount(this));
    }

    public void querySocialSquareList() {
        subscribe(Api.querySocialSquareList(1L, this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object tag, Response response) {
        super.onSuccessAfter(requestCode, tag, response);
        if (89 == requestCode) {
            LogUtils.d(TAG, "获取总的用户数成功");
            TotalUserCountInfo info = (TotalUserCountInfo) response.getData();
            LogUtils.d(TAG, "总用户数:" + info.getTotal());
            getView().updateUserCount(info.getTotal(), info.getOnline());
        } else if (requestCode == 125) {
            LogUtils.d(TAG, "查询社区广场列表成功");
            List<SocialSquareInfo> socialSquareInfos = (List<SocialSquareInfo>) response.getData();
            // Entries whose total count is 0 are removed in place through the iterator, which
            // avoids a ConcurrentModificationException. For totals [3, 0, 5] the view gets the
            // first and third entries. A null list is passed on as null.
            if (socialSquareInfos != null && socialSquareInfos.size() > 0) {
                Iterator<SocialSquareInfo> iterator = socialSquareInfos.iterator();
                while (iterator.hasNext()) {
                    SocialSquareInfo socialSquareInfo = iterator.next();
                    if (socialSquareInfo.getTotalNum() == 0) {
                        iterator.remove();
                    }
                }
            }

            getView().updateSocialSquareList(socialSquareInfos);
        } else if (requestCode == 18) {
            LogUtils.d(TAG, "获取用户信息成功");
            LogUtils.d(TAG, "getExpireTime= " + MMKVManager.getParcelable(CommonUserKey.Info,
                    UserInfo.class).getExpireTime());
            // The personal info is read from the request tag, not from the response data.
            PersonalInfo info1 = (PersonalInfo) tag;
            // The cached UserInfo gets the new expire time and is written back to MMKV, so later
            // reads see the same value the view is given.
            UserInfo info = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
            info.setExpireTime(info1.getExpireTime());
            MMKVManager.putParcelable(CommonUserKey.Info, info);
            getView().updateVIPState(info.getExpireTime());
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMessage, Response response) {
        if (requestCode == 18) {
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            LogUtils.d(TAG, "获取个人信息失败");
        } else if (requestCode == 125) {
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            // A failed plaza list also closes the fragment's loading indicator. The other failures
            // only reach the base handling.
            getView().closeLoading();
            LogUtils.d(TAG, "查询社区广场列表失败");
        } else {
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
        }
    }
}
