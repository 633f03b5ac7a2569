/*
 * Shows one root comment and its paged replies in a bottom-anchored dialog, and lets the user
 * like, reply to, report or open replies at a deeper level. Data enters through setData, which
 * stores the root comment and asks CommentDetailPresenter to reload the reply list; the presenter
 * answers through updateCommentList, the load-more toggles, updateReplyComment and
 * sendReplyCommentSuccess. loadDataToUI redraws the root-comment header from mRootCommentInfo on
 * layout, on show, after each list update and after each expand or collapse toggle. Row and header
 * actions set mReplyCommentInfo, which the shared write, "more" and report dialogs then act on. A
 * deeper reply level opens a child instance of this class, held in mNextCommentDetailDialog, and
 * mCurrCommentIndex limits how deep that chain goes.
 */
package net.landarex.club.home.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnKeyBoardListener;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.appcommon.proxy.KeyboardProxy;
import net.kd.appcommon.widget.AppCommonTextView;
import net.kd.appcommonkdnet.utils.EmojiFactory;
import net.kd.appcommonkdnet.utils.EmojiUtils;
import net.kd.appcommonnetwork.bean.ArticleCommentInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.Proxy;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.HomeDialogCommentDetailBinding;
import net.landarex.club.home.adapter.ArticleCommentAdapter;
import net.landarex.club.home.bean.ReportInfo;
import net.landarex.club.home.listener.OnWriteCommentListener;
import net.landarex.club.home.presenter.CommentDetailPresenter;

/**
 * Implements OnShowListener so that each show redraws the header. The OnItemClickListener handler
 * is empty; row actions arrive instead through the adapter listeners set in initEvent.
 */
public class CommentDetailDialog extends BaseDialog<CommonHolder> implements OnItemClickListener<ArticleCommentInfo>, DialogInterface.OnShowListener {
    private static final String TAG = "CommentDetailDialog";


    /**
     * Article id sent with every presenter call. It is set only in setData.
     */
    private long mArticleId;
    /**
     * Comment drawn in the header. updateCommentList overwrites its reply count, and loadDataToUI
     * writes its emoji fields. loadDataToUI reads it without a null check, so setData must run
     * before the dialog is first laid out or shown.
     */
    private ArticleCommentInfo mRootCommentInfo;
    /**
     * Comment that the next reply or report targets. setData and the header actions reset it to
     * the root, and the adapter's "more" listener sets it from the row's view tag.
     */
    private ArticleCommentInfo mReplyCommentInfo;
    private HomeDialogCommentDetailBinding mBinding;
    private ArticleCommentAdapter mAdapter;
    /**
     * Hosting activity, used for login checks, nested dialogs and the keyboard proxy.
     */
    private BaseActivity mContext;
    private WriteCommentDialog mWriteCommentDialog;
    private CommentMoreDialog mCommentMoreDialog;
    /**
     * When true, every reply path stops with a toast. The value is passed on unchanged to nested
     * dialogs.
     */
    private boolean mIsNoArticleComment;
    private ReportDialog mReportDialog;
    private OtherReasonDialog mOtherReasonDialog;
    private OtherReasonDialog mOtherCommentReasonDialog;
    /**
     * Expand flags read by loadDataToUI. setData does not reset them, so a reused dialog keeps its
     * last expanded state.
     */
    private boolean mIsOpenParentComment;
    private boolean mIsOpenCommentDetail;
    /**
     * Child dialog created on first use and then reused for every deeper level opened from this
     * one.
     */
    private CommentDetailDialog mNextCommentDetailDialog;
    /**
     * Created on the first focus gain and registered again on each later gain.
     */
    private OnKeyBoardListener mKeyBoardListener;


    /**
     * Nesting depth, 0 by default. Each child receives this value plus one.
     */
    private int mCurrCommentIndex;

    public CommentDetailDialog(BaseActivity context) {
        // Uses a full-screen light theme with no action bar; initLayout then anchors the content
        // to the bottom.
        super(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        mContext = context;
    }

    @Override
    public CommentDetailPresenter getPresenter() {
        return (CommentDetailPresenter) super.getPresenter();
    }

    @Override
    public CommentDetailPresenter initPresenter() {
        return new CommentDetailPresenter();
    }

    public void setCommentIndex(int currCommentIndex) {
        mCurrCommentIndex = currCommentIndex;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeDialogCommentDetailBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Content sits at the bottom behind a transparent navigation bar. The top margin equal to
        // the status-bar height keeps the root view below the status bar.
        $(DialogProxy.class).setGravity(Gravity.BOTTOM);
        $(DialogProxy.class).transparentNavigationBar();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBinding.rlRoot.getLayoutParams();
        lp.topMargin = ResUtils.getStatusBarHeight();
        mBinding.rlRoot.setLayoutParams(lp);
        mBinding.rvAllReply.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty and updateCommentList fills it. This dialog is also passed as
        // its item click listener.
        mAdapter = new ArticleCommentAdapter(mContext, new ArrayList<ArticleCommentInfo>(), this);
        mBinding.rvAllReply.setAdapter(mAdapter);
        // Both pull actions start disabled. The header is drawn at once, which needs
        // mRootCommentInfo to be set already.
        initRefreshLayout();
        loadDataToUI();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // Header views are routed to onClick below. Row actions use the adapter listeners, which
        // all read the row's comment from the tag R.id.comment_info.
        setOnClickListener(mBinding.ivUserHead, mBinding.ivUserPraise, mBinding.ivUserReplyMore,
                mBinding.llOp);
        setOnClickListener(mBinding.ivClose);
        setOnClickListener(mBinding.tvReplyCount, mBinding.tvUserName, mBinding.llDetailOpenCloseState);
        setOnClickListener(mBinding.llDetailOpenCloseState);
        setOnClickListener(mBinding.llParentOpenCloseState);

        mAdapter.setMoreClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Points the reply target at this row, so the "more" dialog's reply and report act
                // on the row and not on the root.
                mReplyCommentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
                showCommentMoreDialog();
            }
        });
        mAdapter.setCommentDetailClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArticleCommentInfo commentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
                showNextCommentDetailDialog(commentInfo);
            }
        });
        mAdapter.setReplyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ban check runs before the login check here, so a banned article shows its
                // toast even to logged-out users.
                if (mIsNoArticleComment) {
                    ToastUtils.showToast(R.string.article_ban_comment);
                    return;
                }
                ArticleCommentInfo info = (ArticleCommentInfo) v.getTag(R.id.comment_info);
                // A reply with no sub-replies is answered in place after a login check. One with
                // replies (getReplies() > 0) opens a nested detail dialog instead, with no login
                // check.
                if (info.getReplies() <= 0) {
                    LogUtils.d(TAG, "\u56de\u590dTA1");
                    if (!PelvoVikAppUtils.checkLogin(mContext, true)) {
                        return;
                    }
                    replyComment(info);
                } else {
                    LogUtils.d(TAG, "\u56de\u590dTA2");
                    showNextCommentDetailDialog(info);
                }
            }
        });
        mAdapter.setPraiseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PelvoVikAppUtils.checkLogin(mContext, true)) {
                    return;
                }
                ArticleCommentInfo commentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
                // Each tap toggles the like, based on the comment's current isAppreciate flag.
                if (commentInfo.isAppreciate()) {
                    cancelLikeComment(commentInfo);
                } else {
                    likeComment(commentInfo);
                }
            }
        });

        setOnShowListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        LogUtils.d(TAG, "hasFocus->" + hasFocus + ",mCurrCommentIndex->" + mCurrCommentIndex);
        if (hasFocus) {
            if (mKeyBoardListener == null) {
                mKeyBoardListener = new OnKeyBoardListener() {
                    @Override
                    public void onKeyBoardShow() {
                    }

                    @Override
                    public void onKeyBoardHide() {
                        // Forwards keyboard hide to the write dialog when one exists. A
                        // NullPointerException raised while doing so is printed and swallowed.
                        try {
                            if (mWriteCommentDialog == null) {
                                return;
                            }
                            mWriteCommentDialog.onKeyBoardHide();
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                };
            }
            Proxy.$(mContext, KeyboardProxy.class)
                    .setDialogKeyBoardListener(mKeyBoardListener);
        }
    }

    /**
     * Clears the old rows first, so a reused dialog does not show the previous root's replies
     * while the reload runs. mAdapter is still null before the first layout, hence the check.
     */
    public void setData(ArticleCommentInfo commentInfo, long id, boolean isNoArticleComment) {
        LogUtils.d(TAG, "mAdapter");
        if (mAdapter != null) {
            mAdapter.setItems(new ArrayList<>());
        }
        LogUtils.d(TAG, "mAdapter");
        mRootCommentInfo = commentInfo;
        mArticleId = id;
        mIsNoArticleComment = isNoArticleComment;
        // Each new root resets the reply target to itself. The reload result arrives later through
        // updateCommentList.
        mReplyCommentInfo = mRootCommentInfo;
        getPresenter().reloadList(mArticleId, mRootCommentInfo.getId());
        LogUtils.d(TAG, "setData->\u662f\u5426\u70b9\u8d5e:" + commentInfo.isAppreciate());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mBinding.ivClose) {
            dismiss();
        } else if (v == mBinding.ivUserHead || v == mBinding.tvUserName) {// 点击头像/昵称
            LogUtils.d(TAG, "\u70b9\u51fb\u7528\u6237\u5934\u50cf\u6216\u6635\u79f0");
            HashMap mapDate = new HashMap<>();
            // Opens the person-center route for the root comment's author, passing the user id
            // under CommonUserIntent.Id.
            mapDate.put(CommonUserIntent.Id, mRootCommentInfo.getUserId());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", mapDate);
        } else if (v == mBinding.ivUserPraise) {// 点击点赞
            LogUtils.d(TAG, "\u70b9\u8d5e\u4e3b\u8bc4\u8bba");
            if (!PelvoVikAppUtils.checkLogin(mContext, true)) {
                return;
            }
            if (mRootCommentInfo.isAppreciate()) {
                cancelLikeComment(mRootCommentInfo);
            } else {
                likeComment(mRootCommentInfo);
            }
        } else if (v == mBinding.llOp) {
            LogUtils.d(TAG, "\u56de\u590d\u4e3b\u8bc4\u8bba");
            if (!PelvoVikAppUtils.checkLogin(mContext, true)) {
                return;
            }
            if (mIsNoArticleComment) {
                ToastUtils.showToast(R.string.article_ban_comment);
                return;
            }
            // Hides the bottom reply bar before opening the writer. showWriteCommentDialog makes
            // it visible again if the binding check fails.
            mBinding.llOp.setVisibility(View.GONE);
            mReplyCommentInfo = mRootCommentInfo;
            showWriteCommentDialog();
        } else if (v == mBinding.ivUserReplyMore) {
            LogUtils.d(TAG, "\u66f4\u8fc7\u8bc4\u8bba\u64cd\u4f5c");
            mReplyCommentInfo = mRootCommentInfo;
            showCommentMoreDialog();
        } else if (v == mBinding.tvReplyCount) {
            // Delegates to llOp, so the reply count goes through the same login and ban checks.
            mBinding.llOp.performClick();
        } else if (v == mBinding.llDetailOpenCloseState) {// 展开/收起评论详情
            // Flips the flag and updates the emoji image right away. loadDataToUI then applies the
            // matching line limit and sets the emoji visibility again.
            mIsOpenCommentDetail = !mIsOpenCommentDetail;
            updateEmojiLayout(mIsOpenCommentDetail);
            loadDataToUI();
        } else if (v == mBinding.llParentOpenCloseState) {
            LogUtils.d(TAG, "\u70b9\u51fb\u5f15\u7528");
            mIsOpenParentComment = !mIsOpenParentComment;
            loadDataToUI();
        }
    }

    private void showCommentMoreDialog() {
        // Created once. Its callbacks read mReplyCommentInfo when they fire, so they follow
        // whichever target was set last.
        if (mCommentMoreDialog == null) {
            mCommentMoreDialog = new CommentMoreDialog(mContext, new CommentMoreDialog.OnCommentMoreListener() {
                @Override
                public void onReplyUser() {
                    if (!PelvoVikAppUtils.checkLogin(mContext, true)) {
                        return;
                    }
                    if (mIsNoArticleComment) {
                        ToastUtils.showToast(R.string.article_ban_comment);
                        return;
                    }
                    mBinding.llOp.setVisibility(View.GONE);
                    showWriteCommentDialog();
                }

                @Override
                public void onReport() {
                    // Reports the comment that is the current target at the moment of the tap.
                    showReportDialog(3, mReplyCommentInfo.getId());
                }

                @Override
                public void onHide() {

                }
            });
        }
        mCommentMoreDialog.show();
    }

    public void closeWriteCommentDialog() {
        // Uses cancel rather than dismiss to close the writer from outside.
        if (mWriteCommentDialog != null) {
            mWriteCommentDialog.cancel();
        }
    }

    @Override
    public void onItemClickListener(View view, int position, ArticleCommentInfo mArticleCommentInfo) {

    }

    private void initRefreshLayout() {
        // Load more stays off until the presenter calls enableLoadMore. Refresh stays off for
        // good, because reloads go through reloadList.
        mBinding.drlLayout.setEnableLoadMore(false);
        mBinding.drlLayout.setEnableRefresh(false);
        mBinding.drlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next reply page of the same root. The rows come back through
                // updateCommentList with isRefresh false.
                getPresenter().getNextPageCommentReply(mArticleId, mRootCommentInfo.getId());
            }
        });
    }

    /**
     * totalReplies overwrites the root's count so that the header matches the server. A refresh
     * replaces the rows and sets the empty view (shown for 0 items, hidden otherwise). A later
     * page appends rows and leaves the empty view as it was.
     */
    public void updateCommentList(List<ArticleCommentInfo> comments, boolean isRefresh, int totalReplies) {
        mRootCommentInfo.setReplies(totalReplies);
        if (isRefresh) {
            mAdapter.setItems(comments);
            if (comments.size() == 0) {
                mBinding.rlNoContent.setVisibility(View.VISIBLE);
            } else {
                mBinding.rlNoContent.setVisibility(View.GONE);
            }
        } else {
            mAdapter.addItems(comments);
        }
        loadDataToUI();
    }

    private void loadDataToUI() {
        mBinding.tvTopReplyCount.setText(mContext.getString(R.string.comment_reply_count, mRootCommentInfo.getReplies()));
        mBinding.ivUserHead.setImageURI(mRootCommentInfo.getAvatar(), this);
        mBinding.tvUserName.setText(mRootCommentInfo.getNickName());
        // The emoji lookup runs on every redraw and writes the matched key and path back into the
        // root comment. With a match, the text view shows getContentEmoji instead of the raw
        // content.
        EmojiFactory.Emoji emoji = EmojiUtils.queryEmojiByContent(mRootCommentInfo.getContent());
        if (emoji == null) {
            mRootCommentInfo.setHasEmoji(false);
        } else {
            mRootCommentInfo.setHasEmoji(true);
            mRootCommentInfo.setEmoji(emoji.getKey());
            mRootCommentInfo.setEmojiPath(emoji.getPath());
        }
        mBinding.tvUserCommentDetail.setText(mRootCommentInfo.isHasEmoji() ? mRootCommentInfo.getContentEmoji() : mRootCommentInfo.getContent());
        mBinding.tvUserCommentDetail.setVisibility(View.VISIBLE);
        // When the emoji text is empty, the text view is hidden and only the emoji image can show.
        if (mRootCommentInfo.isHasEmoji()) {
            mBinding.tvUserCommentDetail.setVisibility(TextUtils.isEmpty(mRootCommentInfo.getContentEmoji()) ? View.GONE : View.VISIBLE);
        }
        mBinding.tvCommentTime.setText(PelvoVikAppUtils.getDisplayTime(mRootCommentInfo.getTimeLong()));
        mBinding.tvUserPraiseCount.setText(mRootCommentInfo.getPraise() + "");
        mBinding.tvReplyComment.setText(mContext.getString(R.string.reply_user_comment, mRootCommentInfo.getNickName()));
        if (!mRootCommentInfo.isAppreciate()) {// 未点赞
            mBinding.ivUserPraise.setImageResource(R.mipmap.home_btn_comment_praise);
            mBinding.tvUserPraiseCount.setTextColor(Color.parseColor("#909AA8"));
        } else {
            mBinding.ivUserPraise.setImageResource(R.mipmap.home_ic_ydz);
            mBinding.tvUserPraiseCount.setTextColor(Color.parseColor("#F7321C"));
        }
        if (mRootCommentInfo.isVip()) {
            mBinding.ivUserVip.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivUserVip.setVisibility(View.GONE);
        }
        if (mRootCommentInfo.isVerify()) {
            mBinding.ivUserVerifyState.setVisibility(View.VISIBLE);
        } else {
            // The verify badge uses INVISIBLE, so it keeps its space; the VIP badge above uses
            // GONE and does not.
            mBinding.ivUserVerifyState.setVisibility(View.INVISIBLE);
        }

        // 先测量完整高度，再测量限制5行时的高度，判断是否需要展开/收起
        mBinding.tvUserCommentDetail.setMaxLines(Integer.MAX_VALUE);
        // Measures at most the screen width minus 88dp, with a very large height cap so the full
        // height is never clipped. For example, a 1080px-wide screen at density 3 gives 1080 - 264
        // = 816px.
        int width = ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(88);
        mBinding.tvUserCommentDetail.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        int commentHeight = mBinding.tvUserCommentDetail.getMeasuredHeight();
        mBinding.tvUserCommentDetail.setMaxLines(5);
        mBinding.tvUserCommentDetail.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        int newHeight = mBinding.tvUserCommentDetail.getMeasuredHeight();
        // The toggle appears only when the full text is taller than five lines. Otherwise it is
        // hidden and the emoji image stays visible.
        if (commentHeight > newHeight) {
            mBinding.llDetailOpenCloseState.setVisibility(View.VISIBLE);
            if (mIsOpenCommentDetail) {
                mBinding.tvDetailOpenCloseState.setText(R.string.text_close);
                mBinding.ivDetailOpenCloseState.setImageResource(R.mipmap.home_ic_text_close);

                mBinding.tvUserCommentDetail.setMaxLines(Integer.MAX_VALUE);
                // When the toggle is shown, the emoji image follows the expanded state: visible
                // when expanded, hidden when collapsed.
                updateEmojiLayout(true);
            } else {
                mBinding.tvDetailOpenCloseState.setText(R.string.text_open);
                mBinding.ivDetailOpenCloseState.setImageResource(R.mipmap.home_ic_text_open);
                mBinding.tvUserCommentDetail.setMaxLines(5);
                updateEmojiLayout(false);
            }
        } else {
            mBinding.llDetailOpenCloseState.setVisibility(View.GONE);
            updateEmojiLayout(true);
        }

        LogUtils.d(TAG, "TextUtils.isEmpty(mRootCommentInfo.getParentContent())=" + TextUtils.isEmpty(mRootCommentInfo.getParentContent()));
        // The quoted parent block appears only when the parent content is non-empty. Its single
        // text view is rebuilt on each call after removeAllViews.
        if (TextUtils.isEmpty(mRootCommentInfo.getParentContent())) {
            mBinding.llParentReplyContainer.setVisibility(View.GONE);
        } else {
            // The quote is allowed 104dp less than the screen width, 16dp narrower than the main
            // text.
            int maxWidth = ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(104);
            mBinding.llParentReplyContainer.setVisibility(View.VISIBLE);
            mBinding.llParentReply.removeAllViews();
            // A null nickname is replaced by an empty string, so addParentCommentText does not
            // return null here.
            AppCommonTextView parentNickNameTv = addParentCommentText(mRootCommentInfo.getParentNickName() == null ? "" : mRootCommentInfo.getParentNickName(), mBinding.llParentReply);
            parentNickNameTv.setTag(R.id.parent_user_id, mRootCommentInfo.getParentUserId());
            String headContent = "";
            if (!TextUtils.isEmpty(mRootCommentInfo.getParentNickName())) {
                headContent = mRootCommentInfo.getParentNickName() + ": ";
                LogUtils.d(TAG, "headContent=" + headContent);
                parentNickNameTv.setText(headContent);
                // Measures the nickname prefix alone with an unbounded width. The width stored in
                // the tag is clamped to maxWidth, so a measured 900px with a maxWidth of 800px
                // stores 800. Without a nickname, both tags are 0.
                parentNickNameTv.measure(View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int parentNickNameWidth = parentNickNameTv.getMeasuredWidth();
                int parentCommentMeasureHeight = parentNickNameTv.getMeasuredHeight();
                parentNickNameTv.setTag(R.id.parent_nick_name_width, parentNickNameWidth > maxWidth ? maxWidth : parentNickNameWidth);
                parentNickNameTv.setTag(R.id.parent_nick_name_height, parentCommentMeasureHeight);
            } else {
                parentNickNameTv.setTag(R.id.parent_nick_name_width, 0);
                parentNickNameTv.setTag(R.id.parent_nick_name_height, 0);
            }

            // Bolds only the "nick: " prefix. With no nickname the prefix is empty and the span
            // covers zero characters.
            String content = headContent + (mRootCommentInfo.isHasEmojiReply() ? mRootCommentInfo.getContentEmojiReply() : mRootCommentInfo.getParentContent());
            SpannableString spannableString = new SpannableString(content);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan, 0, headContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            parentNickNameTv.setText(spannableString);
            LogUtils.d(TAG, "content=" + content);
            // Measures the quote with no line limit and then with three lines. The toggle appears
            // only when the three-line cap makes the quote shorter.
            parentNickNameTv.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int parentCommentMeasureHeight = parentNickNameTv.getMeasuredHeight();
            parentNickNameTv.setMaxLines(3);
            parentNickNameTv.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int parentCommentHeight = parentNickNameTv.getMeasuredHeight();
            LogUtils.d(TAG, "parentCommentHeight=" + parentCommentHeight);
            LogUtils.d(TAG, "parentCommentMeasureHeight=" + parentCommentMeasureHeight);
            if (parentCommentHeight < parentCommentMeasureHeight) {
                mBinding.llParentOpenCloseState.setVisibility(View.VISIBLE);
                LogUtils.d(TAG, "mRootCommentInfo.isOpenParentComment()=" + mRootCommentInfo.isOpenParentComment());
                if (mIsOpenParentComment) {
                    mBinding.tvParentOpenCloseState.setText(R.string.text_close);
                    mBinding.ivParentOpenCloseState.setImageResource(R.mipmap.home_ic_text_close);
                    parentNickNameTv.setMaxLines(Integer.MAX_VALUE);
                    // The reply emoji image is visible when the quote is expanded or fits in three
                    // lines, and hidden when it is collapsed.
                    if (mRootCommentInfo.isHasEmojiReply()) {
                        mBinding.ivGifReply.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.tvParentOpenCloseState.setText(R.string.text_open);
                    mBinding.ivParentOpenCloseState.setImageResource(R.mipmap.home_ic_text_open);
                    parentNickNameTv.setMaxLines(3);
                    if (mRootCommentInfo.isHasEmojiReply()) {
                        mBinding.ivGifReply.setVisibility(View.GONE);
                    }
                }
            } else {
                mBinding.llParentOpenCloseState.setVisibility(View.GONE);
                if (mRootCommentInfo.isHasEmojiReply()) {
                    mBinding.ivGifReply.setVisibility(View.VISIBLE);
                }
            }
        }

        // Loads the reply GIF whenever the flag is set; the blocks above decide whether it is
        // visible. Without a reply emoji, the image is always hidden.
        if (mRootCommentInfo.isHasEmojiReply()) {
            mBinding.ivGifReply.getOptions().setDecodeGifImage(true);
            mBinding.ivGifReply.displayImage(mRootCommentInfo.getEmojiPathReply());
        } else {
            mBinding.ivGifReply.setVisibility(View.GONE);
        }

    }

    /**
     * Returns null only for a null name. Otherwise it creates a 13dp text view that is ellipsized
     * at the end and appends it to the layout with wrap-content size.
     */
    public AppCommonTextView addParentCommentText(String userName, LinearLayout parentCommentLayout) {
        if (userName == null) {
            return null;
        }
        AppCommonTextView appCommonTextView = new AppCommonTextView(mContext);
        appCommonTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        appCommonTextView.setTextColor(Color.parseColor("#2F333C"));
        appCommonTextView.setEllipsize(TextUtils.TruncateAt.END);
        parentCommentLayout.addView(
                appCommonTextView,
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        return appCommonTextView;
    }


    /**
     * Reloads the GIF on every call, even when only its visibility changes.
     */
    public void updateEmojiLayout(boolean isTextShow) {
        if (mRootCommentInfo.isHasEmoji()) {
            mBinding.ivGif.setVisibility(isTextShow ? View.VISIBLE : View.GONE);
            mBinding.ivGif.getOptions().setDecodeGifImage(true);
            mBinding.ivGif.displayImage(mRootCommentInfo.getEmojiPath());
        } else {
            mBinding.ivGif.setVisibility(View.GONE);
        }

    }

    public void updateAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Like and unlike both go through the presenter with this dialog's article id.
     */
    public void cancelLikeComment(ArticleCommentInfo commentInfo) {
        getPresenter().cancelLikeComment(mArticleId, commentInfo);
    }

    public void likeComment(ArticleCommentInfo commentInfo) {
        getPresenter().likeComment(mArticleId, commentInfo);
    }

    public void showWriteCommentDialog() {
        // If the account-binding check fails, the reply bar is restored and no writer opens.
        if (!PelvoVikAppUtils.checkBinding(mContext)) {
            mBinding.llOp.setVisibility(View.VISIBLE);
            return;
        }
        if (mWriteCommentDialog == null) {
            // The writer is created once. On send it reads mReplyCommentInfo at that moment, so
            // one instance serves every target. Its show and dismiss callbacks hide and restore
            // the reply bar.
            mWriteCommentDialog = new WriteCommentDialog(mContext, new OnWriteCommentListener() {

                @Override
                public void onWriteComment(String content) {
                    getPresenter().sendReplyComment(mArticleId, content, mReplyCommentInfo.getId());
                    mBinding.llOp.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDialogShow() {
                    mBinding.llOp.setVisibility(View.GONE);
                    mWriteCommentDialog.requestFocus();
                }

                @Override
                public void onDialogDismiss() {
                    mBinding.llOp.setVisibility(View.VISIBLE);
                }
            });
        }
        // Before each show, the writer is refilled with the current target's nickname and content.
        mWriteCommentDialog.setReplyComment(mReplyCommentInfo.getNickName(), mReplyCommentInfo.getContent());
        mWriteCommentDialog.show();
    }

    public void disableLoadMore() {
        // Finishes the pending load before disabling, so that the loading footer stops.
        mBinding.drlLayout.finishLoadMore();
        mBinding.drlLayout.setEnableLoadMore(false);
    }

    public void enableLoadMore() {
        mBinding.drlLayout.setEnableLoadMore(true);
    }

    public void stopLoadMore() {
        mBinding.drlLayout.finishLoadMore();
    }

    /**
     * Redraws rows and header after in-place changes to comment objects, such as like state or
     * counts.
     */
    public void updateReplyComment() {
        mAdapter.notifyDataSetChanged();
        loadDataToUI();
    }

    public void sendReplyCommentSuccess() {
        // After a successful send, reloads the first page, scrolls the content to the top and
        // closes the writer.
        getPresenter().reloadList(mArticleId, mRootCommentInfo.getId());
        mBinding.nsvContent.fullScroll(View.FOCUS_UP);
        if (mWriteCommentDialog != null) {
            mWriteCommentDialog.dismiss();
        }
    }

    public void markSenstiveText(List<String> keyList) {
        // Requires the write dialog to exist. Each key is matched as literal text, and the whole
        // edited text is then parsed as HTML.
        String content = mWriteCommentDialog.getEditText();
        // Each key is wrapped where it appears. For example, text "ab" with key "a" becomes `<font
        // color="#FF0000">a</font>b` before parsing, and keys are applied in list order.
        for (String key : keyList) {
            content = content.replace(key, "<font color=\"#FF0000\">" + key + "</font>");
        }
        // Below API 24, uses the single-argument fromHtml; from API 24 on, uses
        // FROM_HTML_MODE_COMPACT. setEndPosition is then called on the writer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mWriteCommentDialog.setEditText(Html.fromHtml(content));
        } else {
            mWriteCommentDialog.setEditText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
        }
        mWriteCommentDialog.setEndPosition();
    }

    public void showReportDialog(int type, long commentId) {
        if (mReportDialog == null) {
            mReportDialog = new ReportDialog(mContext);
        }
        // The dialog is reused, but the listener is replaced on each call so that it captures the
        // current commentId.
        mReportDialog.setReportCommitListener(new ReportDialog.OnReportCommitListener() {
            @Override
            public void onCommit(ReportInfo reportInfo) {
                getPresenter().commentReport(commentId, reportInfo.getReportType(), reportInfo.getReportContent());
            }

            @Override
            public void onShowOtherReasonDialog() {
                showCommentOtherReasonDialog(commentId);
            }
        });
        mReportDialog.show();
    }

    public void replyComment(ArticleCommentInfo info) {
        LogUtils.d(TAG, "\u5934\u90e8\u5199\u8bc4\u8bba\u6216\u8005\u5c3e\u90e8\u5199\u8bc4\u8bba");
        mReplyCommentInfo = info;
        mBinding.llOp.setVisibility(View.GONE);
        showWriteCommentDialog();
    }

    public void showNextCommentDetailDialog(ArticleCommentInfo commentInfo) {
        // Opening stops once the child depth would reach 5. Starting from the default 0, depths 0
        // to 4 can open, and at depth 4, 4 + 1 >= 5 shows the toast.
        if (mCurrCommentIndex + 1 >= 5) {
            ToastUtils.showToast(R.string.no_support_more_reply);
            return;
        }
        LogUtils.d(TAG, "\u56de\u590dTA3");
        if (mNextCommentDetailDialog == null) {
            // The child gets the next depth and a reload for the tapped comment before it shows.
            // The ban flag and article id are passed down unchanged.
            mNextCommentDetailDialog = new CommentDetailDialog(mContext);
        }
        mNextCommentDetailDialog.setCommentIndex(mCurrCommentIndex + 1);
        mNextCommentDetailDialog.setData(commentInfo, mArticleId, mIsNoArticleComment);
        LogUtils.d(TAG, "\u56de\u590dTA4");
        mNextCommentDetailDialog.show();
    }

    public void showCommentOtherReasonDialog(long commentId) {
        if (mOtherCommentReasonDialog == null) {
            mOtherCommentReasonDialog = new OtherReasonDialog(mContext);
        }
        // The listener is replaced on each call so that it captures this commentId. The free-text
        // reason is sent with type value 4.
        mOtherCommentReasonDialog.setOtherReasonDialogCommit(new OtherReasonDialog.OnOtherReasonDialogListener() {
            @Override
            public void onCommit(String reason) {
                getPresenter().commentReport(commentId, 4, reason);
            }
        });
        mOtherCommentReasonDialog.setReportContentType(3);
        mOtherCommentReasonDialog.setCommentId(commentId);
        mOtherCommentReasonDialog.show();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Redraws the header on each show, so toggles and counts changed while hidden appear right
        // away.
        loadDataToUI();
    }

}
