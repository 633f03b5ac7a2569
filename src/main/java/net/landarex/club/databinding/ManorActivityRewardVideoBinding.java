/*
 * Connects the manor_activity_reward_video layout to typed fields. inflate builds the tree and
 * passes its root to bind, which requires one child, loading_view, and otherwise throws with that
 * id's resource name. rlRoot is the root view itself, so rlRoot and getRoot() are the same object.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.LoadingView;
import net.landarex.club.R;

public final class ManorActivityRewardVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlRoot;

  private ManorActivityRewardVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManorActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManorActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout root, not parent, is returned.
    // attachToParent then decides whether addView attaches it, and it needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.manor_activity_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManorActivityRewardVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // rlRoot needs no lookup, and the cast fails with ClassCastException if the root is some
      // other view type.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new ManorActivityRewardVideoBinding((RelativeLayout) rootView, loadingView, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
