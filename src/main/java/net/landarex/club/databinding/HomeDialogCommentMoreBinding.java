/*
 * Binds the four TextViews of the comment "more" layout, held in a LinearLayout root. The inflate
 * overloads create the layout and pass its root to bind. bind looks up tv_cancel, tv_hide,
 * tv_reply_user and tv_report in that order and throws a NullPointerException naming the first one
 * absent, so a built binding holds all four.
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

/**
 * Binding for R.layout.home_dialog_comment_more.
 */
public final class HomeDialogCommentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvReplyUser;

  @NonNull
  public final TextView tvReport;

  /**
   * Private, so instances come only from bind once all four TextViews are found.
   */
  private HomeDialogCommentMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvHide, @NonNull TextView tvReplyUser, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvHide = tvHide;
    this.tvReplyUser = tvReplyUser;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is what bind receives. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_dialog_comment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogCommentMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed,
      // and the code after the block reports it.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = rootView.findViewById(id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_reply_user;
      TextView tvReplyUser = rootView.findViewById(id);
      if (tvReplyUser == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new HomeDialogCommentMoreBinding((LinearLayout) rootView, tvCancel, tvHide,
          tvReplyUser, tvReport);
    }
    // Builds the message from the failed ID's resource name. For example, if tv_report is absent,
    // the message ends in id/tv_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
