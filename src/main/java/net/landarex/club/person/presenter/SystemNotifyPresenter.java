/*
 * Loads the system-message list for SystemNotifyActivity ten entries at a time. reloadList sets
 * mCurrPage to 1 and getNexMsgList increments it, and both then go through getMsgList. Replies
 * arrive under request code 68. Each callback stops the refresh and load-more indicators, then
 * gives the view the page with mCurrPage == 1 so it can tell a first page from a later one.
 */
package net.landarex.club.person.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.SystemNotifyActivity;

/**
 * 系统消息
 */
public class SystemNotifyPresenter extends BasePresenter<SystemNotifyActivity> {

    private static final String TAG = "SystemNotifyPresenter";

    /**
     * 1-based page shared by the request and both callbacks; it stays 0 until reloadList runs.
     */
    private int mCurrPage;

    public void reloadList() {
        mCurrPage = 1;
        getMsgList();
    }

    public void getMsgList() {
        subscribe(Api.getMsgList("c1000".toUpperCase(Locale.US), mCurrPage, 10, this));
    }

    public void getNexMsgList() {
        mCurrPage++;
        getMsgList();
    }

    @Override
    public void onSuccessAfter(int requestCode, Object tag, Response response) {
        super.onSuccessAfter(requestCode, tag, response);
        // 68: message list request
        if (requestCode == 68) {
            LogUtils.d(TAG, "获取系统消息列表成功");
            getView().stopRefresh();
            getView().stopLoadMore();
            getView().enableRefresh();
            List infoList = (List) response.getData();
            // A page shorter than 10 marks the end. Example: 10 items re-enable load-more, while 4
            // items call setOverState(true).
            if (infoList != null && infoList.size() > 0) {
                getView().updateContentList(infoList, mCurrPage == 1);
                if (infoList.size() < 10) {
                    LogUtils.d(TAG, "没有更多加载");
                    getView().setOverState(true);
                } else {
                    getView().enableLoadMore();
                }
            } else {
                // Null or empty data also ends paging and still sends an empty list, so a first
                // page with no rows reaches the view.
                LogUtils.d(TAG, "没有更多加载");
                getView().setOverState(true);
                getView().updateContentList(new ArrayList<>(), mCurrPage == 1);
            }
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String msg, Response response) {
        if (requestCode == 68) {
            LogUtils.d(TAG, "获取系统消息列表失败");
            getView().enableRefresh();
            getView().stopRefresh();
            getView().stopLoadMore();
            // 321: no data
            if (errorCode == 321) {
                // Error 321 counts as no data and skips the base presenter's failure handling.
                getView().updateContentList(new ArrayList<>(), mCurrPage == 1);
                getView().setOverState(true);
            } else {
                super.onFailedAfter(requestCode, errorCode, msg, response);
                // Other errors step the page back so the next load-more asks for the failed page
                // again, then re-enable load-more. Example: page 4 fails, mCurrPage drops to 3,
                // and the retry requests 4; page 1 stays 1.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                getView().enableLoadMore();
            }
        }
    }
}
