/*
 * Binds the home_dialog_vote_tip layout, a RelativeLayout root with a Button, an ImageView and a
 * TextView, to one object with a field per view. It follows the same inflate-then-bind path as the
 * vote status binding and shares two of its ids, but binds tv_tip_content in place of ic_vote and
 * that layout's two TextViews.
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

public final class HomeDialogVoteTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVoteTipConfirm;

  @NonNull
  public final ImageView icCancel;

  @NonNull
  public final TextView tvTipContent;

  private HomeDialogVoteTipBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnVoteTipConfirm, @NonNull ImageView icCancel,
      @NonNull TextView tvTipContent) {
    this.rootView = rootView;
    this.btnVoteTipConfirm = btnVoteTipConfirm;
    this.icCancel = icCancel;
    this.tvTipContent = tvTipContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogVoteTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogVoteTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.home_dialog_vote_tip, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogVoteTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      Button btnVoteTipConfirm = rootView.findViewById(R.id.btn_vote_tip_confirm);
      if (btnVoteTipConfirm == null) {
        id = R.id.btn_vote_tip_confirm;
        break missingId;
      }

      ImageView icCancel = rootView.findViewById(R.id.ic_cancel);
      if (icCancel == null) {
        id = R.id.ic_cancel;
        break missingId;
      }

      // Checked last, so it is reported only when the Button and ImageView above are both present.
      TextView tvTipContent = rootView.findViewById(R.id.tv_tip_content);
      if (tvTipContent == null) {
        id = R.id.tv_tip_content;
        break missingId;
      }

      return new HomeDialogVoteTipBinding((RelativeLayout) rootView, btnVoteTipConfirm, icCancel,
          tvTipContent);
    }
    // getResourceName turns the int id into a readable name such as package:id/tv_tip_content for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
