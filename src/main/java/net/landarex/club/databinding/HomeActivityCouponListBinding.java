/*
 * Holds typed references to the views of the coupon list layout, so callers need no ID lookups of
 * their own. Both inflate overloads end in bind. bind finds each required view by ID, wraps the
 * included title in its own binding, and throws a NullPointerException naming the first ID it
 * cannot find. The LinearLayout root also serves as llCouponListRoot.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

/**
 * Binding for R.layout.home_activity_coupon_list.
 */
public final class HomeActivityCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppRefreshLayout arlContent;

  @NonNull
  public final HomeIncludeTitleBinding includeTitle;

  /**
   * Not found by ID: bind casts the root to LinearLayout and stores it here as well, so this is
   * the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llCouponListRoot;

  @NonNull
  public final LinearLayout llNoMsg;

  @NonNull
  public final RecyclerView rvContent;

  private HomeActivityCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull AppRefreshLayout arlContent, @NonNull HomeIncludeTitleBinding includeTitle,
      @NonNull LinearLayout llCouponListRoot, @NonNull LinearLayout llNoMsg,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.arlContent = arlContent;
    this.includeTitle = includeTitle;
    this.llCouponListRoot = llCouponListRoot;
    this.llNoMsg = llNoMsg;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself and the parent only
    // supplies layout params. When attachToParent is true, the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.home_activity_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed, and
      // the code after the block reports it.
      id = R.id.arl_content;
      AppRefreshLayout arlContent = rootView.findViewById(id);
      if (arlContent == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

      LinearLayout llCouponListRoot = (LinearLayout) rootView;

      id = R.id.ll_no_msg;
      LinearLayout llNoMsg = rootView.findViewById(id);
      if (llNoMsg == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      return new HomeActivityCouponListBinding((LinearLayout) rootView, arlContent,
          binding_includeTitle, llCouponListRoot, llNoMsg, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
