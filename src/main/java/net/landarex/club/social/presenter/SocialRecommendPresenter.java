/*
 * Feeds the community recommend list, which is requested either normally or as a preload of the
 * next page. It also blocks a user, marks a post not interested and reports a post. Both list
 * requests share the paging fields, and both responses (codes 127 and 172) go through the same
 * handling, which stores the returned cursor ids and updates the fragment. mIsPreLoading blocks a
 * second preload and any normal next-page load while a preload is out. mStalePreLoadCount lets a
 * reload discard preload responses that were sent before it.
 */
package net.landarex.club.social.presenter;

import java.util.ArrayList;
import java.util.List;

import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonSystemKey;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.appcommonnetwork.bean.ArticleListInfo;
import net.kd.appcommonnetwork.bean.PostInfo;
import net.kd.appcommonnetwork.request.QuerySocialFollowListRequest;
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
import net.landarex.club.social.fragment.SocialRecommendFragment;

/**
 * description:社区推荐
 */
public class SocialRecommendPresenter extends BasePresenter<SocialRecommendFragment> {

    //TAG
    private static final String TAG = "SocialRecommendPresenter";
    //第一次进入时的首条Id
    private long mInitFirstArticleId;
    //首id
    private long mFirstArticleId;
    //尾ID
    private long mLastArticleId;
    //当前页
    private int mCurrPage;
    //是否正在进行预加载
    private boolean mIsPreLoading;
    //重新加载时仍未返回的预加载请求数
    private int mStalePreLoadCount;

    /**
     * 获取头部分类信息
     */
    public void getHeadCategory() {
        subscribe(Api.getHeadCategory("0", "APP", this));
    }

    /**
     * 拉黑用户
     *
     * @param userId 用户Id
     */
    public void getAddUserBlacklist(String userId) {
        subscribe(Api.getAddUserBlacklist(userId, this));
    }

    /**
     * 重新加载列表
     */
    public void reloadList() {
        // The preload flag is cleared first so that load-more and preload are not blocked after a
        // reload. A preload response from before the reload that arrives later is discarded.
        if (mIsPreLoading) {
            // Counts the preload still in flight so that its later response is dropped. For
            // example, a page-2 preload that is out during a pull-to-refresh raises the count to
            // 1. When its response arrives, the count returns to 0 and the fresh page-1 list is
            // not replaced by page-2 data.
            mStalePreLoadCount++;
        }
        this.removePreLoadNextPageRequest();
        mCurrPage = 1;
        mFirstArticleId = mInitFirstArticleId;
        mLastArticleId = 0;
        getFollowList();
    }

    public void preLoadNextPageList() {
        // Only one preload is out at a time, and the running one has already advanced the page.
        if (mIsPreLoading) {
            LogUtils.d(TAG, "正在预加载");
            return;
        }

        mCurrPage++;
        getPreLoadArticleList();
    }

    private void getPreLoadArticleList() {
        // The flag is set before subscribing. It is cleared by the 172 response, on success or
        // failure, or by removePreLoadNextPageRequest.
        mIsPreLoading = true;
        subscribe(Api.queryPreLoadSocialFollowList(new QuerySocialFollowListRequest(mFirstArticleId, mLastArticleId,
                20,
                mCurrPage, 1L, 0L, MMKVManager.getString(CommonSystemKey.Device_Id)), this));
    }

    /**
     * Clears only the flag and does not cancel a request that was already sent, which is why
     * reloadList counts that request as stale first.
     */
    public void removePreLoadNextPageRequest() {
        mIsPreLoading = false;
    }

    /**
     * 获取关注的帖子信息
     */
    public void getFollowList() {
        subscribe(Api.querySocialFollowList(new QuerySocialFollowListRequest(mFirstArticleId, mLastArticleId,
                20,
                mCurrPage, 1L, 0L, MMKVManager.getString(CommonSystemKey.Device_Id)), this));
    }

    /**
     * 获取更多列表
     */
    public void getNextFollowList() {
        //防止重复请求
        if (mIsPreLoading) {
            // A running preload already holds the next page, so advancing again here would skip a
            // page.
            return;
        }
        mCurrPage++;
        getFollowList();
    }

    /**
     * 设置不感兴趣
     *
     * @param articleId 文章Id
     */
    public void setUnInterested(long articleId) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.setUnInterested(new SetUnInterestedRequest(articleId, "article", PelvoVikUtils
                .getUserUniqueId()), this));
    }

    /**
     * 文章举报
     *
     * @param targetId    文章 id
     * @param description 描述
     * @param type        举报类型
     */
    public void articleReport(long targetId, int type, String description) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.reportAll(new ReportAllRequest(MMKVManager.getString(CommonSystemKey.Device_Id), targetId,
                description, 1, type), this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object tag, Response response) {
        super.onSuccessAfter(requestCode, tag, response);

        if (requestCode == 127 ||
                requestCode == 172) {
            // A preload response that reloadList counted as stale is dropped before it can touch
            // the cursor or the list, and the count goes down by one.
            if (requestCode == 172 && mStalePreLoadCount > 0) {
                mStalePreLoadCount--;
                return;
            }
            LogUtils.d(TAG, "查询社区关注列表成功");
            getView().enableLoadMore();

            ArticleListInfo articleListInfo = (ArticleListInfo) response.getData();
            // The returned first and last ids become the cursor for the next request. A page-1
            // response also becomes the point that the next reload starts from.
            mFirstArticleId = articleListInfo.getFirstId();
            mLastArticleId = articleListInfo.getLastId();
            if (mCurrPage == 1) {
                mInitFirstArticleId = articleListInfo.getFirstId();
            }
            List<PostInfo> topList = articleListInfo.getTop();
            List<PostInfo> myPostList = articleListInfo.getList();
            List<PostInfo> postInfoList = new ArrayList<>();
            if (topList != null && topList.size() > 0) {
                postInfoList.addAll(topList);
            }
            if (myPostList != null && myPostList.size() > 0) {
                postInfoList.addAll(myPostList);
            }

            if (postInfoList.size() > 0) {
                // Top posts come before regular ones, and null or empty parts are skipped. The
                // response message is passed to the view along with the posts and the first-page
                // flag.
                getView().updateContentList(PelvoVikAppUtils.getHeadPageContentInfos(postInfoList), mCurrPage == 1,
                        articleListInfo.getMsg());
            } else {
                getView().updateContentList(new ArrayList<>(), mCurrPage == 1, articleListInfo.getMsg());
                getView().setOverState(true);
            }

            if (requestCode == 172) {
                // The flag is cleared only after the view update, so the next preload or load-more
                // starts once this page is shown.
                mIsPreLoading = false;
            }
        } else if (requestCode == 108) {
            LogUtils.d(TAG, "将用户拉入黑名单成功");
            ToastUtils.showToast(R.string.blocked);
        } else if (requestCode == 128) {
            LogUtils.d(TAG, "设置不感兴趣成功");
            if (MMKVManager.getBoolean(CommonLoginKey.Is_Login)) {
                ToastUtils.showToast(R.string.set_un_interested_with_login);
            } else {
                ToastUtils.showToast(R.string.set_un_interested_no_login);
            }
        } else if (requestCode == 37) {
            LogUtils.d(TAG, "举报成功");
            ToastUtils.showToast(R.string.article_report_success);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int code, String errorMessage, Response response) {
        if (requestCode == 127 ||
                requestCode == 172) {
            if (requestCode == 172 && mStalePreLoadCount > 0) {
                mStalePreLoadCount--;
                return;
            }
            LogUtils.d(TAG, "查询社区关注列表失败");
            // Loading and load-more indicators stop on every list failure. Refresh stops only when
            // the code is not 321.
            getView().closeLoading();
            getView().stopLoadMore();
            // Code 321 ends the list. It sets the over state and sends an empty list with an empty
            // message, instead of passing the error to the base handling.
            if (code == 321) {
                LogUtils.d(TAG, "visit->" + getView().getUserVisibleHint());
                getView().setOverState(true);
                getView().updateContentList(new ArrayList<>(), mCurrPage == 1, "");
            } else {
                getView().stopRefresh();
                super.onFailedAfter(requestCode, code, errorMessage, response);
            }

            if (requestCode == 172) {
                // A failed preload also clears the flag, so load-more is not blocked afterwards.
                mIsPreLoading = false;
            }
        } else if (requestCode == 108) {
            LogUtils.d(TAG, "将用户拉入黑名单失败");
            super.onFailedAfter(requestCode, code, errorMessage, response);
        } else if (requestCode == 128) {
            LogUtils.d(TAG, "设置不感兴趣失败");
            super.onFailedAfter(requestCode, code, errorMessage, response);
        } else if (requestCode == 37) {
            LogUtils.e(TAG, "文章举报失败");
            super.onFailedAfter(requestCode, code, errorMessage, response);
        }
    }
}
