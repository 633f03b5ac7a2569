/*
 * Presenter for the recommended-follow screen. onSuccessAfter routes each network response to the
 * activity by its what code: 186 carries a page of authors, 40 and 41 carry a follow status, and
 * 184 carries manor task info. The 184 branch also keeps the task module and finish flag in MMKV
 * and sends a Do_Task event. followAuthor shows a loading dialog, then subscribes the follow
 * request.
 */
package net.landarex.club.manor.presenter;

import java.util.ArrayList;
import java.util.List;

import kd.net.commonkey.key.CommonTaskKey;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonevent.action.AppManorAction;
import net.kd.appcommonnetwork.bean.FansResponseInfo;
import net.kd.appcommonnetwork.bean.ManorTaskInfo;
import net.kd.appcommonnetwork.request.FollowUserRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.libraryevent.EventManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.manor.activity.ManorRecommendFollowActivity;
import net.landarex.club.manor.utils.ManorTaskManager;

public class ManorRecommendFollowPresenter extends BasePresenter<ManorRecommendFollowActivity> {
    private static final String TAG = "ManorRecommendFollowPresenter";

    @Override
    public void onSuccessAfter(int what, Object tag, Response response) {
        super.onSuccessAfter(what, tag, response);
        // Both the refresh and load-more indicators stop first, so whichever gesture started the
        // request ends either way.
        if (what == 186) {
            getView().stopRefresh();
            getView().stopLoadMore();
            List infoList = (List) response.getData();
            // A null or empty page marks the list as over but still passes an empty list on.
            // ManorTaskManager decides whether this is the first page, and the view gets that
            // flag.
            if (infoList == null || infoList.size() <= 0) {
                LogUtils.d(TAG, "没有更多加载");
                getView().setOverState(true);
                getView().updateAuthorsList(new ArrayList<>(), ManorTaskManager.INSTANCE.isFirstPage());
            } else {
                getView().updateAuthorsList(infoList, ManorTaskManager.INSTANCE.isFirstPage());
            }
        } else if (what == 40) {
            LogUtils.i(TAG, "关注用户成功");
            FansResponseInfo fansResponseInfo = (FansResponseInfo) response.getData();
            // Follow and unfollow are handled the same way: only the returned status reaches the
            // view.
            getView().updateFollowState(fansResponseInfo.getStatus());
        } else if (what == 41) {
            LogUtils.i(TAG, "取消关注用户成功");
            FansResponseInfo fansResponseInfo = (FansResponseInfo) response.getData();
            getView().updateFollowState(fansResponseInfo.getStatus());
        } else if (what == 184) {
            LogUtils.i(TAG, "获取庄园任务信息");
            ManorTaskInfo taskInfo = (ManorTaskInfo) response.getData();
            if (taskInfo == null) {
                // A null task body updates the window with null and both flags false. Nothing is
                // stored and no event is sent.
                getView().updateManorTaskWindow(null, false, false);
            } else {
                MMKVManager.put(CommonTaskKey.Module, taskInfo.getTaskModule());
                // The toast and the true third flag appear only when the server reports isOver 1
                // while the stored Is_Over is still 0. So a stored 0 followed by a response of 1
                // toasts once, and a stored 1 with a response of 1 does not.
                if (taskInfo.getIsOver() == 1) {
                    if (MMKVManager.getInt(CommonTaskKey.Is_Over) == 0) {
                        ToastUtils.showToast("已完成任务");
                        getView().updateManorTaskWindow(taskInfo, true, true);
                    } else {
                        getView().updateManorTaskWindow(taskInfo, true, false);
                    }
                } else {
                    getView().updateManorTaskWindow(taskInfo, true, false);
                }
                // The new finish flag is stored only after the comparison above, so that check
                // always sees the previous value. Then Do_Task is broadcast.
                MMKVManager.put(CommonTaskKey.Is_Over, taskInfo.getIsOver());
                EventManager.send(AppManorAction.Notify.Do_Task);
            }
        }
    }

    /**
     * 关注作者
     */
    public void followAuthor(long userId) {
        $(LoadingProxy.class).showLoadingDialog(false);
        FollowUserRequest request = new FollowUserRequest(userId, "net");
        subscribe(Api.followUser(request, this));
    }
}
