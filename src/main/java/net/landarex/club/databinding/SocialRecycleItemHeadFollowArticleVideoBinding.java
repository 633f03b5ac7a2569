/*
 * Gives typed access to a video article row. It wraps the root RelativeLayout, a content area and
 * a title. It also holds a nested IncludeVideoThumbnailBinding built from the iv_video subtree.
 * bind looks up iv_video first and wraps it right away. After that it resolves the remaining two
 * views and throws on the first one that is missing.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class SocialRecycleItemHeadFollowArticleVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a view; its own views are reached through it, and it is built from the
   * view found under iv_video.
   */
  @NonNull
  public final IncludeVideoThumbnailBinding ivVideo;

  @NonNull
  public final RelativeLayout layoutSocialContent;

  @NonNull
  public final TextView tvTitle;

  private SocialRecycleItemHeadFollowArticleVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeVideoThumbnailBinding ivVideo,
      @NonNull RelativeLayout layoutSocialContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.layoutSocialContent = layoutSocialContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialRecycleItemHeadFollowArticleVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialRecycleItemHeadFollowArticleVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_recycle_item_head_follow_article_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialRecycleItemHeadFollowArticleVideoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_video;
      // The view is taken as a plain View because it is only handed to the nested binding's bind,
      // not stored directly.
      View ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }
      // This runs before layout_social_content is looked up. Any exception thrown here leaves the
      // method at once, skipping the missing-id report below.
      IncludeVideoThumbnailBinding binding_ivVideo = IncludeVideoThumbnailBinding.bind(ivVideo);

      id = R.id.layout_social_content;
      RelativeLayout layoutSocialContent = rootView.findViewById(id);
      if (layoutSocialContent == null) {
        break missingId;
      }

      // The title id comes from the net.kd.libraryad R class, so that library's resources must
      // define it.
      id = net.kd.libraryad.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SocialRecycleItemHeadFollowArticleVideoBinding((RelativeLayout) rootView,
          binding_ivVideo, layoutSocialContent, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
