/*
 * Shows the comment list for one image-text article whose id and comment-ban flag arrive in the
 * launching Intent, and lets the user post, reply to, like, report and expand comments. Posting,
 * replying and liking first pass a login check, then each action goes to PhotoSetCommentPresenter,
 * and public methods here such as updateArticleCommentList, enableLoadMore,
 * sendArticleCommentSuccess and markSenstiveText update the list, the refresh layout and the
 * dialogs. Dialogs are created lazily, kept in fields and reused. Fields such as mCurrCommentType,
 * mReplyCommentInfo, mReportCommentInfo and mReportCommentId carry the target of the current
 * action from the tap that opens a dialog to the callback that submits it.
 */
package net.landarex.club.home.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnKeyBoardListener;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonnetwork.bean.ArticleCommentInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.HomeActivityPhotoSetCommentBinding;
import net.landarex.club.home.adapter.ArticleCommentAdapter;
import net.landarex.club.home.bean.ReportInfo;
import net.landarex.club.home.dialog.CommentDetailDialog;
import net.landarex.club.home.dialog.CommentMoreDialog;
import net.landarex.club.home.dialog.OtherReasonDialog;
import net.landarex.club.home.dialog.ReportDialog;
import net.landarex.club.home.dialog.WriteCommentDialog;
import net.landarex.club.home.listener.OnWriteCommentListener;
import net.landarex.club.home.presenter.PhotoSetCommentPresenter;

/**
 * description：图文评论相关页面
 */
public class PhotoSetCommentActivity extends BaseActivity<PhotoSetCommentPresenter, CommonHolder> implements OnKeyBoardListener {

    private static final String TAG = "PhotoSetCommentActivity";
    private HomeActivityPhotoSetCommentBinding mBinding;
    /**
     * Read in initLayout, with -1 when the Intent has no id, and passed unchanged to every
     * presenter call.
     */
    private Long mArticleId;//图文id
    private WriteCommentDialog mWriteCommentDialog;//写评论弹框
    private int mCurrCommentType;//当前评论类型。1发表文章评论 2回复评论
    /**
     * Set by replyComment before the write dialog opens; its id goes with the submitted reply, and
     * its nickname and content are shown in the dialog.
     */
    private ArticleCommentInfo mReplyCommentInfo;//回复某评论的内容对象
    private ArticleCommentAdapter mArticleCommentAdapter;
    private CommentDetailDialog mCommentDetailDialog;//评论详情弹框
    private String mLastReplyComment;//回复评论时，最后一次发表评论的内容
    private CommentMoreDialog mCommentMoreDialog;
    /**
     * Replaced from the tapped view's tag on each "more" press; the shared CommentMoreDialog
     * callbacks read it when they fire, so they act on the latest tapped comment.
     */
    private ArticleCommentInfo mReportCommentInfo;//举报的评论对象
    private ReportDialog mReportDialog;//举报弹框
    /**
     * Kept in a field because the report dialog's commit callback reads it when the user submits,
     * not when the dialog opens.
     */
    private long mReportCommentId;//举报的评论id
    private OtherReasonDialog mOtherReasonDialog;//其它原因举报弹框对象
    /**
     * Read from the Intent; when true, replies started from the list or the more dialog are
     * refused with a toast, and the flag is passed on to the detail dialog.
     */
    private boolean mIsBanComment;//是否是禁言的图文评论

    @Override
    public PhotoSetCommentPresenter initPresenter() {
        return new PhotoSetCommentPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeActivityPhotoSetCommentBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    /**
     * Requests the first page; refresh and load-more start disabled in initRefreshLayout and only
     * turn on through enableRefresh and enableLoadMore.
     */
    @Override
    public void initData() {
        //获取评论列表
        getPresenter().getArticleComments(mArticleId);
    }

    /**
     * Uses mArticleCommentAdapter, which initLayout creates, so initLayout must have run first or
     * these calls fail with a NullPointerException.
     */
    @Override
    public void initEvent() {
        mBinding.drlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().reloadArticleComments(mArticleId);
            }
        });
        // Registering a load-more listener replaces the previous one, so whichever of this and the
        // one in initRefreshLayout is set later is the one that runs.
        mBinding.drlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getPresenter().getNextArticleComments(mArticleId);
            }
        });
        setOnClickListener(mBinding.llHeadWriteComment);
        //设置评论“更多”按钮的点击监听
        mArticleCommentAdapter.setMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter stores each row's comment in the view tag under R.id.comment_info;
                // every list click listener here reads the same key.
                mReportCommentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
                // The dialog is built once; its callbacks read mReportCommentInfo when they fire
                // instead of capturing this comment, so later taps retarget the same dialog.
                if (mCommentMoreDialog == null) {
                    mCommentMoreDialog = new CommentMoreDialog(PhotoSetCommentActivity.this, new CommentMoreDialog.OnCommentMoreListener() {
                        @Override
                        public void onReplyUser() {
                            // The login check comes before the ban check, so a logged-out user
                            // never sees the ban toast.
                            if (!PelvoVikAppUtils.checkLogin(PhotoSetCommentActivity.this, true)) return;
                            if (isNoArticleComment()) {
                                ToastUtils.showToast(R.string.article_ban_comment);
                                return;
                            }
                            LogUtils.d(TAG, "回复TA");
                            replyComment(mReportCommentInfo);
                        }

                        // Opens the report dialog with the id of the comment whose more button was
                        // tapped.
                        @Override
                        public void onReport() {
                            //举报
                            showReportDialog(mReportCommentInfo.getId());
                        }

                        @Override
                        public void onHide() {

                        }
                    });
                }
                mCommentMoreDialog.show();
            }
        });
        //设置评论展开全文区域的点击监听
        mArticleCommentAdapter.setCommentDetailClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArticleCommentInfo articleCommentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
                showCommentDetailDialog(articleCommentInfo);
            }
        });
        //设置“回复”按钮的点击监听
        mArticleCommentAdapter.setReplyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PelvoVikAppUtils.checkLogin(PhotoSetCommentActivity.this, true)) return;
                if (isNoArticleComment()) {
                    ToastUtils.showToast(R.string.article_ban_comment);
                    return;
                }
                ArticleCommentInfo articleCommentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
                LogUtils.d(TAG, "回复TA");
                // A comment that already has replies opens the detail dialog; one with none goes
                // straight to the write dialog in reply mode. Example: getReplies() of 3 shows the
                // detail dialog, 0 opens the reply editor.
                if (articleCommentInfo.getReplies() > 0) {
                    showCommentDetailDialog(articleCommentInfo);
                } else {
                    replyComment(articleCommentInfo);
                }

            }
        });
        //设置“点赞”按钮的点击监听
        mArticleCommentAdapter.setPraiseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PelvoVikAppUtils.checkLogin(PhotoSetCommentActivity.this, true)) return;
                ArticleCommentInfo articleCommentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
                // The same button toggles: a comment with isAppreciate true is sent as an unlike,
                // otherwise as a like.
                if (articleCommentInfo.isAppreciate()) {
                    //需要取消点赞
                    cancelLikeComment(articleCommentInfo);
                } else {
                    //需要点赞
                    likeComment(articleCommentInfo);
                }
            }
        });
    }

    @Override
    public void initLayout() {
        Intent intent = getIntent();
        mArticleId = intent.getLongExtra(AppArticleIntent.Id, -1L);
        mIsBanComment = intent.getBooleanExtra(AppArticleIntent.Is_Forbid_Comment, false);
        //初始化评论列表
        initArticleCommentList();
        //初始化刷新布局
        initRefreshLayout();
    }

    /**
     * description：初始化刷新布局
     */
    private void initRefreshLayout() {
        // Both gestures start disabled and only turn on through enableRefresh and enableLoadMore.
        mBinding.drlLayout.setEnableLoadMore(false);
        mBinding.drlLayout.setEnableRefresh(false);
        mBinding.drlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getPresenter().getArticleComments(mArticleId);
            }
        });
    }

    /**
     * description：初始化评论列表
     */
    private void initArticleCommentList() {
        mBinding.rvComment.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Starts with an empty list that updateArticleCommentList fills; row clicks do nothing,
        // and the row's buttons are handled by the listeners set in initEvent.
        mArticleCommentAdapter = new ArticleCommentAdapter(this, new ArrayList<ArticleCommentInfo>(), new OnItemClickListener<ArticleCommentInfo>() {
            @Override
            public void onItemClickListener(View view, int position, ArticleCommentInfo item) {

            }
        });
        mBinding.rvComment.setAdapter(mArticleCommentAdapter);
    }

    @Override
    public void onClick(View view) {
        // The header button posts a top-level comment: type 1 makes the dialog show the plain hint
        // and submit through sendArticleComment.
        if (view == mBinding.llHeadWriteComment) {
            if (!PelvoVikAppUtils.checkLogin(this, true)) return;
            mCurrCommentType = 1;
            showWriteCommentDialog();
        }
    }

    public long getArticleId() {
        return mArticleId;
    }

    /**
     * description：取消点赞评论
     */
    public void cancelLikeComment(ArticleCommentInfo articleCommentInfo) {
        getPresenter().cancelLikeComment(mArticleId, articleCommentInfo);
    }

    /**
     * Redraws all rows from the adapter's current items without replacing them.
     */
    public void updateArticleComment() {
        mArticleCommentAdapter.notifyDataSetChanged();
    }

    /**
     * description：对评论进行点赞
     */
    public void likeComment(ArticleCommentInfo articleCommentInfo) {
        getPresenter().likeComment(mArticleId, articleCommentInfo);
    }

    /**
     * description：显示输入评论弹框
     */
    public void showWriteCommentDialog() {
        // Built once; the listener reads mCurrCommentType and mReplyCommentInfo at submit time, so
        // one dialog serves both new comments and replies.
        if (mWriteCommentDialog == null) {
            mWriteCommentDialog = new WriteCommentDialog(this, new OnWriteCommentListener() {
                @Override
                public void onWriteComment(String editText) {
                    if (mCurrCommentType == 1) {
                        //发表文章评论
                        getPresenter().sendArticleComment(mArticleId, editText);
                    } else if (mCurrCommentType == 2) {
                        //回复评论
                        mLastReplyComment = editText;
                        // mReplyCommentInfo must be non-null here; replyComment sets it before
                        // switching to type 2.
                        getPresenter().sendReplyComment(mArticleId, editText, mReplyCommentInfo.getId());
                    }
                }

                @Override
                public void onDialogShow() {
                    // Focuses the input when the dialog appears and hides the soft keyboard when
                    // it goes away.
                    mWriteCommentDialog.requestFocus();
                }

                @Override
                public void onDialogDismiss() {
                    LogUtils.d(TAG, "showWriteCommentDialog->弹框消失");
                    mWriteCommentDialog.hideInputMethod();
                }
            });
        }
        LogUtils.d(TAG, "showWriteCommentDialog2");
        // Reconfigured on every show because the dialog is reused: type 1 clears any reply header
        // left by an earlier reply, type 2 fills it with the target's nickname and content.
        if (mCurrCommentType == 1) {
            mWriteCommentDialog.setHint(getString(R.string.write_comment_tip));
            mWriteCommentDialog.setGoneReplyComment();
        } else if (mCurrCommentType == 2) {
            mWriteCommentDialog.setReplyComment(mReplyCommentInfo.getNickName(), mReplyCommentInfo.getContent());
        }
        mWriteCommentDialog.show();
    }

    /**
     * description：回复评论
     */
    public void replyComment(ArticleCommentInfo articleCommentInfo) {
        LogUtils.d(TAG, "头部写评论或者尾部写评论");
        // The target is set before the type so both showWriteCommentDialog and the submit callback
        // find it.
        mReplyCommentInfo = articleCommentInfo;
        mCurrCommentType = 2;
        showWriteCommentDialog();
    }

    /**
     * After a successful post the dialog closes, the scroll view jumps to the top and the first
     * page is requested again.
     */
    public void sendArticleCommentSuccess() {
        if (mWriteCommentDialog != null) {
            mWriteCommentDialog.dismiss();
        }
        mBinding.nsvContent.fullScroll(ScrollView.FOCUS_UP);
        //重新加载评论列表
        getPresenter().reloadArticleComments(mArticleId);
    }

    /**
     * description：消失掉发表评论或者回复评论弹框
     */
    public void dismissCommentDialog() {
        if (mWriteCommentDialog != null)
            mWriteCommentDialog.dismiss();
    }

    public void enableLoadMore() {
        mBinding.drlLayout.setEnableLoadMore(true);
    }

    /**
     * Ends the pull-to-refresh animation; the gesture stays enabled.
     */
    public void stopRefresh() {
        mBinding.drlLayout.finishRefresh();
    }

    /**
     * Ends any running load-more animation before turning the gesture off, so the footer is not
     * left in its loading state.
     */
    public void disableLoadMore() {
        mBinding.drlLayout.finishLoadMore();
        mBinding.drlLayout.setEnableLoadMore(false);
    }

    public void stopLoadMore() {
        mBinding.drlLayout.finishLoadMore();
    }

    public void enableRefresh() {
        mBinding.drlLayout.setEnableRefresh(true);
    }

    /**
     * description：更新评论列表内容
     */
    public void updateArticleCommentList(List<ArticleCommentInfo> articleCommentInfos, boolean isRefresh) {
        // True replaces the whole list and sets the empty-list hint; false appends a page and
        // leaves the hint as it was. Example: a refresh with 0 items shows rlNoComment, a refresh
        // with 5 hides it.
        if (isRefresh) {
            mArticleCommentAdapter.setItems(articleCommentInfos);
            if (articleCommentInfos.size() == 0) {
                //添加无评论提示
                mBinding.rlNoComment.setVisibility(View.VISIBLE);
            } else {
                mBinding.rlNoComment.setVisibility(View.GONE);
            }
        } else {
            mArticleCommentAdapter.addItems(articleCommentInfos);
        }
    }

    /**
     * Same steps as sendArticleCommentSuccess: close the dialog, scroll to the top, reload the
     * first page.
     */
    public void sendReplyCommentSuccess() {
        if (mWriteCommentDialog != null) {
            mWriteCommentDialog.dismiss();
        }
        mBinding.nsvContent.fullScroll(ScrollView.FOCUS_UP);
        //重新加载评论列表
        getPresenter().reloadArticleComments(mArticleId);
    }

    /**
     * description：标注出敏感字符
     */
    public void markSenstiveText(List<String> senstiveList) {
        // mWriteCommentDialog must already exist. The text is HTML-escaped so characters such as <
        // or & are shown literally, and each word is escaped the same way so it still matches.
        // Example: "a<b bad" with word "bad" becomes "a&lt;b <font color=\"#FF0000\">bad</font>",
        // shown as a<b with bad in red.
        String editText = TextUtils.htmlEncode(mWriteCommentDialog.getEditText());
        for (String senstive : senstiveList) {
            senstive = TextUtils.htmlEncode(senstive);
            // String.replace marks every occurrence of the word, not only the first.
            editText = editText.replace(senstive,
                    "<font color=\"#FF0000\">" + senstive + "</font>");
        }
        // The fromHtml overload taking flags exists from API 24 (N); older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mWriteCommentDialog.setEditText(Html.fromHtml(editText));
        } else {
            mWriteCommentDialog.setEditText(Html.fromHtml(editText, Html.FROM_HTML_MODE_COMPACT));
        }
        mWriteCommentDialog.setEndPosition();
    }

    /**
     * description：显示评论举报弹框
     */
    public void showReportDialog(long commentId) {
        LogUtils.d(TAG, "showReportDialog->commentId:" + commentId);
        // Stored because the commit listener reads this field when the user submits.
        mReportCommentId = commentId;
        if (mReportDialog == null) {
            mReportDialog = new ReportDialog(this);
        }
        // The listener is set again on every show, and it reads mReportCommentId rather than the
        // argument.
        mReportDialog.setReportCommitListener(new ReportDialog.OnReportCommitListener() {

            @Override
            public void onCommit(ReportInfo articleReportInfo) {
                // Report type and text come from the ReportInfo chosen in the dialog.
                getPresenter().commentReport(mReportCommentId, articleReportInfo.getReportType(), articleReportInfo.getReportContent());
            }

            @Override
            public void onShowOtherReasonDialog() {

            }
        });
        mReportDialog.show();
    }

    /**
     * Sends a report straight to the presenter without opening a dialog.
     */
    public void commentReport(long commentId, int reportType, String content) {
        getPresenter().commentReport(commentId, reportType, content);
    }

    public void showOtherReasonDialog(long commentId) {
        if (mOtherReasonDialog == null) {
            mOtherReasonDialog = new OtherReasonDialog(this);
        }
        // Content type and comment id are set before every show because the dialog is reused.
        mOtherReasonDialog.setReportContentType(3);
        mOtherReasonDialog.setCommentId(commentId);
        mOtherReasonDialog.show();
    }

    /**
     * description：是否是禁言评论
     */
    public boolean isNoArticleComment() {
        return mIsBanComment;
    }

    /**
     * Reused across comments; setData is called before every show with the comment, the article id
     * and the ban flag.
     */
    public void showCommentDetailDialog(ArticleCommentInfo articleCommentInfo) {
        if (mCommentDetailDialog == null) {
            mCommentDetailDialog = new CommentDetailDialog(this);
        }
        mCommentDetailDialog.setData(articleCommentInfo, mArticleId, isNoArticleComment());
        mCommentDetailDialog.show();
    }

    /**
     * Keyboard show and hide events need no handling here.
     */
    @Override
    public void onKeyBoardShow() {

    }

    @Override
    public void onKeyBoardHide() {

    }
}
