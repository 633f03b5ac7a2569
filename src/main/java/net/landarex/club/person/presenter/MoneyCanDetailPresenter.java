/*
 * Pages through a list fetched with Api.getMoneyCanBill, ten rows per request, and passes each
 * page to the activity. reloadList sets the page counter to 1 and getNextPageList advances it.
 * Both go through getCurrPageList, so mCurrPage is the state shared between the request side and
 * the callbacks. On request code 194 the callbacks stop the view's refresh and load-more
 * indicators. On success they also hand over the records with a flag that is true only for page 1.
 */
package net.landarex.club.person.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommonnetwork.bean.PageDataInfo;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.MoneyCanDetailActivity;

public class MoneyCanDetailPresenter extends BasePresenter<MoneyCanDetailActivity> {

    /**
     * Page size sent with every request from this presenter.
     */
    private final int PAGE_SIZE = 10;

    private static final String TAG = "CatFoodDetailPresenter";

    //当前页码
    private int mCurrPage;

    //查询第一页
    public void reloadList() {
        // Reset before the request, because the callback compares mCurrPage to 1 when it hands the
        // result to the view.
        mCurrPage = 1;
        getCurrPageList();
    }

    //查询当前页
    private void getCurrPageList() {
        subscribe(Api.getMoneyCanBill(PAGE_SIZE, mCurrPage, this));
    }

    //查询下一页
    public void getNextPageList() {
        // Incremented before the request goes out; onFailedAfter steps it back, so a retry asks
        // for the same page again.
        mCurrPage++;
        getCurrPageList();
    }

    @Override
    public void onSuccessAfter(int requestCode, Object data, Response response) {
        super.onSuccessAfter(requestCode, data, response);
        if (requestCode == 194) {
            getView().stopLoadMore();
            getView().stopRefresh();
            LogUtils.d(TAG, "获取罐头明细成功");
            PageDataInfo dataInfo = (PageDataInfo) response.getData();
            List recordInfoList = dataInfo.getRecords();
            // A null or empty record list still reaches the view as a new empty list, so
            // updateList is never given null.
            if (recordInfoList == null || recordInfoList.size() == 0) {
                getView().updateList(new ArrayList<>(), mCurrPage == 1);
            } else {
                getView().updateList(recordInfoList, mCurrPage == 1);
            }
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMsg, Response response) {
        super.onFailedAfter(requestCode, errorCode, errorMsg, response);
        if (requestCode == 194) {
            // Keeps the counter at 1 or more: a failure on page 3 returns it to 2, while a failure
            // on page 1 leaves it at 1.
            if (mCurrPage > 1) {
                mCurrPage--;
            }
            getView().stopLoadMore();
            getView().stopRefresh();
            LogUtils.d(TAG, "获取罐头明细失败");
        }
    }
}
