/*
 * Binds the report dialog layout: an input box, a close image, a list of report options and a
 * submit label inside a LinearLayout root. inflate produces the view tree and delegates to bind.
 * bind resolves the four children by id, throwing with the id's resource name when one is absent,
 * and returns a holder whose public fields are final.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonDialogPersonReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputReportContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvReportContent;

  @NonNull
  public final TextView tvSubmit;

  private PersonDialogPersonReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputReportContent, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvReportContent, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etInputReportContent = etInputReportContent;
    this.ivClose = ivClose;
    this.rvReportContent = rvReportContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogPersonReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogPersonReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind requires; the optional
    // addView then attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.person_dialog_person_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogPersonReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input_report_content;
      EditText etInputReportContent = rootView.findViewById(id);
      if (etInputReportContent == null) {
        break missingId;
      }

      // This id comes from the net.kd.appcomment R class, not the app's own, so the view in this
      // layout must carry that package's id for the lookup to succeed.
      id = net.kd.appcomment.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_report_content;
      RecyclerView rvReportContent = rootView.findViewById(id);
      if (rvReportContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new PersonDialogPersonReportBinding((LinearLayout) rootView, etInputReportContent,
          ivClose, rvReportContent, tvSubmit);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
