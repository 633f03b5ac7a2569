/*
 * Binds the video_adapter_select_item layout, whose root is a SquareLayout, to its two image views
 * and one text view. Both inflate paths end in bind. bind looks up iv_photo, iv_select and tv_time
 * in that order and builds the binding only when all three exist.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;
import net.landarex.club.video.widget.SquareLayout;

public final class VideoAdapterSelectItemBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTime;

  private VideoAdapterSelectItemBinding(@NonNull SquareLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivSelect, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivSelect = ivSelect;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    // Returns the root typed as SquareLayout, so callers can use that class's own methods without
    // a cast.
    return rootView;
  }

  @NonNull
  public static VideoAdapterSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAdapterSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout params for the root; the inflater does not
    // attach it.
    View root = inflater.inflate(R.layout.video_adapter_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAdapterSelectItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; if the root is not a SquareLayout, the cast
      // throws ClassCastException.
      return new VideoAdapterSelectItemBinding((SquareLayout) rootView, ivPhoto, ivSelect, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
