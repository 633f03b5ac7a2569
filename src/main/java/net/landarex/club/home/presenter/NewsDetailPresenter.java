/*
 * Runs the network calls behind the article detail screen and passes their results to
 * NewsDetailActivity. Each public method builds a request, sometimes after showing the loading
 * dialog, and passes it to subscribe with this presenter as the callback. Replies come back
 * through onSuccessAfter or onFailedAfter, which branch on the numeric request code and call view
 * methods. The comment paging state is shared: mCurrCommentPage is the page to request next and
 * moves forward only when a full page of 10 arrives, while the shown and total page numbers are
 * copied from each list reply. Like and unlike calls queue their comment object so the reply
 * handlers can update the right one in request order.
 */
package net.landarex.club.home.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kd.net.commonkey.key.CommonSystemKey;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.appcommonnetwork.bean.ArticleCommentInfo;
import net.kd.appcommonnetwork.bean.ArticleCommentListInfo;
import net.kd.appcommonnetwork.bean.FansResponseInfo;
import net.kd.appcommonnetwork.bean.PersonalInfo;
import net.kd.appcommonnetwork.bean.PostAuthorInfo;
import net.kd.appcommonnetwork.bean.PostDetailInfo;
import net.kd.appcommonnetwork.bean.PostInfo;
import net.kd.appcommonnetwork.request.ArticleAppreciateRequest;
import net.kd.appcommonnetwork.request.ArticleCollectRequest;
import net.kd.appcommonnetwork.request.CancelFollowUserRequest;
import net.kd.appcommonnetwork.request.FollowUserRequest;
import net.kd.appcommonnetwork.request.GetArticleCommentRequest;
import net.kd.appcommonnetwork.request.GetMyInfoRequest;
import net.kd.appcommonnetwork.request.ReplyCommentRequest;
import net.kd.appcommonnetwork.request.ReportAllRequest;
import net.kd.appcommonnetwork.request.SendArticleCommentRequest;
import net.kd.appcommonnetwork.request.SetUnInterestedRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.activity.NewsDetailActivity;
import net.landarex.club.home.bean.RecommendArticleInfo;
import net.landarex.club.social.bean.CollectSortInfo;

/**
 * The view is NewsDetailActivity, reached through getView() in every reply handler below.
 */
public class NewsDetailPresenter extends BasePresenter<NewsDetailActivity> {

    private static final String TAG = "ArticleViewPresenter";

    private long mArticleId;
    /**
     * The next comment page to request. It starts at 1, is set directly by the WithPage,
     * WithNextPage and WithLastPage loaders, and is incremented only after a reply with 10 or more
     * records. While it equals 1, the handlers tell the view the list is a first page.
     */
    private int mCurrCommentPage = 1;
    /**
     * Set only when a collect call adds an article, not when it removes one. Un-collecting leaves
     * the previous group name in place.
     */
    private String mCurrCollectGroupName;
    /**
     * Copied from getCurrent() of each comment list reply, and reset to 0 by the two reload
     * methods.
     */
    private int mCurrDisplayCommentPage;//当前显示文章评论列表页码
    /**
     * Copied from getPages() of each comment list reply, and reset to 0 by the two reload methods.
     */
    private int mTotalCommentPages;//总页数
    /**
     * True when the reload methods receive sortType 1. The request code 167 handler reads it to
     * choose the only-owner toasts, but only for the first page.
     */
    private boolean mIsShowOwnerComment;//是否只显示楼主

    public void setArticleId(long articleId) {
        mArticleId = articleId;
    }

    /**
     * 获取帖子详情
     *
     * @param articleId 文章id
     */
    public void getArticleDetail(long articleId) {
        // The reply arrives as request code 22 and is passed whole to updateArticleCenterAd.
        subscribe(Api.getPostDetail(articleId, this));
    }

    /**
     * 获取推荐文章
     */
    public void getRecommendArticle(long articleId) {
        // Asks for 3 recommendations. The reply is handled under request code 24.
        subscribe(Api.getRecommendArticle(articleId, 3, this));
    }

    /**
     * 发表文章举报
     *
     * @param reportInfluenceId 举报影响的对象id
     * @param reportParts       发表部分
     * @param reportContent     举报内容
     */
    public void articleReport(long reportInfluenceId, int reportParts, String reportContent) {
        // The dialog is closed on the failure path only for error 326 under code 37. Any other
        // closing happens outside this class.
        $(LoadingProxy.class).showLoadingDialog(false);
        String deviceId = MMKVManager.getString(CommonSystemKey.Device_Id);
        // The same as commentReport except for the fourth argument: 1 here, 3 there. Success for
        // either shows the same report toast.
        ReportAllRequest param = new ReportAllRequest(deviceId, reportInfluenceId, reportContent, 1, reportParts);
        subscribe(Api.reportAll(param, this));
    }

    /**
     * 发表文章评论举报
     *
     * @param reportInfluenceId 举报影响的对象id
     * @param reportParts       发表部分
     * @param reportContent     举报内容
     */
    public void commentReport(long reportInfluenceId, int reportParts, String reportContent) {
        $(LoadingProxy.class).showLoadingDialog(false);
        String deviceId = MMKVManager.getString(CommonSystemKey.Device_Id);
        // The fourth argument is 3, where articleReport passes 1. Everything else in the request
        // is built the same way.
        ReportAllRequest param = new ReportAllRequest(deviceId, reportInfluenceId, reportContent, 3, reportParts);
        subscribe(Api.reportAll(param, this));
    }

    /**
     * 文章点赞
     *
     * @param articleId 文章id
     * @param isPraise  是否点赞
     */
    public void articlePraise(long articleId, boolean isPraise) {
        // isPraise goes into the request body unchanged. The same method both sets and clears a
        // like, and no reply handler here updates the view for it.
        ArticleAppreciateRequest request = new ArticleAppreciateRequest(isPraise, articleId);
        subscribe(Api.articleAppreciate(articleId, request, this));
    }

    /**
     * 收藏文章
     *
     * @param articleId resourceId文章的Id
     * @param groupInfo 收藏组的info
     * @param isCollect 是否收藏
     */
    public void articleCollect(long articleId, CollectSortInfo groupInfo, boolean isCollect) {
        // groupInfo must be non-null even when removing from collection, because getId() is called
        // on it below in both cases.
        if (isCollect) {
            mCurrCollectGroupName = groupInfo.getGroupName();
        }
        $(LoadingProxy.class).showLoadingDialog(false);
        // The collect flag, the group id and the article id travel together. A single call either
        // adds the article to the group or removes it.
        ArticleCollectRequest request = new ArticleCollectRequest(isCollect, groupInfo.getId(), articleId);
        subscribe(Api.articleCollect(articleId, request, this));
    }

    /**
     * 文章分享
     *
     * @param articleId 文章id
     * @param shareType 分享渠道
     */
    public void articleShare(long articleId, int shareType) {
        subscribe(Api.articleShare(articleId, shareType, this));
    }

    /**
     * 获取文章评论列表
     *
     * @param articleId 文章id
     * @param isLoadNextPage  是否加载下一页
     */
    public void getArticleComments(long articleId, int sortType, boolean isLoadNextPage) {
        // A next-page load is skipped while mCurrCommentPage is still 1. That happens when page 1
        // has not been loaded yet, or when it came back with fewer than 10 records and so never
        // advanced. Example: the reload returns 7 comments, the page stays 1, and a
        // scroll-triggered load does nothing.
        if (isLoadNextPage) {
            //未请求第一页评论
            if (mCurrCommentPage == 1) {
                return;
            }
        }
        // Page size is fixed at 10. The reply handlers rely on this, treating fewer than 10
        // records as the last page.
        GetArticleCommentRequest param = new GetArticleCommentRequest(articleId, 10,
                sortType, mCurrCommentPage);
        subscribe(Api.getArticleCommentList(param, this));
    }

    /**
     * 从第一页重新加载文章评论列表
     *
     * @param articleId 文章id
     */
    public void reloadArticleComments(long articleId, int sortType) {
        // Resets all paging state before asking for page 1, so the code 155 handler sees
        // mCurrCommentPage == 1 and the view replaces its list instead of appending.
        mIsShowOwnerComment = sortType == 1;
        mCurrCommentPage = 1;
        mCurrDisplayCommentPage = 0;
        mTotalCommentPages = 0;

        GetArticleCommentRequest param = new GetArticleCommentRequest(articleId, 10, sortType, mCurrCommentPage);
        subscribe(Api.getArticleCommentList(param, this));
    }


    /**
     * 从第一页重新加载楼主评论列表
     *
     * @param articleId 文章id
     */
    public void reloadOwnerArticleComments(long articleId, int sortType) {
        // Uses the same reset as reloadArticleComments but goes through
        // getOwnerArticleCommentList, so replies come back as code 167. That handler shows the
        // only-owner toasts when mIsShowOwnerComment is true.
        mIsShowOwnerComment = sortType == 1;
        mCurrCommentPage = 1;
        mCurrDisplayCommentPage = 0;
        mTotalCommentPages = 0;

        // Only this reload shows the loading dialog. The code 167 failure path closes it when the
        // error code is 321.
        $(LoadingProxy.class).showLoadingDialog(false);
        GetArticleCommentRequest param = new GetArticleCommentRequest(articleId, 10, sortType, mCurrCommentPage);
        subscribe(Api.getOwnerArticleCommentList(param, this));
    }

    /**
     * 加载指定页文章评论列表
     *
     * @param articleId 文章id
     * @param pageIndex 页码
     */
    public void getArticleCommentsWithPage(long articleId, int sortType, int pageIndex) {
        // Storing pageIndex first lets the code 162 handler pass mCurrCommentPage == 1 as the
        // first-page flag. After a full page it advances to pageIndex + 1.
        mCurrCommentPage = pageIndex;
        GetArticleCommentRequest param = new GetArticleCommentRequest(articleId, 10,
                sortType, pageIndex);
        subscribe(Api.getArticleCommentListWithPage(param, this));
    }

    /**
     * 加载下一页文章评论列表
     *
     * @param articleId 文章id
     * @param pageIndex 页码
     */
    public void getArticleCommentsWithNextPage(long articleId, int sortType, int pageIndex) {
        // Works like getArticleCommentsWithPage but replies come back as code 163 and go to
        // updateArticleCommentListWithNextPage.
        mCurrCommentPage = pageIndex;
        GetArticleCommentRequest param = new GetArticleCommentRequest(articleId, 10,
                sortType, pageIndex);
        subscribe(Api.getArticleCommentListWithNextPage(param, this));
    }

    /**
     * 加载上一页文章评论列表
     *
     * @param articleId 文章id
     * @param pageIndex 页码
     */
    public void getArticleCommentsWithLastPage(long articleId, int sortType, int pageIndex) {
        // Works like getArticleCommentsWithPage but replies come back as code 164. That handler
        // also calls stopRefresh on the view before updating it.
        mCurrCommentPage = pageIndex;
        GetArticleCommentRequest param = new GetArticleCommentRequest(articleId, 10,
                sortType, pageIndex);
        subscribe(Api.getArticleCommentListWithLastPage(param, this));
    }

    /**
     * The comment whose cancel reply is being handled, taken in order from
     * mPendingCancelLikeComments.
     */
    private ArticleCommentInfo mCancelLikeCommentInfo;
    /**
     * FIFO queue of comments whose unlike request is in flight. Every outcome removes the head:
     * success (code 33), failure, or token error. This keeps each reply paired with the request
     * sent earliest.
     */
    private final LinkedList<ArticleCommentInfo> mPendingCancelLikeComments = new LinkedList<>();

    /**
     * 取消点赞评论
     *
     * @param articleId   文章id
     * @param commentInfo 评论信息
     */
    public void cancelLikeComment(long articleId, ArticleCommentInfo commentInfo) {
        // The comment is queued before subscribing, so it is already at the tail when its reply is
        // handled.
        mPendingCancelLikeComments.add(commentInfo);
        subscribe(Api.cancelLikeComment(articleId, commentInfo.getId(), this));
    }

    /**
     * The comment whose like reply is being handled, taken in order from mPendingLikeComments.
     */
    private ArticleCommentInfo mLikeCommentInfo;
    /**
     * FIFO queue for like requests, handled under code 32, following the same pairing rule as
     * mPendingCancelLikeComments.
     */
    private final LinkedList<ArticleCommentInfo> mPendingLikeComments = new LinkedList<>();

    /**
     * 对评论点赞
     *
     * @param articleId   文章id
     * @param commentInfo 评论信息
     */
    public void likeComment(long articleId, ArticleCommentInfo commentInfo) {
        mPendingLikeComments.add(commentInfo);
        subscribe(Api.likeComment(articleId, commentInfo.getId(), this));
    }

    @Override
    public void onTokenError(int requestCode, String msg, Response response) {
        // A token error ends a like (32) or unlike (33) request with neither a success nor a
        // normal failure callback here. Without this poll, the next reply would update the wrong
        // comment.
        if (requestCode == 32) {
            mPendingLikeComments.poll();
        } else if (requestCode == 33) {
            mPendingCancelLikeComments.poll();
        }
        // The queue is drained before the base handling runs, so the queues are already in step
        // when the base class acts.
        super.onTokenError(requestCode, msg, response);
    }

    /**
     * 发文章评论
     *
     * @param articleId 文章id
     * @param content   评论内容
     */
    public void sendArticleComment(long articleId, String content) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // The loading dialog shown above stays up until handling outside this class closes it. On
        // failure, code 35 calls finishCommentReply and may dismiss the comment dialog.
        SendArticleCommentRequest param = new SendArticleCommentRequest(articleId, content);
        subscribe(Api.sendArticleComment(param, this));
    }

    /**
     * 回复文章评论
     *
     * @param articleId      文章id
     * @param content        回复内容
     * @param reviewableUUid 评论Id
     */
    public void sendReplyComment(long articleId, String content, long reviewableUUid) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // reviewableUUid is the id of the comment being answered. Success is code 36, which shows
        // the reply toast and calls the same sendReplyCommentSuccess as a new comment.
        ReplyCommentRequest param = new ReplyCommentRequest(articleId, content, reviewableUUid);
        subscribe(Api.replyComment(param, this));
    }

    /**
     * 获取个人信息
     *
     * @param authorId 文章作者的id
     */
    public void getPersonInfo(long authorId) {
        // The source id is the literal "net", the same value followUser and cancelFollowUser pass.
        String sourceId = "net";
        // On success (code 18), the returned PersonalInfo is saved through PelvoVikAppUtils before
        // the view shows it.
        GetMyInfoRequest param = new GetMyInfoRequest(sourceId, authorId);
        subscribe(Api.getPersonalInfo(param, this));
    }

    /**
     * 设置不感兴趣
     *
     * @param resourceId 资源id
     */
    public void setUnInterested(long resourceId) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // Marks the resource with the fixed type "article" for the id from
        // PelvoVikUtils.getUserUniqueId(). Only failure (code 128) is handled here, and it is only
        // logged.
        SetUnInterestedRequest param = new SetUnInterestedRequest(resourceId,"article",PelvoVikUtils.getUserUniqueId());
        subscribe(Api.setUnInterested(param, this));
    }

    /**
     * 关注用户
     *
     * @param userId 用户Id
     */
    public void followUser(long userId) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // Success (code 40) passes the server's status to updateFollowState. Failure with error
        // 116 closes the dialog and forces the state to 1.
        FollowUserRequest param = new FollowUserRequest(userId, "net");
        subscribe(Api.followUser(param, this));
    }

    /**
     * 取消关注用户
     *
     * @param userId 用户Id
     */
    public void cancelFollowUser(long userId) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // Success (code 41) passes the returned status to updateFollowState. A failure is only
        // logged and leaves the view unchanged.
        CancelFollowUserRequest param = new CancelFollowUserRequest(userId, "net");
        subscribe(Api.cancelFollowUser(param, this));
    }

    /**
     * 浏览文章
     *
     * @param articleId 文章id
     */
    public void viewRecord(long articleId) {
        // This call passes null where every other request here passes this, so this presenter is
        // not named as its callback.
        subscribe(Api.viewRecord(articleId, null));
    }

    /**
     * 查询收藏的分类
     */
    public void queryCollectSort() {
        // The 0 argument is passed through as given. Failure is code 143 and is only logged. No
        // success branch for this call is handled here.
        subscribe(Api.queryCollectSort(0, this));
    }

    /**
     * 添加收藏分类
     */
    public void addCollectSort(String groupName) {
        // Failure is code 144 and is only logged. No success branch for this call is handled here.
        subscribe(Api.addCollectSort(groupName, this));
    }

    @Override
    public void onSuccessAfter(int requestCode, Object target, Response responseInfo) {
        // The base class runs first on every success, before the view is updated for the specific
        // request code.
        super.onSuccessAfter(requestCode, target, responseInfo);
        if (requestCode == 22) {//获取帖子详情
            LogUtils.d(TAG, "获取帖子详情成功");
            PostDetailInfo pelvoVikPost = (PostDetailInfo) responseInfo.getData();
            getView().updateArticleCenterAd(pelvoVikPost);
        } else if (requestCode == 24) {//获取推荐文章
            LogUtils.d(TAG, "获取推荐文章成功");
            List<PostInfo> recommendPosts = (List<PostInfo>) responseInfo.getData();
            // A null or empty recommendation list leaves the view untouched, so any
            // recommendations already shown stay on screen.
            if (recommendPosts != null && recommendPosts.size() > 0) {
                List<RecommendArticleInfo> recommendArticleInfos = new ArrayList<>(recommendPosts.size());
                for (PostInfo pelvoVikPost : recommendPosts) {
                    // The author is assumed non-null because getNickname() is called on it
                    // directly. A null or empty nickname becomes "".
                    PostAuthorInfo author = pelvoVikPost.getAuthor();
                    String authorName = "";
                    if (!TextUtils.isEmpty(author.getNickname())) {
                        authorName = author.getNickname();
                    }
                    RecommendArticleInfo recommendArticleInfo = new RecommendArticleInfo(
                            pelvoVikPost.getTitle(), pelvoVikPost.getViews(), pelvoVikPost.getFirstPicture(), pelvoVikPost.getId(),
                            pelvoVikPost.getArticleType(), pelvoVikPost.getContent(), authorName, pelvoVikPost.getComments());
                    recommendArticleInfo.setAuthor(author);
                    recommendArticleInfos.add(recommendArticleInfo);
                }
                getView().updateRecommendArticle(recommendArticleInfos);
            }
        } else if (requestCode == 25 || requestCode == 31 || requestCode == 37) {//举报
            ToastUtils.showToast(R.string.article_report_success);
        } else if (requestCode == 155) {//获取文章评论
            LogUtils.d(TAG, "获取文章评论成功");
            ArticleCommentListInfo articleCommentListInfo = (ArticleCommentListInfo) responseInfo.getData();
            // The page numbers shown come from the server reply, not from mCurrCommentPage.
            // Example: requesting page 2 of a 35-comment article gives current 2 and pages 4.
            mCurrDisplayCommentPage = articleCommentListInfo.getCurrent();
            mTotalCommentPages = articleCommentListInfo.getPages();
            LogUtils.d(TAG, "mCurrCommentPage=" + mCurrCommentPage);
            LogUtils.d(TAG, "mCurrDisplayCommentPage=" + mCurrDisplayCommentPage);
            LogUtils.d(TAG, "mTotalCommentPages=" + mTotalCommentPages);
            List<ArticleCommentInfo> list = articleCommentListInfo.getRecords();
            if (list != null && list.size() != 0) {
                // The first-page flag is read before mCurrCommentPage is incremented. Example: on
                // page 1 with 10 records, the view gets true, then the page becomes 2 for the next
                // load.
                if (list.size() < 10) {//数据小于10个 禁用加载更多
                    getView().updateArticleCommentList(list, mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages, false, false);
                    getView().disableLoadMore();
                } else {
                    //增加页码
                    getView().updateArticleCommentList(list, mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages, false, false);
                    getView().stopLoadMore();
                    getView().enableLoadMore();
                    mCurrCommentPage++;
                }
            } else {
                // An empty reply still goes to the view, so a first-page reload with no comments
                // clears the old list instead of leaving it.
                getView().updateArticleCommentList(new ArrayList<ArticleCommentInfo>(), mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages, false, false);
                //数据为空
                getView().disableLoadMore();
            }
        } else if (requestCode == 162) {//获取指定页文章评论列表
            LogUtils.d(TAG, "获取指定页的文章评论成功");
            ArticleCommentListInfo articleCommentListInfo = (ArticleCommentListInfo) responseInfo.getData();
            mCurrDisplayCommentPage = articleCommentListInfo.getCurrent();
            mTotalCommentPages = articleCommentListInfo.getPages();
            List<ArticleCommentInfo> list = articleCommentListInfo.getRecords();
            LogUtils.d(TAG, "mCurrCommentPage=" + mCurrCommentPage);
            LogUtils.d(TAG, "mCurrDisplayCommentPage=" + mCurrDisplayCommentPage);
            if (list != null && list.size() != 0) {
                // Fewer than 10 records means no later page, so load-more is disabled and the page
                // counter stays where it is.
                if (list.size() < 10) {//数据少于10个 说明是最后一页 禁用加载更多
                    getView().disableLoadMore();
                    getView().updateArticleCommentListWithPage(list, mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages);
                } else {
                    getView().updateArticleCommentListWithPage(list, mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages);
                    getView().stopLoadMore();
                    getView().enableLoadMore();
                    mCurrCommentPage++;//页数增加
                }
            } else {//数据为空
                getView().disableLoadMore();
                getView().updateArticleCommentListWithPage(new ArrayList<ArticleCommentInfo>(), mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages);
            }
        } else if (requestCode == 163) {//获取下一页文章评论列表
            LogUtils.d(TAG, "获取下一页文章评论成功");
            ArticleCommentListInfo articleCommentListInfo = (ArticleCommentListInfo) responseInfo.getData();
            mCurrDisplayCommentPage = articleCommentListInfo.getCurrent();
            mTotalCommentPages = articleCommentListInfo.getPages();
            List<ArticleCommentInfo> list = articleCommentListInfo.getRecords();
            if (list != null && list.size() != 0) {
                if (list.size() < 10) {//数据少于10个 说明是最后一页 禁用加载更多
                    getView().disableLoadMore();
                    getView().updateArticleCommentListWithNextPage(list, mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages);
                } else {
                    getView().updateArticleCommentListWithNextPage(list, mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages);
                    getView().stopLoadMore();
                    getView().enableLoadMore();
                    mCurrCommentPage++;//页数增加
                }
            } else {//数据为空
                getView().disableLoadMore();
                getView().updateArticleCommentListWithNextPage(new ArrayList<ArticleCommentInfo>(), mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages);
            }
        } else if (requestCode == 164) {//获取上一页文章评论列表
            LogUtils.d(TAG, "获取上一页的文章评论成功");
            // stopRefresh comes before the data is read. A previous-page load is likely started by
            // a pull-to-refresh gesture.
            getView().stopRefresh();
            ArticleCommentListInfo articleCommentListInfo = (ArticleCommentListInfo) responseInfo.getData();
            mCurrDisplayCommentPage = articleCommentListInfo.getCurrent();
            mTotalCommentPages = articleCommentListInfo.getPages();
            List<ArticleCommentInfo> list = articleCommentListInfo.getRecords();
            if (list != null && list.size() != 0) {
                if (list.size() < 10) {//数据小于10个 禁用加载更多
                    getView().disableLoadMore();
                    getView().updateArticleCommentListWithLastPage(list, mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages);
                } else {
                    getView().updateArticleCommentListWithLastPage(list, mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages);
                    getView().stopLoadMore();
                    getView().enableLoadMore();
                    mCurrCommentPage++;
                }
            } else {//数据为空
                getView().disableLoadMore();
                getView().updateArticleCommentListWithLastPage(new ArrayList<ArticleCommentInfo>(), mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages);
            }
        } else if (requestCode == 167) {//获取楼主评论
            ArticleCommentListInfo articleCommentListInfo = (ArticleCommentListInfo) responseInfo.getData();
            mCurrDisplayCommentPage = articleCommentListInfo.getCurrent();
            mTotalCommentPages = articleCommentListInfo.getPages();
            LogUtils.d(TAG, "获取文章评论成功_mCurrDisplayCommentPage="+mCurrDisplayCommentPage);
            List<ArticleCommentInfo> list = articleCommentListInfo.getRecords();
            if (list != null && list.size() != 0) {
                // The only-owner toast appears once per reload, on the first page, only when owner
                // mode is on and the page is not empty.
                if (mCurrCommentPage == 1 && mIsShowOwnerComment) {
                    ToastUtils.showToast(R.string.only_look_owner);
                }
                if (list.size() < 10) {//数据小于10个 禁用加载更多
                    getView().disableLoadMore();
                    getView().updateArticleCommentList(list, mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages, false, false);
                } else {
                    //增加页码
                    getView().updateArticleCommentList(list, mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages, false, false);
                    getView().stopLoadMore();
                    getView().enableLoadMore();
                    mCurrCommentPage++;
                }
            } else {
                getView().disableLoadMore();
                // An empty first page in owner mode shows a toast and does not update the list, so
                // the list shown before stays on screen.
                if (mCurrCommentPage == 1 && mIsShowOwnerComment) {
                    ToastUtils.showToast(R.string.no_owner_comment);
                } else {
                    getView().updateArticleCommentList(new ArrayList<ArticleCommentInfo>(), mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages, false, false);
                }
            }
        } else if (requestCode == 33) {//取消点赞评论
            LogUtils.d(TAG, "取消点赞评论成功");
            // The head of the queue is the comment whose unlike was sent earliest. Its count drops
            // by one, for example from 5 to 4.
            mCancelLikeCommentInfo = mPendingCancelLikeComments.poll();
            mCancelLikeCommentInfo.setAppreciate(false);
            mCancelLikeCommentInfo.setPraise(mCancelLikeCommentInfo.getPraise() - 1);
            getView().updateArticleComment();
        } else if (requestCode == 32) {//点赞评论
            LogUtils.d(TAG, "点赞评论成功");
            // The head of the queue is the comment whose like was sent earliest. Its count rises
            // by one, for example from 5 to 6, and the view redraws the comment.
            mLikeCommentInfo = mPendingLikeComments.poll();
            mLikeCommentInfo.setAppreciate(true);
            mLikeCommentInfo.setPraise(mLikeCommentInfo.getPraise() + 1);
            getView().updateArticleComment();
        } else if (requestCode == 35) {//发文章评论
            LogUtils.d(TAG, "发送文章评论成功");
            ToastUtils.showToast(R.string.published_success);
            // New comments and replies (code 36) both end in sendReplyCommentSuccess.
            getView().sendReplyCommentSuccess();
        } else if (requestCode == 36) {//回复评论
            LogUtils.d(TAG, "回复评论成功");
            ToastUtils.showToast(R.string.reply_success);
            getView().sendReplyCommentSuccess();
        } else if (requestCode == 18) {//获取个人信息
            LogUtils.d(TAG, "获取个人信息成功");
            PersonalInfo personalInfo = (PersonalInfo) responseInfo.getData();
            // The profile is saved before the view shows it.
            PelvoVikAppUtils.saveUserInfo(personalInfo);
            getView().updateUserInfo(personalInfo);
        } else if (requestCode == 40) {//关注用户
            LogUtils.d(TAG, "关注用户成功");
            FansResponseInfo status = (FansResponseInfo) responseInfo.getData();
            // The view receives the server's status value as is, without mapping.
            getView().updateFollowState(status.getStatus());
        } else if (requestCode == 41) {//取消关注用户
            LogUtils.d(TAG, "取消关注用户成功");
            FansResponseInfo status = (FansResponseInfo) responseInfo.getData();
            getView().updateFollowState(status.getStatus());
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int errorCode, String errorMessage, Response responseInfo) {
        // The base failure handling runs first. Many codes below only add a log line on top of it.
        super.onFailedAfter(requestCode, errorCode, errorMessage, responseInfo);
        if (requestCode == 22) {//获取帖子详情
            LogUtils.e(TAG, "获取帖子详情失败");
        } else if (requestCode == 24) {//获取推荐帖子
            LogUtils.e(TAG, "获取推荐帖子失败");
        } else if (requestCode == 27) {
            LogUtils.e(TAG, "操作失败");
        } else if (requestCode == 28) {
            LogUtils.e(TAG, "操作失败");
        } else if (requestCode == 155) {//获取文章评论列表
            LogUtils.e(TAG, "获取文章评论失败");
            // Error 321 stops further load-more. Any other error only stops the current spinner,
            // so the user can retry.
            if (errorCode == 321) {
                LogUtils.d(TAG, "获取文章评论失败->" + errorMessage);
                getView().disableLoadMore();
            } else {
                getView().stopLoadMore();
            }
            // On any failure the view still receives an empty list with the first-page flag. On a
            // first-page reload this clears what was shown.
            getView().updateArticleCommentList(new ArrayList<ArticleCommentInfo>(), mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages, false, false);
        } else if (requestCode == 167) {//获取楼主评论列表
            LogUtils.e(TAG, "获取文章评论失败");
            if (errorCode == 321) {
                LogUtils.d(TAG, "获取文章评论失败->" + errorMessage);
                // Error 321 is the only failure path that closes the dialog from
                // reloadOwnerArticleComments. For other errors it stays open unless something
                // outside this class closes it.
                $(LoadingProxy.class).closeLoadingDialog();
                getView().disableLoadMore();
                if (mCurrCommentPage == 1 && mIsShowOwnerComment) {
                    ToastUtils.showToast(R.string.no_owner_comment);
                } else {
                    getView().updateArticleCommentList(new ArrayList<ArticleCommentInfo>(), mCurrCommentPage == 1, mCurrDisplayCommentPage, mTotalCommentPages, false, false);
                }
            } else {
                getView().stopLoadMore();
            }
        } else if (requestCode == 162) {//获取指定页文章评论列表
            LogUtils.e(TAG, "获取指定页评论列表失败");
            if (errorCode == 321) {
                LogUtils.d(TAG, "获取文章评论失败->" + errorMessage);
                // The page-specific failures (162, 163, 164) change only the load-more state. No
                // list update is sent, so the current page stays.
                getView().disableLoadMore();
            } else {
                getView().stopLoadMore();
            }
        } else if (requestCode == 163) {//获取下一页文章评论列表
            LogUtils.e(TAG, "获取指定页评论列表失败");
            if (errorCode == 321) {
                LogUtils.d(TAG, "获取文章评论失败->" + errorMessage);
                getView().disableLoadMore();
            } else {
                getView().stopLoadMore();
            }
        } else if (requestCode == 164) {//获取上一页文章评论列表
            LogUtils.e(TAG, "获取指定页评论列表失败");
            if (errorCode == 321) {
                LogUtils.d(TAG, "获取文章评论失败->" + errorMessage);
                getView().disableLoadMore();
            } else {
                getView().stopLoadMore();
            }
        } else if (requestCode == 31) {//评论举报
            LogUtils.e(TAG, "评论举报失败");
        } else if (requestCode == 33) {//取消点赞评论
            LogUtils.e(TAG, "取消点赞评论失败");
            // Removes the queue head without changing the comment, so the next unlike reply still
            // matches its own request.
            mPendingCancelLikeComments.poll();
        } else if (requestCode == 32) {//点赞评论
            LogUtils.e(TAG, "点赞评论失败");
            // Removes the like queue head without changing the comment, so the next like reply
            // still matches its own request.
            mPendingLikeComments.poll();
        } else if (requestCode == 35) {//发文章评论
            LogUtils.e(TAG, "发送文章评论失败");
            // finishCommentReply runs for every error code. Error 120 adds only a log line and
            // leaves the comment dialog open, while 364 also dismisses it.
            getView().finishCommentReply();
            if (errorCode == 120) {//存在敏感词
                LogUtils.d(TAG, "存在敏感词");
            } else if (errorCode == 364) {
                getView().dismissCommentDialog();
            }
        } else if (requestCode == 36) {//回复评论
            LogUtils.e(TAG, "回复评论失败");
            // Reply failures use the same handling as new-comment failures: finish the reply, keep
            // the dialog on 120, dismiss it on 364.
            getView().finishCommentReply();
            if (errorCode == 120) {//存在敏感词
                LogUtils.d(TAG, "存在敏感词");
            } else if (errorCode == 364) {
                getView().dismissCommentDialog();
            }
        } else if (requestCode == 37) {//举报
            LogUtils.e(TAG, "举报失败");
            // Only a duplicate report shows a toast and closes the loading dialog. Other report
            // failures are only logged.
            if (errorCode == 326){//重复举报
                ToastUtils.showToast(R.string.report_no_repeat);
                $(LoadingProxy.class).closeLoadingDialog();
            }
        } else if (requestCode == 78) {//查询是否可以使用语音
            LogUtils.e(TAG, "查询是否可以使用语音失败");
        } else if (requestCode == 18) {//获取个人信息
            LogUtils.e(TAG, "获取个人信息成功");
        } else if (requestCode == 40) {//关注用户
            LogUtils.d(TAG, "关注用户失败");
            // Error 116 closes the loading dialog and sets the follow state to 1, the same call a
            // successful follow makes with the server's status.
            if (errorCode == 116) {
                $(LoadingProxy.class).closeLoadingDialog();
                getView().updateFollowState(1);
            }
        } else if (requestCode == 41) {//取消关注用户
            LogUtils.d(TAG, "取消关注用户失败");
        } else if (requestCode == 144) {//添加收藏分类
            LogUtils.d(TAG, "添加收藏分类失败");
        } else if (requestCode == 143) {//查询收藏分类
            LogUtils.d(TAG, "查询文章分类失败");
        } else if (requestCode == 128) {//设置不感兴趣
            LogUtils.d(TAG, "设置不感兴趣失败");
        } else if (requestCode == 29) {//文章分享
            LogUtils.d(TAG, "分享失败");
        }
    }
}
