/*
 * Holds typed references to the views of the home_activity_special_title layout, so callers need
 * no findViewById calls of their own. The layout has a RelativeLayout root with an app bar, a
 * collapsing toolbar, a tab strip, a refresh layout, a fragment container, a header image and
 * several text views. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up the sixteen child views by id in a fixed order and hands them all to the private constructor.
 * Every field is final and set once, so a binding keeps pointing at the tree it was built from.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

/**
 * 专题标题界面
 */
public final class HomeActivitySpecialTitleBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot; bind fills it by casting the view it was given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout ctblLayout;

  @NonNull
  public final AppRefreshLayout drlLayout;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llSpecialIntroduction;

  @NonNull
  public final LinearLayout llSpecialMsg;

  @NonNull
  public final SimpleDraweeView sdvHeadPicture;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final TabLayout tlChildTitle;

  @NonNull
  public final TextView tvSpecialIntroduction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HomeActivitySpecialTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout abl, @NonNull CoordinatorLayout clContent,
      @NonNull CollapsingToolbarLayout ctblLayout, @NonNull AppRefreshLayout drlLayout,
      @NonNull FrameLayout flFragment, @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull LinearLayout llSpecialIntroduction, @NonNull LinearLayout llSpecialMsg,
      @NonNull SimpleDraweeView sdvHeadPicture, @NonNull Toolbar tbHead,
      @NonNull TabLayout tlChildTitle, @NonNull TextView tvSpecialIntroduction,
      @NonNull TextView tvTitle, @NonNull TextView tvTopTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.abl = abl;
    this.clContent = clContent;
    this.ctblLayout = ctblLayout;
    this.drlLayout = drlLayout;
    this.flFragment = flFragment;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llSpecialIntroduction = llSpecialIntroduction;
    this.llSpecialMsg = llSpecialMsg;
    this.sdvHeadPicture = sdvHeadPicture;
    this.tbHead = tbHead;
    this.tlChildTitle = tlChildTitle;
    this.tvSpecialIntroduction = tvSpecialIntroduction;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySpecialTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to turn them into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySpecialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies LayoutParams for the root,
    // and attaching is done by addView below. So attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_activity_special_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySpecialTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before calling findViewById. When a null result breaks out of
    // the labeled block, id therefore still holds the view that was not found. Lookups stop at the
    // first miss: if cl_content is absent, ctbl_layout and every later id are never searched.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = rootView.findViewById(id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ctbl_layout;
      CollapsingToolbarLayout ctblLayout = rootView.findViewById(id);
      if (ctblLayout == null) {
        break missingId;
      }

      id = R.id.drl_layout;
      AppRefreshLayout drlLayout = rootView.findViewById(id);
      if (drlLayout == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      // This id constant is read from a different R class than its neighbours. findViewById
      // matches only on the int value, so the view in this layout must carry that same value.
      id = kd.net.thirdyilan.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_special_introduction;
      LinearLayout llSpecialIntroduction = rootView.findViewById(id);
      if (llSpecialIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_special_msg;
      LinearLayout llSpecialMsg = rootView.findViewById(id);
      if (llSpecialMsg == null) {
        break missingId;
      }

      id = R.id.sdv_head_picture;
      SimpleDraweeView sdvHeadPicture = rootView.findViewById(id);
      if (sdvHeadPicture == null) {
        break missingId;
      }

      id = R.id.tb_head;
      Toolbar tbHead = rootView.findViewById(id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tl_child_title;
      TabLayout tlChildTitle = rootView.findViewById(id);
      if (tlChildTitle == null) {
        break missingId;
      }

      id = R.id.tv_special_introduction;
      TextView tvSpecialIntroduction = rootView.findViewById(id);
      if (tvSpecialIntroduction == null) {
        break missingId;
      }

      // As with iv_back, the tv_title id comes from a separate R class and must match the int
      // value on the view in this layout.
      id = net.kd.libraryad.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if
      // bind was handed something other than a RelativeLayout, for example a child view instead of
      // the layout's root.
      return new HomeActivitySpecialTitleBinding((RelativeLayout) rootView, abl, clContent,
          ctblLayout, drlLayout, flFragment, ivBack, ivRight, llSpecialIntroduction, llSpecialMsg,
          sdvHeadPicture, tbHead, tlChildTitle, tvSpecialIntroduction, tvTitle, tvTopTitle,
          viewLine);
    }
    // Turns the int id into its full resource name (package, type and entry), so the exception
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
