/*
 * Drives two paged hot-post lists for its fragment: today's hot posts and the 24-hour list. Each
 * list has its own page counter. A reload resets the counter to 1, and the next-page and preload
 * calls raise it before requesting that page. Replies arrive by request code in onSuccessAfter and
 * onFailedAfter, which pass converted rows to the view with a first-page flag read from the
 * counter at reply time. Both lists share one mIsPreLoading flag, and a per-list stale counter
 * makes the late reply of an abandoned preload get dropped.
 */
package net.landarex.club.home.presenter;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.fragment.HeadHotListFragment;

public class HeadHotListPresenter extends BasePresenter<HeadHotListFragment> {

    private static final String TAG = "HeadHotListPresenter";

    /**
     * True from sending a preload until its reply, its failure or a remove call. While it is true,
     * both lists refuse further preloads and next-page requests.
     */
    private boolean mIsPreLoading;

    /**
     * 进行中的预加载是否是今日热帖的
     */
    private boolean mIsTodayHotPreLoading;

    /**
     * 重新加载时仍未返回的今日热帖 / 24小时热榜预加载请求数
     */
    private int mStaleTodayHotPreLoadCount;
    /**
     * Each stale counter goes up once per abandoned preload and down as each matching preload
     * reply or failure is dropped. It therefore counts the replies still to be ignored.
     */
    private int mStaleTwentyFourPreLoadCount;

    /**
     * Page number of the today-hot request most recently sent. When it is 1, replies reach the
     * view with the first-page flag true.
     */
    private int mTodayHotCurrPage;

    /**
     * 24小时热榜当前页
     */
    private int mTwentyFourCurrPage;

    /**
     * Drops any today-hot preload before resetting to page 1, so that preload's reply is not shown
     * as page 1 data. Example: with page 3 preloading, the stale count becomes 1, page 1 is
     * requested, and the late page 3 reply is discarded.
     */
    public void reloadTodayHotList(long timeStamp) {
        removePreLoadNextTodayHotPageRequest();
        mTodayHotCurrPage = 1;
        getTodayHotPosts(timeStamp);
    }

    /**
     * Requests 20 posts for whatever page mTodayHotCurrPage holds, so callers must set the counter
     * first.
     */
    public void getTodayHotPosts(long timeStamp) {
        LogUtils.i(TAG, "获取今日热帖文章");
        subscribe(Api.getTodayHotPost(1, mTodayHotCurrPage, 20, timeStamp, this));
    }

    public void getNextTodayHotPageList(long timeStamp) {
        // Skipped while a preload of either list is pending, and in that case the page is not
        // advanced.
        if (mIsPreLoading) {
            return;
        }
        mTodayHotCurrPage++;
        getTodayHotPosts(timeStamp);
    }

    /**
     * 预加载下一页数据
     */
    public void preLoadNextTodayHotPageList(long timeStamp) {
        if (mIsPreLoading) {
            LogUtils.i(TAG, "正在预加载");
            return;
        }
        // Raises the counter before sending, so from page 2 it requests page 3 and the reply is
        // judged against page 3.
        mTodayHotCurrPage++;
        getPreLoadTodayHotList(timeStamp);
    }

    private void getPreLoadTodayHotList(long timeStamp) {
        // Both flags are set before subscribing, so the reply handler and the remove methods can
        // tell which list owns the preload in flight.
        mIsPreLoading = true;
        mIsTodayHotPreLoading = true;
        subscribe(Api.getPreLoadTodayHotPost(1, mTodayHotCurrPage, 20, timeStamp, this));
    }

    /**
     * Clears the flag; a today-hot preload already sent still replies, and that reply is then
     * discarded. The 24-hour list shares this flag, so it is released too.
     */
    public void removePreLoadNextTodayHotPageRequest() {
        // Counts the pending reply as stale only when the preload in flight belongs to today-hot.
        // A 24-hour preload is not counted here, so its reply is still applied later.
        if (mIsPreLoading && mIsTodayHotPreLoading) {
            mStaleTodayHotPreLoadCount++;
        }
        mIsPreLoading = false;
    }

    /**
     * Same reset sequence as the today-hot reload, using the 24-hour counters.
     */
    public void reloadTwentyFourList(long timeStamp) {
        removePreLoadNextTwentyFourPageRequest();
        mTwentyFourCurrPage = 1;
        getTwentyFourList(timeStamp);
    }

    /**
     * Requests 20 posts of the 24-hour list for the page in mTwentyFourCurrPage.
     */
    public void getTwentyFourList(long timeStamp) {
        subscribe(Api.getTwentyFourPost(3, mTwentyFourCurrPage, 20, timeStamp, this));
    }

    public void getNextTwentyFourPageList(long timeStamp) {
        if (mIsPreLoading) {
            return;
        }
        mTwentyFourCurrPage++;
        getTwentyFourList(timeStamp);
    }

    /**
     * 预加载下一页数据
     */
    public void preLoadNextTwentyFourPageList(long timeStamp) {
        if (mIsPreLoading) {
            LogUtils.i(TAG, "正在预加载");
            return;
        }
        mTwentyFourCurrPage++;
        getPreLoadTwentyFourList(timeStamp);
    }

    private void getPreLoadTwentyFourList(long timeStamp) {
        mIsPreLoading = true;
        // Marks the preload in flight as the 24-hour one, so only the 24-hour remove call counts
        // it as stale.
        mIsTodayHotPreLoading = false;
        subscribe(Api.getPreLoadTwentyFourPost(3, mTwentyFourCurrPage, 20, timeStamp, this));
    }

    public void removePreLoadNextTwentyFourPageRequest() {
        if (mIsPreLoading && !mIsTodayHotPreLoading) {
            mStaleTwentyFourPreLoadCount++;
        }
        mIsPreLoading = false;
    }

    @Override
    public void onSuccessAfter(int requestCode, Object originalResponseData, Response presenterResponse) {
        super.onSuccessAfter(requestCode, originalResponseData, presenterResponse);
        switch (requestCode) {
            // 今日热帖 / 预加载今日热帖
            case 39:
            case 173:
                // A preload reply that arrives while stale replies are still owed is dropped
                // without touching the view or mIsPreLoading, which the remove call already
                // cleared.
                if (requestCode == 173 && mStaleTodayHotPreLoadCount > 0) {
                    mStaleTodayHotPreLoadCount--;
                    break;
                }
                List todayHotPostInfoItemInfos = (List) presenterResponse.getData();
                if (todayHotPostInfoItemInfos != null && todayHotPostInfoItemInfos.size() > 0) {
                    // The first-page flag uses the counter as it is now, including any reload or
                    // advance made since the request was sent.
                    getView().updateTodayHot(PelvoVikAppUtils.getTodayHotPostInfo(todayHotPostInfoItemInfos), mTodayHotCurrPage == 1);
                } else {
                    LogUtils.i(TAG, "没有更多加载");
                    // An empty or null page still reaches the view as an empty list, and then
                    // setOverState(true) marks the end.
                    getView().updateTodayHot(new ArrayList<>(), mTodayHotCurrPage == 1);
                    getView().setOverState(true);
                }
                // Only the preload reply releases the shared flag; a plain page reply leaves it as
                // it is.
                if (requestCode == 173) {
                    mIsPreLoading = false;
                }
                break;
            // 24小时热榜 / 预加载24小时热榜
            case 198:
            case 199:
                // Same drop rule for 24-hour preload replies, using that list's own stale counter.
                if (requestCode == 199 && mStaleTwentyFourPreLoadCount > 0) {
                    mStaleTwentyFourPreLoadCount--;
                    break;
                }
                List list = (List) presenterResponse.getData();
                if (list!=null&&list.size()>0){
                    // 更新Ui
                    getView().updateTwentyFourHourHot(PelvoVikAppUtils.getTodayHotPostInfo(list), mTwentyFourCurrPage == 1);
                }else {
                    LogUtils.i(TAG, "没有更多加载");
                    getView().updateTwentyFourHourHot(new ArrayList<>(), mTwentyFourCurrPage == 1);
                    getView().setOverState(true);
                }
                if (requestCode == 199){
                    mIsPreLoading=false;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int serverCode, String serverMsg, Response presenterResponse) {
        switch (requestCode) {
            case 39:
            case 173:
                // Stale preload failures are consumed the same way as stale successes, so the
                // counter stays balanced.
                if (requestCode == 173 && mStaleTodayHotPreLoadCount > 0) {
                    mStaleTodayHotPreLoadCount--;
                    break;
                }
                // A live preload failure releases the shared flag first, so later preloads are not
                // blocked.
                if (requestCode == 173) {
                    mIsPreLoading = false;
                }
                // 321: 无数据
                if (serverCode == 321) {
                    // Server code 321 is treated as the end of data: the view gets an empty page
                    // instead of the base failure handling.
                    getView().setOverState(true);
                    getView().updateTodayHot(new ArrayList<>(), mTodayHotCurrPage == 1);
                } else {
                    super.onFailedAfter(requestCode, serverCode, serverMsg, presenterResponse);
                }
                break;
            case 198:
            case 199:
                if (requestCode == 199 && mStaleTwentyFourPreLoadCount > 0) {
                    mStaleTwentyFourPreLoadCount--;
                    break;
                }
                if (requestCode == 199) {
                    mIsPreLoading = false;
                }
                // Same 321 rule for the 24-hour list; other codes go to the base handler.
                if (serverCode == 321) {
                    getView().setOverState(true);
                    getView().updateTwentyFourHourHot(new ArrayList<>(), mTwentyFourCurrPage == 1);
                } else {
                    super.onFailedAfter(requestCode, serverCode, serverMsg, presenterResponse);
                }
                break;
            default:
                // Unknown request codes get only the base failure handling.
                super.onFailedAfter(requestCode, serverCode, serverMsg, presenterResponse);
                break;
        }
    }
}
