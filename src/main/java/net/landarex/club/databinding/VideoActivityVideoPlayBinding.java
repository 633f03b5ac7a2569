/*
 * Holds the KdMediaPlayer and a RelativeLayout from the video_activity_video_play layout. inflate
 * creates the views, and bind resolves iv_video then rl_layout beneath the given root. The binding
 * exists only if both ids are present; otherwise bind throws, naming the first one missing.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.functionalivideo.player.widget.KdMediaPlayer;
import net.landarex.club.R;

public final class VideoActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KdMediaPlayer ivVideo;

  /**
   * Found by id through findViewById, which also matches the root itself if the root carries
   * rl_layout, so this is not guaranteed to differ from getRoot.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  private VideoActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull KdMediaPlayer ivVideo, @NonNull RelativeLayout rlLayout) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.rlLayout = rlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent is given and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_video;
      KdMediaPlayer ivVideo = rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(R.id.rl_layout);
      if (rlLayout == null) {
        break missingId;
      }

      // The cast root and the two found views are passed in; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new VideoActivityVideoPlayBinding((RelativeLayout) rootView, ivVideo, rlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
