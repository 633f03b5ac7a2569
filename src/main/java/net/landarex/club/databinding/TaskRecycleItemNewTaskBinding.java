/*
 * Wraps one inflated task list item in an object that holds direct references to its completion
 * image, coin text and title text, so callers do not repeat findViewById lookups. Both inflate
 * overloads create the view and end in bind. A caller can also pass an already inflated view
 * straight to bind. bind resolves each child once and throws as soon as one is absent.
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

import me.panpf.sketch.SketchImageView;

import net.landarex.club.R;

public final class TaskRecycleItemNewTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SketchImageView btnTaskItemComplete;

  @NonNull
  public final TextView tvTaskItemCoin;

  @NonNull
  public final TextView tvTaskItemTitle;

  private TaskRecycleItemNewTaskBinding(@NonNull LinearLayout rootView,
      @NonNull SketchImageView btnTaskItemComplete, @NonNull TextView tvTaskItemCoin,
      @NonNull TextView tvTaskItemTitle) {
    this.rootView = rootView;
    this.btnTaskItemComplete = btnTaskItemComplete;
    this.tvTaskItemCoin = tvTaskItemCoin;
    this.tvTaskItemTitle = tvTaskItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRecycleItemNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRecycleItemNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, and the attach
    // happens below only when asked. In that case parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.task_recycle_item_new_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRecycleItemNewTaskBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried. When a lookup returns null, the break skips the
    // constructor, and the exception below names exactly that first missing view; later views are
    // never checked.
    missingId: {
      id = R.id.btn_task_item_complete;
      SketchImageView btnTaskItemComplete = rootView.findViewById(id);
      if (btnTaskItemComplete == null) {
        break missingId;
      }

      id = R.id.tv_task_item_coin;
      TextView tvTaskItemCoin = rootView.findViewById(id);
      if (tvTaskItemCoin == null) {
        break missingId;
      }

      id = R.id.tv_task_item_title;
      TextView tvTaskItemTitle = rootView.findViewById(id);
      if (tvTaskItemTitle == null) {
        break missingId;
      }

      return new TaskRecycleItemNewTaskBinding((LinearLayout) rootView, btnTaskItemComplete,
          tvTaskItemCoin, tvTaskItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
