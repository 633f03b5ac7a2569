/*
 * Loads today's hot posts for a given id in pages, either as a normal request or as a preload of
 * the next page. mIsPreLoading keeps at most one preload out and blocks normal next-page loads
 * while it runs. Both requests share mCurrPage and one response handler (codes 39 and 173). A
 * reload clears the flag, so any preload response that arrives afterwards is ignored.
 */
package net.landarex.club.social.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.social.fragment.TodayHotPostFragment;

/**
 * description:今日热帖
 */
public class TodayHotPostPresenter extends BasePresenter<TodayHotPostFragment> {

    //TAG
    private static final String TAG = "TodayHotPostPresenter";
    //当前页
    private int mCurrPage;
    //是否正在进行预加载
    private boolean mIsPreLoading;

    /**
     * 重新加载列表
     */
    public void reloadList(long id) {
        this.removePreLoadNextPageRequest();
        mCurrPage = 1;
        getTodayHotPosts(id);
    }

    public void getNextPageList(long id) {
        // A running preload already holds the next page, so this returns without advancing.
        if (mIsPreLoading) {
            return;
        }

        mCurrPage++;
        getTodayHotPosts(id);
    }

    public void preLoadNextPageList(long id) {
        if (mIsPreLoading) {
            LogUtils.d(TAG, "正在预加载");
            return;
        }


        // The page is advanced before the request and stepped back if the request fails.
        mCurrPage++;
        getPreLoadArticleList(id);
    }

    private void getPreLoadArticleList(long id) {
        mIsPreLoading = true;
        subscribe(Api.getPreLoadTodayHotPost(1L, mCurrPage, 20, id, this));
    }

    public void removePreLoadNextPageRequest() {
        mIsPreLoading = false;
    }

    public void getTodayHotPosts(long id) {
        LogUtils.d(TAG, "获取今日热帖文章");
        subscribe(Api.getTodayHotPost(1L, mCurrPage, 20, id, this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object tag, Response response) {
        super.onSuccessAfter(requestCode, tag, response);
        // A preload response is used only while the flag is still set. Once reloadList has cleared
        // it, the response is dropped, so an old page is not added to the refreshed list.
        if (requestCode == 173 && !mIsPreLoading) {
            return;
        }
        if (requestCode == 39 ||
                requestCode == 173) {
            // The data is read as a raw List and converted by PelvoVikAppUtils.
            List postInfoList = (List) response.getData();
            if (postInfoList != null && postInfoList.size() > 0) {
                getView().updateContentList(PelvoVikAppUtils.getTodayHotPostInfo(postInfoList), mCurrPage == 1);
            } else {
                LogUtils.d(TAG, "没有更多加载");
                getView().updateContentList(new ArrayList<>(), mCurrPage == 1);
                getView().setOverState(true);
            }

            if (requestCode == 173) {
                mIsPreLoading = false;
            }
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int code, String errorMessage, Response response) {
        if (requestCode == 39 ||
                requestCode == 173) {
            if (requestCode == 173 && !mIsPreLoading) {
                return;
            }
            // While a preload runs, the page is its page, so a failed refresh keeps it.
            boolean stepBack = requestCode == 173 || !mIsPreLoading;
            getView().stopRefresh();
            getView().stopLoadMore();
            if (requestCode == 173) {
                mIsPreLoading = false;

                // A failed preload with code 321 is not reported through the base handling, while
                // a failed normal request always is.
                if (code != 321) {
                    super.onFailedAfter(requestCode, code, errorMessage, response);
                }
            } else {
                super.onFailedAfter(requestCode, code, errorMessage, response);
            }

            // Code 321 ends the list: the over state is set and an empty list is sent for the
            // current page.
            if (code == 321) {
                getView().setOverState(true);
                getView().updateContentList(new ArrayList<>(), mCurrPage == 1);
            }

            // If a preload for page 3 fails, the page goes back to 2 and the next load asks for 3
            // again. If a normal request fails while that preload is out, the page stays at 3.
            // Page 1 is never lowered.
            if (stepBack && mCurrPage > 1) {
                mCurrPage--;
            }
        } else {
            super.onFailedAfter(requestCode, code, errorMessage, response);
        }
    }
}
