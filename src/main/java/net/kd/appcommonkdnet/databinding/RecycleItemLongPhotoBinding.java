/*
 * Wraps recycle_item_long_photo, a LinearLayout whose single required child is a SimpleDraweeView
 * for a tall image. inflate creates the tree and calls bind, which either returns the holder or
 * throws naming the absent view.
 */
package net.kd.appcommonkdnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.kd.appcommonkdnet.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemLongPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root matching layout params. When
    // attachToParent is true, parent must be non-null because the root is added to it by hand
    // below.
    View root = inflater.inflate(R.layout.recycle_item_long_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemLongPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_long_photo;
      SimpleDraweeView ivLongPhoto = rootView.findViewById(id);
      if (ivLongPhoto == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root of any other type raises
      // ClassCastException instead of the missing-view exception.
      return new RecycleItemLongPhotoBinding((LinearLayout) rootView, ivLongPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
