/*
 * Pages through a message list, ten items at a time, for the followed users' works screen.
 * reloadList sets mCurrPage to 1 and getNexMsgList raises it. Each code-68 result stops refresh
 * and load-more and re-enables refresh. It then either ends the list or re-enables load-more,
 * depending on how many items came back. A failed fetch rolls the page back unless the error is
 * 321.
 */
package net.landarex.club.person.presenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.person.activity.FollowPeopleWorksActivity;

/**
 * 关注者作品
 */
public class FollowPeopleWorksPresenter extends BasePresenter<FollowPeopleWorksActivity> {
    private static final String TAG = "FollowPeopleWorksPresenter";

    /**
     * Current page; 0 until reloadList runs, so getMsgList on its own would first request page 0.
     */
    private int mCurrPage;

    public void reloadList() {
        mCurrPage = 1;
        getMsgList();
    }

    public void getMsgList() {
        // The list code is upper-cased with Locale.US so the result does not depend on the device
        // locale; page size 10 matches the size check in onSuccessAfter.
        subscribe(Api.getMsgList("c1007".toUpperCase(Locale.US), mCurrPage, 10, FollowPeopleWorksPresenter.this));
    }

    public void getNexMsgList() {
        mCurrPage++;
        getMsgList();
    }

    @Override
    public void onSuccessAfter(int requestCode, Object requestBeanTag, Response response) {
        super.onSuccessAfter(requestCode, requestBeanTag, response);
        if(requestCode == 68) {
            LogUtils.d(TAG, "获取文章列表成功");
            // 停止刷新，停止加载更多
            getView().stopRefresh();
            getView().stopLoadMore();
            // 重新使能刷新
            getView().enableRefresh();
            List articles = (List) response.getData();
            if(articles == null || articles.size() <= 0) {
                LogUtils.d(TAG, "没有更多加载");
                getView().setOverState(true);
                ((FollowPeopleWorksActivity) getView()).updateContentList(new ArrayList<>(), mCurrPage == 1);
                return;
            }
            ((FollowPeopleWorksActivity) getView()).updateContentList(articles, mCurrPage == 1);
            // A short page ends the list: 7 items sets the over state, while exactly 10 re-enables
            // load-more even if the next page proves empty, which the empty check above then
            // catches.
            if(articles.size() < 10) {
                LogUtils.d(TAG, "没有更多加载");
                getView().setOverState(true);
            } else {
                getView().enableLoadMore();
            }
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMessage, Response response) {
        if(requestCode == 68) {
            LogUtils.d(TAG, "获取文章列表失败");
            // 先重启刷新的功能，并停止刷新和加载更多
            getView().enableRefresh();
            getView().stopRefresh();
            getView().stopLoadMore();
            // Error 321 is treated as an empty page, with no rollback and no base failure
            // handling.
            if(errorCode == 321) {
                ((FollowPeopleWorksActivity) getView()).updateContentList(new ArrayList<>(), mCurrPage == 1);
                getView().setOverState(true);
            } else {
                super.onFailedAfter(requestCode, errorCode, errorMessage, response);
                // Undoes the increment from getNexMsgList so a retry asks for the same page;
                // load-more is re-enabled for that retry.
                if(mCurrPage > 1) {
                    mCurrPage--;
                }
                getView().enableLoadMore();
            }
        }
    }

}
