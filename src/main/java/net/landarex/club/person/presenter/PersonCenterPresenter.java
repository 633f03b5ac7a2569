/*
 * Backs the personal center activity. It sends requests for a user's profile, following and
 * unfollowing, blacklist changes and checks, reporting, and the draft count, and routes each
 * result by its request id in onSuccessAfter and onFailedAfter. Successes update the view, save
 * profile data through PelvoVikAppUtils, or show a toast. Most failures log and pass to the base
 * handler, but code 103 on the profile request and code 116 on follow are handled in place.
 * followUser and cancelFollowUser show a loading dialog before sending, and those two special
 * failure branches close it themselves.
 */
package net.landarex.club.person.presenter;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.FansResponseInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.request.CancelFollowUserRequest;
import net.kd.appcommonnetwork.request.FollowUserRequest;
import net.kd.appcommonnetwork.request.GetMyInfoRequest;
import net.kd.appcommonnetwork.request.ReportUserRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.activity.PersonCenterActivity;

/**
 * 介绍: 个人中心页面Presenter
 */
public class PersonCenterPresenter extends BasePresenter<PersonCenterActivity> {
    private static final String TAG = "PersonCenterPresenter";
    // 用户ID
    private long mUserId;
    // 我的帖子类型
    private final int TYPE_POST = 1;
    // 文章帖子类型
    private final int TYPE_ARTICLE = 2;
    // 视频帖子类型
    private final int TYPE_VIDEO = 3;
    // 帖子的分页页码
    private int mCurrPersonPostPage;
    // 回帖分页页码
    private int mCurrPersonReplyPage;
    // 文章的分页页码
    private int mCurrArticlePage;
    // 视频分页页码
    private int mCurrVideoPage;


    public void setUserId(long userId) {
        this.mUserId = userId;
    }

    /**
     * 获取个人信息
     *
     * @param userId
     */
    public void getPersonInfo(long userId) {
        // The request carries the fixed string "net" together with the given numeric id.
        subscribe(Api.getPersonalInfo(new GetMyInfoRequest("net", userId), this));
    }

    /**
     * 举报用户
     *
     * @param userId
     * @param reason
     * @param invitationId
     * @param reportedId
     */
    public void reportUser(String userId, String reason, int invitationId, long reportedId) {
        // All four arguments go into a single ReportUserRequest.
        subscribe(Api.reportUser(new ReportUserRequest(userId, reason, invitationId,
                reportedId), this));
    }

    /**
     * 获取用户是否被加入黑名单
     *
     * @param userId
     */
    public void getUserIsBlocked(String userId) {
        subscribe(Api.getUserIsBlocked(userId, this));
    }

    /**
     * 将当前加入黑名单列表
     *
     * @param userId
     */
    public void getAddUserBlacklist(String userId) {
        subscribe(Api.getAddUserBlacklist(userId, this));
    }

    /**
     * 将用户移出黑名单列表
     *
     * @param userId
     */
    public void getRemoveUserBlacklist(String userId) {
        subscribe(Api.getRemoveUserBlacklist(userId, this));
    }

    /**
     * 获取用户是否将自己加入黑名单
     *
     * @param userId
     */
    public void getMeIsBlocked(String userId) {
        subscribe(Api.getMeIsBlocked(userId, this));
    }

    /**
     * 关注作者
     *
     * @param userId
     */
    public void followUser(long userId) {
        // The loading dialog opens before the request. If the follow fails with code 116,
        // onFailedAfter closes it before updating the view.
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.followUser(new FollowUserRequest(userId, "net"), this));
    }

    /**
     * 取消关注作者
     *
     * @param userId
     */
    public void cancelFollowUser(long userId) {
        // Shows the same loading dialog as followUser and builds its request with the same fixed
        // "net" value.
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.cancelFollowUser(new CancelFollowUserRequest(userId,
                "net"), this));
    }

    /**
     * 获取草稿箱数量
     */
    public void getDraftCount() {
        subscribe(Api.getDraftCount(this));
    }

    @Override
    public void onSuccessAfter(int what, Object obj, Response response) {
        // The base handler runs first for every id, then the branch for that id.
        super.onSuccessAfter(what, obj, response);
        if (what == 18) {
            // 获取个人信息成功
            LogUtils.d(TAG, "获取个人信息成功");
            // The profile is saved through PelvoVikAppUtils first, then the same object is passed
            // to the view.
            PersonalInfo personalInfo = (PersonalInfo) response.getData();
            PelvoVikAppUtils.saveUserInfo(personalInfo);
            getView().updateUserInfo(personalInfo);

        } else if (what == 40) {
            // 关注作者成功
            LogUtils.d(TAG, "关注作者成功");
            // The status from the follow result and the result object both go to
            // updateFollowState, followed by updatePersonInfo.
            FansResponseInfo fansResponseInfo = (FansResponseInfo) response.getData();
            getView().updateFollowState(fansResponseInfo.getStatus(), fansResponseInfo);
            getView().updatePersonInfo();


        } else if (what == 41) {
            // 取消关注作者成功
            LogUtils.d(TAG, "取消关注作者成功");
            // Unfollow uses the same two view calls as follow. The new state comes from the status
            // in the response, not from a value set locally.
            FansResponseInfo fansResponseInfo = (FansResponseInfo) response.getData();
            getView().updateFollowState(fansResponseInfo.getStatus(), fansResponseInfo);
            getView().updatePersonInfo();

        } else if (what == 42) {
            // 查询用户状态成功
            LogUtils.d(TAG, "查询用户状态成功");
        } else if (what == 108) {
            LogUtils.d(TAG, "将用户拉入黑名单成功");
            // Adding to and removing from the blacklist set the view's block status directly to
            // true or false, with no follow-up query.
            getView().updateBlockStatus(true);
        } else if (what == 109) {
            LogUtils.d(TAG, "将用户移出黑名单成功");
            getView().updateBlockStatus(false);
        } else if (what == 110) {
            LogUtils.d(TAG, "查询用户是否被拉黑成功");
            // The payload is cast to Boolean and unboxed into the status shown by the view.
            boolean isBlocked = (Boolean) response.getData();
            getView().updateBlockStatus(isBlocked);
        } else if (what == 115) {
            LogUtils.d(TAG, "查询自己是否被对方拉黑成功");
            ((Boolean) response.getData()).booleanValue();
        } else if (what == 118) {
            // 举报用户成功
            LogUtils.d(TAG, "举报用户成功");
            ToastUtils.showToast(R.string.person_report_user_tip);
        } else if (what == 224) {
            LogUtils.d(TAG, "获取草稿箱数量成功");
            // The count arrives as a Double and is truncated to int, e.g. 3.0 becomes 3, before it
            // reaches showSendPostDialog.
            double countData = (Double) response.getData();
            int resultCount = (int) countData;
            getView().showSendPostDialog(resultCount);
        }
    }

    @Override
    public void onFailedAfter(int what, int code, String errMsg, Response response) {
        if (what == 18) {
            // 获取个人信息失败
            LogUtils.d(TAG, "获取个人信息失败");
            // Code 103 replaces the base handling. The loading dialog is closed and errMsg from
            // the server is shown in the account-not-exist dialog.
            if (code == 103) {
                // 帐号不存在
                $(LoadingProxy.class).closeLoadingDialog();
                getView().showAccountNotExistDialog(errMsg);
            } else {
                super.onFailedAfter(what, code, errMsg, response);
            }
        } else if (what == 40) {
            // 关注作者失败
            LogUtils.d(TAG, "关注作者失败");
            // Code 116 is not reported as an error. The loading dialog closes and the view gets
            // follow state 1 with a null result object.
            if (code == 116) {
                // 已经关注过用户
                $(LoadingProxy.class).closeLoadingDialog();
                getView().updateFollowState(1, null);
            } else {
                super.onFailedAfter(what, code, errMsg, response);
            }
        } else if (what == 41) {
            // Here the base handler runs before the log line, the reverse of the other branches.
            super.onFailedAfter(what, code, errMsg, response);
            // 取消关注作者失败
            LogUtils.d(TAG, "取消关注作者失败");
        } else if (what == 42) {
            super.onFailedAfter(what, code, errMsg, response);
            // 查询用户状态失败
            LogUtils.d(TAG, "查询用户状态失败");
        } else if (what == 108) {
            LogUtils.d(TAG, "将用户拉入黑名单失败");
            super.onFailedAfter(what, code, errMsg, response);
        } else if (what == 109) {
            LogUtils.d(TAG, "将用户移出黑名单失败");
            super.onFailedAfter(what, code, errMsg, response);
        } else if (what == 110) {
            LogUtils.d(TAG, "查询用户是否被拉黑失败");
            super.onFailedAfter(what, code, errMsg, response);
        } else if (what == 115) {
            LogUtils.d(TAG, "查询自己是否被对方拉黑失败");
            super.onFailedAfter(what, code, errMsg, response);
        } else if (what == 118) {
            // 举报用户失败
            LogUtils.d(TAG, "举报用户失败");
            super.onFailedAfter(what, code, errMsg, response);
        } else {
            // Report failures log and then reach the base handler. Every unlisted request id
            // falls through to it.
            super.onFailedAfter(what, code, errMsg, response);
        }
    }
}
