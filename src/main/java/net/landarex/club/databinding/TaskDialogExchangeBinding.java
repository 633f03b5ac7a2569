/*
 * Wraps the exchange dialog layout, with one editable number field, two action texts, a tip, a
 * title and a divider view. inflate builds the tree from R.layout.task_dialog_exchange, adds it to
 * a parent only on request and passes the root to bind. bind finds the six children by id and
 * throws with the resource name of the first one that is absent. The root must be a LinearLayout,
 * which getRoot returns.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class TaskDialogExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, so the view under this id must be an EditText or a subclass for bind to succeed.
   */
  @NonNull
  public final EditText etTaskDialogNumber;

  @NonNull
  public final TextView tvTaskDialogCancel;

  @NonNull
  public final TextView tvTaskDialogConfirm;

  @NonNull
  public final TextView tvTaskDialogTip;

  @NonNull
  public final TextView tvTaskDialogTitle;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View viewSpiltLine;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private TaskDialogExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTaskDialogNumber, @NonNull TextView tvTaskDialogCancel,
      @NonNull TextView tvTaskDialogConfirm, @NonNull TextView tvTaskDialogTip,
      @NonNull TextView tvTaskDialogTitle, @NonNull View viewSpiltLine) {
    this.rootView = rootView;
    this.etTaskDialogNumber = etTaskDialogNumber;
    this.tvTaskDialogCancel = tvTaskDialogCancel;
    this.tvTaskDialogConfirm = tvTaskDialogConfirm;
    this.tvTaskDialogTip = tvTaskDialogTip;
    this.tvTaskDialogTitle = tvTaskDialogTitle;
    this.viewSpiltLine = viewSpiltLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params; a parent passed with
    // attachToParent true must be non-null for addView below.
    View root = inflater.inflate(R.layout.task_dialog_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDialogExchangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the last id searched, so breaking out of this block leaves it pointing at
    // the missing view.
    missingId: {
      id = R.id.et_task_dialog_number;
      EditText etTaskDialogNumber = rootView.findViewById(id);
      if (etTaskDialogNumber == null) {
        break missingId;
      }

      id = R.id.tv_task_dialog_cancel;
      TextView tvTaskDialogCancel = rootView.findViewById(id);
      if (tvTaskDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_task_dialog_confirm;
      TextView tvTaskDialogConfirm = rootView.findViewById(id);
      if (tvTaskDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_task_dialog_tip;
      TextView tvTaskDialogTip = rootView.findViewById(id);
      if (tvTaskDialogTip == null) {
        break missingId;
      }

      id = R.id.tv_task_dialog_title;
      TextView tvTaskDialogTitle = rootView.findViewById(id);
      if (tvTaskDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_spilt_line;
      View viewSpiltLine = rootView.findViewById(id);
      if (viewSpiltLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups
      // have succeeded.
      return new TaskDialogExchangeBinding((LinearLayout) rootView, etTaskDialogNumber,
          tvTaskDialogCancel, tvTaskDialogConfirm, tvTaskDialogTip, tvTaskDialogTitle,
          viewSpiltLine);
    }
    // The numeric id becomes a readable package:type/entry name before being put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
