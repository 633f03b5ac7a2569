/*
 * Loads the list of users someone follows page by page and follows or unfollows them from it.
 * mCurrPage is set to 1 by reloadList and raised by getNextFans before each fetch of ten items. A
 * failed fetch lowers it again so the same page is retried. List results (code 63) stop refresh
 * and load-more and pass the items with a page-1 flag. Follow (40) and unfollow (41) results
 * update the fragment's follow status from the server's reply.
 */
package net.landarex.club.person.presenter;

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
import net.landarex.club.person.fragment.FollowFragment;

/**
 * 关注
 */
public class FollowPresenter extends BasePresenter<FollowFragment> {
    private static final String TAG = "FollowPresenter";

    /**
     * Current page, 1 after reloadList; it is 0 until then, so getFollows called before any reload
     * requests page 0.
     */
    private int mCurrPage;

    public void getFollows(long userId) {
        // Page size is fixed at 10 and the "net" string is passed as given.
        subscribe(Api.queryFollows(new QueryFollowRequest(10, mCurrPage, "net", userId), FollowPresenter.this));
    }

    public void reloadList(long userId) {
        mCurrPage = 1;
        getFollows(userId);
    }

    /**
     * Advances to the next page of followed users; despite its name it calls getFollows.
     */
    public void getNextFans(long userId) {
        mCurrPage++;
        getFollows(userId);
    }

    public void followUser(long userId) {
        // 加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.followUser(new FollowUserRequest(userId, "net"), FollowPresenter.this));
    }

    public void cancelFollowUser(long userId) {
        // 加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.cancelFollowUser(new CancelFollowUserRequest(userId, "net"), FollowPresenter.this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object requestBeanTag, Response response) {
        super.onSuccessAfter(requestCode, requestBeanTag, response);
        if(requestCode == 63) {
            LogUtils.d(TAG, "获取关注列表成功");
            // 先停止刷新
            getView().stopRefresh();
            // 停止加载更多
            getView().stopLoadMore();
            List responseInfo = (List) response.getData();
            // An empty or missing page marks the list as finished and still calls
            // updateContentList with an empty list and the page-1 flag.
            if (responseInfo == null || responseInfo.size() <= 0) {
                LogUtils.d(TAG, "没有更多加载");
                getView().setOverState(true);
                ((FollowFragment) getView()).updateContentList(new ArrayList<>(), mCurrPage == 1);
                return;
            }
            ((FollowFragment) getView()).updateContentList(responseInfo, mCurrPage == 1);
        } else if(requestCode == 40) {
            LogUtils.d(TAG, "关注用户成功");
            FansResponseInfo followResponseInfo = (FansResponseInfo) response.getData();
            // The follow state shown comes from the status the server returns in FansResponseInfo.
            getView().updateFollowStatus(followResponseInfo.getStatus());
        } else if(requestCode == 41) {
            LogUtils.d(TAG, "取消关注用户成功");
            FansResponseInfo followResponseInfo = (FansResponseInfo) response.getData();
            getView().updateFollowStatus(followResponseInfo.getStatus());
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMessage, Response response) {
        if(requestCode == 63) {
            LogUtils.d(TAG, "获取关注列表失败");
            getView().stopRefresh();
            // 停止加载更多
            getView().stopLoadMore();
            // Error 321 counts as an empty page: the page number is kept and the base failure
            // handling is skipped.
            if(errorCode == 321) {
                ((FollowFragment) getView()).updateContentList(new ArrayList<>(), mCurrPage == 1);
                getView().setOverState(true);
            } else {
                // Example: a failed fetch of page 3 steps back to 2 so the next load-more asks for
                // 3 again; page 1 is never lowered.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            }
        } else if(requestCode == 40) {
            LogUtils.d(TAG, "关注用户失败");
            // Error 116 on follow closes the dialog and sets follow status 2 directly rather than
            // using the base failure path.
            if(errorCode == 116) {
                $(LoadingProxy.class).closeLoadingDialog();
                getView().updateFollowStatus(2);
            } else {
                super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            }
        } else if(requestCode == 41) {
            // Unfollow failures go straight to the base handler; no local status is changed.
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            LogUtils.d(TAG, "关注用户失败");
        }
    }

}
