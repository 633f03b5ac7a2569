/*
 * Gives typed access to the RecordView in the video_activity_video_record layout, whose root is a
 * LinearLayout. inflate produces the tree and hands it to bind. bind requires rv_record to be
 * present and otherwise throws with that id's resource name.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;
import net.landarex.club.video.widget.RecordView;

public final class VideoActivityVideoRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once in the private constructor, which only bind calls, so it is non-null in any
   * binding instance.
   */
  @NonNull
  public final RecordView rvRecord;

  private VideoActivityVideoRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecordView rvRecord) {
    this.rootView = rootView;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so that bind gets the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.video_activity_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityVideoRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_record;
      RecordView rvRecord = rootView.findViewById(R.id.rv_record);
      if (rvRecord == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given root is not a LinearLayout.
      return new VideoActivityVideoRecordBinding((LinearLayout) rootView, rvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
