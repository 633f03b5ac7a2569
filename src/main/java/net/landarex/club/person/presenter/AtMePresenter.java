/*
 * Loads pages of @-me messages, 10 per request, for AtMeActivity. It keeps the same page
 * bookkeeping as the new-fans list. reloadList sets mCurrPage to 1 and getNexMsgList increments
 * it. A short or empty page sets the over state, and a failed later page rolls the counter back.
 */
package net.landarex.club.person.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.AtMeActivity;

/**
 * @我界面逻辑
 */
public class AtMePresenter extends BasePresenter<AtMeActivity> {

    private static final String TAG = "AtMePresenter";

    private int mCurrPage;

    /**
     * 重新加载列表
     */
    public void reloadList(){
        mCurrPage = 1;
        getMsgList();
    }

    /**
     * 获取@我文章列表
     */
    public void getMsgList(){
        // Locale.US makes the upper-casing independent of the device locale, giving "C1005"; the
        // argument order here is type, page, then size.
        subscribe(Api.getMsgList("c1005".toUpperCase(Locale.US), mCurrPage, 10, this));
    }

    /**
     * 获取下一页消息列表
     */
    public void getNexMsgList(){
        mCurrPage ++;
        getMsgList();
    }

    @Override
    public void onSuccessAfter(int reqKey, Object tag, Response response) {
        super.onSuccessAfter(reqKey, tag, response);
        if (reqKey == 68) {
            LogUtils.d(TAG, "获取文章列表成功");
            getView().stopRefresh();
            getView().enableRefresh();
            getView().stopLoadMore();
            // The data is a raw List passed straight to the view; a page of 10 keeps load-more on,
            // while fewer than 10 ends it.
            List data = (List) response.getData();
            if (data != null && data.size() > 0) {
                getView().updateContentList(data, mCurrPage == 1);
                if (data.size() < 10) {
                    LogUtils.d(TAG, "没有更多加载");
                    getView().setOverState(true);
                } else {
                    getView().enableLoadMore();
                }
            } else {
                LogUtils.d(TAG, "没有更多加载");
                getView().setOverState(true);
                getView().updateContentList(new ArrayList<>(), mCurrPage == 1);
            }
        }
    }

    @Override
    public void onFailedAfter(int reqKey, int errCode, String errMsg, Response response) {
        if (reqKey == 68) {
            LogUtils.d(TAG, "获取文章列表失败");
            getView().enableRefresh();
            getView().stopRefresh();
            getView().stopLoadMore();
            if (errCode == 321) {
                //空集合
                getView().updateContentList(new ArrayList<>(), mCurrPage == 1);
                getView().setOverState(true);
            } else {
                super.onFailedAfter(reqKey, errCode, errMsg, response);
                // Page 1 is never decremented, so a failed refresh leaves the counter at 1.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                getView().enableLoadMore();
            }
        }
    }
}
