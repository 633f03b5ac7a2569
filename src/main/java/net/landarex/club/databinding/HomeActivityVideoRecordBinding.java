/*
 * Binds the home_activity_video_record layout: a RelativeLayout root holding a CameraSurfaceView,
 * a record status icon, a camera switch row and an included title bar. inflate builds the tree and
 * bind resolves each child by id in order. The included title is wrapped in its own
 * HomeIncludeTitleBinding, so its inner views are reached through includeTitle rather than through
 * fields of this class.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.CameraSurfaceView;
import net.landarex.club.R;

/**
 * 视频录制界面
 */
public final class HomeActivityVideoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraSurfaceView csv;

  /**
   * A nested binding rather than a View. Its root is the view found under the include_title id.
   */
  @NonNull
  public final HomeIncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivRecordStatus;

  @NonNull
  public final LinearLayout llChangeCamera;

  private HomeActivityVideoRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraSurfaceView csv, @NonNull HomeIncludeTitleBinding includeTitle,
      @NonNull ImageView ivRecordStatus, @NonNull LinearLayout llChangeCamera) {
    this.rootView = rootView;
    this.csv = csv;
    this.includeTitle = includeTitle;
    this.ivRecordStatus = ivRecordStatus;
    this.llChangeCamera = llChangeCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityVideoRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.csv;
      CameraSurfaceView csv = rootView.findViewById(id);
      if (csv == null) {
        break missingId;
      }

      // On an include id, findViewById returns the root of the included layout, because the id on
      // an include tag replaces the id of the layout it pulls in.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method at once, bypassing the
      // missingId path, and iv_record_status is never looked up.
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_record_status;
      ImageView ivRecordStatus = rootView.findViewById(id);
      if (ivRecordStatus == null) {
        break missingId;
      }

      id = R.id.ll_change_camera;
      LinearLayout llChangeCamera = rootView.findViewById(id);
      if (llChangeCamera == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the view
      // passed in is not a RelativeLayout.
      return new HomeActivityVideoRecordBinding((RelativeLayout) rootView, csv, binding_includeTitle,
          ivRecordStatus, llChangeCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
