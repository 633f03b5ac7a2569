/*
 * Manages the bill screen: a paged bill list, a withdrawal-detail dialog for one bill, and opening
 * a post by id. getBill sets mCurrentPage before each request, and onFailedAfter rolls it back.
 * getArticleDetail records the requested post id, so the key-22 response navigates only if the
 * returned id matches.
 */
package net.landarex.club.person.presenter;

import android.text.TextUtils;

import net.kd.appcommonnetwork.bean.BillDetailInfo;
import net.kd.appcommonnetwork.bean.BillDetailInfoResult;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.kd.appcommonnetwork.bean.WithdrawSubsidiaryInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.BillActivity;

public class BillPresenter extends BasePresenter<BillActivity> {

    private static final String TAG = "BillPresenter";

    /**
     * Starts at 1, but getBill(true) resets it anyway; getBill(false) increments before
     * requesting, so the first load-more asks for page 2.
     */
    private int mCurrentPage = 1;

    @Override
    public void onSuccessAfter(int reqKey, Object tag, Response response) {
        super.onSuccessAfter(reqKey, tag, response);
        if (reqKey == 149) {
            LogUtils.d(TAG, "获取账单列表成功");
            BillDetailInfoResult data = (BillDetailInfoResult) response.getData();
            // No over state is set here; a null result or null records skips the view update but
            // still stops the refresh.
            if (data != null && data.getRecords() != null) {
                data.getRecords().size();
                getView().updateBillInfos(data.getRecords(), mCurrentPage == 1);
            }
            getView().stopRefresh();
        }

        if (reqKey == 135) {
            LogUtils.d(TAG, "获取账单明细成功");
            WithdrawSubsidiaryInfo data = (WithdrawSubsidiaryInfo) response.getData();
            getView().showWithdrawSubsidiaryDialog(data);
        }

        if (reqKey == 22) {
            LogUtils.d(TAG, "获取帖子详情成功");
            PostDetailInfo data = (PostDetailInfo) response.getData();
            // Only the most recent request may navigate: if post 5 and then post 8 are requested,
            // a late response for 5 no longer matches and is ignored.
            if (data.getId() == mNeedEnterArticleId) {
                getView().goToArticleViewNewActivity(data.getId(), data.getType());
            }
        }
    }

    @Override
    public void onFailedAfter(int reqKey, int errorCode, String msg, Response response) {
        // super runs for every failing key; only key 149 adds the page rollback.
        super.onFailedAfter(reqKey, errorCode, msg, response);
        if (reqKey == 149) {
            LogUtils.d(TAG, "获取账单列表失败");
            // stopRefresh ends both the refresh and the load-more indicator.
            getView().stopRefresh();
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
        }
    }

    /**
     * 获取账单
     * @param isRefresh true 刷新 false 加载更多
     */
    public void getBill(boolean isRefresh) {
        if (isRefresh) {
            mCurrentPage = 1;
        } else {
            mCurrentPage++;
        }
        subscribe(Api.queryBillList(10, mCurrentPage, this));
    }

    /**
     * 获取账单明细
     */
    public void getWithdrawSubsidiary(BillDetailInfo billDetailInfo) {
        // Bills without an id send no request.
        if (TextUtils.isEmpty(billDetailInfo.getBillId())) {
            return;
        }
        subscribe(Api.queryWithdrawSubsidiary(billDetailInfo.getBillId(), this));
    }

    private long mNeedEnterArticleId;
    public void getArticleDetail(long postId) {
        mNeedEnterArticleId = postId;
        subscribe(Api.getPostDetail(postId, this));
    }
}
