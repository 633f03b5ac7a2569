/*
 * Wraps the recycle_item_big_photo list-item layout: a Fresco SimpleDraweeView for the large
 * image, a selection-state icon, a title, a divider view and a nested bottom-section binding.
 * inflate builds the tree and passes its root to bind. bind resolves the five required children in
 * a fixed order and stops at the first one absent, reporting its resource name. On success every
 * field is non-null and final.
 */
package net.kd.appcommonkdnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.kd.appcommonkdnet.R;

public final class RecycleItemBigPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the shared bottom section; its views are reached through this object, not
   * as fields of this class.
   */
  @NonNull
  public final IncludeRecycleItemBottomBinding includeRecycleItemBottom;

  @NonNull
  public final SimpleDraweeView ivBigPhoto;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineSpilt;

  private RecycleItemBigPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRecycleItemBottomBinding includeRecycleItemBottom,
      @NonNull SimpleDraweeView ivBigPhoto, @NonNull ImageView ivSelectState,
      @NonNull TextView tvTitle, @NonNull View viewLineSpilt) {
    this.rootView = rootView;
    this.includeRecycleItemBottom = includeRecycleItemBottom;
    this.ivBigPhoto = ivBigPhoto;
    this.ivSelectState = ivSelectState;
    this.tvTitle = tvTitle;
    this.viewLineSpilt = viewLineSpilt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBigPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get layout params. When attachToParent is true
    // the caller must supply a non-null parent, since the root is added to it by hand here.
    View root = inflater.inflate(R.layout.recycle_item_big_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBigPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception below.
    int id;
    // Lookups run top to bottom and id is overwritten before each one, so it records whichever
    // view is missing first. For example, if iv_select_state and tv_title are both absent, the
    // break after iv_select_state leaves id at R.id.iv_select_state, and only that name appears in
    // the message.
    missingId: {
      id = R.id.include_recycle_item_bottom;
      View includeRecycleItemBottom = rootView.findViewById(id);
      if (includeRecycleItemBottom == null) {
        break missingId;
      }
      IncludeRecycleItemBottomBinding binding_includeRecycleItemBottom = IncludeRecycleItemBottomBinding.bind(includeRecycleItemBottom);

      id = R.id.iv_big_photo;
      SimpleDraweeView ivBigPhoto = rootView.findViewById(id);
      if (ivBigPhoto == null) {
        break missingId;
      }

      id = R.id.iv_select_state;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_spilt;
      View viewLineSpilt = rootView.findViewById(id);
      if (viewLineSpilt == null) {
        break missingId;
      }

      return new RecycleItemBigPhotoBinding((LinearLayout) rootView, binding_includeRecycleItemBottom,
          ivBigPhoto, ivSelectState, tvTitle, viewLineSpilt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
