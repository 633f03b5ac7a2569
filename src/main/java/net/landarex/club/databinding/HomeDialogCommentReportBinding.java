/*
 * Gives typed access to the inflated home_dialog_comment_report layout: its RelativeLayout root
 * and one ImageView child. Both inflate overloads end in bind, which looks up the child once and
 * either returns a filled instance or throws an exception that names the missing id.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.home_dialog_comment_report.
 */
public final class HomeDialogCommentReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommentReport;

  /**
   * Private, so every instance comes from bind, which has already checked that the ImageView
   * exists.
   */
  private HomeDialogCommentReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommentReport) {
    this.rootView = rootView;
    this.ivCommentReport = ivCommentReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogCommentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogCommentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params
    // here; the addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_dialog_comment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogCommentReportBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the shared throw below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.iv_comment_report;
      ImageView ivCommentReport = rootView.findViewById(id);
      if (ivCommentReport == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new HomeDialogCommentReportBinding((RelativeLayout) rootView, ivCommentReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
