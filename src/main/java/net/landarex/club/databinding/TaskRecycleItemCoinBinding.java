/*
 * Wraps one row layout of a coin list, holding a number, a title and a time text. inflate builds
 * the row from R.layout.task_recycle_item_coin and passes the root to bind, which finds the three
 * texts by id and throws naming the first absent one. The root must be a LinearLayout, which
 * getRoot returns.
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

public final class TaskRecycleItemCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTaskItemTitle;

  @NonNull
  public final TextView tvTaskTime;

  private TaskRecycleItemCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber,
      @NonNull TextView tvTaskItemTitle, @NonNull TextView tvTaskTime) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvTaskItemTitle = tvTaskItemTitle;
    this.tvTaskTime = tvTaskTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRecycleItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRecycleItemCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params; when a RecyclerView
    // parent is passed, attachToParent is expected to be false because the list adds rows itself,
    // and with true the parent must be non-null.
    View root = inflater.inflate(R.layout.task_recycle_item_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRecycleItemCoinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On a null lookup the break leaves id set to that view's id, which the code after the block
    // reports by name.
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_task_item_title;
      TextView tvTaskItemTitle = rootView.findViewById(id);
      if (tvTaskItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = rootView.findViewById(id);
      if (tvTaskTime == null) {
        break missingId;
      }

      // The three texts are found before the root cast, so a wrong root class throws
      // ClassCastException only after all three exist.
      return new TaskRecycleItemCoinBinding((LinearLayout) rootView, tvNumber, tvTaskItemTitle,
          tvTaskTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
