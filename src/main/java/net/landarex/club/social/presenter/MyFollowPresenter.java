/*
 * Loads the user's follow list one page at a time and sends follow and unfollow requests, pushing
 * the results to the activity. A single page counter, set by reloadList and raised by
 * getNextFollows, feeds getFollows. Replies come back through onSuccessAfter and onFailedAfter by
 * request code. On a failure other than "no more data", the counter is stepped back so the same
 * page can be asked for again.
 */
package net.landarex.club.social.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.FansResponseInfo;
import net.kd.appcommonnetwork.request.CancelFollowUserRequest;
import net.kd.appcommonnetwork.request.FollowUserRequest;
import net.kd.appcommonnetwork.request.QueryFollowRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.social.activity.MyFollowActivity;

public class MyFollowPresenter extends BasePresenter<MyFollowActivity> {
    private static final String TAG = "MyFollowPresenter";
    /**
     * 当前页码
     */
    private int mCurrPage;

    /**
     * 获取关注列表
     *
     * @param userId 用户id
     */
    public void getFollows(long userId) {
        subscribe(Api.queryFollows(new QueryFollowRequest(10, mCurrPage,
                "net", userId), this));
    }

    /**
     * 重新加载用户的关注列表
     *
     * @param userId 用户id
     */
    public void reloadList(long userId) {
        mCurrPage = 1;
        getFollows(userId);
    }

    /**
     * 获取下一页关注列表
     *
     * @param userId 用户id
     */
    public void getNextFollows(long userId) {
        mCurrPage++;
        getFollows(userId);
    }

    /**
     * 关注
     *
     * @param userId 用户id
     */
    public void followUser(long userId) {
        //显示加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.followUser(new FollowUserRequest(userId, "net"), this));
    }


    /**
     * 取消关注
     *
     * @param userId 用户id
     */
    public void cancelFollowUser(long userId) {
        //显示加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.cancelFollowUser(new CancelFollowUserRequest(userId,
                "net"), this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object keyTag, Response response) {
        super.onSuccessAfter(requestCode, keyTag, response);
        // Refresh and load-more are stopped for every list reply; an empty or null list ends
        // paging and still calls the view, so page 1 can be shown empty.
        if (requestCode == 63) {//查询关注列表
            LogUtils.d(TAG, "获取关注列表成功");
            getView().stopRefresh();
            getView().stopLoadMore();
            List fansInfoList = (List) response.getData();
            if (fansInfoList != null && fansInfoList.size() > 0) {
                getView().updateContentList(fansInfoList, mCurrPage == 1);
            } else {
                LogUtils.d(TAG, "没有更多加载");
                //设置全部加载完成
                getView().setOverState(true);
                //更新加载数据
                getView().updateContentList(new ArrayList<>(), mCurrPage == 1);
            }
        } else if (requestCode == 40) {//关注成功
            LogUtils.d(TAG, "关注用户成功");
            FansResponseInfo fansResponseInfo = (FansResponseInfo) response.getData();
            // The activity receives the status the server returns rather than a value computed
            // here.
            getView().updateFollowStatus(fansResponseInfo.getStatus());
        } else if (requestCode == 41) {//取消关注成功
            LogUtils.d(TAG, "取消关注用户成功");
            FansResponseInfo fansResponseInfo = (FansResponseInfo) response.getData();
            getView().updateFollowStatus(fansResponseInfo.getStatus());
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String msg, Response response) {
        if (requestCode == 63) {//查询关注列表失败
            LogUtils.d(TAG, "获取关注列表失败");
            getView().stopRefresh();
            getView().stopLoadMore();
            // Error 321, marked as no more data, is treated like an empty success.
            if (errorCode == 321) {//没有更多数据了
                //更新为空数据
                getView().updateContentList(new ArrayList<>(), mCurrPage == 1);
                //设置全部加载完成
                getView().setOverState(true);
            } else {
                // Steps the page back after a failed load so the next getNextFollows asks for it
                // again. Example: page 3 fails, the counter returns to 2, and the next call asks
                // for 3 once more. Page 1 is never lowered to 0.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                super.onFailedAfter(requestCode, errorCode, msg, response);
            }
        } else if (requestCode == 40) {//关注失败
            LogUtils.d(TAG, "关注用户失败");
            if (errorCode == 116) {
                //关闭加载框
                $(LoadingProxy.class).closeLoadingDialog();
                // For error 116 the dialog is closed and status 2 is pushed to the activity
                // instead of using the base handling.
                getView().updateFollowStatus(2);
            } else {
                super.onFailedAfter(requestCode, errorCode, msg, response);
            }
        } else if (requestCode == 41) {
            super.onFailedAfter(requestCode, errorCode, msg, response);
            LogUtils.d(TAG, "关注用户失败");
        }
    }
}
