/*
 * Binds a dialog layout holding a header include, a lockable container and scroll view, a
 * load-failure area, two category lists, two channel tab bars, a title, and top and bottom
 * holders. inflate builds the tree and delegates to bind. bind looks up all eleven children in
 * declaration order and wraps the two includes in their own bindings as it reaches them. It stops
 * at the first missing ID with a NullPointerException that names it, so an instance is built only
 * when every lookup succeeds and no field is null.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import net.kd.appcommon.widget.LockableLinearLayout;
import net.kd.appcommon.widget.LockableNestedScrollView;
import net.landarex.club.R;

/**
 * <pre>
 *     desc   : 首页板块选择器
 * </pre>
 */
public final class HomeDialogHomeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeIncludeHomeFilterHeadBinding includeHead;

  /**
   * This field is typed as LockableLinearLayout, so the lookup in bind fails with
   * ClassCastException if the view with this ID is of another class.
   */
  @NonNull
  public final LockableLinearLayout lllRoot;

  @NonNull
  public final LockableNestedScrollView lnsvScroll;

  @NonNull
  public final RelativeLayout rlLoadFailed;

  @NonNull
  public final RecyclerView rvCategoryGroud;

  @NonNull
  public final RecyclerView rvCategorys;

  @NonNull
  public final TabLayout tlChannel;

  @NonNull
  public final TabLayout tlChannelFloating;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHolderBottom;

  /**
   * Unlike vHolderBottom, which is a plain View, the top holder is an include and is stored as its
   * nested binding.
   */
  @NonNull
  public final IncludeHolderHeightWeight1Binding vHolderTop;

  private HomeDialogHomeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeHomeFilterHeadBinding includeHead,
      @NonNull LockableLinearLayout lllRoot, @NonNull LockableNestedScrollView lnsvScroll,
      @NonNull RelativeLayout rlLoadFailed, @NonNull RecyclerView rvCategoryGroud,
      @NonNull RecyclerView rvCategorys, @NonNull TabLayout tlChannel,
      @NonNull TabLayout tlChannelFloating, @NonNull TextView tvTitle, @NonNull View vHolderBottom,
      @NonNull IncludeHolderHeightWeight1Binding vHolderTop) {
    this.rootView = rootView;
    this.includeHead = includeHead;
    this.lllRoot = lllRoot;
    this.lnsvScroll = lnsvScroll;
    this.rlLoadFailed = rlLoadFailed;
    this.rvCategoryGroud = rvCategoryGroud;
    this.rvCategorys = rvCategorys;
    this.tlChannel = tlChannel;
    this.tlChannelFloating = tlChannelFloating;
    this.tvTitle = tvTitle;
    this.vHolderBottom = vHolderBottom;
    this.vHolderTop = vHolderTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params here. addView below attaches the root and
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dialog_home_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogHomeFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id first, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.include_head;
      View includeHead = rootView.findViewById(id);
      if (includeHead == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so an absent include is reported before any
      // nested binding is attempted.
      HomeIncludeHomeFilterHeadBinding binding_includeHead = HomeIncludeHomeFilterHeadBinding.bind(includeHead);

      id = R.id.lll_root;
      LockableLinearLayout lllRoot = rootView.findViewById(id);
      if (lllRoot == null) {
        break missingId;
      }

      id = R.id.lnsv_scroll;
      LockableNestedScrollView lnsvScroll = rootView.findViewById(id);
      if (lnsvScroll == null) {
        break missingId;
      }

      id = R.id.rl_load_failed;
      RelativeLayout rlLoadFailed = rootView.findViewById(id);
      if (rlLoadFailed == null) {
        break missingId;
      }

      id = R.id.rv_category_groud;
      RecyclerView rvCategoryGroud = rootView.findViewById(id);
      if (rvCategoryGroud == null) {
        break missingId;
      }

      id = R.id.rv_categorys;
      RecyclerView rvCategorys = rootView.findViewById(id);
      if (rvCategorys == null) {
        break missingId;
      }

      id = R.id.tl_channel;
      TabLayout tlChannel = rootView.findViewById(id);
      if (tlChannel == null) {
        break missingId;
      }

      id = R.id.tl_channel_floating;
      TabLayout tlChannelFloating = rootView.findViewById(id);
      if (tlChannelFloating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_holder_bottom;
      View vHolderBottom = rootView.findViewById(id);
      if (vHolderBottom == null) {
        break missingId;
      }

      // vHolderTop is checked as a generic View and then wrapped, the same include pattern used
      // for include_head.
      id = R.id.v_holder_top;
      View vHolderTop = rootView.findViewById(id);
      if (vHolderTop == null) {
        break missingId;
      }
      IncludeHolderHeightWeight1Binding binding_vHolderTop = IncludeHolderHeightWeight1Binding.bind(vHolderTop);

      // Arguments follow the constructor's parameter order. Because tlChannel and
      // tlChannelFloating share a type, swapping them here would still compile but bind the wrong
      // tab bars.
      return new HomeDialogHomeFilterBinding((LinearLayout) rootView, binding_includeHead, lllRoot,
          lnsvScroll, rlLoadFailed, rvCategoryGroud, rvCategorys, tlChannel, tlChannelFloating,
          tvTitle, vHolderBottom, binding_vHolderTop);
    }
    // This is reached only through a break; the successful path has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
