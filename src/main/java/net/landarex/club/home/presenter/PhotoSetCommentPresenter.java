/*
 * Handles one article's comment screen. It pages through comments 12 at a time, sends comments and
 * replies, likes and unlikes a comment, and reports a comment. Each write action shows a loading
 * dialog and subscribes one Api call; onSuccessAfter and onFailedAfter then branch on the request
 * code to update the activity. Like and unlike keep the target comment in a field until the reply,
 * then change that same object's like state and count and ask the view to redraw. The load, reload
 * and next-page calls share one page counter, which is stepped back when a later page fails.
 */
package net.landarex.club.home.presenter;

import java.util.ArrayList;
import java.util.List;

import kd.net.commonkey.key.CommonSystemKey;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.ArticleCommentInfo;
import net.kd.appcommonnetwork.bean.ArticleCommentListInfo;
import net.kd.appcommonnetwork.request.GetArticleCommentRequest;
import net.kd.appcommonnetwork.request.ReplyCommentRequest;
import net.kd.appcommonnetwork.request.ReportAllRequest;
import net.kd.appcommonnetwork.request.SendArticleCommentRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.home.activity.PhotoSetCommentActivity;

public class PhotoSetCommentPresenter extends BasePresenter<PhotoSetCommentActivity> {
    private static final String TAG = "PhotoSetCommentPresenter";

    /**
     * Page size for comment requests; a reply with fewer rows ends load-more.
     */
    private final int COMMENT_PAGE_COUNT = 12;

    /**
     * Starts at 1, so getArticleComments before any reload asks for the first page.
     */
    private int mCurrCommentPage = 1;

    /**
     * Comment object held from likeComment until its success reply, which edits it in place. There
     * is one field per action, so a second like sent before the first reply returns replaces the
     * held object.
     */
    private ArticleCommentInfo mLikeCommentInfo;

    /**
     * Same role for cancelLikeComment.
     */
    private ArticleCommentInfo mCancelLikeCommentInfo;

    public void getArticleComments(long articleId) {
        subscribe(Api.getArticleCommentList(new GetArticleCommentRequest(articleId, COMMENT_PAGE_COUNT, 0, mCurrCommentPage), this));
    }

    public void sendArticleComment(long articleId, String content) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.sendArticleComment(new SendArticleCommentRequest(articleId, content), this));
    }

    public void sendReplyComment(long articleId, String content, long userId) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.replyComment(new ReplyCommentRequest(articleId, content, userId), this));
    }

    /**
     * articleCommentInfo must not be null, because its id is read to build the request.
     */
    public void cancelLikeComment(long articleId, ArticleCommentInfo articleCommentInfo) {
        mCancelLikeCommentInfo = articleCommentInfo;
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.cancelLikeComment(articleId, articleCommentInfo.getId(), this));
    }

    public void likeComment(long articleId, ArticleCommentInfo articleCommentInfo) {
        mLikeCommentInfo = articleCommentInfo;
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.likeComment(articleId, articleCommentInfo.getId(), this));
    }

    /**
     * Resets to page 1 and sends the same request that getArticleComments builds.
     */
    public void reloadArticleComments(long articleId) {
        mCurrCommentPage = 1;
        subscribe(Api.getArticleCommentList(new GetArticleCommentRequest(articleId, COMMENT_PAGE_COUNT, 0, mCurrCommentPage), this));
    }

    /**
     * Advances before fetching; a failed fetch later steps the counter back.
     */
    public void getNextArticleComments(long articleId) {
        mCurrCommentPage++;
        getArticleComments(articleId);
    }

    /**
     * Reports with the device id read from MMKVManager under CommonSystemKey.Device_Id, the
     * article id, the free text and the reason code.
     */
    public void commentReport(long articleId, int reason,String reportContent) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // 3: 举报类型为评论
        subscribe(Api.reportAll(new ReportAllRequest(MMKVManager.getString(CommonSystemKey.Device_Id), articleId, reportContent, 3, reason), this));

    }

    @Override
    public void onSuccessAfter(int requestCode, Object originalResponseData, Response presenterResponse) {
        super.onSuccessAfter(requestCode, originalResponseData, presenterResponse);
        if (requestCode == 155) {
            LogUtils.d(TAG, "获取文章评论成功");
            ArticleCommentListInfo articleCommentListInfo = (ArticleCommentListInfo) presenterResponse.getData();
            // Records come from the ArticleCommentListInfo wrapper, and refresh is re-enabled and
            // stopped on every comment-list reply.
            List<ArticleCommentInfo> articleCommentInfos = articleCommentListInfo.getRecords();
            getView().enableRefresh();
            getView().stopRefresh();
            if (articleCommentInfos == null || articleCommentInfos.size() == 0) {
                getView().updateArticleCommentList(new ArrayList<>(), mCurrCommentPage == 1);
                getView().disableLoadMore();
            } else {
                getView().updateArticleCommentList(articleCommentInfos, mCurrCommentPage == 1);
                // A full page of 12 leaves load-more on and a shorter one disables it: 12 rows
                // allow the next page, while 7 rows end it.
                if (articleCommentInfos.size() < COMMENT_PAGE_COUNT) {
                    getView().disableLoadMore();
                } else {
                    getView().stopLoadMore();
                    getView().enableLoadMore();
                }
            }
        } else if (requestCode == 33) {
            LogUtils.d(TAG, "取消点赞评论成功");
            // Unlike success marks the held comment as not appreciated and lowers its praise count
            // by one, so 5 becomes 4; the view then redraws.
            mCancelLikeCommentInfo.setAppreciate(false);
            mCancelLikeCommentInfo.setPraise(mCancelLikeCommentInfo.getPraise() - 1);
            getView().updateArticleComment();
        } else if (requestCode == 32) {
            LogUtils.d(TAG, "点赞评论成功");
            // Like success does the reverse, marking the comment appreciated and raising the count
            // by one.
            mLikeCommentInfo.setAppreciate(true);
            mLikeCommentInfo.setPraise(mLikeCommentInfo.getPraise() + 1);
            getView().updateArticleComment();
        } else if (requestCode == 36) {
            LogUtils.d(TAG, "回复评论成功");
            // Reply and comment success show the same toast before their view callbacks.
            ToastUtils.showToast(R.string.comment_success);
            getView().sendReplyCommentSuccess();
        } else if (requestCode == 35) {
            LogUtils.d(TAG, "发送文章评论成功");
            ToastUtils.showToast(R.string.comment_success);
            getView().sendArticleCommentSuccess();
        } else if (requestCode == 37){
            LogUtils.d(TAG,"举报评论成功");
            ToastUtils.showToast(R.string.report_success);
        }
    }

    @Override
    public void onFailedAfter(int requestCode, int serverCode, String serverMsg, Response presenterResponse) {
        // A failed comment load first re-enables and stops refresh, as the success path does.
        if (requestCode == 155) {
            LogUtils.e(TAG, "获取文章评论失败");
            getView().enableRefresh();
            getView().stopRefresh();
            // 321: 无数据
            if (serverCode == 321) {
                // With 321, load-more is disabled and the base failure handling is skipped, since
                // that code means no data.
                LogUtils.d(TAG,"获取文章评论失败->"+serverMsg);
                getView().disableLoadMore();
            } else {
                // For other codes load-more is only stopped, so it stays usable for another
                // attempt.
                getView().stopLoadMore();
                super.onFailedAfter(requestCode, serverCode, serverMsg, presenterResponse);
            }
            // Both failure paths send an empty list to the view with the first-page flag.
            getView().updateArticleCommentList(new ArrayList<>(), mCurrCommentPage == 1);
            // Only failures that are not 321 step the page back: failing on page 4 leaves 3, so
            // the next load-more requests page 4 again. With 321 the counter stays on the empty
            // page.
            if (serverCode != 321 && mCurrCommentPage > 1) {
                mCurrCommentPage--;
            }
        } else if (requestCode == 33) {
            LogUtils.e(TAG, "取消点赞评论失败");
            // Like and unlike failures leave the held comment unchanged.
            super.onFailedAfter(requestCode, serverCode, serverMsg, presenterResponse);
        } else if (requestCode == 32) {
            LogUtils.e(TAG, "点赞评论失败");
            super.onFailedAfter(requestCode, serverCode, serverMsg, presenterResponse);
        } else if (requestCode == 36) {
            LogUtils.e(TAG, "回复评论失败");
            // After the base handler, code 120 passes the reply data, cast to a List, to the view
            // to mark the flagged words, and code 364 closes the comment dialog.
            super.onFailedAfter(requestCode, serverCode, serverMsg, presenterResponse);
            // 120: 含敏感词；364: 关闭评论框
            if (serverCode == 120) {
                LogUtils.d(TAG, "存在敏感词");
                getView().markSenstiveText((List) presenterResponse.getData());
            } else if (serverCode == 364) {
                getView().dismissCommentDialog();
            }
        } else if (requestCode == 35) {
            LogUtils.e(TAG, "发送文章评论失败");
            super.onFailedAfter(requestCode, serverCode, serverMsg, presenterResponse);
            // A top-level comment uses the same 120 and 364 handling as a reply.
            if (serverCode == 120) {
                LogUtils.d(TAG, "存在敏感词");
                getView().markSenstiveText((List) presenterResponse.getData());
            } else if (serverCode == 364) {
                getView().dismissCommentDialog();
            }
        } else
            super.onFailedAfter(requestCode, serverCode, serverMsg, presenterResponse);
    }
}
