/*
 * Loads a paged list of newest posts for a given user id and runs the not-interested, blacklist
 * and report actions on posts. Paging uses a page number and the first and last article ids of
 * each reply, sent back with the next request; page 1 restarts from a first id that can be seeded
 * with setInitFirstArticleId or taken from the last page-1 reply. Pinned posts and normal posts
 * from a reply are merged into one list, pinned first, before going to the fragment. Every failure
 * stops refresh and load-more before the request code is checked.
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
import net.landarex.club.social.fragment.NewestPostFragment;

public class NewestPostPresenter extends BasePresenter<NewestPostFragment> {
    private static final String TAG = "NewestPostPresenter";
    private int mCurrPage;
    private long mFirstArticleId;
    private long mLastArticleId;
    /**
     * 初始时的第一条Id
     **/
    private long mInitFirstArticleId;

    /**
     * 设置初始化的第一条数据
     *
     * @param initFirstArticleId 第一条的id
     */
    public void setInitFirstArticleId(long initFirstArticleId) {
        // Seeds the first id that reloadList starts from. A later page-1 reply overwrites it with
        // the id the server returns.
        this.mInitFirstArticleId = initFirstArticleId;
    }

    /**
     * 重新加载数据
     *
     * @param userId 用户id
     */
    public void reloadList(long userId) {
        // The list starts again from the seeded or last page-1 first id, with no last id, on page
        // 1.
        mFirstArticleId = mInitFirstArticleId;
        mLastArticleId = 0;
        mCurrPage = 1;
        getCategoryPost(userId);
    }

    /**
     * 获取子分类帖子
     */
    public void getCategoryPost(long useId) {
        // The page and cursor ids in the fields are used as they stand, so reloadList or
        // getNextCategoryPost sets them first.
        subscribe(Api.queryArticleList(mFirstArticleId, mLastArticleId, 19,
                mCurrPage, 1L, useId, this));
    }

    /**
     * 获取下一页数据
     *
     * @param userId 用户Id
     */
    public void getNextCategoryPost(long userId) {
        // The page is raised before the request, so the reply handler sees the new page and
        // appends rather than replaces.
        mCurrPage++;
        getCategoryPost(userId);
    }

    /**
     * 设置不感兴趣
     *
     * @param objectId 不感兴趣的ID
     */
    public void setUnInterested(long objectId) {
        //显示加载框
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.setUnInterested(new SetUnInterestedRequest(objectId,
                "article", PelvoVikUtils.getUserUniqueId()), this));
    }

    /**
     * 把帖子作者拉入黑名单
     *
     * @param userId 用户Id
     */
    public void getAddUserBlacklist(String userId) {
        subscribe(Api.getAddUserBlacklist(userId, this));
    }

    /**
     * 根据举报类型对文章进行举报
     *
     * @param postId     话题或文章的ID
     * @param reportType 举报类型
     * @param content    举报说明
     */
    public void articleReport(long postId, int reportType, String content) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.reportAll(new ReportAllRequest(MMKVManager.getString(CommonSystemKey.Device_Id),
                postId, content, 1, reportType), this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object keyTag, Response response) {
        super.onSuccessAfter(requestCode, keyTag, response);
        if (requestCode == 90) {//查询文章列表
            LogUtils.d(TAG, "查询最新发布成功");
            // Stops both indicators and enables refresh and load-more on every successful list
            // reply, whether it holds items or not.
            getView().stopRefresh();
            getView().stopLoadMore();
            //启用刷新和加载更多
            getView().enableRefresh();
            getView().enableLoadMore();
            ArticleListInfo articleData = (ArticleListInfo) response.getData();
            // These ids become the cursor for the next page request.
            mFirstArticleId = articleData.getFirstId();
            mLastArticleId = articleData.getLastId();
            if (mCurrPage == 1) {
                // Records page 1's first id so that the next reloadList starts from it.
                mInitFirstArticleId = articleData.getFirstId();
            }
            List<PostInfo> topInfos = articleData.getTop();
            //获取内容列表
            List<PostInfo> infos = articleData.getList();
            //合并置顶列表和内容列表
            List<PostInfo> tarPostInfos = new ArrayList<>();
            // Pinned posts are added first so they lead the list. Example: 2 pinned and 19 normal
            // posts give 21 items with the pinned ones at the top; null or empty parts add
            // nothing.
            if (topInfos != null && topInfos.size() > 0) {
                tarPostInfos.addAll(topInfos);
            }
            if (infos != null && infos.size() > 0) {
                tarPostInfos.addAll(infos);
            }
            if (tarPostInfos.size() > 0) {
                getView().updatePostList(PelvoVikAppUtils.getHeadPageContentInfos(tarPostInfos), mCurrPage == 1);
            } else {
                LogUtils.d(TAG, "没有更多加载");
                // When neither part has posts, an empty update is still sent so page 1 can be
                // cleared, then paging is marked as over.
                getView().updatePostList(new ArrayList<>(), mCurrPage == 1);
                //设置加载完成
                getView().setOverState(true);
            }
        } else if (requestCode == 108) {
            LogUtils.d(TAG, "将用户拉入黑名单成功");
            ToastUtils.showToast(R.string.blocked);
        } else if (requestCode == 128) {
            LogUtils.d(TAG, "设置不感兴趣成功");
            // The toast text depends on the login flag stored in MMKV when the reply arrives.
            if (MMKVManager.getBoolean(CommonLoginKey.Is_Login)) {
                ToastUtils.showToast(R.string.set_un_interested_with_login);
            } else {
                ToastUtils.showToast(R.string.set_un_interested_no_login);
            }
        } else if (requestCode == 37) {//举报
            LogUtils.d(TAG, "举报成功");
            ToastUtils.showToast(R.string.article_report_success);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String msg, Response response) {
        // Both indicators are stopped for any failure, before the request code is checked.
        getView().stopLoadMore();
        getView().stopRefresh();
        if (requestCode == 90) {//查询文章列表异常
            LogUtils.d(TAG, "查询最新发布失败");
            // Error 321 is handled as an empty last page, not as an error, so no base handling is
            // applied.
            if (errorCode == 321) {
                //更新为空数据
                getView().updatePostList(new ArrayList<>(), mCurrPage == 1);
                //设置全部加载完成
                getView().setOverState(true);
            } else {
                super.onFailedAfter(requestCode, errorCode, msg, response);
            }
        } else if (requestCode == 108) {
            LogUtils.d(TAG, "将用户拉入黑名单失败");
            super.onFailedAfter(requestCode, errorCode, msg, response);
        } else if (requestCode == 128) {//设置不感兴趣失败
            LogUtils.d(TAG, "设置不感兴趣失败");
            super.onFailedAfter(requestCode, errorCode, msg, response);
        } else if (requestCode == 37) {//举报失败
            LogUtils.d(TAG, "举报失败");
            super.onFailedAfter(requestCode, errorCode, msg, response);
        }
    }
}
