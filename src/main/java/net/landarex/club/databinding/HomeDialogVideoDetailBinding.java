/*
 * Binds the home_dialog_video_detail layout, a LinearLayout root with a RecyclerView and a
 * TextView and, unlike the other dialog bindings with a LinearLayout root here, no included
 * holder. inflate builds the views and hands the root to bind, which throws NullPointerException
 * naming the first of the two views it cannot find.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class HomeDialogVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVideoDetail;

  @NonNull
  public final TextView tvCancel;

  private HomeDialogVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVideoDetail, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvVideoDetail = rvVideoDetail;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the layout root as the return value; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.home_dialog_video_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      RecyclerView rvVideoDetail = rootView.findViewById(R.id.rv_video_detail);
      if (rvVideoDetail == null) {
        id = R.id.rv_video_detail;
        break missingId;
      }

      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeDialogVideoDetailBinding((LinearLayout) rootView, rvVideoDetail, tvCancel);
    }
    // For example, with tv_cancel absent, id holds R.id.tv_cancel and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
