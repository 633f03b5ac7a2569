/*
 * Binds the recycle_item_video row: a LinearLayout with a title, a splitter view and an included
 * bottom bar that has its own binding. inflate creates the tree and calls bind. bind checks the
 * three required children in order and returns the binding, or throws for the first one not found.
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

import net.landarex.club.R;

public final class RecycleItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeRecycleItemBottomBinding includeRecycleItemBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineSpilt;

  private RecycleItemVideoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRecycleItemBottomBinding includeRecycleItemBottom,
      @NonNull TextView tvTitle, @NonNull View viewLineSpilt) {
    this.rootView = rootView;
    this.includeRecycleItemBottom = includeRecycleItemBottom;
    this.tvTitle = tvTitle;
    this.viewLineSpilt = viewLineSpilt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching happens separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break from this block leaves it on the missing view for
    // the error below.
    missingId: {
      id = R.id.include_recycle_item_bottom;
      View includeRecycleItemBottom = rootView.findViewById(id);
      if (includeRecycleItemBottom == null) {
        break missingId;
      }
      // The bottom bar is bound first, so a fault inside it throws from the nested bind before the
      // title is looked up.
      IncludeRecycleItemBottomBinding binding_includeRecycleItemBottom = IncludeRecycleItemBottomBinding.bind(includeRecycleItemBottom);

      // The title ID comes from the net.kd.libraryad R class.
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

      return new RecycleItemVideoBinding((LinearLayout) rootView, binding_includeRecycleItemBottom,
          tvTitle, viewLineSpilt);
    }
    // For example, a row without view_line_spilt gives a message ending in
    // package:id/view_line_spilt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
