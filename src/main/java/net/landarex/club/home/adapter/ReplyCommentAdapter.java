/*
 * Binds reply comments in a list and routes taps on each row to the hosting activity. bindView
 * stores the row's ArticleCommentInfo on every tappable view under the comment_info tag key. One
 * shared listener per action reads it back on click, so a single listener instance serves all
 * rows. Avatar and name taps open the person-center route with the commenter's user id for any
 * host; praise, reply-to-other and the "more" button act only when the host is a
 * CommentDetailActivity. Three of the listeners can be replaced through setters, and a replacement
 * reaches only rows bound after it.
 */
package net.landarex.club.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;

import net.kd.appcommonnetwork.bean.ArticleCommentInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.activity.ArticleViewNewActivity;
import net.landarex.club.home.activity.CommentDetailActivity;
import net.landarex.club.home.activity.PhotoSetCommentActivity;
import net.landarex.club.home.dialog.CommentMoreDialog;

/**
 * 评论详情列表适配器
 */
public class ReplyCommentAdapter extends BaseAdapter<ArticleCommentInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "ReplyCommentAdapter";
    /**
     * Stored with its BaseActivity type so each listener can test the concrete host class with
     * instanceof and cast to it to call its reply, like and report methods.
     */
    private BaseActivity mContext;
    /**
     * Built on the first "more" tap and reused for every later one; per-tap data reaches its
     * callbacks through mMoreCommentInfo.
     */
    private CommentMoreDialog mCommentMoreDialog;
    //最近一次点击"更多"的评论，弹窗复用时据此举报
    private ArticleCommentInfo mMoreCommentInfo;
    //下面一排的3点的点击事件
    private View.OnClickListener mReportClickListener = new View.OnClickListener() {
        // Does nothing unless the host is a CommentDetailActivity.
        @Override
        public void onClick(View view) {
            if (mContext instanceof CommentDetailActivity) {
                final ArticleCommentInfo commentInfo = (ArticleCommentInfo) view.getTag(R.id.comment_info);
                // Updated on every tap, before the dialog is shown, so a reused dialog replies to
                // or reports the comment from the latest tap.
                mMoreCommentInfo = commentInfo;
                if (null == mCommentMoreDialog) {
                    // The callback object is created once together with the dialog and stays
                    // attached to it for later taps.
                    mCommentMoreDialog = new CommentMoreDialog(mContext, new CommentMoreDialog.OnCommentMoreListener() {
                        @Override
                        public void onReplyUser() {
                            // Each host type has its own reply path. ArticleViewNewActivity and
                            // PhotoSetCommentActivity check login here and read the comment from
                            // the view's tag. CommentDetailActivity hands the latest tapped
                            // comment to replyInCommentDetail.
                            if (mContext instanceof ArticleViewNewActivity || mContext instanceof PhotoSetCommentActivity) {
                                if (!PelvoVikAppUtils.checkLogin(mContext, true)) {
                                    return;
                                }
                                if (mContext instanceof ArticleViewNewActivity) {
                                    ArticleViewNewActivity mActivity = (ArticleViewNewActivity) mContext;
                                    // A host that bans comments shows a toast and no reply is
                                    // started.
                                    if (mActivity.isNoArticleComment()) {
                                        ToastUtils.showToast(R.string.article_ban_comment);
                                        return;
                                    }
                                    ArticleCommentInfo articleCommentInfo = (ArticleCommentInfo) view.getTag(R.id.comment_info);
                                    int itemPosition = (int) view.getTag(R.id.item_position);
                                    LogUtils.d(TAG, "回复TA");
                                    // This host also receives the row position read from the
                                    // item_position tag; the photo-set host below receives only
                                    // the comment.
                                    mActivity.replyComment(articleCommentInfo, itemPosition);
                                } else {
                                    PhotoSetCommentActivity mActivity = (PhotoSetCommentActivity) mContext;
                                    ArticleCommentInfo articleCommentInfo = (ArticleCommentInfo) view.getTag(R.id.comment_info);
                                    int itemPosition = (int) view.getTag(R.id.item_position);
                                    LogUtils.d(TAG, "回复TA");
                                    mActivity.replyComment(articleCommentInfo);
                                }
                            } else if (mContext instanceof CommentDetailActivity) {
                                replyInCommentDetail(mMoreCommentInfo);
                            }
                        }
                        @Override
                        public void onReport() {
                            // The report targets the id of the comment from the latest "more" tap;
                            // the first argument, 3, is passed unchanged to the host's report
                            // dialog.
                            if (mContext instanceof ArticleViewNewActivity) {
                                ArticleViewNewActivity mActivity = (ArticleViewNewActivity) mContext;
                                mActivity.showReportDialog(3, mMoreCommentInfo.getId());
                            } else if (mContext instanceof CommentDetailActivity) {
                                CommentDetailActivity mActivity = (CommentDetailActivity) mContext;
                                mActivity.showReportDialog(3, mMoreCommentInfo.getId());
                            }
                        }
                        // Hiding the dialog takes no action in this adapter.
                        @Override
                        public void onHide() {
                        }
                    });
                }
                // Shown on every tap, whether the dialog was just built or reused.
                mCommentMoreDialog.show();
            }
        }
    };
    //点赞点击事件
    private View.OnClickListener mPraiseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Praise needs a CommentDetailActivity host and a logged-in user; if either check
            // fails the tap is ignored.
            if (!(mContext instanceof CommentDetailActivity)) {
                return;
            }
            if (!PelvoVikAppUtils.checkLogin(mContext, true)) {
                return;
            }
            CommentDetailActivity mActivity = (CommentDetailActivity) mContext;
            ArticleCommentInfo articleCommentInfo = (ArticleCommentInfo) view.getTag(R.id.comment_info);
            // Toggles on the current isAppreciate flag: a praised comment is unliked, otherwise it
            // is liked. The adapter never flips the flag or the icon itself, so the row changes
            // only when the host updates the item and the row is rebound.
            if (articleCommentInfo.isAppreciate()) {
                mActivity.cancelLikeComment(articleCommentInfo);
            } else {
                mActivity.likeComment(articleCommentInfo);
            }
        }
    };
    //回复他人
    private View.OnClickListener mReplyOtherClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!(mContext instanceof CommentDetailActivity)) {
                return;
            }
            // Uses the comment tagged on the tapped view, not mMoreCommentInfo.
            replyInCommentDetail((ArticleCommentInfo) view.getTag(R.id.comment_info));
        }
    };

    /** Replies to a comment inside CommentDetailActivity, the host that the callers have checked. */
    private void replyInCommentDetail(ArticleCommentInfo articleCommentInfo) {
        // Login is checked before the ban, so when login fails the method returns before any ban
        // toast.
        if (!PelvoVikAppUtils.checkLogin(mContext, true)) {
            return;
        }
        CommentDetailActivity mActivity = (CommentDetailActivity) mContext;
        if (mActivity.isNoArticleComment()) {
            ToastUtils.showToast(R.string.article_ban_comment);
            return;
        }
        LogUtils.d(TAG, "回复TA");
        mActivity.replyComment(articleCommentInfo);
    }
    //头像
    private View.OnClickListener mHeadPhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Works for any host: the tapped row's user id goes under the CommonUserIntent.Id key
            // and the person-center route path is started with it. The name listener below does
            // the same.
            ArticleCommentInfo articleCommentInfo = (ArticleCommentInfo) view.getTag(R.id.comment_info);
            //默认是个人中心
            HashMap<String, Object> personalParams;
            personalParams = new HashMap<>();
            personalParams.put(CommonUserIntent.Id, articleCommentInfo.getUserId());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", personalParams);
        }
    };
    //昵称
    private View.OnClickListener mNameClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ArticleCommentInfo articleCommentInfo = (ArticleCommentInfo) view.getTag(R.id.comment_info);
            //默认是个人中心
            HashMap<String, Object> personalParams;
            personalParams = new HashMap<>();
            personalParams.put(CommonUserIntent.Id, articleCommentInfo.getUserId());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", personalParams);
        }
    };

    public ReplyCommentAdapter(BaseActivity context, List<ArticleCommentInfo> replyInfoList,
                               OnItemClickListener<ArticleCommentInfo> onItemClickListener) {
        super(context, replyInfoList, onItemClickListener);
        // The activity is stored again here as BaseActivity for the instanceof checks in the
        // listeners.
        mContext = context;
    }

    /**
     * Each setter replaces the default listener; rows already bound keep the one they were given,
     * so replacements should be made before rows are shown.
     */
    public void setReportClickListener(View.OnClickListener reportClickListener) {
        this.mReportClickListener = reportClickListener;
    }

    public void setPraiseClickListener(View.OnClickListener praiseClickListener) {
        this.mPraiseClickListener = praiseClickListener;
    }

    public void setReplyOtherClickListener(View.OnClickListener replyOtherClickListener) {
        this.mReplyOtherClickListener = replyOtherClickListener;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position,
                            ArticleCommentInfo replyInfo) {
        //头像
        SimpleDraweeView ivHeadIcon = itemView.findViewById(R.id.iv_head_icon);
        //姓名
        TextView tvName = itemView.findViewById(R.id.tv_name);
        //点赞
        ImageView ivPraise = itemView.findViewById(R.id.iv_praise);
        //回复他人
        TextView tvReplyOther = itemView.findViewById(R.id.tv_reply_other);
        //时间
        TextView tvTime = itemView.findViewById(R.id.tv_time);
        //点赞数
        TextView tvPraiseCount = itemView.findViewById(R.id.tv_praise_count);
        //评论内容
        TextView tvCommentDetail = itemView.findViewById(R.id.tv_comment_detail);
        //回复他人
        tvReplyOther.setTag(R.id.comment_info, replyInfo);
        // Tag and listener are set on every bind, so a recycled row's views always refer to the
        // comment it now shows.
        tvReplyOther.setOnClickListener(mReplyOtherClickListener);
        //下面一排的3点
        ImageView iv_reply_more = itemView.findViewById(R.id.iv_reply_more);
        iv_reply_more.setTag(R.id.comment_info, replyInfo);
        iv_reply_more.setOnClickListener(mReportClickListener);
        //点赞
        ivPraise.setTag(R.id.comment_info, replyInfo);
        ivPraise.setOnClickListener(mPraiseClickListener);
        //头像
        ivHeadIcon.setImageURI(replyInfo.getAvatar(), getContext());
        ivHeadIcon.setTag(R.id.comment_info, replyInfo);
        ivHeadIcon.setOnClickListener(mHeadPhotoClickListener);
        //名字
        tvName.setText(replyInfo.getNickName());
        tvName.setTag(R.id.comment_info, replyInfo);
        tvName.setOnClickListener(mNameClickListener);
        tvTime.setText(replyInfo.getTime());
        // Concatenating with an empty string turns the count into text instead of calling the
        // setText overload that takes a resource id.
        tvPraiseCount.setText(replyInfo.getPraise() + "");
        iv_reply_more.setOnClickListener(mReportClickListener);
        //赋值
        String nickName = replyInfo.getNickName();
        String parentNickName = replyInfo.getParentNickName();
        String content = replyInfo.getContent();
        // Example: parent nickname abc and content hi give "回复 abc: hi"; without a parent nickname
        // the text is just the content.
        String commentContent = "";
        if (!TextUtils.isEmpty(parentNickName)) {
            commentContent = "回复 " + parentNickName + ": ";
        }
        commentContent = commentContent + content;
        SpannableString span = new SpannableString(commentContent);

        //对内容是否是加粗显示
        if (!TextUtils.isEmpty(parentNickName)) {
            // When the prefix is present it starts at index 0. Adding 3 skips its two characters
            // and the space, so for "回复 abc: hi" the bold span covers indices 3 to 6, exactly abc.
            int parentNickNameStart = commentContent.indexOf("回复 ");
            if (parentNickNameStart >= 0) {
                parentNickNameStart = parentNickNameStart + 3;
                // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the span takes the bold
                // style and text inserted at its end does not.
                span.setSpan(new StyleSpan(Typeface.BOLD), parentNickNameStart, parentNickNameStart + parentNickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        //评论内容
        tvCommentDetail.setText(span);
        //点赞
        if (replyInfo.isAppreciate()) {
            // Icon and count color change together, and both branches set both, so a recycled row
            // never keeps the previous comment's praise look.
            ivPraise.setImageResource(R.mipmap.home_ic_ydz);
            tvPraiseCount.setTextColor(Color.parseColor("#F7321C"));
        } else {
            ivPraise.setImageResource(R.mipmap.home_btn_comment_praise);
            tvPraiseCount.setTextColor(Color.parseColor("#909AA8"));
        }
        LinearLayout aLl_all_reply = itemView.findViewById(R.id.ll_all_reply);
        // This list always hides the all-replies block, whatever the layout's default visibility.
        aLl_all_reply.setVisibility(View.GONE);
    }
    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.home_recycle_item_reply_comment;
    }
}
