/*
 * Loads the new-fans list page by page, 10 records per request, and feeds AddNewFansActivity.
 * mCurrPage is shared state. reloadList resets it to 1 and getNexMsgList increments it. The
 * response handlers use it to tell the view whether this is page 1, and roll it back when a later
 * page fails.
 */
package net.landarex.club.person.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommonnetwork.bean.FansInfo;
import net.kd.appcommonnetwork.bean.FansInfoResult;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.AddNewFansActivity;

/**
 * 新增粉丝界面逻辑
 */
public class AddNewFansPresenter extends BasePresenter<AddNewFansActivity> {

    private static final String TAG = "AddNewFansPresenter";

    /**
     * 1-based page counter; it is 0 until reloadList runs, so reloadList must be called first to
     * start at page 1.
     */
    private int mCurrPage;

    /**
     * 重新加载列表
     */
    public void reloadList(){
        mCurrPage = 1;
        getNewFansList();
    }

    /**
     * 获取新增粉丝列表
     */
    public void getNewFansList(){
        subscribe(Api.getNewFans(10, mCurrPage, this));
    }

    /**
     * 获取下一页列表
     */
    public void getNexMsgList(){
        mCurrPage ++;
        getNewFansList();
    }

    @Override
    public void onSuccessAfter(int reqKey, Object tag, Response response) {
        super.onSuccessAfter(reqKey, tag, response);
        if (reqKey == 168) {
            LogUtils.d(TAG, "获取新增粉丝列表成功");
            getView().stopRefresh();
            getView().enableRefresh();
            getView().stopLoadMore();
            FansInfoResult result = (FansInfoResult) response.getData();
            List<FansInfo> data = result.getRecords();
            if (data != null && data.size() > 0) {
                getView().updateContentList(data, mCurrPage == 1);
                // A short page marks the end: a page of 7 sets the over state, while exactly 10
                // keeps load-more enabled even if nothing follows.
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
        if (reqKey == 168) {
            LogUtils.d(TAG, "获取新增粉丝列表失败");
            getView().enableRefresh();
            getView().stopRefresh();
            getView().stopLoadMore();
            if (errCode == 321) {
                //空集合
                getView().updateContentList(new ArrayList<>(), mCurrPage == 1);
                getView().setOverState(true);
            } else {
                super.onFailedAfter(reqKey, errCode, errMsg, response);
                // Rolling back the page makes a retry ask for the same page: if page 3 fails,
                // mCurrPage returns to 2 and the next getNexMsgList requests 3 again.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                getView().enableLoadMore();
            }
        }
    }
}
