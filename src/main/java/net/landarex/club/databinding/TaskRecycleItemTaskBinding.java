/*
 * Binds the task list item whose root is a RelativeLayout, exposing its completion Button,
 * description text and title text. Inflation reads task_recycle_item_task and then passes the view
 * to bind, which resolves the three children from the root or throws an exception naming the
 * missing one.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class TaskRecycleItemTaskBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return that specific type. bind casts the incoming view
   * to it, which fails for a root of any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTaskItemComplete;

  @NonNull
  public final TextView tvTaskItemDes;

  @NonNull
  public final TextView tvTaskItemTitle;

  private TaskRecycleItemTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTaskItemComplete, @NonNull TextView tvTaskItemDes,
      @NonNull TextView tvTaskItemTitle) {
    this.rootView = rootView;
    this.btnTaskItemComplete = btnTaskItemComplete;
    this.tvTaskItemDes = tvTaskItemDes;
    this.tvTaskItemTitle = tvTaskItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRecycleItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRecycleItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_recycle_item_task, parent, false);
    // The root is added only here, after inflating without attaching, so it is never added twice.
    // With attachToParent true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRecycleItemTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The new-task item binding uses the same ID and resolves it to a SketchImageView. Here that
      // ID must name a Button in this layout, or the typed assignment fails.
      id = R.id.btn_task_item_complete;
      Button btnTaskItemComplete = rootView.findViewById(id);
      if (btnTaskItemComplete == null) {
        break missingId;
      }

      id = R.id.tv_task_item_des;
      TextView tvTaskItemDes = rootView.findViewById(id);
      if (tvTaskItemDes == null) {
        break missingId;
      }

      id = R.id.tv_task_item_title;
      TextView tvTaskItemTitle = rootView.findViewById(id);
      if (tvTaskItemTitle == null) {
        break missingId;
      }

      return new TaskRecycleItemTaskBinding((RelativeLayout) rootView, btnTaskItemComplete,
          tvTaskItemDes, tvTaskItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
