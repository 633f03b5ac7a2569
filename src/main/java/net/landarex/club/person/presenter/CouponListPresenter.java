/*
 * Pages through a message list requested with type "C1008", ten items per page, and feeds it to
 * CouponListActivity. reloadList resets to page 1 and getNexMsgList advances. The callbacks
 * re-enable refresh, close the list on a short or empty page, and step the page back after a
 * failed load-more.
 */
package net.landarex.club.person.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.CouponListActivity;

public class CouponListPresenter extends BasePresenter<CouponListActivity> {
    private static final String TAG = "CouponListPresenter";

    private int mCurrPage;


    public void reloadList(){
        mCurrPage = 1;
        getMsgList();
    }

    public void getMsgList(){
        // Locale.US keeps the upper-casing independent of the device locale, so the type is
        // "C1008" on every device.
        subscribe(Api.getMsgList("c1008".toUpperCase(Locale.US),mCurrPage,10,this));
    }

    public void getNexMsgList(){
        mCurrPage++;
        getMsgList();
    }

    @Override
    public void onSuccessAfter(int requestCode, Object data, Response response) {
        super.onSuccessAfter(requestCode, data, response);
        if (requestCode == 68){
            LogUtils.d(TAG,"获取优惠券列表成功");

            getView().stopRefresh();
            getView().stopLoadMore();
            getView().enableRefresh();
            List infos = (List)response.getData();

            if (infos != null && infos.size() > 0){
                getView().updateContentList(infos,mCurrPage == 1);
                // A page shorter than the 10 requested is the last one. For example, 7 items close
                // the list, while exactly 10 re-enable load-more.
                if (infos != null && infos.size() < 10) {
                    LogUtils.d(TAG, "没有更多加载");
                    getView().setOverState(true);
                } else {
                    getView().enableLoadMore();
                }
            } else {
                LogUtils.d(TAG, "没有更多加载");
                getView().setOverState(true);
                getView().updateContentList(new ArrayList<>(),mCurrPage == 1);
            }
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String error, Response response) {
        if (requestCode == 68){
            LogUtils.d(TAG,"获取优惠券列表失败");
            getView().enableRefresh();
            getView().stopRefresh();
            getView().stopLoadMore();

            // Error 321 counts as an empty page rather than an error, so the base handler is
            // skipped.
            if (errorCode == 321){
                getView().updateContentList(new ArrayList<>(),mCurrPage == 1);
                getView().setOverState(true);
            } else {
                super.onFailedAfter(requestCode, errorCode, error, response);
                // A failed page 3 goes back to 2, so the next getNexMsgList retries page 3. Page 1
                // stays at 1.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                getView().enableLoadMore();
            }
        } else {
            super.onFailedAfter(requestCode, errorCode, error, response);
        }
    }
}
