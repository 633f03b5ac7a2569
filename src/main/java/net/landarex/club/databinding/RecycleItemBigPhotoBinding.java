/*
 * Binds the recycle_item_big_photo layout: a nested binding for an included bottom section, a
 * Fresco SimpleDraweeView, an ImageView, a title TextView and a divider view under a LinearLayout
 * root. Either inflate overload builds the tree and passes it to bind, which checks children in a
 * fixed order and stops at the first absent one.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

public final class RecycleItemBigPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a separate binding class for the included layout, so its children are reached through
   * this field rather than directly.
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
    // No parent and no attach: inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBigPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true needs a non-null parent, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.recycle_item_big_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBigPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.include_recycle_item_bottom;
      View includeRecycleItemBottom = rootView.findViewById(id);
      if (includeRecycleItemBottom == null) {
        break missingId;
      }
      // Bound before the other lookups, so any exception from the nested bind surfaces ahead of
      // the checks on iv_big_photo and the rest.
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

      // Unlike the other ids, this one is read from the net.kd.libraryad R class.
      id = net.kd.libraryad.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_spilt;
      View viewLineSpilt = rootView.findViewById(id);
      if (viewLineSpilt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new RecycleItemBigPhotoBinding((LinearLayout) rootView,
          binding_includeRecycleItemBottom, ivBigPhoto, ivSelectState, tvTitle, viewLineSpilt);
    }
    // id keeps its value from the failed step; a missing iv_select_state gives a message ending in
    // id/iv_select_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
