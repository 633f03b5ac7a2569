package net.kd.appcommonkdnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommonkdnet.R;

/**
 * Binding for R.layout.include_recycle_item_center.
 */
public final class IncludeRecycleItemCenterBinding implements ViewBinding {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecycleItemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_recycle_item_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecycleItemCenterBinding bind(@NonNull View rootView) {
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
