/*
 * Wraps the sign-in dialog layout: an action view, close and logo images, and coin, extra-coin and
 * state texts. inflate builds the tree from R.layout.task_dialog_sign, adds it to a parent only on
 * request and passes the root to bind. bind finds the six children by id in order and stops at the
 * first absent one, throwing with its resource name. The root must be a RelativeLayout, which
 * getRoot returns.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class TaskDialogSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view under this id may be a TextView or any subclass such as Button.
   */
  @NonNull
  public final TextView btnTaskDialogDo;

  @NonNull
  public final ImageView ivTaskDialogClose;

  @NonNull
  public final ImageView ivTaskDialogLogo;

  @NonNull
  public final TextView tvTaskDialogCoin;

  /**
   * Checked after the coin text and before the state text, so when both are absent only this id is
   * reported.
   */
  @NonNull
  public final TextView tvTaskDialogExtraCoin;

  @NonNull
  public final TextView tvTaskDialogState;

  /**
   * Private, so instances come only from bind once every lookup has returned a view.
   */
  private TaskDialogSignBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnTaskDialogDo,
      @NonNull ImageView ivTaskDialogClose, @NonNull ImageView ivTaskDialogLogo,
      @NonNull TextView tvTaskDialogCoin, @NonNull TextView tvTaskDialogExtraCoin,
      @NonNull TextView tvTaskDialogState) {
    this.rootView = rootView;
    this.btnTaskDialogDo = btnTaskDialogDo;
    this.ivTaskDialogClose = ivTaskDialogClose;
    this.ivTaskDialogLogo = ivTaskDialogLogo;
    this.tvTaskDialogCoin = tvTaskDialogCoin;
    this.tvTaskDialogExtraCoin = tvTaskDialogExtraCoin;
    this.tvTaskDialogState = tvTaskDialogState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDialogSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDialogSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params; with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.task_dialog_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDialogSignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten before each search, so a break leaves it naming exactly the view that was
    // not found.
    missingId: {
      id = R.id.btn_task_dialog_do;
      TextView btnTaskDialogDo = rootView.findViewById(id);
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

      id = R.id.tv_task_dialog_extra_coin;
      TextView tvTaskDialogExtraCoin = rootView.findViewById(id);
      if (tvTaskDialogExtraCoin == null) {
        break missingId;
      }

      id = R.id.tv_task_dialog_state;
      TextView tvTaskDialogState = rootView.findViewById(id);
      if (tvTaskDialogState == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new TaskDialogSignBinding((RelativeLayout) rootView, btnTaskDialogDo,
          ivTaskDialogClose, ivTaskDialogLogo, tvTaskDialogCoin, tvTaskDialogExtraCoin,
          tvTaskDialogState);
    }
    // The message carries the package:type/entry name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
