/*
 * Gives typed access to a text-article row: its root RelativeLayout plus a tag strip, a content
 * area and a title. inflate builds the view tree and hands it to bind. bind can also be called
 * alone on a tree that already exists. It looks the children up in a fixed order and throws on the
 * first one that is missing.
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

public final class SocialRecycleItemHeadFollowArticleTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llArticleTag;

  @NonNull
  public final RelativeLayout rlSocialContent;

  @NonNull
  public final TextView tvTitle;

  private SocialRecycleItemHeadFollowArticleTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llArticleTag, @NonNull RelativeLayout rlSocialContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llArticleTag = llArticleTag;
    this.rlSocialContent = rlSocialContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialRecycleItemHeadFollowArticleTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialRecycleItemHeadFollowArticleTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it yet. The add happens below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.social_recycle_item_head_follow_article_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialRecycleItemHeadFollowArticleTextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, so the constructor
    // is skipped. A tree with every view present reaches the return inside the block.
    missingId: {
      id = R.id.ll_article_tag;
      LinearLayout llArticleTag = rootView.findViewById(id);
      if (llArticleTag == null) {
        break missingId;
      }

      id = R.id.rl_social_content;
      RelativeLayout rlSocialContent = rootView.findViewById(id);
      if (rlSocialContent == null) {
        break missingId;
      }

      id = net.kd.libraryad.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view error.
      return new SocialRecycleItemHeadFollowArticleTextBinding((RelativeLayout) rootView,
          llArticleTag, rlSocialContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
