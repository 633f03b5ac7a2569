/*
 * Binds one list-row layout whose root is a LinearLayout and exposes four of its child views as
 * final fields. Both inflate overloads end in bind, which looks each view up once. bind either
 * returns an instance with every field filled or throws, so a half-bound object cannot exist.
 * Instances keep no other state and never change after construction.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class IncludeRecycleItemCenterBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind. The cast in bind means the layout's top view
   * must be a LinearLayout, otherwise binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHideArticleCenter;

  @NonNull
  public final TextView tvCommentCountCenter;

  @NonNull
  public final TextView tvSourceTimeCenter;

  @NonNull
  public final TextView tvTopCenter;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument is non-null.
   */
  private IncludeRecycleItemCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHideArticleCenter, @NonNull TextView tvCommentCountCenter,
      @NonNull TextView tvSourceTimeCenter, @NonNull TextView tvTopCenter) {
    this.rootView = rootView;
    this.ivHideArticleCenter = ivHideArticleCenter;
    this.tvCommentCountCenter = tvCommentCountCenter;
    this.tvSourceTimeCenter = tvSourceTimeCenter;
    this.tvTopCenter = tvTopCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecycleItemCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecycleItemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot set to false. The parent can then turn the root's XML
    // layout attributes into layout params, while the next line decides on attaching.
    View root = inflater.inflate(R.layout.include_recycle_item_center, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecycleItemCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_hide_article_center;
      ImageView ivHideArticleCenter = rootView.findViewById(id);
      if (ivHideArticleCenter == null) {
        break missingId;
      }

      id = R.id.tv_comment_count_center;
      TextView tvCommentCountCenter = rootView.findViewById(id);
      if (tvCommentCountCenter == null) {
        break missingId;
      }

      id = R.id.tv_source_time_center;
      TextView tvSourceTimeCenter = rootView.findViewById(id);
      if (tvSourceTimeCenter == null) {
        break missingId;
      }

      id = R.id.tv_top_center;
      TextView tvTopCenter = rootView.findViewById(id);
      if (tvTopCenter == null) {
        break missingId;
      }

      return new IncludeRecycleItemCenterBinding((LinearLayout) rootView, ivHideArticleCenter,
          tvCommentCountCenter, tvSourceTimeCenter, tvTopCenter);
    }
    // Example: iv_hide_article_center is found but tv_comment_count_center is not. At the break,
    // id still holds tv_comment_count_center, the last two lookups never run, and getResourceName
    // turns that integer into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
