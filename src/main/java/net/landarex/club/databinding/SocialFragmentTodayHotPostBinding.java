/*
 * Gives typed access to the loading view, refresh layout and list in layout
 * social_fragment_today_hot_post. inflate produces the view tree and always hands it to bind. bind
 * checks lv_loading, refresh_layout_today and rv_social_today in that order. It returns a holder
 * only when all three exist, and otherwise throws a NullPointerException that names the first
 * missing one.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.kd.appcommon.widget.LoadingView;
import net.landarex.club.R;

public final class SocialFragmentTodayHotPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final AppRefreshLayout refreshLayoutToday;

  @NonNull
  public final RecyclerView rvSocialToday;

  private SocialFragmentTodayHotPostBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingView lvLoading, @NonNull AppRefreshLayout refreshLayoutToday,
      @NonNull RecyclerView rvSocialToday) {
    this.rootView = rootView;
    this.lvLoading = lvLoading;
    this.refreshLayoutToday = refreshLayoutToday;
    this.rvSocialToday = rvSocialToday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialFragmentTodayHotPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters come only from the layout file
    // and it is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialFragmentTodayHotPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument affects only the LayoutParams given to the root. Attaching is decided by
    // the flag below, so the root is added at most once.
    View root = inflater.inflate(R.layout.social_fragment_today_hot_post, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialFragmentTodayHotPostBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break reports exactly the view that failed.
    // For example, a tree lacking only rv_social_today breaks on the third lookup with id equal to
    // R.id.rv_social_today.
    missingId: {
      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.refresh_layout_today;
      AppRefreshLayout refreshLayoutToday = rootView.findViewById(id);
      if (refreshLayoutToday == null) {
        break missingId;
      }

      id = R.id.rv_social_today;
      RecyclerView rvSocialToday = rootView.findViewById(id);
      if (rvSocialToday == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, and any other root type fails this cast.
      return new SocialFragmentTodayHotPostBinding((RelativeLayout) rootView, lvLoading,
          refreshLayoutToday, rvSocialToday);
    }
    // The resource name makes the exception identify the view by its layout name instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
