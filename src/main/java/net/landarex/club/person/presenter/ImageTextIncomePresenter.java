/*
 * Supplies ImageTextIncomeActivity with two things: a paged list of SingleWordIncomeInfo records,
 * 20 per page, and an income overview. refreshSingleWordIncome resets mCurrPage to 1 and
 * getNextSingleWordIncome advances it, and both request through getSingleWordIncome.
 * getIncomeOverview runs on its own. Replies are told apart by code: 187 for the list and 188 for
 * the overview.
 */
package net.landarex.club.person.presenter;

import java.util.List;

import net.kd.appcommonnetwork.bean.ImageTextIncomeOverviewInfo;
import net.kd.appcommonnetwork.bean.SingleWordIncomeInfo;
import net.kd.appcommonnetwork.bean.SingleWordListIncome;
import net.kd.appcommonnetwork.request.SingleWordsIncomeRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.ImageTextIncomeActivity;

public class ImageTextIncomePresenter extends BasePresenter<ImageTextIncomeActivity> {
    private static final String TAG = "ImageTextIncomePresenter";

    /**
     * Stays 0 until refreshSingleWordIncome sets it to 1.
     */
    private int mCurrPage;

    public void refreshSingleWordIncome(){
        mCurrPage = 1;
        getSingleWordIncome();
    }

    public void getSingleWordIncome() {
        // The page size 20L here must match the 20 in onSuccessAfter that decides when paging
        // stops.
        SingleWordsIncomeRequest wordsIncomeRequest = new SingleWordsIncomeRequest("", "", 20L, mCurrPage);
        subscribe(Api.getSingleWordIncome(wordsIncomeRequest, this));
    }

    public void getNextSingleWordIncome(){
        mCurrPage++;
        getSingleWordIncome();
    }

    public void getIncomeOverview() {
        subscribe(Api.getImageTextIncomeOverview(this));
    }

    @Override
    public void onSuccessAfter(int code, Object msg, Response rsp) {
        super.onSuccessAfter(code, msg, rsp);
        if (code == 187) {
            LogUtils.d(TAG, "获取单篇图文列表成功");
            getView().stopLoadMore();
            getView().stopRefresh();
            List<SingleWordIncomeInfo> infoList = ((SingleWordListIncome) rsp.getData()).getRecords();
            // A short page disables load-more. For example, 12 records on page 2 go to the
            // activity with the first-page flag false, and no further page is offered.
            if (infoList.size() < 20){
                getView().disableLoadMore();
            }
            getView().updateSingleIncomeList(infoList, mCurrPage == 1);
        } else if (code == 188) {
            LogUtils.d(TAG, "获取图文概览成功");
            ImageTextIncomeOverviewInfo info = (ImageTextIncomeOverviewInfo) rsp.getData();
            getView().updateIncomeOverview(info);
        }
    }

    @Override
    public void onFailedAfter(int code, int error, String msg, Response rsp) {
        // Base failure handling runs for every code. For 187 the failed page is also given back,
        // so a failure on page 4 leaves 3.
        super.onFailedAfter(code, error, msg, rsp);
        if (code == 187) {
            LogUtils.d(TAG, "获取单篇图文列表失败");
            if (mCurrPage > 1) {
                mCurrPage--;
            }
            getView().stopLoadMore();
            getView().stopRefresh();
        } else if (code == 188) {
            LogUtils.d(TAG, "获取图文概览失败");
        }
    }
}
