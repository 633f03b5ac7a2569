/*
 * Binds the recycle_item_three_small_photo row: a LinearLayout with a title, a selection-state
 * image, a picture container, a splitter view and an included bottom bar that has its own binding.
 * inflate builds the tree and calls bind. bind looks up each required child in order and either
 * builds the binding or throws for the first ID it cannot find. Only the container is held by this
 * binding, so any pictures inside it are reached through layoutPictureContainer.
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

import net.landarex.club.R;

public final class RecycleItemThreeSmallPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeRecycleItemBottomBinding includeRecycleItemBottom;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final LinearLayout layoutPictureContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineSpilt;

  private RecycleItemThreeSmallPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRecycleItemBottomBinding includeRecycleItemBottom,
      @NonNull ImageView ivSelectState, @NonNull LinearLayout layoutPictureContainer,
      @NonNull TextView tvTitle, @NonNull View viewLineSpilt) {
    this.rootView = rootView;
    this.includeRecycleItemBottom = includeRecycleItemBottom;
    this.ivSelectState = ivSelectState;
    this.layoutPictureContainer = layoutPictureContainer;
    this.tvTitle = tvTitle;
    this.viewLineSpilt = viewLineSpilt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemThreeSmallPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemThreeSmallPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The single addView below runs when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.recycle_item_three_small_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemThreeSmallPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each search, a break leaves it on the first missing view.
    // Nothing after that view is checked.
    missingId: {
      id = R.id.include_recycle_item_bottom;
      View includeRecycleItemBottom = rootView.findViewById(id);
      if (includeRecycleItemBottom == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so its own missing-view error takes
      // precedence over one from this row.
      IncludeRecycleItemBottomBinding binding_includeRecycleItemBottom = IncludeRecycleItemBottomBinding.bind(includeRecycleItemBottom);

      id = R.id.iv_select_state;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      // layout_picture_container must be a LinearLayout in the layout. Otherwise the assignment
      // fails with ClassCastException rather than the missing-ID error.
      id = R.id.layout_picture_container;
      LinearLayout layoutPictureContainer = rootView.findViewById(id);
      if (layoutPictureContainer == null) {
        break missingId;
      }

      // tv_title is taken from the net.kd.libraryad R class rather than this module's R.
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

      return new RecycleItemThreeSmallPhotoBinding((LinearLayout) rootView,
          binding_includeRecycleItemBottom, ivSelectState, layoutPictureContainer, tvTitle,
          viewLineSpilt);
    }
    // The message carries the full resource name, for example package:id/layout_picture_container
    // when the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
