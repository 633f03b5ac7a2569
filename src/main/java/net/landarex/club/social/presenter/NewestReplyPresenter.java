/*
 * Drives a paged list of one category's posts, ordered by newest reply, and three actions on a
 * single post: marking it not interested, blocking its author and reporting it. The paging state
 * (first id, last id, current page) is held in fields. reloadList resets that state, and each list
 * response stores the cursor ids it returns, so the next getNextCategoryPost continues from there.
 * Responses come back through onSuccessAfter and onFailedAfter, which branch on the request code
 * and drive the fragment's refresh, load-more and end-of-list states.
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
import net.landarex.club.social.fragment.NewestReplyFragment;

/**
 * description:社区最新回复
 */
public class NewestReplyPresenter extends BasePresenter<NewestReplyFragment> {
    //TAG
    private static final String TAG = "NewestReplyPresenter";
    //初始第一条最新回复文章Id
    private long mInitFirstArticleId;
    //首id
    private long mFirstArticleId;
    //尾ID
    private long mLastArticleId;
    //当前页
    private int mCurrPage;

    /**
     * Seeds the first id that a reload starts from. Every page-1 response also overwrites it, so a
     * caller only needs to set it before the first reload.
     */
    public void setInitFirstArticleId(long initFirstArticleId) {
        this.mInitFirstArticleId = initFirstArticleId;
    }

    /**
     * 重新加载列表
     */
    public void reloadList(long id) {
        // The cursor goes back to the remembered first id, with last id 0 and page 1, so the
        // request asks for the head of the list again instead of continuing after the last page
        // shown.
        this.mFirstArticleId = mInitFirstArticleId;
        this.mLastArticleId = 0;
        this.mCurrPage = 1;
        getCategoryPost(id);
    }

    /**
     * 获取最新回复帖子
     */
    public void getCategoryPost(long id) {
        // Sends the cursor fields as they stand when called, which is why reloadList and
        // getNextCategoryPost change them before calling here.
        subscribe(Api.queryCategoryReplyList(mFirstArticleId, mLastArticleId, 19,
                mCurrPage, 1L, id, this));
    }

    /**
     * 获取更多帖子
     */
    public void getNextCategoryPost(long id) {
        // The page is advanced before the request and stepped back if the request fails.
        mCurrPage++;
        getCategoryPost(id);
    }

    /**
     * 设置文章不感兴趣
     *
     * @param articleId 文章唯一Id
     */
    public void setUnInterested(long articleId) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.setUnInterested(new SetUnInterestedRequest(articleId, "article", PelvoVikUtils
                .getUserUniqueId()), this));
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
     * 文章举报
     *
     * @param targetId    文章 id
     * @param description 描述
     * @param type        举报类型
     */
    public void articleReport(long targetId, int type, String description) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // The report carries the device id read from MMKV, together with the post id, the
        // description and the report type.
        subscribe(Api.reportAll(new ReportAllRequest(MMKVManager.getString(CommonSystemKey.Device_Id), targetId,
                description, 1, type), this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object tag, Response response) {
        super.onSuccessAfter(requestCode, tag, response);
        if (requestCode == 157) {
            LogUtils.d(TAG, "查询最新回复成功");
            getView().stopRefresh();
            getView().stopLoadMore();
            getView().enableLoadMore();

            ArticleListInfo articleListInfo = (ArticleListInfo) response.getData();
            // The returned first and last ids become the cursor for the next page request. A
            // page-1 response also becomes the point that the next reload starts from.
            mFirstArticleId = articleListInfo.getFirstId();
            mLastArticleId = articleListInfo.getLastId();
            if (mCurrPage == 1) {
                mInitFirstArticleId = articleListInfo.getFirstId();
            }
            List<PostInfo> topList = articleListInfo.getTop();
            List<PostInfo> myPostList = articleListInfo.getList();
            // Pinned top posts go first, then the regular list, and a null or empty part is
            // skipped. For top [A] and list [B, C] the view receives A, B, C.
            List<PostInfo> postInfoList = new ArrayList<>();
            if (topList != null && topList.size() > 0) {
                postInfoList.addAll(topList);
            }
            if (myPostList != null && myPostList.size() > 0) {
                postInfoList.addAll(myPostList);
            }

            if (postInfoList.size() > 0) {
                getView().updatePostList(PelvoVikAppUtils.getHeadPageContentInfos(postInfoList), mCurrPage == 1);
            } else {
                LogUtils.d(TAG, "没有更多加载");
                // An empty response still updates the view with an empty list before marking the
                // end, so an empty first page shows an empty list.
                getView().updatePostList(new ArrayList<>(), mCurrPage == 1);
                getView().setOverState(true);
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
        // Refresh and load-more indicators are stopped for every failure, whatever its request
        // code.
        getView().stopLoadMore();
        getView().stopRefresh();
        if (requestCode == 157) {
            LogUtils.d(TAG, "查询最新回复失败");
            // Error code 321 only sets the end-of-list state. It does not step the page back and
            // does not pass the error to the base handling.
            if (code == 321) {
                getView().setOverState(true);
            } else {
                // Undoes the advance made by getNextCategoryPost. For example, a failed page 3
                // goes back to 2, so a retry asks for 3 again. Page 1 is never lowered.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                super.onFailedAfter(requestCode, code, errorMessage, response);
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
