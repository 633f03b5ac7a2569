/*
 * Binds the record item layout by inflating it or taking a given view, looking up its one TextView
 * and returning an object that exposes that TextView along with the root LinearLayout.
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

public final class TaskRecycleItemSaveSevenRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSaveSevenRecord;

  private TaskRecycleItemSaveSevenRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSaveSevenRecord) {
    this.rootView = rootView;
    this.tvSaveSevenRecord = tvSaveSevenRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRecycleItemSaveSevenRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRecycleItemSaveSevenRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_recycle_item_save_seven_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRecycleItemSaveSevenRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single child, the only failure path is this lookup, so the error below can only
      // ever name tv_save_seven_record.
      id = R.id.tv_save_seven_record;
      TextView tvSaveSevenRecord = rootView.findViewById(id);
      if (tvSaveSevenRecord == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type throws
      // ClassCastException here, after the child lookup has already succeeded.
      return new TaskRecycleItemSaveSevenRecordBinding((LinearLayout) rootView, tvSaveSevenRecord);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message. Callers get a NullPointerException carrying that name rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
