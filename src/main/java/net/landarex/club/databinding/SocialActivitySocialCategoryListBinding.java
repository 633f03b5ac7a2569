/*
 * Holds typed references to the views of the social_activity_social_category_list layout, which
 * has a RelativeLayout root. Callers get an instance from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or from bind directly on a tree that is already
 * inflated. bind looks up each of the 23 child views by id and builds the object only once all of
 * them are found. The first missing view aborts the lookup with a NullPointerException that names
 * its id. Every field is final and set once in the private constructor, so a binding never changes
 * which views it points to.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import net.landarex.club.R;

public final class SocialActivitySocialCategoryListBinding implements ViewBinding {
  /**
   * Holds the layout root, which is private and exposed through getRoot; bind stores the passed
   * view here after casting it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablAppbar;

  @NonNull
  public final Button btnAddFollow;

  @NonNull
  public final Button btnTopAddFollow;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout ctlLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPosted;

  @NonNull
  public final ImageView ivSendPost;

  @NonNull
  public final LinearLayout llGou;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPostedDialog;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvCategoryTopTitle;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvPostCount;

  @NonNull
  public final TextView tvPostedTip;

  @NonNull
  public final TextView tvToArticle;

  @NonNull
  public final ViewPager vpPost;

  /**
   * The constructor is private, so instances come only through bind, which has already checked
   * every argument against null.
   */
  private SocialActivitySocialCategoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablAppbar, @NonNull Button btnAddFollow,
      @NonNull Button btnTopAddFollow, @NonNull CoordinatorLayout clContent,
      @NonNull CollapsingToolbarLayout ctlLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivPosted, @NonNull ImageView ivSendPost,
      @NonNull LinearLayout llGou, @NonNull LinearLayout llHead, @NonNull LinearLayout llPostedDialog,
      @NonNull SimpleDraweeView sdvLogo, @NonNull Toolbar tbHead, @NonNull TabLayout tlTab,
      @NonNull TextView tvCategoryTitle, @NonNull TextView tvCategoryTopTitle,
      @NonNull TextView tvCountDown, @NonNull TextView tvFollowCount, @NonNull TextView tvPostCount,
      @NonNull TextView tvPostedTip, @NonNull TextView tvToArticle, @NonNull ViewPager vpPost) {
    this.rootView = rootView;
    this.ablAppbar = ablAppbar;
    this.btnAddFollow = btnAddFollow;
    this.btnTopAddFollow = btnTopAddFollow;
    this.clContent = clContent;
    this.ctlLayout = ctlLayout;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivPosted = ivPosted;
    this.ivSendPost = ivSendPost;
    this.llGou = llGou;
    this.llHead = llHead;
    this.llPostedDialog = llPostedDialog;
    this.sdvLogo = sdvLogo;
    this.tbHead = tbHead;
    this.tlTab = tlTab;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCategoryTopTitle = tvCategoryTopTitle;
    this.tvCountDown = tvCountDown;
    this.tvFollowCount = tvFollowCount;
    this.tvPostCount = tvPostCount;
    this.tvPostedTip = tvPostedTip;
    this.tvToArticle = tvToArticle;
    this.vpPost = vpPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received. For inflate(inflater, parent, true) this is the
    // inflated layout already added to parent, not parent itself.
    return rootView;
  }

  @NonNull
  public static SocialActivitySocialCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialActivitySocialCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because LayoutInflater.inflate with true would
    // return parent instead of the layout root, and bind needs the root. parent is still passed so
    // that the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.social_activity_social_category_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is added before bind runs, so if a lookup then fails, the root stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialActivitySocialCategoryListBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, breaks out with its id.
    int id;
    // The labeled block works as a jump: each null lookup breaks out past the return to the throw
    // below, and id at that moment names the view that failed. Lookups run in the order of the
    // fields, so if several views are absent only the first in this sequence is reported. For
    // example, a layout missing both tv_count_down and vp_post reports tv_count_down.
    missingId: {
      id = R.id.abl_appbar;
      // findViewById searches rootView and all of its descendants, so each view may sit at any
      // depth. If two views share an id, the first one the search reaches is used.
      AppBarLayout ablAppbar = rootView.findViewById(id);
      if (ablAppbar == null) {
        break missingId;
      }

      id = R.id.btn_add_follow;
      Button btnAddFollow = rootView.findViewById(id);
      if (btnAddFollow == null) {
        break missingId;
      }

      id = R.id.btn_top_add_follow;
      Button btnTopAddFollow = rootView.findViewById(id);
      if (btnTopAddFollow == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ctl_layout;
      CollapsingToolbarLayout ctlLayout = rootView.findViewById(id);
      if (ctlLayout == null) {
        break missingId;
      }

      // This id comes from kd.net.thirdyilan.R, not net.landarex.club.R. The lookup only succeeds if
      // the view in the layout carries that id.
      id = kd.net.thirdyilan.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_posted;
      ImageView ivPosted = rootView.findViewById(id);
      if (ivPosted == null) {
        break missingId;
      }

      id = R.id.iv_send_post;
      ImageView ivSendPost = rootView.findViewById(id);
      if (ivSendPost == null) {
        break missingId;
      }

      id = R.id.ll_gou;
      LinearLayout llGou = rootView.findViewById(id);
      if (llGou == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_posted_dialog;
      LinearLayout llPostedDialog = rootView.findViewById(id);
      if (llPostedDialog == null) {
        break missingId;
      }

      id = R.id.sdv_logo;
      SimpleDraweeView sdvLogo = rootView.findViewById(id);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.tb_head;
      Toolbar tbHead = rootView.findViewById(id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_category_top_title;
      TextView tvCategoryTopTitle = rootView.findViewById(id);
      if (tvCategoryTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_post_count;
      TextView tvPostCount = rootView.findViewById(id);
      if (tvPostCount == null) {
        break missingId;
      }

      id = R.id.tv_posted_tip;
      TextView tvPostedTip = rootView.findViewById(id);
      if (tvPostedTip == null) {
        break missingId;
      }

      id = R.id.tv_to_article;
      TextView tvToArticle = rootView.findViewById(id);
      if (tvToArticle == null) {
        break missingId;
      }

      id = R.id.vp_post;
      ViewPager vpPost = rootView.findViewById(id);
      if (vpPost == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when every child lookup succeeded.
      return new SocialActivitySocialCategoryListBinding((RelativeLayout) rootView, ablAppbar,
          btnAddFollow, btnTopAddFollow, clContent, ctlLayout, ivBack, ivBg, ivPosted, ivSendPost,
          llGou, llHead, llPostedDialog, sdvLogo, tbHead, tlTab, tvCategoryTitle,
          tvCategoryTopTitle, tvCountDown, tvFollowCount, tvPostCount, tvPostedTip, tvToArticle,
          vpPost);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form; for
    // example, it ends in id/ll_head when llHead is absent. If the id is not known to these
    // resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
