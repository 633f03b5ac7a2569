/*
 * Holds typed references to every view of the home_activity_new_article_view layout so callers
 * avoid repeated findViewById calls. The inflate overloads create the view tree from the layout
 * and hand it to bind, which looks up each required id in a fixed order and stops at the first
 * that is absent. When every lookup succeeds, the private constructor stores the results in public
 * final fields, and four included sub-layouts are wrapped in their own binding objects. Once
 * created, an instance only exposes the views it was given and does no further lookups.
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

import net.fly.refresh.DaisyRefreshLayout;
import net.kd.appcommon.widget.AppRefreshLayout;
import net.kd.appcommon.widget.JustifyTextView;
import net.kd.appcommon.widget.LoadingView;
import net.landarex.club.R;

/**
 * 首页-文章详情
 */
public final class HomeActivityNewArticleViewBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind passes the cast root here and again as articleViewRoot, so
   * both fields refer to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always identical to
   * getRoot() and changing it changes the whole screen's top container.
   */
  @NonNull
  public final RelativeLayout articleViewRoot;

  /**
   * Found under R.id.drl_layout; its type is AppRefreshLayout, which differs from the
   * DaisyRefreshLayout used for drlLayoutTopComment, so the two refresh areas are not
   * interchangeable in code that casts them.
   */
  @NonNull
  public final AppRefreshLayout drlLayout;

  @NonNull
  public final DaisyRefreshLayout drlLayoutTopComment;

  /**
   * A nested binding rather than a plain view: bind finds the included view by
   * R.id.include_account and then calls HomeIncludeArticleHeadBinding.bind on it, so its children
   * are reached through this object.
   */
  @NonNull
  public final HomeIncludeArticleHeadBinding includeAccount;

  /**
   * Nested binding built the same way from the view with id R.id.include_article_view_guide.
   */
  @NonNull
  public final PersonIncludeArticleViewGuideBinding includeArticleViewGuide;

  /**
   * Nested binding built from the view with id R.id.include_no_data.
   */
  @NonNull
  public final IncludeLoadNoDataBinding includeNoData;

  /**
   * Nested binding built from the view with id R.id.include_title.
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
  public final LinearLayout llAccountRoot;

  @NonNull
  public final LinearLayout llArticleLast;

  @NonNull
  public final LinearLayout llArticleOp;

  @NonNull
  public final LinearLayout llBottomWriteComment;

  @NonNull
  public final LinearLayout llCommentContainer;

  @NonNull
  public final LinearLayout llCommentHead;

  @NonNull
  public final LinearLayout llCommentPageDes;

  @NonNull
  public final LinearLayout llCommonTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHeadWriteComment;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llMomentShare;

  @NonNull
  public final LinearLayout llOp;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final LinearLayout llReplyTopBtn;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopComment;

  @NonNull
  public final LinearLayout llTopRootComment;

  @NonNull
  public final LinearLayout llTopWriteComment;

  @NonNull
  public final LinearLayout llUnlike;

  @NonNull
  public final LinearLayout llWechatShare;

  /**
   * A LoadingView found under R.id.lv_loading; it is a separate view from rlLoading, which is a
   * RelativeLayout with its own id.
   */
  @NonNull
  public final LoadingView lvLoading;

  /**
   * The NestedScrollView under R.id.nsv_content; it is a distinct view from llContent, which bind
   * looks up separately.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout rlArticleViewContainer;

  @NonNull
  public final RelativeLayout rlCommentCount;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlNoComment;

  /**
   * Looked up with findViewById(R.id.rl_root); findViewById also tests the root view itself, so if
   * the root carries that id this field is the same object as rootView, otherwise it is a
   * descendant.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlWebviewAd;

  /**
   * Each of the three RecyclerView fields comes from its own id (rv_comment, rv_recommend,
   * rv_top_comment), so adapters must be set on each one separately.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvTopComment;

  /**
   * Typed as JustifyTextView rather than TextView, so the view under R.id.tv_abstract must be that
   * class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final JustifyTextView tvAbstract;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentOwner;

  @NonNull
  public final TextView tvCommentPageDes;

  @NonNull
  public final TextView tvGiveFood;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvNoCommentTip;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvReplyTipBottom;

  @NonNull
  public final TextView tvReplyTipTop;

  @NonNull
  public final TextView tvRop;

  @NonNull
  public final TextView tvShareCount;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View vCommentLine;

  @NonNull
  public final View vRecommendLine;

  /**
   * The last view checked by bind, so a missing wv_content is reported only when all earlier ids
   * were found.
   */
  @NonNull
  public final WebView wvContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself does no checks and only copies each reference into its field.
   */
  private HomeActivityNewArticleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleViewRoot, @NonNull AppRefreshLayout drlLayout,
      @NonNull DaisyRefreshLayout drlLayoutTopComment,
      @NonNull HomeIncludeArticleHeadBinding includeAccount,
      @NonNull PersonIncludeArticleViewGuideBinding includeArticleViewGuide,
      @NonNull IncludeLoadNoDataBinding includeNoData, @NonNull HomeIncludeTitleBinding includeTitle,
      @NonNull ImageView ivCollect, @NonNull ImageView ivComment, @NonNull ImageView ivPraise,
      @NonNull ImageView ivPraise2, @NonNull ImageView ivShare, @NonNull LinearLayout llAccountRoot,
      @NonNull LinearLayout llArticleLast, @NonNull LinearLayout llArticleOp,
      @NonNull LinearLayout llBottomWriteComment, @NonNull LinearLayout llCommentContainer,
      @NonNull LinearLayout llCommentHead, @NonNull LinearLayout llCommentPageDes,
      @NonNull LinearLayout llCommonTitle, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llHeadWriteComment, @NonNull LinearLayout llHide,
      @NonNull LinearLayout llLock, @NonNull LinearLayout llMomentShare,
      @NonNull LinearLayout llOp, @NonNull LinearLayout llPraise,
      @NonNull LinearLayout llRecommendTitle, @NonNull LinearLayout llReplyTopBtn,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTopComment,
      @NonNull LinearLayout llTopRootComment, @NonNull LinearLayout llTopWriteComment,
      @NonNull LinearLayout llUnlike, @NonNull LinearLayout llWechatShare,
      @NonNull LoadingView lvLoading, @NonNull NestedScrollView nsvContent,
      @NonNull RelativeLayout rlArticleViewContainer, @NonNull RelativeLayout rlCommentCount,
      @NonNull RelativeLayout rlLoading, @NonNull RelativeLayout rlNoComment,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlWebviewAd,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvRecommend,
      @NonNull RecyclerView rvTopComment, @NonNull JustifyTextView tvAbstract,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvBrowse,
      @NonNull TextView tvCollectCount, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommentOwner, @NonNull TextView tvCommentPageDes,
      @NonNull TextView tvGiveFood, @NonNull TextView tvKind, @NonNull TextView tvNoCommentTip,
      @NonNull TextView tvPraise, @NonNull TextView tvPraiseCount, @NonNull TextView tvReadCount,
      @NonNull TextView tvReplyTipBottom, @NonNull TextView tvReplyTipTop, @NonNull TextView tvRop,
      @NonNull TextView tvShareCount, @NonNull View vCommentLine, @NonNull View vRecommendLine,
      @NonNull WebView wvContent) {
    // Assignments follow the parameter order; adding a view means adding a field, a parameter, an
    // assignment here and an argument in bind's constructor call, all in matching positions.
    this.rootView = rootView;
    this.articleViewRoot = articleViewRoot;
    this.drlLayout = drlLayout;
    this.drlLayoutTopComment = drlLayoutTopComment;
    this.includeAccount = includeAccount;
    this.includeArticleViewGuide = includeArticleViewGuide;
    this.includeNoData = includeNoData;
    this.includeTitle = includeTitle;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivPraise = ivPraise;
    this.ivPraise2 = ivPraise2;
    this.ivShare = ivShare;
    this.llAccountRoot = llAccountRoot;
    this.llArticleLast = llArticleLast;
    this.llArticleOp = llArticleOp;
    this.llBottomWriteComment = llBottomWriteComment;
    this.llCommentContainer = llCommentContainer;
    this.llCommentHead = llCommentHead;
    this.llCommentPageDes = llCommentPageDes;
    this.llCommonTitle = llCommonTitle;
    this.llContent = llContent;
    this.llHeadWriteComment = llHeadWriteComment;
    this.llHide = llHide;
    this.llLock = llLock;
    this.llMomentShare = llMomentShare;
    this.llOp = llOp;
    this.llPraise = llPraise;
    this.llRecommendTitle = llRecommendTitle;
    this.llReplyTopBtn = llReplyTopBtn;
    this.llTop = llTop;
    this.llTopComment = llTopComment;
    this.llTopRootComment = llTopRootComment;
    this.llTopWriteComment = llTopWriteComment;
    this.llUnlike = llUnlike;
    this.llWechatShare = llWechatShare;
    this.lvLoading = lvLoading;
    this.nsvContent = nsvContent;
    this.rlArticleViewContainer = rlArticleViewContainer;
    this.rlCommentCount = rlCommentCount;
    this.rlLoading = rlLoading;
    this.rlNoComment = rlNoComment;
    this.rlRoot = rlRoot;
    this.rlWebviewAd = rlWebviewAd;
    this.rvComment = rvComment;
    this.rvRecommend = rvRecommend;
    this.rvTopComment = rvTopComment;
    this.tvAbstract = tvAbstract;
    this.tvArticleTitle = tvArticleTitle;
    this.tvBrowse = tvBrowse;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentOwner = tvCommentOwner;
    this.tvCommentPageDes = tvCommentPageDes;
    this.tvGiveFood = tvGiveFood;
    this.tvKind = tvKind;
    this.tvNoCommentTip = tvNoCommentTip;
    this.tvPraise = tvPraise;
    this.tvPraiseCount = tvPraiseCount;
    this.tvReadCount = tvReadCount;
    this.tvReplyTipBottom = tvReplyTipBottom;
    this.tvReplyTipTop = tvReplyTipTop;
    this.tvRop = tvRop;
    this.tvShareCount = tvShareCount;
    this.vCommentLine = vCommentLine;
    this.vRecommendLine = vRecommendLine;
    this.wvContent = wvContent;
  }

  /**
   * Satisfies ViewBinding by returning the top RelativeLayout, the same object passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and attachToParent false, so
   * the root is inflated without a parent and is not attached to any container.
   */
  @NonNull
  public static HomeActivityNewArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below runs on
   * it directly; with false, parent may be null.
   */
  @NonNull
  public static HomeActivityNewArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so a non-null parent is used only to build the
    // root's layout parameters, and attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.home_activity_new_article_view, parent, false);
    // Attaching here, after inflation, means the view returned by inflate is the layout root
    // itself, which bind expects to be a RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh tree, so any required id missing from the layout file makes
    // inflate throw instead of returning.
    return bind(root);
  }

  /**
   * Accepts any view whose tree has the expected ids; the root must be a RelativeLayout, and every
   * listed id must resolve to a view of the declared type, otherwise a ClassCastException or the
   * NullPointerException at the end is thrown.
   */
  @NonNull
  public static HomeActivityNewArticleViewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with a ClassCastException
    // before any missing-id check.
    RelativeLayout rl_root = (RelativeLayout) rootView;
    // Holds the id currently being looked up; because it is set before each findViewById, after a
    // break it names exactly the view that was not found.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return at its end and
    // falling through to the code that builds the error message.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one id is ever reported:
      // if both drl_layout and wv_content are absent, the message names drl_layout.
      id = R.id.drl_layout;
      AppRefreshLayout drlLayout = rootView.findViewById(R.id.drl_layout);
      if (drlLayout == null) {
        break missingId;
      }

      id = R.id.drl_layout_top_comment;
      DaisyRefreshLayout drlLayoutTopComment = rootView.findViewById(R.id.drl_layout_top_comment);
      if (drlLayoutTopComment == null) {
        break missingId;
      }

      // Include handling looks up the included root view, checks it for null, then wraps it in its
      // own binding immediately, before the remaining lookups run.
      id = R.id.include_account;
      View includeAccount = rootView.findViewById(R.id.include_account);
      if (includeAccount == null) {
        break missingId;
      }
      // The nested bind runs on the included view only, so its children are searched inside that
      // subtree rather than across the whole screen.
      HomeIncludeArticleHeadBinding binding_includeAccount = HomeIncludeArticleHeadBinding.bind(includeAccount);

      id = R.id.include_article_view_guide;
      View includeArticleViewGuide = rootView.findViewById(R.id.include_article_view_guide);
      if (includeArticleViewGuide == null) {
        break missingId;
      }
      PersonIncludeArticleViewGuideBinding binding_includeArticleViewGuide = PersonIncludeArticleViewGuideBinding.bind(includeArticleViewGuide);

      id = R.id.include_no_data;
      View includeNoData = rootView.findViewById(R.id.include_no_data);
      if (includeNoData == null) {
        break missingId;
      }
      IncludeLoadNoDataBinding binding_includeNoData = IncludeLoadNoDataBinding.bind(includeNoData);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

      // From here on, plain views are looked up one by one with the same set-id, find, null-check
      // pattern.
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(R.id.iv_collect);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(R.id.iv_comment);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = rootView.findViewById(R.id.iv_praise);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_praise2;
      ImageView ivPraise2 = rootView.findViewById(R.id.iv_praise2);
      if (ivPraise2 == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_account_root;
      LinearLayout llAccountRoot = rootView.findViewById(R.id.ll_account_root);
      if (llAccountRoot == null) {
        break missingId;
      }

      id = R.id.ll_article_last;
      LinearLayout llArticleLast = rootView.findViewById(R.id.ll_article_last);
      if (llArticleLast == null) {
        break missingId;
      }

      id = R.id.ll_article_op;
      LinearLayout llArticleOp = rootView.findViewById(R.id.ll_article_op);
      if (llArticleOp == null) {
        break missingId;
      }

      id = R.id.ll_bottom_write_comment;
      LinearLayout llBottomWriteComment = rootView.findViewById(R.id.ll_bottom_write_comment);
      if (llBottomWriteComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_container;
      LinearLayout llCommentContainer = rootView.findViewById(R.id.ll_comment_container);
      if (llCommentContainer == null) {
        break missingId;
      }

      id = R.id.ll_comment_head;
      LinearLayout llCommentHead = rootView.findViewById(R.id.ll_comment_head);
      if (llCommentHead == null) {
        break missingId;
      }

      id = R.id.ll_comment_page_des;
      LinearLayout llCommentPageDes = rootView.findViewById(R.id.ll_comment_page_des);
      if (llCommentPageDes == null) {
        break missingId;
      }

      id = R.id.ll_common_title;
      LinearLayout llCommonTitle = rootView.findViewById(R.id.ll_common_title);
      if (llCommonTitle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_head_write_comment;
      LinearLayout llHeadWriteComment = rootView.findViewById(R.id.ll_head_write_comment);
      if (llHeadWriteComment == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = rootView.findViewById(R.id.ll_hide);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = rootView.findViewById(R.id.ll_lock);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.ll_moment_share;
      LinearLayout llMomentShare = rootView.findViewById(R.id.ll_moment_share);
      if (llMomentShare == null) {
        break missingId;
      }

      id = R.id.ll_op;
      LinearLayout llOp = rootView.findViewById(R.id.ll_op);
      if (llOp == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = rootView.findViewById(R.id.ll_praise);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_recommend_title;
      LinearLayout llRecommendTitle = rootView.findViewById(R.id.ll_recommend_title);
      if (llRecommendTitle == null) {
        break missingId;
      }

      id = R.id.ll_reply_top_btn;
      LinearLayout llReplyTopBtn = rootView.findViewById(R.id.ll_reply_top_btn);
      if (llReplyTopBtn == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_comment;
      LinearLayout llTopComment = rootView.findViewById(R.id.ll_top_comment);
      if (llTopComment == null) {
        break missingId;
      }

      id = R.id.ll_top_root_comment;
      LinearLayout llTopRootComment = rootView.findViewById(R.id.ll_top_root_comment);
      if (llTopRootComment == null) {
        break missingId;
      }

      id = R.id.ll_top_write_comment;
      LinearLayout llTopWriteComment = rootView.findViewById(R.id.ll_top_write_comment);
      if (llTopWriteComment == null) {
        break missingId;
      }

      id = R.id.ll_unlike;
      LinearLayout llUnlike = rootView.findViewById(R.id.ll_unlike);
      if (llUnlike == null) {
        break missingId;
      }

      id = R.id.ll_wechat_share;
      LinearLayout llWechatShare = rootView.findViewById(R.id.ll_wechat_share);
      if (llWechatShare == null) {
        break missingId;
      }

      // This lookup passes the id variable instead of the constant; since the variable was
      // assigned R.id.lv_loading on this line, both forms find the same view.
      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(R.id.nsv_content);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rl_article_view_container;
      RelativeLayout rlArticleViewContainer = rootView.findViewById(R.id.rl_article_view_container);
      if (rlArticleViewContainer == null) {
        break missingId;
      }

      id = R.id.rl_comment_count;
      RelativeLayout rlCommentCount = rootView.findViewById(R.id.rl_comment_count);
      if (rlCommentCount == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = rootView.findViewById(R.id.rl_loading);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rl_no_comment;
      RelativeLayout rlNoComment = rootView.findViewById(R.id.rl_no_comment);
      if (rlNoComment == null) {
        break missingId;
      }

      // Unlike articleViewRoot, rlRoot is found by id, so it is checked and can be reported as
      // missing.
      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_webview_ad;
      RelativeLayout rlWebviewAd = rootView.findViewById(R.id.rl_webview_ad);
      if (rlWebviewAd == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(R.id.rv_comment);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(R.id.rv_recommend);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_top_comment;
      RecyclerView rvTopComment = rootView.findViewById(R.id.rv_top_comment);
      if (rvTopComment == null) {
        break missingId;
      }

      id = R.id.tv_abstract;
      JustifyTextView tvAbstract = rootView.findViewById(R.id.tv_abstract);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(R.id.tv_article_title);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = rootView.findViewById(R.id.tv_browse);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = rootView.findViewById(R.id.tv_collect_count);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(R.id.tv_comment_count);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_owner;
      TextView tvCommentOwner = rootView.findViewById(R.id.tv_comment_owner);
      if (tvCommentOwner == null) {
        break missingId;
      }

      id = R.id.tv_comment_page_des;
      TextView tvCommentPageDes = rootView.findViewById(R.id.tv_comment_page_des);
      if (tvCommentPageDes == null) {
        break missingId;
      }

      id = R.id.tv_give_food;
      TextView tvGiveFood = rootView.findViewById(R.id.tv_give_food);
      if (tvGiveFood == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = rootView.findViewById(R.id.tv_kind);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_no_comment_tip;
      TextView tvNoCommentTip = rootView.findViewById(R.id.tv_no_comment_tip);
      if (tvNoCommentTip == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(R.id.tv_praise);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = rootView.findViewById(R.id.tv_praise_count);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = rootView.findViewById(R.id.tv_read_count);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_tip_bottom;
      TextView tvReplyTipBottom = rootView.findViewById(R.id.tv_reply_tip_bottom);
      if (tvReplyTipBottom == null) {
        break missingId;
      }

      id = R.id.tv_reply_tip_top;
      TextView tvReplyTipTop = rootView.findViewById(R.id.tv_reply_tip_top);
      if (tvReplyTipTop == null) {
        break missingId;
      }

      id = R.id.tv_rop;
      TextView tvRop = rootView.findViewById(R.id.tv_rop);
      if (tvRop == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = rootView.findViewById(R.id.tv_share_count);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.v_comment_line;
      View vCommentLine = rootView.findViewById(R.id.v_comment_line);
      if (vCommentLine == null) {
        break missingId;
      }

      id = R.id.v_recommend_line;
      View vRecommendLine = rootView.findViewById(R.id.v_recommend_line);
      if (vRecommendLine == null) {
        break missingId;
      }

      // The final check; reaching the line after it means every required view was found.
      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(R.id.wv_content);
      if (wvContent == null) {
        break missingId;
      }

      // The cast root is passed twice, first as rootView and then, through rl_root, as
      // articleViewRoot; all other arguments are the views and nested bindings found above, in
      // constructor order.
      return new HomeActivityNewArticleViewBinding((RelativeLayout) rootView, rl_root, drlLayout,
          drlLayoutTopComment, binding_includeAccount, binding_includeArticleViewGuide,
          binding_includeNoData, binding_includeTitle, ivCollect, ivComment, ivPraise, ivPraise2,
          ivShare, llAccountRoot, llArticleLast, llArticleOp, llBottomWriteComment,
          llCommentContainer, llCommentHead, llCommentPageDes, llCommonTitle, llContent,
          llHeadWriteComment, llHide, llLock, llMomentShare, llOp, llPraise, llRecommendTitle,
          llReplyTopBtn, llTop, llTopComment, llTopRootComment, llTopWriteComment, llUnlike,
          llWechatShare, lvLoading, nsvContent, rlArticleViewContainer, rlCommentCount, rlLoading,
          rlNoComment, rlRoot, rlWebviewAd, rvComment, rvRecommend, rvTopComment, tvAbstract,
          tvArticleTitle, tvBrowse, tvCollectCount, tvCommentCount, tvCommentOwner,
          tvCommentPageDes, tvGiveFood, tvKind, tvNoCommentTip, tvPraise, tvPraiseCount,
          tvReadCount, tvReplyTipBottom, tvReplyTipTop, tvRop, tvShareCount, vCommentLine,
          vRecommendLine, wvContent);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, for example ending in id/wv_content, so the message names the
    // layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing a NullPointerException instead of returning null, so
    // callers of inflate and bind never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
