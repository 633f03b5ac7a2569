/*
 * Binds the recycle_item_single_small_ad layout: nested bindings for an included bottom section
 * and an included center section, a RoundSketchImageView, a title TextView and a divider view
 * under a LinearLayout root, which is also exposed as layoutRoot. bind resolves both includes
 * first, each through its own binding class, then the remaining children. The first absent view
 * ends the checks.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kd.librarysketch.RoundSketchImageView;

import net.landarex.club.R;

public final class RecycleItemSingleSmallAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeRecycleItemBottomAdBinding includeRecycleItemBottomAd;

  @NonNull
  public final IncludeRecycleItemCenterAdBinding includeRecycleItemCenterAd;

  @NonNull
  public final RoundSketchImageView ivAd;

  /**
   * Same object as the root; set from rootView in bind with no lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineSpilt;

  private RecycleItemSingleSmallAdBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRecycleItemBottomAdBinding includeRecycleItemBottomAd,
      @NonNull IncludeRecycleItemCenterAdBinding includeRecycleItemCenterAd,
      @NonNull RoundSketchImageView ivAd, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvTitle, @NonNull View vLineSpilt) {
    this.rootView = rootView;
    this.includeRecycleItemBottomAd = includeRecycleItemBottomAd;
    this.includeRecycleItemCenterAd = includeRecycleItemCenterAd;
    this.ivAd = ivAd;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
    this.vLineSpilt = vLineSpilt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSingleSmallAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSingleSmallAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, parent must be non-null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.recycle_item_single_small_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSingleSmallAdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.include_recycle_item_bottom_ad;
      View includeRecycleItemBottomAd = rootView.findViewById(id);
      if (includeRecycleItemBottomAd == null) {
        break missingId;
      }
      // Bound at once, so any exception from the bottom include's own bind surfaces before the
      // center include is even looked up.
      IncludeRecycleItemBottomAdBinding binding_includeRecycleItemBottomAd = IncludeRecycleItemBottomAdBinding.bind(includeRecycleItemBottomAd);

      id = R.id.include_recycle_item_center_ad;
      View includeRecycleItemCenterAd = rootView.findViewById(id);
      if (includeRecycleItemCenterAd == null) {
        break missingId;
      }
      // Same pattern for the center include: its binding runs before iv_ad is checked.
      IncludeRecycleItemCenterAdBinding binding_includeRecycleItemCenterAd = IncludeRecycleItemCenterAdBinding.bind(includeRecycleItemCenterAd);

      id = R.id.iv_ad;
      RoundSketchImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      // Taken by cast, not lookup, so it never reaches the missing-view branch; a non-LinearLayout
      // root throws ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // This id is read from the net.kd.libraryad R class, not this app's R.
      id = net.kd.libraryad.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_spilt;
      View vLineSpilt = rootView.findViewById(id);
      if (vLineSpilt == null) {
        break missingId;
      }

      return new RecycleItemSingleSmallAdBinding((LinearLayout) rootView,
          binding_includeRecycleItemBottomAd, binding_includeRecycleItemCenterAd, ivAd, layoutRoot,
          tvTitle, vLineSpilt);
    }
    // id holds the lookup that failed; with iv_ad absent, both includes are already bound and the
    // message ends in id/iv_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
