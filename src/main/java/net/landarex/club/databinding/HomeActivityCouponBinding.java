/*
 * Holds references to the coupon layout's views: the include_title sub-layout wrapped in
 * HomeIncludeTitleBinding and six TextViews. inflate builds the layout and passes its root to
 * bind. bind checks the seven ids in order and throws a NullPointerException naming the first one
 * missing. getRoot returns the LinearLayout root the lookups searched.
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

import net.landarex.club.R;

/**
 * Binding for R.layout.home_activity_coupon.
 */
public final class HomeActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding built from the include_title view by HomeIncludeTitleBinding.bind.
   */
  @NonNull
  public final HomeIncludeTitleBinding includeTitle;

  @NonNull
  public final TextView tvCopyCoupon;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvUseCondition;

  @NonNull
  public final TextView tvUseExplain;

  @NonNull
  public final TextView tvValidTime;

  private HomeActivityCouponBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeTitleBinding includeTitle, @NonNull TextView tvCopyCoupon,
      @NonNull TextView tvCouponCode, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvUseCondition, @NonNull TextView tvUseExplain,
      @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tvCopyCoupon = tvCopyCoupon;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponTitle = tvCouponTitle;
    this.tvUseCondition = tvUseCondition;
    this.tvUseExplain = tvUseExplain;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. Attaching is done by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCouponBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a failed lookup leaves the missing id here for the
    // error path.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include tag's view is found by id, then wrapped by its own binding class.
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

      id = R.id.tv_copy_coupon;
      TextView tvCopyCoupon = rootView.findViewById(id);
      if (tvCopyCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = rootView.findViewById(id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_condition;
      TextView tvUseCondition = rootView.findViewById(id);
      if (tvUseCondition == null) {
        break missingId;
      }

      id = R.id.tv_use_explain;
      TextView tvUseExplain = rootView.findViewById(id);
      if (tvUseExplain == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = rootView.findViewById(id);
      if (tvValidTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The root cast throws ClassCastException
      // unless the root is a LinearLayout.
      return new HomeActivityCouponBinding((LinearLayout) rootView, binding_includeTitle,
          tvCopyCoupon, tvCouponCode, tvCouponTitle, tvUseCondition, tvUseExplain, tvValidTime);
    }
    // For example, a missing tv_valid_time gives a resource name ending in id/tv_valid_time, which
    // the message then shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
