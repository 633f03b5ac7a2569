/*
 * Holds typed references to the social_fragment_head_follow layout: a RelativeLayout root with a
 * LoadingView, an AppRefreshLayout and a RecyclerView. inflate passes the inflated root to bind,
 * which finds the three views in that order and throws a NullPointerException naming the first id
 * that is absent.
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

public final class SocialFragmentHeadFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFollowPost;

  private SocialFragmentHeadFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingView lvLoading, @NonNull AppRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFollowPost) {
    this.rootView = rootView;
    this.lvLoading = lvLoading;
    this.refreshLayout = refreshLayout;
    this.rvFollowPost = rvFollowPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialFragmentHeadFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialFragmentHeadFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root rather than parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.social_fragment_head_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialFragmentHeadFollowBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, breaks out with its id.
    int id;
    // The lookup order decides which id is reported. If both refresh_layout and rv_follow_post are
    // missing, only refresh_layout is named, because the first break skips the remaining checks.
    missingId: {
      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      AppRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_follow_post;
      RecyclerView rvFollowPost = rootView.findViewById(id);
      if (rvFollowPost == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new SocialFragmentHeadFollowBinding((RelativeLayout) rootView, lvLoading, refreshLayout,
          rvFollowPost);
    }
    // getResourceName gives the failing id's full package:type/entry name, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
