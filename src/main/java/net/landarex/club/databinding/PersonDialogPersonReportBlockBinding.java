/*
 * Binds the report/block layout, whose root is a RelativeLayout holding two rows, each with an
 * icon and a label, for reporting and blocking a user. inflate creates the layout and calls bind,
 * which checks seven ids in turn and builds the holder only when all resolve. Otherwise it throws
 * with the first missing id's name. getRoot returns the RelativeLayout type so callers need no
 * cast.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonDialogPersonReportBlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icBlockUser;

  @NonNull
  public final ImageView ivCommentReport;

  @NonNull
  public final LinearLayout llBlockUser;

  @NonNull
  public final LinearLayout llReportUser;

  /**
   * rlReportBlock comes from its own lookup, separate from rootView; because findViewById also
   * matches the view it is called on, both refer to the same RelativeLayout if the root carries
   * this id.
   */
  @NonNull
  public final RelativeLayout rlReportBlock;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvReport;

  private PersonDialogPersonReportBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icBlockUser, @NonNull ImageView ivCommentReport,
      @NonNull LinearLayout llBlockUser, @NonNull LinearLayout llReportUser,
      @NonNull RelativeLayout rlReportBlock, @NonNull TextView tvBlock, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.icBlockUser = icBlockUser;
    this.ivCommentReport = ivCommentReport;
    this.llBlockUser = llBlockUser;
    this.llReportUser = llReportUser;
    this.rlReportBlock = rlReportBlock;
    this.tvBlock = tvBlock;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogPersonReportBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogPersonReportBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment waits for the check below,
    // and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.person_dialog_person_report_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogPersonReportBlockBinding bind(@NonNull View rootView) {
    int id;
    // A failure at any of the seven lookups leaves id at that lookup; for example, if tv_block is
    // absent, tv_report is never checked and the message names tv_block.
    missingId: {
      id = R.id.ic_block_user;
      ImageView icBlockUser = rootView.findViewById(id);
      if (icBlockUser == null) {
        break missingId;
      }

      id = R.id.iv_comment_report;
      ImageView ivCommentReport = rootView.findViewById(id);
      if (ivCommentReport == null) {
        break missingId;
      }

      id = R.id.ll_block_user;
      LinearLayout llBlockUser = rootView.findViewById(id);
      if (llBlockUser == null) {
        break missingId;
      }

      id = R.id.ll_report_user;
      LinearLayout llReportUser = rootView.findViewById(id);
      if (llReportUser == null) {
        break missingId;
      }

      id = R.id.rl_report_block;
      RelativeLayout rlReportBlock = rootView.findViewById(id);
      if (rlReportBlock == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if bind is given a root of another
      // type.
      return new PersonDialogPersonReportBlockBinding((RelativeLayout) rootView, icBlockUser,
          ivCommentReport, llBlockUser, llReportUser, rlReportBlock, tvBlock, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
