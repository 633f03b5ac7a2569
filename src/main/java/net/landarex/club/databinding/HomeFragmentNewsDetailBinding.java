/*
 * Gives the news-detail screen typed access to the views it works with, so callers use fields
 * instead of repeated findViewById calls. The inflate methods build
 * R.layout.home_fragment_news_detail and pass its root to bind. bind looks up 37 ids in a fixed
 * order and only then calls the private constructor to store them. Two of those ids, include_title
 * and layout_account, are wrapped in their own binding classes instead of being kept as raw views.
 * All fields are final and set once, so a binding instance describes exactly one inflated tree.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

/**
 * The root must be a LinearLayout: bind casts its argument to that type, so a root of any other
 * type fails with ClassCastException, but only after all lookups have succeeded.
 */
public final class HomeFragmentNewsDetailBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the view passed to bind, not a child found
     * by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppRefreshLayout drlLayout;

    /**
     * A nested binding, not a view: bind builds it from the view found at include_title, and that
     * include's children are reached through it.
     */
    @NonNull
    public final HomeIncludeTitleBinding includeTitle;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivPraise;

    @NonNull
    public final ImageView ivPraise2;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout lLCommonTitle;

    /**
     * Also a nested binding, built from the view at layout_account; layoutAccountRoot below is a
     * separate LinearLayout looked up by its own id.
     */
    @NonNull
    public final HomeIncludeAccountFollowBinding layoutAccount;

    @NonNull
    public final LinearLayout layoutAccountRoot;

    @NonNull
    public final LinearLayout layoutHeadWriteComment;

    @NonNull
    public final LinearLayout layoutHide;

    @NonNull
    public final RelativeLayout layoutNoComment;

    @NonNull
    public final LinearLayout llBottomWriteComment;

    @NonNull
    public final LinearLayout llCommentContainer;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llLock;

    @NonNull
    public final LinearLayout llMomentShare;

    @NonNull
    public final LinearLayout llOp;

    @NonNull
    public final LinearLayout llPraise;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llUnlike;

    @NonNull
    public final LinearLayout llWechatShare;

    @NonNull
    public final NestedScrollView nsvContent;

    @NonNull
    public final RelativeLayout rlCommentCount;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final TextView tvArticleTitle;

    @NonNull
    public final TextView tvCollectCount;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final TextView tvGiveFood;

    @NonNull
    public final TextView tvKind;

    @NonNull
    public final TextView tvPraise;

    @NonNull
    public final TextView tvPraiseCount;

    @NonNull
    public final TextView tvReadCount;

    @NonNull
    public final TextView tvShareCount;

    @NonNull
    public final WebView wvContent;

    /**
     * Called only from bind once every lookup has returned non-null, and it checks nothing itself.
     * Argument order must match the call in bind exactly: many arguments share a type, so a swap
     * would still compile.
     */
    private HomeFragmentNewsDetailBinding(@NonNull LinearLayout rootView,
            @NonNull AppRefreshLayout drlLayout, @NonNull HomeIncludeTitleBinding includeTitle,
            @NonNull ImageView ivCollect, @NonNull ImageView ivComment, @NonNull ImageView ivPraise,
            @NonNull ImageView ivPraise2, @NonNull ImageView ivShare,
            @NonNull LinearLayout lLCommonTitle, @NonNull HomeIncludeAccountFollowBinding layoutAccount,
            @NonNull LinearLayout layoutAccountRoot, @NonNull LinearLayout layoutHeadWriteComment,
            @NonNull LinearLayout layoutHide, @NonNull RelativeLayout layoutNoComment,
            @NonNull LinearLayout llBottomWriteComment, @NonNull LinearLayout llCommentContainer,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llLock,
            @NonNull LinearLayout llMomentShare, @NonNull LinearLayout llOp,
            @NonNull LinearLayout llPraise, @NonNull LinearLayout llTop,
            @NonNull LinearLayout llUnlike, @NonNull LinearLayout llWechatShare,
            @NonNull NestedScrollView nsvContent, @NonNull RelativeLayout rlCommentCount,
            @NonNull RecyclerView rvComment, @NonNull RecyclerView rvRecommend,
            @NonNull TextView tvArticleTitle, @NonNull TextView tvCollectCount,
            @NonNull TextView tvCommentCount, @NonNull TextView tvGiveFood, @NonNull TextView tvKind,
            @NonNull TextView tvPraise, @NonNull TextView tvPraiseCount,
            @NonNull TextView tvReadCount, @NonNull TextView tvShareCount, @NonNull WebView wvContent) {
        // Plain assignment with no copies or listeners, so the fields refer to the very views
        // living in the inflated tree.
        this.rootView = rootView;
        this.drlLayout = drlLayout;
        this.includeTitle = includeTitle;
        this.ivCollect = ivCollect;
        this.ivComment = ivComment;
        this.ivPraise = ivPraise;
        this.ivPraise2 = ivPraise2;
        this.ivShare = ivShare;
        this.lLCommonTitle = lLCommonTitle;
        this.layoutAccount = layoutAccount;
        this.layoutAccountRoot = layoutAccountRoot;
        this.layoutHeadWriteComment = layoutHeadWriteComment;
        this.layoutHide = layoutHide;
        this.layoutNoComment = layoutNoComment;
        this.llBottomWriteComment = llBottomWriteComment;
        this.llCommentContainer = llCommentContainer;
        this.llContent = llContent;
        this.llLock = llLock;
        this.llMomentShare = llMomentShare;
        this.llOp = llOp;
        this.llPraise = llPraise;
        this.llTop = llTop;
        this.llUnlike = llUnlike;
        this.llWechatShare = llWechatShare;
        this.nsvContent = nsvContent;
        this.rlCommentCount = rlCommentCount;
        this.rvComment = rvComment;
        this.rvRecommend = rvRecommend;
        this.tvArticleTitle = tvArticleTitle;
        this.tvCollectCount = tvCollectCount;
        this.tvCommentCount = tvCommentCount;
        this.tvGiveFood = tvGiveFood;
        this.tvKind = tvKind;
        this.tvPraise = tvPraise;
        this.tvPraiseCount = tvPraiseCount;
        this.tvReadCount = tvReadCount;
        this.tvShareCount = tvShareCount;
        this.wvContent = wvContent;
    }

    /**
     * Returns the same root that bind received, typed as LinearLayout rather than the View
     * declared by ViewBinding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate with no parent and no attach. With a null parent the inflater has no
     * container to build layout params from, so the root's layout_ attributes are not turned into
     * params until it is added somewhere.
     */
    @NonNull
    public static HomeFragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent is passed only so it can create
        // matching layout params, and attaching is done by hand next.
        View root = inflater.inflate(R.layout.home_fragment_news_detail, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it; with
        // false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in the order below and either returns a complete
     * binding or throws; a partly filled binding is never returned. As with findViewById, rootView
     * itself is searched as well as its descendants.
     */
    @NonNull
    public static HomeFragmentNewsDetailBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id"
        int id;
        // The block has no normal end: it finishes in a return, so the code after it runs only
        // when a break fired.
        missingId: {
            id = R.id.drl_layout;
            AppRefreshLayout drlLayout = rootView.findViewById(id);
            if (drlLayout == null) {
                break missingId;
            }

            id = R.id.include_title;
            // Included layouts are fetched as plain View, since only their root is needed to build
            // the nested binding.
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // Built before the next lookup, so anything HomeIncludeTitleBinding.bind throws
            // surfaces ahead of the checks on later ids.
            HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

            id = R.id.iv_collect;
            ImageView ivCollect = rootView.findViewById(id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            ImageView ivComment = rootView.findViewById(id);
            if (ivComment == null) {
                break missingId;
            }

            // iv_praise and iv_praise2 are separate ids, and each is required on its own for bind
            // to succeed.
            id = R.id.iv_praise;
            ImageView ivPraise = rootView.findViewById(id);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.iv_praise2;
            ImageView ivPraise2 = rootView.findViewById(id);
            if (ivPraise2 == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.lL_common_title;
            LinearLayout lLCommonTitle = rootView.findViewById(id);
            if (lLCommonTitle == null) {
                break missingId;
            }

            id = R.id.layout_account;
            View layoutAccount = rootView.findViewById(id);
            if (layoutAccount == null) {
                break missingId;
            }
            // Same pattern as the title include: the raw view is dropped and only the nested
            // binding is passed on.
            HomeIncludeAccountFollowBinding binding_layoutAccount = HomeIncludeAccountFollowBinding.bind(layoutAccount);

            // Looked up independently of layout_account, so finding that include does not by
            // itself satisfy this check.
            id = R.id.layout_account_root;
            LinearLayout layoutAccountRoot = rootView.findViewById(id);
            if (layoutAccountRoot == null) {
                break missingId;
            }

            id = R.id.layout_head_write_comment;
            LinearLayout layoutHeadWriteComment = rootView.findViewById(id);
            if (layoutHeadWriteComment == null) {
                break missingId;
            }

            id = R.id.layout_hide;
            LinearLayout layoutHide = rootView.findViewById(id);
            if (layoutHide == null) {
                break missingId;
            }

            id = R.id.layout_no_comment;
            RelativeLayout layoutNoComment = rootView.findViewById(id);
            if (layoutNoComment == null) {
                break missingId;
            }

            id = R.id.ll_bottom_write_comment;
            LinearLayout llBottomWriteComment = rootView.findViewById(id);
            if (llBottomWriteComment == null) {
                break missingId;
            }

            id = R.id.ll_comment_container;
            LinearLayout llCommentContainer = rootView.findViewById(id);
            if (llCommentContainer == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_lock;
            LinearLayout llLock = rootView.findViewById(id);
            if (llLock == null) {
                break missingId;
            }

            id = R.id.ll_moment_share;
            LinearLayout llMomentShare = rootView.findViewById(id);
            if (llMomentShare == null) {
                break missingId;
            }

            id = R.id.ll_op;
            LinearLayout llOp = rootView.findViewById(id);
            if (llOp == null) {
                break missingId;
            }

            id = R.id.ll_praise;
            LinearLayout llPraise = rootView.findViewById(id);
            if (llPraise == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.ll_unlike;
            LinearLayout llUnlike = rootView.findViewById(id);
            if (llUnlike == null) {
                break missingId;
            }

            id = R.id.ll_wechat_share;
            LinearLayout llWechatShare = rootView.findViewById(id);
            if (llWechatShare == null) {
                break missingId;
            }

            id = R.id.nsv_content;
            NestedScrollView nsvContent = rootView.findViewById(id);
            if (nsvContent == null) {
                break missingId;
            }

            id = R.id.rl_comment_count;
            RelativeLayout rlCommentCount = rootView.findViewById(id);
            if (rlCommentCount == null) {
                break missingId;
            }

            id = R.id.rv_comment;
            RecyclerView rvComment = rootView.findViewById(id);
            if (rvComment == null) {
                break missingId;
            }

            id = R.id.rv_recommend;
            RecyclerView rvRecommend = rootView.findViewById(id);
            if (rvRecommend == null) {
                break missingId;
            }

            id = R.id.tv_article_title;
            TextView tvArticleTitle = rootView.findViewById(id);
            if (tvArticleTitle == null) {
                break missingId;
            }

            id = R.id.tv_collect_count;
            TextView tvCollectCount = rootView.findViewById(id);
            if (tvCollectCount == null) {
                break missingId;
            }

            id = R.id.tv_comment_count;
            TextView tvCommentCount = rootView.findViewById(id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = R.id.tv_give_food;
            TextView tvGiveFood = rootView.findViewById(id);
            if (tvGiveFood == null) {
                break missingId;
            }

            id = R.id.tv_kind;
            TextView tvKind = rootView.findViewById(id);
            if (tvKind == null) {
                break missingId;
            }

            id = R.id.tv_praise;
            TextView tvPraise = rootView.findViewById(id);
            if (tvPraise == null) {
                break missingId;
            }

            id = R.id.tv_praise_count;
            TextView tvPraiseCount = rootView.findViewById(id);
            if (tvPraiseCount == null) {
                break missingId;
            }

            id = R.id.tv_read_count;
            TextView tvReadCount = rootView.findViewById(id);
            if (tvReadCount == null) {
                break missingId;
            }

            id = R.id.tv_share_count;
            TextView tvShareCount = rootView.findViewById(id);
            if (tvShareCount == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 37 ids resolved.
            id = R.id.wv_content;
            WebView wvContent = rootView.findViewById(id);
            if (wvContent == null) {
                break missingId;
            }

            // Every local is non-null here, since each failed check above would have broken out;
            // the cast of rootView is the last step that can fail.
            return new HomeFragmentNewsDetailBinding((LinearLayout) rootView, drlLayout,
                    binding_includeTitle, ivCollect, ivComment, ivPraise, ivPraise2, ivShare,
                    lLCommonTitle, binding_layoutAccount, layoutAccountRoot, layoutHeadWriteComment,
                    layoutHide, layoutNoComment, llBottomWriteComment, llCommentContainer,
                    llContent, llLock, llMomentShare, llOp, llPraise, llTop, llUnlike,
                    llWechatShare, nsvContent, rlCommentCount, rvComment, rvRecommend,
                    tvArticleTitle, tvCollectCount, tvCommentCount, tvGiveFood, tvKind, tvPraise,
                    tvPraiseCount, tvReadCount, tvShareCount, wvContent);
        }
        // Turns the int id into its full resource name for the message. Example: if every lookup
        // up to ll_op succeeds and ll_praise is absent, id equals R.id.ll_praise here, and the
        // message ends with that id's name, such as net.landarex.club:id/ll_praise.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException rather than a custom type, so the message is the only
        // way to tell which view was absent. Because lookups run in order, only the first missing
        // id is named even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
