/*
 * Backs the recommend-follow screen. Single follow and unfollow requests go out through a per-row
 * callback that records the row in mRow before forwarding to this presenter's normal handlers. The
 * handlers then use mRow to update that row's follow status. Batch follow uses the presenter
 * directly and refreshes the whole screen. An "already followed" failure (code 116) is shown as
 * status 2 instead of an error.
 */
package net.landarex.club.main.presenter;

import java.util.List;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.FansResponseInfo;
import net.kd.appcommonnetwork.request.CancelFollowUserRequest;
import net.kd.appcommonnetwork.request.FollowUserRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.basenetwork.listener.OnNetWorkCallback;
import net.landarex.club.main.activity.RecommendFollowActivity;

public class RecommendFollowPresenter extends BasePresenter<RecommendFollowActivity> {
    private static final String TAG = "RecommendFollowPresenter";
    // The row of the follow request being answered: each request carries its own (forRow).
    private int mRow;

    public void followUser(long userId, int row){
        //显示等待对话框
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.followUser(new FollowUserRequest(userId,"net"),forRow(row)));
    }

    public void cancelFollowUser(long userId, int row){
        //显示等待框
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.cancelFollowUser(new CancelFollowUserRequest(userId,"net"),forRow(row)));
    }

    /** This presenter as the callback of one row's request: its answer comes back with that row. */
    private OnNetWorkCallback forRow(int row) {
        // Writing mRow just before forwarding ties each answer to its own row, even when several
        // requests overlap. The token-error path forwards without touching mRow.
        return new OnNetWorkCallback() {
            @Override
            public void onSuccess(int api, Object data, Response response) {
                mRow = row;
                RecommendFollowPresenter.this.onSuccess(api, data, response);
            }

            @Override
            public void onFailed(int api, int code, String msg, Response response) {
                mRow = row;
                RecommendFollowPresenter.this.onFailed(api, code, msg, response);
            }

            @Override
            public void onTokenError(int api, String msg, Response response) {
                RecommendFollowPresenter.this.onTokenError(api, msg, response);
            }
        };
    }

    public void batchFollowUsers(List<Integer> userIds) {
        //显示等待框
        $(LoadingProxy.class).showLoadingDialog(false);
        // The batch request bypasses forRow, so mRow keeps whatever the last single request set
        // and is not read for code 217.
        subscribe(Api.batchFollowUsers(userIds, this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object extraData, Response response) {
        super.onSuccessAfter(requestCode, extraData, response);
        if (requestCode == 40) {
            LogUtils.d(TAG, "关注用户成功");
            FansResponseInfo fansResponseInfo = (FansResponseInfo) response.getData();
            /*获取返回的关注状态*/
            getView().updateFollowStatus(mRow, fansResponseInfo.getStatus());
        } else if (requestCode == 41) {
            LogUtils.d(TAG, "取消关注用户成功");
            FansResponseInfo fansResponseInfo = (FansResponseInfo) response.getData();
            getView().updateFollowStatus(mRow, fansResponseInfo.getStatus());

        } else if (requestCode == 217) {
            LogUtils.d(TAG, "批量关注成功");
            getView().updateBatchFollow();
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int code, String errorMsg, Response response) {
        if (requestCode == 40) {
            LogUtils.d(TAG, "关注用户失败");
            //已关注情况
            if (code == 116) {
                //隐藏等待对话框
                $(LoadingProxy.class).closeLoadingDialog();
                getView().updateFollowStatus(mRow, 2);
            } else {
                super.onFailedAfter(requestCode, code, errorMsg, response);
            }
        } else if (requestCode == 41){
            //取消关注失败
            super.onFailedAfter(requestCode, code, errorMsg, response);
            LogUtils.d(TAG, "关注用户失败");
        } else if (requestCode == 217) {
            // Failures with request codes other than 40, 41 and 217 get no handling at all, not
            // even the default.
            super.onFailedAfter(requestCode, code, errorMsg, response);
            LogUtils.d(TAG, "批量关注失败");
        }
    }

}
