/*
 * Binds the recycle_item_long_photo layout, whose only tracked child is a Fresco SimpleDraweeView
 * under a LinearLayout root; inflate builds the tree and bind checks for that child.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

public final class RecycleItemLongPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivLongPhoto;

  private RecycleItemLongPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivLongPhoto) {
    this.rootView = rootView;
    this.ivLongPhoto = ivLongPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemLongPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemLongPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true requires a non-null parent, as addView is then called
    // on it.
    View root = inflater.inflate(R.layout.recycle_item_long_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemLongPhotoBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_long_photo;
      SimpleDraweeView ivLongPhoto = rootView.findViewById(id);
      if (ivLongPhoto == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RecycleItemLongPhotoBinding((LinearLayout) rootView, ivLongPhoto);
    }
    // Only one lookup exists, so id here is always R.id.iv_long_photo and the message ends in
    // id/iv_long_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
