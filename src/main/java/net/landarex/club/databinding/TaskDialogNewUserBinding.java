/*
 * Wraps the new-user dialog layout: an action button, close and logo images and a coin text.
 * inflate builds the tree from R.layout.task_dialog_new_user, adds it to a parent only on request
 * and passes the root to bind. bind finds the four children by id in order and throws naming the
 * first absent one. The root must be a RelativeLayout, which getRoot returns.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class TaskDialogNewUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as Button here, while the sign dialog's field of the same name is a TextView.
   */
  @NonNull
  public final Button btnTaskDialogDo;

  @NonNull
  public final ImageView ivTaskDialogClose;

  @NonNull
  public final ImageView ivTaskDialogLogo;

  @NonNull
  public final TextView tvTaskDialogCoin;

  private TaskDialogNewUserBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTaskDialogDo, @NonNull ImageView ivTaskDialogClose,
      @NonNull ImageView ivTaskDialogLogo, @NonNull TextView tvTaskDialogCoin) {
    this.rootView = rootView;
    this.btnTaskDialogDo = btnTaskDialogDo;
    this.ivTaskDialogClose = ivTaskDialogClose;
    this.ivTaskDialogLogo = ivTaskDialogLogo;
    this.tvTaskDialogCoin = tvTaskDialogCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDialogNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params; with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.task_dialog_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDialogNewUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed search breaks out of this block with id still set to the absent view, and the
    // code after the block turns that id into the error message.
    missingId: {
      id = R.id.btn_task_dialog_do;
      Button btnTaskDialogDo = rootView.findViewById(id);
      if (btnTaskDialogDo == null) {
        break missingId;
      }

      id = R.id.iv_task_dialog_close;
      ImageView ivTaskDialogClose = rootView.findViewById(id);
      if (ivTaskDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_task_dialog_logo;
      ImageView ivTaskDialogLogo = rootView.findViewById(id);
      if (ivTaskDialogLogo == null) {
        break missingId;
      }

      id = R.id.tv_task_dialog_coin;
      TextView tvTaskDialogCoin = rootView.findViewById(id);
      if (tvTaskDialogCoin == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all four lookups succeed, and throws
      // ClassCastException for a root of another class.
      return new TaskDialogNewUserBinding((RelativeLayout) rootView, btnTaskDialogDo,
          ivTaskDialogClose, ivTaskDialogLogo, tvTaskDialogCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
