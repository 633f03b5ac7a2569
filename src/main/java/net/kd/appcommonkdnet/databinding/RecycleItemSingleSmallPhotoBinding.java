/*
 * Wraps recycle_item_single_small_photo: a list item with a small SimpleDraweeView, a selection
 * icon, a title, a divider and two nested bindings for shared center and bottom sections. inflate
 * produces the view tree and passes it to bind. bind resolves six children in a fixed order,
 * turning each included section into its own binding before moving on. The first absent id ends
 * the search and is reported by resource name; otherwise all fields are set once and never
 * reassigned.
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

public final class RecycleItemSingleSmallPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeRecycleItemBottomBinding includeRecycleItemBottom;

  /**
   * Nested binding for the included center section, built from the view with id
   * include_recycle_item_center.
   */
  @NonNull
  public final IncludeRecycleItemCenterBinding includeRecycleItemCenter;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final SimpleDraweeView ivSmallPhoto;

  @NonNull
  public final TextView tvTitle;

  /**
   * Divider view. Its id is v_line_spilt, unlike view_line_spilt in the sibling item layouts, so
   * the two ids are not interchangeable.
   */
  @NonNull
  public final View vLineSpilt;

  private RecycleItemSingleSmallPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRecycleItemBottomBinding includeRecycleItemBottom,
      @NonNull IncludeRecycleItemCenterBinding includeRecycleItemCenter,
      @NonNull ImageView ivSelectState, @NonNull SimpleDraweeView ivSmallPhoto,
      @NonNull TextView tvTitle, @NonNull View vLineSpilt) {
    this.rootView = rootView;
    this.includeRecycleItemBottom = includeRecycleItemBottom;
    this.includeRecycleItemCenter = includeRecycleItemCenter;
    this.ivSelectState = ivSelectState;
    this.ivSmallPhoto = ivSmallPhoto;
    this.tvTitle = tvTitle;
    this.vLineSpilt = vLineSpilt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSingleSmallPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSingleSmallPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_single_small_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSingleSmallPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception below.
    int id;
    missingId: {
      id = R.id.include_recycle_item_bottom;
      View includeRecycleItemBottom = rootView.findViewById(id);
      if (includeRecycleItemBottom == null) {
        break missingId;
      }
      // The bottom binding is created as soon as its view is found, so it exists before the center
      // lookup runs. If a later view is missing, the exception is thrown and this object is
      // discarded.
      IncludeRecycleItemBottomBinding binding_includeRecycleItemBottom = IncludeRecycleItemBottomBinding.bind(includeRecycleItemBottom);

      id = R.id.include_recycle_item_center;
      View includeRecycleItemCenter = rootView.findViewById(id);
      if (includeRecycleItemCenter == null) {
        break missingId;
      }
      IncludeRecycleItemCenterBinding binding_includeRecycleItemCenter = IncludeRecycleItemCenterBinding.bind(includeRecycleItemCenter);

      id = R.id.iv_select_state;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.iv_small_photo;
      SimpleDraweeView ivSmallPhoto = rootView.findViewById(id);
      if (ivSmallPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_spilt;
      View vLineSpilt = rootView.findViewById(id);
      if (vLineSpilt == null) {
        break missingId;
      }

      return new RecycleItemSingleSmallPhotoBinding((LinearLayout) rootView,
          binding_includeRecycleItemBottom, binding_includeRecycleItemCenter, ivSelectState,
          ivSmallPhoto, tvTitle, vLineSpilt);
    }
    // id still holds the value set just before the failed lookup. For example, if only
    // iv_small_photo is absent, the three earlier lookups succeed and the message names
    // iv_small_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
