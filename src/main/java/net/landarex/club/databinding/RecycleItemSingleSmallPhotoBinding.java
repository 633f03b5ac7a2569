/*
 * Binds the recycle_item_single_small_photo layout: nested bindings for an included bottom section
 * and an included center section, two ImageViews, a Fresco SimpleDraweeView, two TextViews and a
 * divider view under a LinearLayout root. inflate builds the tree and hands it to bind, which
 * resolves both includes first and then six more children in a fixed order. The first absent view
 * stops the checks and is named in the thrown exception, so later gaps stay hidden until it is
 * restored.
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

public final class RecycleItemSingleSmallPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two includes get separate binding classes; their inner children are reached through these
   * fields.
   */
  @NonNull
  public final IncludeRecycleItemBottomBinding includeRecycleItemBottom;

  @NonNull
  public final IncludeRecycleItemCenterBinding includeRecycleItemCenter;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final SimpleDraweeView ivSmallPhoto;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineSpilt;

  private RecycleItemSingleSmallPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRecycleItemBottomBinding includeRecycleItemBottom,
      @NonNull IncludeRecycleItemCenterBinding includeRecycleItemCenter,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSelectState,
      @NonNull SimpleDraweeView ivSmallPhoto, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle, @NonNull View vLineSpilt) {
    this.rootView = rootView;
    this.includeRecycleItemBottom = includeRecycleItemBottom;
    this.includeRecycleItemCenter = includeRecycleItemCenter;
    this.ivPlay = ivPlay;
    this.ivSelectState = ivSelectState;
    this.ivSmallPhoto = ivSmallPhoto;
    this.tvDuration = tvDuration;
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
    // No parent and no attach: inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSingleSmallPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true requires a non-null parent, as addView is then called
    // on it.
    View root = inflater.inflate(R.layout.recycle_item_single_small_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSingleSmallPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.include_recycle_item_bottom;
      View includeRecycleItemBottom = rootView.findViewById(id);
      if (includeRecycleItemBottom == null) {
        break missingId;
      }
      // Bound immediately, so any exception from the nested bind surfaces before the center
      // include is looked up.
      IncludeRecycleItemBottomBinding binding_includeRecycleItemBottom = IncludeRecycleItemBottomBinding.bind(includeRecycleItemBottom);

      id = R.id.include_recycle_item_center;
      View includeRecycleItemCenter = rootView.findViewById(id);
      if (includeRecycleItemCenter == null) {
        break missingId;
      }
      // The center include is likewise bound before iv_play and the other direct children are
      // checked.
      IncludeRecycleItemCenterBinding binding_includeRecycleItemCenter = IncludeRecycleItemCenterBinding.bind(includeRecycleItemCenter);

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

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

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // This id comes from the net.kd.libraryad R class; every other id here is the app's own.
      id = net.kd.libraryad.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line_spilt;
      View vLineSpilt = rootView.findViewById(id);
      if (vLineSpilt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all eight
      // lookups pass.
      return new RecycleItemSingleSmallPhotoBinding((LinearLayout) rootView,
          binding_includeRecycleItemBottom, binding_includeRecycleItemCenter, ivPlay, ivSelectState,
          ivSmallPhoto, tvDuration, tvTitle, vLineSpilt);
    }
    // id keeps the failed step's value; a missing tv_duration yields a message ending in
    // id/tv_duration, after both includes and three image views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
