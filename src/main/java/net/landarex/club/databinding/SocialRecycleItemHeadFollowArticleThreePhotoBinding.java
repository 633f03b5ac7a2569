/*
 * Gives typed access to a three-photo article row: the root RelativeLayout, a tag strip, a picture
 * container, a content area and a title. Both inflate overloads end in bind. bind resolves the
 * four children in the order listed and stops at the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class SocialRecycleItemHeadFollowArticleThreePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llArticleTag;

  @NonNull
  public final LinearLayout llPictureContainer;

  @NonNull
  public final RelativeLayout rlSocialContent;

  @NonNull
  public final TextView tvTitle;

  private SocialRecycleItemHeadFollowArticleThreePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llArticleTag, @NonNull LinearLayout llPictureContainer,
      @NonNull RelativeLayout rlSocialContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llArticleTag = llArticleTag;
    this.llPictureContainer = llPictureContainer;
    this.rlSocialContent = rlSocialContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialRecycleItemHeadFollowArticleThreePhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialRecycleItemHeadFollowArticleThreePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_recycle_item_head_follow_article_three_photo, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must be non-null in that case.
    // The no-parent overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialRecycleItemHeadFollowArticleThreePhotoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    // The lookups run in a fixed order: tag strip, picture container, content area, then title.
    // Only the first missing view is ever reported, even when several are absent.
    missingId: {
      id = R.id.ll_article_tag;
      LinearLayout llArticleTag = rootView.findViewById(id);
      if (llArticleTag == null) {
        break missingId;
      }

      id = R.id.ll_picture_container;
      LinearLayout llPictureContainer = rootView.findViewById(id);
      if (llPictureContainer == null) {
        break missingId;
      }

      id = R.id.rl_social_content;
      RelativeLayout rlSocialContent = rootView.findViewById(id);
      if (rlSocialContent == null) {
        break missingId;
      }

      // The title id comes from the net.kd.libraryad R class rather than this app's R, so the
      // layout must carry that exact id for the lookup to succeed.
      id = net.kd.libraryad.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SocialRecycleItemHeadFollowArticleThreePhotoBinding((RelativeLayout) rootView,
          llArticleTag, llPictureContainer, rlSocialContent, tvTitle);
    }
    // id still holds the lookup that failed. For example, if ll_article_tag and
    // ll_picture_container are found but rl_social_content is not, the message carries the full
    // resource name of rl_social_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
