/*
 * Drives a comment-detail dialog: it pages through the replies under one comment, likes or unlikes
 * a comment, posts replies and files reports, each time subscribing an Api call with this
 * presenter as the callback. Results return through onSuccessAfter and onFailedAfter, which branch
 * on the integer request code and push updates into the dialog from getView(). mCurrPage is shared
 * by the paging methods and both callbacks. The like and unlike methods store their target comment
 * in a field so the success branch can patch that object once the server confirms.
 */
package net.landarex.club.home.presenter;

import java.util.ArrayList;
import java.util.List;

import kd.net.commonkey.key.CommonSystemKey;

import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommonnetwork.bean.ArticleCommentInfo;
import net.kd.appcommonnetwork.bean.ArticleCommentListInfo;
import net.kd.appcommonnetwork.request.GetArticleReplyRequest;
import net.kd.appcommonnetwork.request.ReplyCommentRequest;
import net.kd.appcommonnetwork.request.ReportAllRequest;
import net.kd.appcommonnetwork.utils.Api;
import net.kd.base.presenter.BasePresenter;
import net.kd.baselog.LogUtils;
import net.kd.basenetwork.bean.Response;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.home.dialog.CommentDetailDialog;

public class CommentDetailPresenter extends BasePresenter<CommentDetailDialog> {
    private static final String TAG = "CommentDetailPresenter";

    /**
     * 1-based page of replies. reloadList resets it to 1, getNextPageCommentReply advances it
     * before requesting, and a failed load steps it back, so it tracks the page of the latest
     * request.
     */
    private int mCurrPage = 1;
    /**
     * Comment whose unlike request is pending; it is held until the matching success branch
     * updates it in place.
     */
    private ArticleCommentInfo mCancelLikeCommentInfo;
    private ArticleCommentInfo mLikeCommentInfo;

    /**
     * 重新加载列表请求
     */
    public void reloadList(long articleId, long commentId) {
        // Resetting before the request makes the success branch pass true as the first-page flag
        // to updateCommentList.
        mCurrPage = 1;
        lookMoreCommentReply(articleId, commentId);
    }

    /**
     * 查看评论更多回复
     */
    public void lookMoreCommentReply(long articleId, long commentId) {
        LogUtils.d(TAG, "连接查看更多回复");
        // Requests 10 replies for page mCurrPage; onSuccessAfter uses the same 10 as the threshold
        // for deciding whether more pages remain.
        subscribe(Api.getArticleReplyList(new GetArticleReplyRequest(articleId, commentId, 10, mCurrPage), this));
    }

    /**
     * 获取下一页的评论回复
     */
    public void getNextPageCommentReply(long articleId, long commentId) {
        // Incremented before the request; if it fails, onFailedAfter steps it back so the next
        // attempt asks for the same page again.
        mCurrPage++;
        lookMoreCommentReply(articleId, commentId);
    }

    /**
     * 取消点赞评论
     */
    public void cancelLikeComment(long articleId, ArticleCommentInfo articleCommentInfo) {
        mCancelLikeCommentInfo = articleCommentInfo;
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.cancelLikeComment(articleId, mCancelLikeCommentInfo.getId(), this));
    }

    /**
     * 点赞评论
     */
    public void likeComment(long articleId, ArticleCommentInfo articleCommentInfo) {
        // Stored so that the success branch knows which comment object to mark as liked and whose
        // count to raise.
        mLikeCommentInfo = articleCommentInfo;
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.likeComment(articleId, mLikeCommentInfo.getId(), this));
    }

    /**
     * 发送评论回复
     */
    public void sendReplyComment(long articleId, String content, long parentId) {
        $(LoadingProxy.class).showLoadingDialog(false);
        subscribe(Api.replyComment(new ReplyCommentRequest(articleId, content, parentId), this));
    }

    /**
     * 评论举报
     */
    public void commentReport(long commentId, int type, String reason) {
        $(LoadingProxy.class).showLoadingDialog(false);
        // The report carries the device id read from MMKV storage together with the comment id,
        // reason and type.
        subscribe(Api.reportAll(new ReportAllRequest(MMKVManager.getString(CommonSystemKey.Device_Id), commentId, reason, 3, type), this));
    }

    @Override
    public void onSuccessAfter(int url, Object tag, Response response) {
        super.onSuccessAfter(url, tag, response);
        // Branch logged as the reply-list load. A missing or empty record list still calls
        // updateCommentList, with an empty list and the server total, and then stops further
        // loading.
        if (url == 156) {
            LogUtils.d(TAG, "加载更多评论成功");
            ArticleCommentListInfo articleCommentListInfo = (ArticleCommentListInfo) response.getData();
            if (articleCommentListInfo == null) {
                return;
            }
            List<ArticleCommentInfo> articleCommentInfoList = articleCommentListInfo.getRecords();
            if (articleCommentInfoList == null || articleCommentInfoList.size() == 0) {
                getView().updateCommentList(new ArrayList<>(), mCurrPage == 1, articleCommentListInfo.getTotal());
                getView().disableLoadMore();
            } else {
                getView().updateCommentList(articleCommentInfoList, mCurrPage == 1, articleCommentListInfo.getTotal());
                // A short page ends paging. For example, 7 records out of the 10 requested
                // disables load-more, while exactly 10 re-enables it for the next page.
                if (articleCommentInfoList.size() < 10) {
                    getView().disableLoadMore();
                } else {
                    getView().stopLoadMore();
                    getView().enableLoadMore();
                }
            }
        } else if (url == 33) {
            LogUtils.d(TAG, "取消点赞评论成功");
            // Patches the cached comment in place, so a praise count of 5 becomes 4, then asks the
            // dialog to redraw the replies.
            mCancelLikeCommentInfo.setAppreciate(false);
            mCancelLikeCommentInfo.setPraise(mCancelLikeCommentInfo.getPraise() - 1);
            getView().updateReplyComment();
        } else if (url == 32) {
            LogUtils.d(TAG, "点赞评论成功");
            mLikeCommentInfo.setAppreciate(true);
            mLikeCommentInfo.setPraise(mLikeCommentInfo.getPraise() + 1);
            getView().updateReplyComment();
        } else if (url == 36) {
            // 回复评论成功
            LogUtils.d(TAG, "回复评论成功");
            ToastUtils.showToast(R.string.reply_success);
            getView().sendReplyCommentSuccess(); // 回复评论成功
        } else if (url == 31) {
            LogUtils.d(TAG, "评论举报成功");
        } else if (url == 37) {
            LogUtils.d(TAG, "评论举报成功");
            ToastUtils.showToast(R.string.report_success);
        }
    }

    @Override
    public void onFailedAfter(int url, int errorCode, String msg, Response response) {
        if (url == 156) {
            LogUtils.d(TAG, "加载更多评论失败");
            // Error 321 is handled as an empty result rather than an error. Load-more is disabled
            // and an empty list with total 0 goes to the view, and the base error handling is
            // skipped.
            if (errorCode == 321) {
                getView().disableLoadMore();
                getView().updateCommentList(new ArrayList<>(), mCurrPage == 1, 0);
            } else {
                // Undoes the advance made by getNextPageCommentReply so a retry re-requests the
                // failed page. Page 1 is never stepped below 1.
                if (mCurrPage > 1) {
                    mCurrPage--;
                }
                getView().stopLoadMore();
                super.onFailedAfter(url, errorCode, msg, response);
            }
        } else if (url == 33) {
            LogUtils.e(TAG, "取消点赞评论失败");
            super.onFailedAfter(url, errorCode, msg, response);
        } else if (url == 32) {
            LogUtils.e(TAG, "点赞评论失败");
            super.onFailedAfter(url, errorCode, msg, response);
        } else if (url == 36) {
            LogUtils.e(TAG, "回复评论失败");
            super.onFailedAfter(url, errorCode, msg, response);
            // The base handler runs first. Then error 120 reads the response data as a list of
            // strings to mark in the reply text, and 364 shows the server message. The write
            // dialog is closed in every case.
            if (errorCode == 120) {
                // 含有敏感词汇
                getView().markSenstiveText((List<String>) response.getData());
            } else if (errorCode == 364) {
                // 禁止回复评论
                ToastUtils.showToast(msg);
            }
            getView().closeWriteCommentDialog();
        } else if (url == 31) {
            LogUtils.e(TAG, "评论举报失败");
            // In both report branches, error 326 only shows the no-repeat toast and closes the
            // loading dialog itself, skipping the base handler. Any other error goes to the base.
            if (errorCode == 326) {
                // 重复举报
                ToastUtils.showToast(R.string.report_no_repeat);
                $(LoadingProxy.class).closeLoadingDialog();
            } else {
                super.onFailedAfter(url, errorCode, msg, response);
            }
        } else if (url == 37) {
            LogUtils.e(TAG, "评论举报失败");
            if (errorCode == 326) {
                // 重复举报
                ToastUtils.showToast(R.string.report_no_repeat);
                $(LoadingProxy.class).closeLoadingDialog();
            } else {
                super.onFailedAfter(url, errorCode, msg, response);
            }
        } else {
            super.onFailedAfter(url, errorCode, msg, response);
        }
    }
}
