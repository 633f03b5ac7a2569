/*
 * Wraps layout social_fragment_social_recommend with typed fields for its load-failed container,
 * loading view, refresh layout, empty-content container and list. Inflation and binding are split
 * so an already inflated view can go straight to bind. bind requires all five ids to be present
 * under a RelativeLayout root. If any lookup returns null, bind throws with that view's resource
 * name instead of returning a holder with gaps.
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

public final class SocialFragmentSocialRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout includeLoadFailed;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final AppRefreshLayout refreshLayoutRecommend;

  @NonNull
  public final RelativeLayout rlNoContent;

  @NonNull
  public final RecyclerView rvSocialRecommend;

  /**
   * All fields are final and set once here, so a holder always refers to the same views it was
   * bound with.
   */
  private SocialFragmentSocialRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout includeLoadFailed, @NonNull LoadingView lvLoading,
      @NonNull AppRefreshLayout refreshLayoutRecommend, @NonNull RelativeLayout rlNoContent,
      @NonNull RecyclerView rvSocialRecommend) {
    this.rootView = rootView;
    this.includeLoadFailed = includeLoadFailed;
    this.lvLoading = lvLoading;
    this.refreshLayoutRecommend = refreshLayoutRecommend;
    this.rlNoContent = rlNoContent;
    this.rvSocialRecommend = rvSocialRecommend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialFragmentSocialRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialFragmentSocialRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so inflate always yields the
    // layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.social_fragment_social_recommend, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so attaching requires a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialFragmentSocialRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is include_load_failed, lv_loading, refresh_layout_recommend, rl_no_content,
    // rv_social_recommend, and the first absent id ends the block with id still set to it.
    missingId: {
      id = R.id.include_load_failed;
      // include_load_failed must resolve to a RelativeLayout, and a different view type under this
      // id throws ClassCastException on this assignment.
      RelativeLayout includeLoadFailed = rootView.findViewById(id);
      if (includeLoadFailed == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.refresh_layout_recommend;
      AppRefreshLayout refreshLayoutRecommend = rootView.findViewById(id);
      if (refreshLayoutRecommend == null) {
        break missingId;
      }

      id = R.id.rl_no_content;
      RelativeLayout rlNoContent = rootView.findViewById(id);
      if (rlNoContent == null) {
        break missingId;
      }

      id = R.id.rv_social_recommend;
      RecyclerView rvSocialRecommend = rootView.findViewById(id);
      if (rvSocialRecommend == null) {
        break missingId;
      }

      // The root cast also requires a RelativeLayout, matching the type getRoot returns.
      return new SocialFragmentSocialRecommendBinding((RelativeLayout) rootView, includeLoadFailed,
          lvLoading, refreshLayoutRecommend, rlNoContent, rvSocialRecommend);
    }
    // Builds the message from the resource name of whichever id was being tried when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
