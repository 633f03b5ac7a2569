/*
 * Binds the video_activity_select_vidoe layout, whose root is a LinearLayout, to three typed
 * references: a back image, a RecyclerView and a text view. inflate builds the tree from the
 * layout resource and delegates to bind. bind checks the three ids in order and constructs the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class VideoActivitySelectVidoeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvNext;

  private VideoActivitySelectVidoeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvVideo, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvVideo = rvVideo;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivitySelectVidoeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivitySelectVidoeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_activity_select_vidoe, parent, false);
    if (attachToParent) {
      // Called on parent directly, so attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivitySelectVidoeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Unlike the other two ids, iv_back is read from kd.net.thirdyilan.R, so the layout's back
      // image must use that class's id value.
      id = kd.net.thirdyilan.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(kd.net.thirdyilan.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(R.id.rv_video);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a root of
      // another type, even after all three lookups succeeded.
      return new VideoActivitySelectVidoeBinding((LinearLayout) rootView, ivBack, rvVideo, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
