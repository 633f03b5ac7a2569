/*
 * Holds typed references to the views of the home_head_web_view layout so callers reach them
 * without repeated lookups. Callers either inflate the layout, optionally attaching it to a
 * parent, or hand an already inflated root to bind. Both routes end in bind, which looks up each
 * required view by id, binds the nested account header through HomeIncludeArticleHeadBinding, and
 * only then calls the private constructor. A missing view stops binding with a
 * NullPointerException naming that id, so any binding that is returned has every field set.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.JustifyTextView;
import net.landarex.club.R;
import net.landarex.club.home.widget.KdWebView;

/**
 * Instances never change: every reference is final and set once by the private constructor, which
 * only bind calls.
 */
public final class HomeHeadWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but the binding of the included account header, built by
   * HomeIncludeArticleHeadBinding.bind from the view with id include_account; the header's own
   * views are reached through its fields.
   */
  @NonNull
  public final HomeIncludeArticleHeadBinding includeAccount;

  @NonNull
  public final ImageView ivPraise2;

  @NonNull
  public final LinearLayout llAccountRoot;

  @NonNull
  public final LinearLayout llArticleLast;

  @NonNull
  public final LinearLayout llArticleOp;

  @NonNull
  public final LinearLayout llMomentShare;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llUnlike;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final RelativeLayout rlWebviewAd;

  @NonNull
  public final JustifyTextView tvAbstract;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvGiveFood;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvReadCount;

  /**
   * The binding only keeps this reference; nothing here loads content into the web view or
   * configures it.
   */
  @NonNull
  public final KdWebView wvContent;

  /**
   * Stores the references as given and checks nothing, because bind has already rejected every
   * null lookup before calling it.
   */
  private HomeHeadWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeArticleHeadBinding includeAccount, @NonNull ImageView ivPraise2,
      @NonNull LinearLayout llAccountRoot, @NonNull LinearLayout llArticleLast,
      @NonNull LinearLayout llArticleOp, @NonNull LinearLayout llMomentShare,
      @NonNull LinearLayout llPraise, @NonNull LinearLayout llUnlike,
      @NonNull LinearLayout llWechatShare, @NonNull RelativeLayout rlWebviewAd,
      @NonNull JustifyTextView tvAbstract, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvBrowse, @NonNull TextView tvGiveFood, @NonNull TextView tvKind,
      @NonNull TextView tvPraise, @NonNull TextView tvReadCount, @NonNull KdWebView wvContent) {
    this.rootView = rootView;
    this.includeAccount = includeAccount;
    this.ivPraise2 = ivPraise2;
    this.llAccountRoot = llAccountRoot;
    this.llArticleLast = llArticleLast;
    this.llArticleOp = llArticleOp;
    this.llMomentShare = llMomentShare;
    this.llPraise = llPraise;
    this.llUnlike = llUnlike;
    this.llWechatShare = llWechatShare;
    this.rlWebviewAd = rlWebviewAd;
    this.tvAbstract = tvAbstract;
    this.tvArticleTitle = tvArticleTitle;
    this.tvBrowse = tvBrowse;
    this.tvGiveFood = tvGiveFood;
    this.tvKind = tvKind;
    this.tvPraise = tvPraise;
    this.tvReadCount = tvReadCount;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, so
    // use the three-argument form when the result will live in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachToRoot is false
    // so the inflater returns the layout's root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.home_head_web_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each step writes the id before its lookup, so at a break the id variable holds exactly the
    // view that was absent; lookups run in field order and the first absence wins.
    missingId: {
      id = R.id.include_account;
      View includeAccount = rootView.findViewById(id);
      if (includeAccount == null) {
        break missingId;
      }
      // This nested bind does its own lookups, so if a view inside the header is missing it throws
      // first and its message names that header view rather than one of this layout's.
      HomeIncludeArticleHeadBinding binding_includeAccount = HomeIncludeArticleHeadBinding.bind(includeAccount);

      id = R.id.iv_praise2;
      ImageView ivPraise2 = rootView.findViewById(id);
      if (ivPraise2 == null) {
        break missingId;
      }

      id = R.id.ll_account_root;
      LinearLayout llAccountRoot = rootView.findViewById(id);
      if (llAccountRoot == null) {
        break missingId;
      }

      id = R.id.ll_article_last;
      LinearLayout llArticleLast = rootView.findViewById(id);
      if (llArticleLast == null) {
        break missingId;
      }

      id = R.id.ll_article_op;
      LinearLayout llArticleOp = rootView.findViewById(id);
      if (llArticleOp == null) {
        break missingId;
      }

      id = R.id.ll_moment_share;
      LinearLayout llMomentShare = rootView.findViewById(id);
      if (llMomentShare == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = rootView.findViewById(id);
      if (llPraise == null) {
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

      id = R.id.rl_webview_ad;
      RelativeLayout rlWebviewAd = rootView.findViewById(id);
      if (rlWebviewAd == null) {
        break missingId;
      }

      id = R.id.tv_abstract;
      JustifyTextView tvAbstract = rootView.findViewById(id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = rootView.findViewById(id);
      if (tvBrowse == null) {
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

      id = R.id.tv_read_count;
      TextView tvReadCount = rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.wv_content;
      KdWebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      return new HomeHeadWebViewBinding((LinearLayout) rootView, binding_includeAccount, ivPraise2,
          llAccountRoot, llArticleLast, llArticleOp, llMomentShare, llPraise, llUnlike,
          llWechatShare, rlWebviewAd, tvAbstract, tvArticleTitle, tvBrowse, tvGiveFood, tvKind,
          tvPraise, tvReadCount, wvContent);
    }
    // getResourceName turns the numeric id into its full name, so a missing tv_praise gives a
    // message of the form Missing required view with ID: package:id/tv_praise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
