/*
 * Binds the recycle_item_text row: a LinearLayout with a title, a selection-state image, a
 * splitter view and an included bottom bar that gets its own nested binding. The inflate overloads
 * build the tree and pass it to bind. bind either returns a binding that holds every child or
 * throws, naming the first child that is absent.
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

public final class RecycleItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeRecycleItemBottomBinding includeRecycleItemBottom;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineSpilt;

  private RecycleItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRecycleItemBottomBinding includeRecycleItemBottom,
      @NonNull ImageView ivSelectState, @NonNull TextView tvTitle, @NonNull View viewLineSpilt) {
    this.rootView = rootView;
    this.includeRecycleItemBottom = includeRecycleItemBottom;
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
  public static RecycleItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the row for that parent. The row
    // is then added only when asked, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.recycle_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before it searches, so breaking out leaves id on the first
    // missing view and skips the lookups after it.
    missingId: {
      id = R.id.include_recycle_item_bottom;
      View includeRecycleItemBottom = rootView.findViewById(id);
      if (includeRecycleItemBottom == null) {
        break missingId;
      }
      // The bottom bar is bound at once, so a view missing inside it throws from the nested bind
      // before the later lookups here run.
      IncludeRecycleItemBottomBinding binding_includeRecycleItemBottom = IncludeRecycleItemBottomBinding.bind(includeRecycleItemBottom);

      id = R.id.iv_select_state;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      // tv_title resolves through the net.kd.libraryad R class, not this module's R.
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

      return new RecycleItemTextBinding((LinearLayout) rootView, binding_includeRecycleItemBottom,
          ivSelectState, tvTitle, viewLineSpilt);
    }
    // For example, a missing iv_select_state gives a message ending in its full name, in the form
    // package:id/iv_select_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
