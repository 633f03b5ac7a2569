/*
 * Wraps the video_activity_tailor_cover layout: a ClipImageBorderView, a back ImageView, a
 * DragImageView and a completion TextView under a RelativeLayout root. Both inflate overloads
 * funnel into bind, so a binding made either way has passed the same four lookups. These run in
 * the order cibv_clip, iv_back, iv_photo, tv_complete. If several views are absent, only the first
 * in that order is reported.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;
import net.landarex.club.video.widget.ClipImageBorderView;
import net.landarex.club.video.widget.DragImageView;

public final class VideoActivityTailorCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClipImageBorderView cibvClip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final DragImageView ivPhoto;

  @NonNull
  public final TextView tvComplete;

  private VideoActivityTailorCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ClipImageBorderView cibvClip, @NonNull ImageView ivBack,
      @NonNull DragImageView ivPhoto, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.cibvClip = cibvClip;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityTailorCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityTailorCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_activity_tailor_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityTailorCoverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cibv_clip;
      ClipImageBorderView cibvClip = rootView.findViewById(R.id.cibv_clip);
      if (cibvClip == null) {
        break missingId;
      }

      // Taken from kd.net.thirdyilan.R, not net.landarex.club.R, so the match depends on that
      // class's iv_back value being the id the layout assigns.
      id = kd.net.thirdyilan.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(kd.net.thirdyilan.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The generic findViewById result is cast to DragImageView here. A plain ImageView under
      // iv_photo therefore throws ClassCastException instead of breaking to the missing-view
      // report.
      DragImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(R.id.tv_complete);
      if (tvComplete == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new VideoActivityTailorCoverBinding((RelativeLayout) rootView, cibvClip, ivBack,
          ivPhoto, tvComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
