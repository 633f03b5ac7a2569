/*
 * Binds a video-thumbnail layout with a RelativeLayout root to its cover image view and its text
 * view. inflate builds the view tree and hands it to bind. bind checks both ids in turn and
 * returns an instance holding direct references, or throws naming the first id it could not find.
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

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

public final class IncludeVideoThumbnailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivVideoCover;

  @NonNull
  public final TextView tvVideoTotalTips;

  private IncludeVideoThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivVideoCover, @NonNull TextView tvVideoTotalTips) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.tvVideoTotalTips = tvVideoTotalTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below, so the same
    // view goes to bind whether or not it was attached.
    View root = inflater.inflate(R.layout.include_video_thumbnail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoThumbnailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_video_cover;
      // The generic findViewById result is assigned straight to SimpleDraweeView. A view with this
      // id but another type throws ClassCastException here instead of reaching the null branch.
      SimpleDraweeView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_video_total_tips;
      TextView tvVideoTotalTips = rootView.findViewById(id);
      if (tvVideoTotalTips == null) {
        break missingId;
      }

      // The root is cast, not searched, so passing any view that is not a RelativeLayout fails at
      // this cast even after both children were found.
      return new IncludeVideoThumbnailBinding((RelativeLayout) rootView, ivVideoCover,
          tvVideoTotalTips);
    }
    // If iv_video_cover is absent, id still equals R.id.iv_video_cover, and the second lookup is
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
