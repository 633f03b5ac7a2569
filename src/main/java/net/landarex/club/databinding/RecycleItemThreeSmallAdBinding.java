/*
 * Binds the recycle_item_three_small_ad row: a LinearLayout with a title, three
 * RoundSketchImageView pictures inside a picture container, a splitter view and an included ad
 * bottom bar that has its own binding. bind finds each required child in a fixed order and stops
 * at the first one missing, reporting it by resource name. The inflate overloads only create the
 * view tree and hand it to bind.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kd.librarysketch.RoundSketchImageView;

import net.landarex.club.R;

public final class RecycleItemThreeSmallAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeRecycleItemBottomAdBinding includeRecycleItemBottomAd;

  @NonNull
  public final RoundSketchImageView ivAd1;

  @NonNull
  public final RoundSketchImageView ivAd2;

  @NonNull
  public final RoundSketchImageView ivAd3;

  @NonNull
  public final LinearLayout layoutPictureContainer;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineSpilt;

  private RecycleItemThreeSmallAdBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRecycleItemBottomAdBinding includeRecycleItemBottomAd,
      @NonNull RoundSketchImageView ivAd1, @NonNull RoundSketchImageView ivAd2,
      @NonNull RoundSketchImageView ivAd3, @NonNull LinearLayout layoutPictureContainer,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvTitle, @NonNull View viewLineSpilt) {
    this.rootView = rootView;
    this.includeRecycleItemBottomAd = includeRecycleItemBottomAd;
    this.ivAd1 = ivAd1;
    this.ivAd2 = ivAd2;
    this.ivAd3 = ivAd3;
    this.layoutPictureContainer = layoutPictureContainer;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
    this.viewLineSpilt = viewLineSpilt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemThreeSmallAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemThreeSmallAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The caller's attachToParent decides the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_three_small_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemThreeSmallAdBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before it calls findViewById, so after a break id names the missing view,
    // and the checks after that one never run.
    missingId: {
      id = R.id.include_recycle_item_bottom_ad;
      View includeRecycleItemBottomAd = rootView.findViewById(id);
      if (includeRecycleItemBottomAd == null) {
        break missingId;
      }
      // Binding the included ad bar here means a missing view inside it throws from the nested
      // bind before iv_ad1 is looked up.
      IncludeRecycleItemBottomAdBinding binding_includeRecycleItemBottomAd = IncludeRecycleItemBottomAdBinding.bind(includeRecycleItemBottomAd);

      // The order of these lookups decides which ID is reported. If iv_ad2 and iv_ad3 are both
      // missing, only iv_ad2 appears in the message.
      id = R.id.iv_ad1;
      RoundSketchImageView ivAd1 = rootView.findViewById(id);
      if (ivAd1 == null) {
        break missingId;
      }

      id = R.id.iv_ad2;
      RoundSketchImageView ivAd2 = rootView.findViewById(id);
      if (ivAd2 == null) {
        break missingId;
      }

      id = R.id.iv_ad3;
      RoundSketchImageView ivAd3 = rootView.findViewById(id);
      if (ivAd3 == null) {
        break missingId;
      }

      id = R.id.layout_picture_container;
      LinearLayout layoutPictureContainer = rootView.findViewById(id);
      if (layoutPictureContainer == null) {
        break missingId;
      }

      // layoutRoot needs no lookup or null check, because it is the root view itself. It is the
      // same object that getRoot returns.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // The title ID comes from the net.kd.libraryad R class, so that module's tv_title must be
      // the one used in this layout.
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

      return new RecycleItemThreeSmallAdBinding((LinearLayout) rootView,
          binding_includeRecycleItemBottomAd, ivAd1, ivAd2, ivAd3, layoutPictureContainer,
          layoutRoot, tvTitle, viewLineSpilt);
    }
    // getResourceName maps the stored id to a name in the form package:id/entry, which is what the
    // exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
