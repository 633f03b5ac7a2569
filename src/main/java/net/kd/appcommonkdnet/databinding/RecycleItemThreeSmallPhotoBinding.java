/*
 * Wraps recycle_item_three_small_photo, a list item whose images sit in a LinearLayout container
 * rather than in individual fields, plus a title, selection icon, divider and nested
 * bottom-section binding. inflate creates the tree and hands its root to bind. bind looks up five
 * children in order and either builds the holder or throws naming the first missing id.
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

import net.kd.appcommonkdnet.R;

public final class RecycleItemThreeSmallPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeRecycleItemBottomBinding includeRecycleItemBottom;

  @NonNull
  public final ImageView ivSelectState;

  /**
   * Only the container is exposed; its child image views are not bound here and must be reached
   * through it.
   */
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
    // The root gets layout params from parent without being attached. Attaching happens only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_three_small_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemThreeSmallPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception below.
    int id;
    missingId: {
      id = R.id.include_recycle_item_bottom;
      View includeRecycleItemBottom = rootView.findViewById(id);
      if (includeRecycleItemBottom == null) {
        break missingId;
      }
      IncludeRecycleItemBottomBinding binding_includeRecycleItemBottom = IncludeRecycleItemBottomBinding.bind(includeRecycleItemBottom);

      id = R.id.iv_select_state;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      // The found view is assigned to a LinearLayout variable, so a view with this id of another
      // type fails with ClassCastException rather than the missing-view message.
      id = R.id.layout_picture_container;
      LinearLayout layoutPictureContainer = rootView.findViewById(id);
      if (layoutPictureContainer == null) {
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

      return new RecycleItemThreeSmallPhotoBinding((LinearLayout) rootView,
          binding_includeRecycleItemBottom, ivSelectState, layoutPictureContainer, tvTitle,
          viewLineSpilt);
    }
    // id carries the failing lookup's value. For example, if layout_picture_container is absent,
    // the bottom and select-state lookups have already passed and the message names
    // layout_picture_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
