/*
 * Binds a dialog layout with a text input and cancel and commit labels under a LinearLayout root.
 * inflate produces the view tree and hands it to bind, which finds et_report_content, tv_cancel
 * and tv_commit in that order. It throws a NullPointerException named after the first one absent,
 * and otherwise builds the instance with all three.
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

public final class HomeDialogOtherReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view with this ID must be an EditText or a subclass, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etReportContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  private HomeDialogOtherReasonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReportContent, @NonNull TextView tvCancel, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.etReportContent = etReportContent;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogOtherReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogOtherReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-based layout params.
    // addView then requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dialog_other_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogOtherReasonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error names the exact view that is missing.
    missingId: {
      id = R.id.et_report_content;
      EditText etReportContent = rootView.findViewById(id);
      if (etReportContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      return new HomeDialogOtherReasonBinding((LinearLayout) rootView, etReportContent, tvCancel,
          tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
