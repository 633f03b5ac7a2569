/*
 * Loads a paged article feed for one title and child category, plus its banners and draft count,
 * handles per-article actions (blocking a user, marking not interested, reporting), and relays
 * results to the fragment. Paging is cursor-like: each list response stores the first and last
 * article ids, and these are sent with the page number on the next request. A preload path fetches
 * the next page ahead under request code 170. It is guarded by mIsPreLoading so only one preload
 * runs at a time. removePreLoadNextPageRequest counts a pending preload as stale, so its late
 * reply is dropped. reloadList rebuilds the query from the fields set by setTitleId and
 * setInitFirstArticleId.
 */
package net.landarex.club.home.presenter;

import java.util.ArrayList;
import java.util.List;

import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonSystemKey;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.appcommonnetwork.bean.ArticleListInfo;
import net.kd.appcommonnetwork.bean.PostInfo;
import net.kd.appcommonnetwork.request.ReportAllRequest;
import net.kd.appcommonnetwork.request.SetUnInterestedRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.bean.HeadChildTitleInfo;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.bean.HeadTitleInfo;
import net.landarex.club.home.fragment.CommonPagerFragment;

public class CommonPagerPresenter extends BasePresenter<CommonPagerFragment> {
    private static final String TAG = "CommonPagerPresenter";

    private long mCurrTitleId;
    private long mCurrChildId;
    /**
     * Page number sent with each list request. reloadList sets it to 1, and getNextCategoryPost
     * and preLoadNextPageList advance it before requesting.
     */
    private int mCurrPage;
    private long mFirstArticleId; // 第一篇文章的id
    private long mLastArticleId; // 最后一篇文章的id
    /**
     * Copied into mFirstArticleId by each reloadList. It is set from outside and then refreshed
     * from every page-1 response.
     */
    private long mInitFirstArticleId; // 初始化的第一篇文章id
    private boolean mIsPreLoading; // 是否正在预加载
    /**
     * Each stale reply with code 170 consumes one count and is then ignored by both callbacks.
     */
    private int mStalePreLoadCount; // 已移除但回复尚未到达的预加载请求数

    /**
     * 设置titleId
     */
    public void setTitleId(long titleId) {
        this.mCurrTitleId = titleId;
    }

    /**
     * 设置初始化第一篇文章id
     */
    public void setInitFirstArticleId(long firstArticleId) {
        this.mInitFirstArticleId = firstArticleId;
    }

    /**
     * 重新加载文章列表
     *
     * @param currChildId 要加载的文章列表的类型
     */
    public void reloadList(long currChildId) {
        // Runs first so a pending preload is marked stale; otherwise its reply, built for the old
        // page and cursor, would be applied to the freshly reloaded list.
        removePreLoadNextPageRequest(); // 先移除预加载下一页请求

        mFirstArticleId = mInitFirstArticleId;
        mLastArticleId = 0;
        mCurrPage = 1;
        mCurrChildId = currChildId;
        getCategoryPost();
        getView().getHeadBanner();
    }

    /**
     * 通过筛选id来获取分类每个分类的内容
     */
    public void getCategoryPost() {
        long currentChildId = mCurrChildId;
        // A negative child id, such as the -1 that getFirstChildId returns when there is no child,
        // is sent as 0.
        if (currentChildId < 0) {
            currentChildId = 0;
        }
        subscribe(Api.queryArticleList(mFirstArticleId, mLastArticleId, 19, mCurrPage, mCurrTitleId, currentChildId, this));
    }

    /**
     * 通过筛选id来获取分类每个分类下一页的内容
     */
    public void getNextCategoryPost() {
        // Skipped while a preload is pending, because that preload has already advanced mCurrPage
        // and will deliver that page.
        if (mIsPreLoading) {
            return;
        }
        mCurrPage++;
        getCategoryPost();
    }

    /**
     * 预加载下一页的文章列表
     */
    public void preLoadNextPageList() {
        if (mIsPreLoading) {
            LogUtils.d(TAG, "正在预加载");
            return;
        }
        mCurrPage++;
        getPreLoadArticleList();
    }

    /**
     * 获取预加载的文章列表数据
     */
    private void getPreLoadArticleList() {
        // Set before subscribing, so any further preload or next-page call made before the reply
        // arrives is ignored.
        mIsPreLoading = true;
        long currentChildId = mCurrChildId;
        if (currentChildId < 0) {
            currentChildId = 0;
        }
        subscribe(Api.getPreLoadingArticleList(mFirstArticleId, mLastArticleId, 19, mCurrPage, mCurrTitleId, currentChildId, this));
    }

    /**
     * 移除预加载下一页请求
     */
    public void removePreLoadNextPageRequest() {
        // Only a preload that is actually pending is counted. For example, reloading during a
        // preload raises the count to 1, and when the old reply arrives later the count returns to
        // 0 without the list being touched.
        if (mIsPreLoading) {
            mStalePreLoadCount++;
        }
        mIsPreLoading = false;
    }

    /**
     * 获取banner图
     */
    public void getHeadBanner() {
        subscribe(Api.queryViewPager(mCurrTitleId, "APP", this));
    }

    /**
     * 通过传过来的HeadTitleInfo来决定首次进入时显示的文章列表
     */
    public long getFirstChildId(HeadTitleInfo headTitleInfo) {
        // Returns -1 for null, 0 for a title whose id is 0, and otherwise the first child's id,
        // falling back to -1 when there are no children.
        long currId = -1;
        if (headTitleInfo == null) {
            return currId;
        }

        if (headTitleInfo.getId() == 0) {
            currId = 0;
            return currId;
        }

        List<HeadChildTitleInfo> headChildTitleInfos = headTitleInfo.getChildTitleInfos();
        if (headChildTitleInfos != null && headChildTitleInfos.size() != 0) {
            currId = headChildTitleInfos.get(0).getId();
        }
        return currId;
    }

    /**
     * 拉黑用户
     */
    public void getAddUserBlacklist(String blacklistId) {
        subscribe(Api.getAddUserBlacklist(blacklistId, this));
    }

    /**
     * 设置文章不喜欢
     */
    public void setUnInterested(long articleId) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.setUnInterested(new SetUnInterestedRequest(articleId, "article", PelvoVikUtils.getUserUniqueId()), this));
    }

    /**
     * 文章举报
     */
    public void articleReport(long articleId, int type, String reason) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.reportAll(new ReportAllRequest(MMKVManager.getString(CommonSystemKey.Device_Id), articleId, reason, 1, type), this));
    }

    /**
     * 获取当前页
     */
    public int getCurrentPage() {
        return mCurrPage;
    }

    /**
     * 是否是第一页
     */
    public boolean isFirstPage() {
        return mCurrPage == 1;
    }

    /**
     * 获取草稿箱数量
     */
    public void getDraftCount() {
        subscribe(Api.getDraftCount(this));
    }

    @Override
    public void onSuccessAfter(int url, Object tag, Response response) {
        super.onSuccessAfter(url, tag, response);
        if (url == 154) {
            LogUtils.d(TAG, "获取banner成功");
            List headBannerInfos = (List) response.getData();
            if (headBannerInfos != null && headBannerInfos.size() > 0) {
                getView().updateBannerInfos(headBannerInfos);
            } else {
                getView().updateBannerInfos(new ArrayList<>());
            }
        } else if (url == 90 || url == 170) {
            // 90: 文章列表，170: 预加载的文章列表
            if (url == 170 && mStalePreLoadCount > 0) {
                mStalePreLoadCount--;
                return;
            }
            getView().enableLoadMore();
            getView().stopLoadMore();
            ArticleListInfo articleListInfo = (ArticleListInfo) response.getData();
            if (articleListInfo != null) {
                // 保存文章的第一篇和最后一篇的id，用于分页查询下一页的数据
                mFirstArticleId = articleListInfo.getFirstId();
                mLastArticleId = articleListInfo.getLastId();
                // Page-1 responses refresh the saved initial id, so the next reloadList restarts
                // its cursor from this response's first id.
                if (mCurrPage == 1) {
                    mInitFirstArticleId = articleListInfo.getFirstId();
                }
                List<PostInfo> topPostInfoList = articleListInfo.getTop();
                List<PostInfo> normalPostInfoList = articleListInfo.getList();
                List<HeadPageContentInfo> headPageContentInfoList = new ArrayList<>(20);
                // Pinned posts are converted first, tagged with layout type 10000 and the top
                // flag, and placed ahead of the normal posts in the same list.
                if (topPostInfoList != null && topPostInfoList.size() > 0) {
                    List<HeadPageContentInfo> headPageTopContentInfoList = PelvoVikAppUtils.getHeadPageContentInfos(topPostInfoList);
                    for (HeadPageContentInfo headPageContentInfo : headPageTopContentInfoList) {
                        headPageContentInfo.setLayoutType(10000);
                        headPageContentInfo.setTop(true);
                    }
                    headPageContentInfoList.addAll(headPageTopContentInfoList);
                }
                if (normalPostInfoList != null && normalPostInfoList.size() > 0) {
                    headPageContentInfoList.addAll(PelvoVikAppUtils.getHeadPageContentInfos(normalPostInfoList));
                }

                // For a 170 reply mIsPreLoading is still true at this point, so the view learns
                // that the page came from a preload. The flag is cleared only afterwards.
                getView().updateContentList(articleListInfo.getMsg(), headPageContentInfoList, mCurrPage == 1, mIsPreLoading);
            }
            if (url == 170) {
                mIsPreLoading = false;
            }
        } else if (url == 108) {
            LogUtils.d(TAG, "将用户拉入黑名单成功");
            ToastUtils.showToast(R.string.blocked);
        } else if (url == 128) {
            LogUtils.d(TAG, "设置不感兴趣成功");
            if(MMKVManager.getBoolean(CommonLoginKey.Is_Login)){
                ToastUtils.showToast(R.string.set_un_interested_with_login);
            }else{
                ToastUtils.showToast(R.string.set_un_interested_no_login);
            }
        } else if (url == 37) {
            LogUtils.d(TAG, "举报成功");
            ToastUtils.showToast(R.string.article_report_success);
        } else if (url == 224) {
            LogUtils.d(TAG, "获取草稿箱数量成功");
            // The count is expected to be a Double and is truncated for the dialog; for example,
            // 3.0 becomes 3.
            double count = (Double) response.getData();
            getView().showSendPostDialog((int) count);
        }
    }

    @Override
    public void onFailedAfter(int url, int errorCode, String msg, Response response) {
        if (url == 21) {
            // Error 321 is treated as no data: an empty list goes to the view and load-more is
            // disabled. Other errors go to the base handler and stop both refresh and load-more.
            if (errorCode == 321) {
                getView().updateContentList(new ArrayList(), mCurrPage == 1, mIsPreLoading, null);
                getView().disableLoadMore();
            } else {
                super.onFailedAfter(url, errorCode, msg, response);
                getView().stopRefresh();
                getView().stopLoadMore();
            }
        } else if (url == 154) {
            getView().updateBannerInfos(new ArrayList<>());
            // Banners are cleared on any failure. Error 500 is then only logged as having no
            // banner data and never reaches the base handler.
            if (errorCode == 500) {
                LogUtils.d(TAG, "没有banner数据");
            } else {
                super.onFailedAfter(url, errorCode, msg, response);
            }
        } else if (url == 90 || url == 170) {
            // A stale preload failure is dropped the same way as a stale success, leaving the
            // spinners and the view untouched.
            if (url == 170 && mStalePreLoadCount > 0) {
                mStalePreLoadCount--;
                return;
            }
            LogUtils.d(TAG, "查询文章列表失败");
            getView().stopRefresh();
            getView().stopLoadMore();
            getView().closeLoading();
            // Error 321 is treated as the end of the feed: the view gets an empty list and
            // setOverState(true) instead of a base error.
            if (errorCode == 321) {
                getView().updateContentList(new ArrayList(), mCurrPage == 1, mIsPreLoading, null);
                getView().setOverState(true);
            } else {
                super.onFailedAfter(url, errorCode, msg, response);
            }
            if (url == 170) {
                // Clearing the flag after a failed preload lets the next preLoadNextPageList or
                // getNextCategoryPost call proceed.
                mIsPreLoading = false;
            }
        } else if (url == 108) {
            LogUtils.d(TAG, "将用户拉入黑名单失败");
            super.onFailedAfter(url, errorCode, msg, response);
        } else if (url == 128) {
            LogUtils.d(TAG, "设置不感兴趣失败");
            super.onFailedAfter(url, errorCode, msg, response);
        } else if (url == 37) {
            LogUtils.e(TAG, "文章举报失败");
            super.onFailedAfter(url, errorCode, msg, response);
        }
    }
}
