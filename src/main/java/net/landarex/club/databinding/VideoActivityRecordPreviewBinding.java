/*
 * Gives typed access to the single SurfaceView in the video_activity_record_preview layout. The
 * inflate overloads create the view tree and pass its root to bind. bind looks up surfaceView_main
 * and, if it is present, wraps it together with the root cast to RelativeLayout; otherwise it
 * throws with the id's resource name.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class VideoActivityRecordPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView surfaceViewMain;

  private VideoActivityRecordPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView surfaceViewMain) {
    this.rootView = rootView;
    this.surfaceViewMain = surfaceViewMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityRecordPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityRecordPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; attaching happens below so that the root handed
    // to bind is the layout's own root.
    View root = inflater.inflate(R.layout.video_activity_record_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityRecordPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.surfaceView_main;
      SurfaceView surfaceViewMain = rootView.findViewById(R.id.surfaceView_main);
      if (surfaceViewMain == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException even
      // though the lookup succeeded.
      return new VideoActivityRecordPreviewBinding((RelativeLayout) rootView, surfaceViewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
