/*
 * Shows one main comment with a paged list of its replies, and lets the user like, reply to or
 * report it. initData reads the comment, article id and comment-ban flag from the intent and
 * requests the first page of replies keyed by article id and comment id. Later pages come through
 * the load-more listener, which stays off until enableLoadMore is called. The public update
 * methods (list refresh, load-more switches, reply success, sensitive-word marking) are not called
 * inside this class; they are entry points for results arriving from elsewhere. mReplyCommentInfo
 * is shared state: it is set before the write dialog opens and read when the reply is sent.
 */
package net.landarex.club.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnKeyBoardListener;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonnetwork.bean.ArticleCommentInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.HomeActivityCommentDetailBinding;
import net.landarex.club.home.adapter.ReplyCommentAdapter;
import net.landarex.club.home.bean.ReportInfo;
import net.landarex.club.home.dialog.CommentReportDialog;
import net.landarex.club.home.dialog.OtherReasonDialog;
import net.landarex.club.home.dialog.ReportDialog;
import net.landarex.club.home.dialog.WriteCommentDialog;
import net.landarex.club.home.listener.OnWriteCommentListener;
import net.landarex.club.home.presenter.CommentDetailPresenter;

public class CommentDetailActivity extends BaseActivity<CommentDetailPresenter, CommonHolder> implements OnItemClickListener<ArticleCommentInfo>,
        OnKeyBoardListener {
    private static final String TAG = "CommentDetailActivity";
    private HomeActivityCommentDetailBinding mBinding;
    /**
     * Main comment from the intent; its id keys every reply request, so it must be present before
     * initLayout's load-more listener or initData can use it.
     */
    private ArticleCommentInfo mCommentInfo;
    /**
     * Stays -1 when the intent carries no article id.
     */
    private long mArticleId;
    private ReplyCommentAdapter mAdapter;
    //主评论
    private ArticleCommentInfo mReplyCommentInfo;
    /**
     * Comes from the Is_Forbid_Comment extra; only the main-comment reply button checks it,
     * showing a toast instead of the write dialog.
     */
    private boolean mIsNoArticleComment;

    @Override
    public CommentDetailPresenter initPresenter() {
        return new CommentDetailPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding=HomeActivityCommentDetailBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.comment_detail, Color.parseColor("#303030"));
        mBinding.rvAllReply.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        // The adapter starts with an empty list and gets this activity as its item click listener.
        mAdapter=new ReplyCommentAdapter(this,new ArrayList<>(),this);
        mBinding.rvAllReply.setAdapter(mAdapter);

        // Load-more and pull-to-refresh both start off; load-more turns on only through
        // enableLoadMore.
        mBinding.drlLayout.setEnableLoadMore(false);
        mBinding.drlLayout.setEnableRefresh(false);
        mBinding.drlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //获取下一页数据
                getPresenter().getNextPageCommentReply(mArticleId,mCommentInfo.getId());
            }
        });
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.sdvUserHead,mBinding.ivUserPraise,mBinding.ivUserReplyMore,mBinding.layoutOp);
        setOnClickListener(mBinding.includeTitle.ivBack);
    }

    @Override
    public void initData() {
        Intent intent=getIntent();
        // The cast expects the extra to have been stored as a Serializable ArticleCommentInfo.
        mCommentInfo= (ArticleCommentInfo) intent.getSerializableExtra(AppArticleIntent.Comment_Info);
        mArticleId=intent.getLongExtra(AppArticleIntent.Id,-1);
        mIsNoArticleComment=intent.getBooleanExtra(AppArticleIntent.Is_Forbid_Comment,false);
        //获取评论以及回复评论的列表数据
        getPresenter().lookMoreCommentReply(mArticleId,mCommentInfo.getId());
        // Makes the main comment the default reply target, so the dialog hint and the sent reply
        // id have a value even before any reply button is pressed.
        mReplyCommentInfo=mCommentInfo;
    }

    /**
     * 发送回复评论成功
     */
    public void sendReplyCommentSuccess() {
        //刷新评论列表
        getPresenter().reloadList(mArticleId,mCommentInfo.getId());
        //关闭回复评论弹框
        if (mWriteCommentDialog != null) {
            // The dialog is created lazily, so it may not exist yet when this runs.
            mWriteCommentDialog.dismiss();
        }
    }

    /**
     * 键盘弹出
     */
    @Override
    public void onKeyBoardShow() {
        LogUtils.d(TAG,"键盘弹出");
    }

    /**
     * 键盘收起
     */
    @Override
    public void onKeyBoardHide() {
        LogUtils.d(TAG,"键盘收起");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Needs mWriteCommentDialog to exist, because it reads and rewrites that dialog's text. It
     * HTML-encodes the input and each word the same way so they match, then wraps each match in a
     * red font tag. Example: input "a<b bad" with word "bad" becomes "a&lt;b <font
     * color="#FF0000">bad</font>", so the user's own "<" shows as text rather than being read as a
     * tag.
     */
    public void markSenstiveText(List<String> sensitiveWordList) {
        //标红敏感词
        String inputText = TextUtils.htmlEncode(mWriteCommentDialog.getEditText());
        for (String word : sensitiveWordList){
            String encodedWord = TextUtils.htmlEncode(word);
            // String.replace wraps every occurrence of the word, not just the first.
            inputText = inputText.replace(encodedWord, "<font color=\"#FF0000\">"+encodedWord+"</font>");
        }
        // The single-argument fromHtml is used below Android N, where the overload that takes
        // flags does not exist.
        if(Build.VERSION.SDK_INT< Build.VERSION_CODES.N){

            mWriteCommentDialog.setEditText(Html.fromHtml(inputText));
        }else{

            mWriteCommentDialog.setEditText( Html.fromHtml(inputText,0x3f));
        }
        // Moves the cursor to the end after the text is replaced.
        mWriteCommentDialog.setEndPosition();
    }

    public boolean isNoArticleComment() {
        return mIsNoArticleComment;
    }

    @Override
    public void onItemClickListener(View view, int position, ArticleCommentInfo item) {

    }

    @Override
    public void onClick(View view) {
        if(view==mBinding.includeTitle.ivBack){
            finish();
        }else if(view==mBinding.sdvUserHead){
            //点击用户头像
            LogUtils.d(TAG,"点击用户头像");
        }else if(view==mBinding.ivUserPraise){
            //点赞
            LogUtils.d(TAG,"点赞主评论");
            // Stops here when the user is not logged in, so no like request is sent.
            if (!PelvoVikAppUtils.checkLogin(CommentDetailActivity.this, true)) {
                //用户未登录
                return;
            }
            // Chooses the call from the comment's current like state: an already liked comment is
            // unliked.
            if (mCommentInfo.isAppreciate()) {
                //取消点赞
                cancelLikeComment(mCommentInfo);
            } else {
                //添加点赞
                likeComment(mCommentInfo);
            }
        }else if(view==mBinding.layoutOp){
            //回复
            LogUtils.d(TAG,"回复主评论");
            if (!PelvoVikAppUtils.checkLogin(CommentDetailActivity.this, true)) {
                //用户未登录
                return;
            }
            // The ban is checked after the login check, so a logged-out user sees the login
            // handling first.
            if (mIsNoArticleComment) {
                //文章禁评论
                ToastUtils.showToast(R.string.article_ban_comment);
                return;
            }
            // Resets the target to the main comment, because replyComment may have pointed it at a
            // reply.
            mReplyCommentInfo = mCommentInfo;
            mBinding.layoutOp.setVisibility(View.GONE);
            showWriteCommentDialog();
        }else if(view==mBinding.ivUserReplyMore){
            //举报
            LogUtils.d(TAG,"举报主评论");
            //获取更多按钮显示位置
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // The dialog's Y is the button's screen Y minus the status bar and 12dp. Example:
            // screen Y 800, status bar 60px, 12dp at density 3 (36px) gives 704.
            showCommentReportDialog((int) (location[1] - ResUtils.getStatusBarHeight() - ResUtils.dpToPx(12.0F)), mCommentInfo.getId());
        }
    }

    /**
     * 刷新评论列表
     * @param list
     * @param isRefresh
     */
    public void updateCommentList(List<ArticleCommentInfo> list,boolean isRefresh) {
        // A refresh replaces the adapter's items and scrolls to the list; any other call appends a
        // page.
        if(isRefresh){
            mAdapter.setItems(list);
            if(list!=null&&list.size()>0){
                // Posted so the list has been laid out before its Y is read; a null or empty list
                // skips the scroll.
                mBinding.rvAllReply.post(new Runnable() {
                    @Override
                    public void run() {
                        //滚动到回复列表所在位置
                        int y=(int)mBinding.rvAllReply.getY();
                        mBinding.nsvContent.smoothScrollTo(0,y);
                    }
                });
            }
        }else{
            mAdapter.addItems(list);
        }
    }

    /**
     * 禁止加载更多
     */
    public void disableLoadMore() {
        // Ends the current load animation before turning paging off, so the footer does not stay
        // spinning.
        mBinding.drlLayout.finishLoadMore();
        mBinding.drlLayout.setEnableLoadMore(false);
    }

    /**
     * 开启加载更多
     */
    public void enableLoadMore() {
        mBinding.drlLayout.setEnableLoadMore(true);
    }

    public void stopLoadMore() {
        // Ends the load animation but leaves load-more on for further pages.
        mBinding.drlLayout.finishLoadMore();
    }

    private WriteCommentDialog mWriteCommentDialog;
    private ReportDialog mReportDialog;
    private CommentReportDialog mCommentReportDialog;
    private OtherReasonDialog mOtherReasonDialog;

    /**
     * 获取点赞或取消点赞的评论成功
     */
    public void updateReplyComment() {
        // Rebinds every row instead of one item, because no position is passed in.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 举报详情（举报评论/取消）
     * @param posY
     * @param commentId
     */
    public void showCommentReportDialog(int posY, long commentId) {
        // Created once and reused; the position and comment id are reset before every show.
        if (mCommentReportDialog == null) {
            mCommentReportDialog = new CommentReportDialog(this);
        }
        mCommentReportDialog.setPositionY(posY);
        mCommentReportDialog.setCommentId(commentId);
        mCommentReportDialog.show();
    }

    /**
     * 弹窗举报弹框
     */
    public void showReportDialog(int posY, long commentId) {
        if (mReportDialog == null) {
            mReportDialog = new ReportDialog(this);
        }
        // The listener is replaced on each call, so a commit reports the commentId passed this
        // time.
        mReportDialog.setReportCommitListener(new ReportDialog.OnReportCommitListener() {
            @Override
            public void onCommit(ReportInfo reportInfo) {
                getPresenter().commentReport(commentId,reportInfo.getReportType(),reportInfo.getReportContent());
            }

            @Override
            public void onShowOtherReasonDialog() {
                //显示其它原因举报弹框
                showOtherReasonDialog(commentId);
            }
        });
        mReportDialog.show();
    }

    /**
     * 取消点赞评论
     */
    public void cancelLikeComment(ArticleCommentInfo articleCommentInfo) {
        // The article id is added here; the presenter gets the whole comment object.
        getPresenter().cancelLikeComment(mArticleId,articleCommentInfo);
    }

    /**
     * 点赞评论
     */
    public void likeComment(ArticleCommentInfo articleCommentInfo) {
        getPresenter().likeComment(mArticleId,articleCommentInfo);
    }

    /**
     * 回复评论
     */
    public void replyComment(ArticleCommentInfo replyCommentInfo) {
        LogUtils.d(TAG,"头部写评论或者尾部写评论");
        // Points the reply target at the chosen comment before the dialog reads it for its hint
        // and send id.
        mReplyCommentInfo = replyCommentInfo;
        mBinding.layoutOp.setVisibility(View.GONE);
        showWriteCommentDialog();
    }

    /**
     * 举报细节弹框
     */
    public void showOtherReasonDialog(long commentId) {
        if (mOtherReasonDialog == null) {
            mOtherReasonDialog = new OtherReasonDialog(this);
        }
        mOtherReasonDialog.setOtherReasonDialogCommit(new OtherReasonDialog.OnOtherReasonDialogListener() {
            @Override
            public void onCommit(String reportInfo) {
                // Other-reason reports use the fixed report type 4, with the typed text as
                // content.
                getPresenter().commentReport(commentId,4,reportInfo);
            }
        });
        mOtherReasonDialog.setReportContentType(3);
        mOtherReasonDialog.setCommentId(commentId);
        mOtherReasonDialog.show();
    }

    /**
     * 弹出评论框
     */
    public void showWriteCommentDialog() {
        if (mWriteCommentDialog == null) {
            // Built once, so its callbacks read mReplyCommentInfo at send time and use whatever
            // target was set last.
            mWriteCommentDialog = new WriteCommentDialog(this, new OnWriteCommentListener() {

                @Override
                public void onWriteComment(String content) {
                    //提交评论
                    getPresenter().sendReplyComment(mArticleId, content, mReplyCommentInfo.getId());
                    // Shows the bottom bar again right after the send request, without waiting for
                    // a result.
                    mBinding.layoutOp.setVisibility(View.VISIBLE);

                }

                @Override
                public void onDialogShow() {
                    //隐藏尾部按钮
                    mBinding.layoutOp.setVisibility(View.GONE);
                    // Requests focus when the dialog appears so typing can start at once.
                    mWriteCommentDialog.requestFocus();
                }

                @Override
                public void onDialogDismiss() {
                    //显示尾部按钮
                    mBinding.layoutOp.setVisibility(View.VISIBLE);
                }
            });
        }
        // The hint is rebuilt on every show from the current target's nickname.
        mWriteCommentDialog.setHint(getString(R.string.reply_user_comment,mReplyCommentInfo.getNickName()));
        mWriteCommentDialog.show();
    }
}
