/*
 * Loads a user's fan list page by page and follows or unfollows users shown in it. mCurrPage is
 * shared by reloadList, which sets it to 1, and getNextFans, which raises it before fetching. A
 * failed page fetch lowers it again, so the next try asks for the same page. List results (code
 * 62) stop refresh and load-more and pass the items to the fragment with a page-1 flag. Follow
 * (40) and unfollow (41) results push the server's status to the fragment.
 */
package net.landarex.club.person.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.FansResponseInfo;
import net.kd.appcommonnetwork.request.CancelFollowUserRequest;
import net.kd.appcommonnetwork.request.FollowUserRequest;
import net.kd.appcommonnetwork.request.QueryFansRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.fragment.FansFragment;

public class FansPresenter extends BasePresenter<FansFragment> {
    private static final String TAG = "FansPresenter";

    /**
     * Current page, 1 after reloadList; it is 0 until then, so getFans called before any reload
     * requests page 0.
     */
    private int mCurrPage;

    public void getFans(long userId) {
        // Page size is fixed at 10 and the "net" string is passed as given.
        subscribe(Api.queryFans(new QueryFansRequest(10, mCurrPage, "net", userId), FansPresenter.this));
    }

    public void reloadList(long userId) {
        mCurrPage = 1;
        getFans(userId);
    }

    public void getNextFans(long userId) {
        mCurrPage++;
        getFans(userId);
    }

    public void followUser(long userId) {
        // 加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.followUser(new FollowUserRequest(userId, "net"), FansPresenter.this));
    }

    public void cancelFollowUser(long userId) {
        // 加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.cancelFollowUser(new CancelFollowUserRequest(userId, "net"), FansPresenter.this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object requestBeanTag, Response response) {
        super.onSuccessAfter(requestCode, requestBeanTag, response);
        if(requestCode == 62) {
            LogUtils.d(TAG, "获取粉丝列表成功");
            // 先停止刷新
            getView().stopRefresh();
            // 停止加载更多
            getView().stopLoadMore();
            List responseInfo = (List) response.getData();
            // An empty or missing page marks the list as finished and still calls
            // updateContentList with an empty list, so the fragment gets the page-1 flag even with
            // nothing to show.
            if (responseInfo == null || responseInfo.size() <= 0) {
                LogUtils.d(TAG, "没有更多加载");
                getView().setOverState(true);
                ((FansFragment) getView()).updateContentList(new ArrayList<>(), mCurrPage == 1);
                return;
            }
            ((FansFragment) getView()).updateContentList(responseInfo, mCurrPage == 1);
        } else if(requestCode == 40) {
            LogUtils.d(TAG, "关注用户成功");
            FansResponseInfo followResponseInfo = (FansResponseInfo) response.getData();
            // The view shows the status the server returns in FansResponseInfo, not a locally
            // assumed one.
            getView().updateFansStatus(followResponseInfo.getStatus());
        } else if(requestCode == 41) {
            LogUtils.d(TAG, "取消关注用户成功");
            FansResponseInfo followResponseInfo = (FansResponseInfo) response.getData();
            getView().updateFansStatus(followResponseInfo.getStatus());
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMessage, Response response) {
        if(requestCode == 62) {
            LogUtils.d(TAG, "查询粉丝列表失败");
            getView().stopRefresh();
            // 停止加载更多
            getView().stopLoadMore();
            // Error 321 is handled like an empty page: the page number is kept and the base
            // failure handling is skipped.
            if(errorCode == 321) {
                ((FansFragment) getView()).updateContentList(new ArrayList<>(), mCurrPage == 1);
                getView().setOverState(true);
            } else {
                // Example: getNextFans moved the page from 2 to 3 and the fetch failed, so it
                // drops back to 2 and the next load-more asks for 3 again; page 1 is never
                // lowered.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            }
        } else if(requestCode == 40) {
            LogUtils.d(TAG, "关注用户失败");
            // Error 116 on follow closes the dialog and sets status 2 directly instead of taking
            // the base failure path.
            if(errorCode == 116) {
                $(LoadingProxy.class).closeLoadingDialog();
                getView().updateFansStatus(2);
            } else {
                super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            }
        } else if(requestCode == 41) {
            super.onFailedAfter(requestCode, errorCode, errorMessage, response);
            LogUtils.d(TAG, "取消关注用户失败");
        }
    }

}
