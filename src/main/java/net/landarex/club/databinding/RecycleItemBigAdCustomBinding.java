/*
 * Binds the recycle_item_big_ad_custom layout: a FrameLayout, a nested binding for an included
 * bottom section and a divider view under a LinearLayout root, which is also exposed as llRoot.
 * bind checks fl_content first, then the include, whose own bind runs before the divider is looked
 * up.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class RecycleItemBigAdCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final IncludeRecycleItemBottomAdBinding includeRecycleItemBottomAd;

  /**
   * Refers to the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View vLineSpilt;

  private RecycleItemBigAdCustomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent,
      @NonNull IncludeRecycleItemBottomAdBinding includeRecycleItemBottomAd,
      @NonNull LinearLayout llRoot, @NonNull View vLineSpilt) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.includeRecycleItemBottomAd = includeRecycleItemBottomAd;
    this.llRoot = llRoot;
    this.vLineSpilt = vLineSpilt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBigAdCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBigAdCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the parent must be non-null, as addView is then
    // called on it.
    View root = inflater.inflate(R.layout.recycle_item_big_ad_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBigAdCustomBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.include_recycle_item_bottom_ad;
      View includeRecycleItemBottomAd = rootView.findViewById(id);
      if (includeRecycleItemBottomAd == null) {
        break missingId;
      }
      // Bound immediately, so a failure inside the included layout's binding appears before
      // v_line_spilt is checked.
      IncludeRecycleItemBottomAdBinding binding_includeRecycleItemBottomAd = IncludeRecycleItemBottomAdBinding.bind(includeRecycleItemBottomAd);

      // Assigned by cast rather than lookup, so it can never trigger the missing-view branch; a
      // root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.v_line_spilt;
      View vLineSpilt = rootView.findViewById(id);
      if (vLineSpilt == null) {
        break missingId;
      }

      return new RecycleItemBigAdCustomBinding((LinearLayout) rootView, flContent,
          binding_includeRecycleItemBottomAd, llRoot, vLineSpilt);
    }
    // id still holds the failed lookup; with fl_content absent, the message ends in id/fl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
