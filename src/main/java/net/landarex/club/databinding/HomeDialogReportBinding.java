/*
 * Binds the home_dialog_report layout, a LinearLayout root holding an included holder, a
 * RecyclerView and a TextView, to one object with a field per view. inflate creates the tree and
 * passes its root to bind, which finds each view under that root and throws NullPointerException
 * with the resource name of the first absent one.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class HomeDialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHolderHeightWeight1Binding includeHolderTop;

  @NonNull
  public final RecyclerView rvReportContent;

  @NonNull
  public final TextView tvCommit;

  private HomeDialogReportBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHolderHeightWeight1Binding includeHolderTop,
      @NonNull RecyclerView rvReportContent, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.includeHolderTop = includeHolderTop;
    this.rvReportContent = rvReportContent;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root, not parent, because it is never asked to attach;
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.home_dialog_report, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      View includeHolderTop = rootView.findViewById(R.id.include_holder_top);
      if (includeHolderTop == null) {
        id = R.id.include_holder_top;
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so it is created even when a
      // later view turns out to be missing.
      IncludeHolderHeightWeight1Binding binding_includeHolderTop = IncludeHolderHeightWeight1Binding.bind(includeHolderTop);

      RecyclerView rvReportContent = rootView.findViewById(R.id.rv_report_content);
      if (rvReportContent == null) {
        id = R.id.rv_report_content;
        break missingId;
      }

      TextView tvCommit = rootView.findViewById(R.id.tv_commit);
      if (tvCommit == null) {
        id = R.id.tv_commit;
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new HomeDialogReportBinding((LinearLayout) rootView, binding_includeHolderTop,
          rvReportContent, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
