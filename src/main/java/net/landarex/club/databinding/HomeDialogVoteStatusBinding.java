/*
 * Binds the home_dialog_vote_status layout, whose root is a RelativeLayout, to an object holding
 * its five required views: a Button, two ImageViews and two TextViews. inflate creates the views
 * and passes the root to bind, which finds each view once in field order and throws
 * NullPointerException naming the first absent one, so no field of a returned instance is null.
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

public final class HomeDialogVoteStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVoteTipConfirm;

  @NonNull
  public final ImageView icCancel;

  @NonNull
  public final ImageView icVote;

  @NonNull
  public final TextView tvVoteProductionTip;

  @NonNull
  public final TextView tvVoteTip;

  private HomeDialogVoteStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnVoteTipConfirm, @NonNull ImageView icCancel, @NonNull ImageView icVote,
      @NonNull TextView tvVoteProductionTip, @NonNull TextView tvVoteTip) {
    this.rootView = rootView;
    this.btnVoteTipConfirm = btnVoteTipConfirm;
    this.icCancel = icCancel;
    this.icVote = icVote;
    this.tvVoteProductionTip = tvVoteProductionTip;
    this.tvVoteTip = tvVoteTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as a RelativeLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static HomeDialogVoteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogVoteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the RelativeLayout root for bind rather than
    // parent.
    View root = inflater.inflate(R.layout.home_dialog_vote_status, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogVoteStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_vote_tip_confirm and ic_cancel are also required by the vote tip layout's binding, so
      // both layouts must keep these ids.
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

      ImageView icVote = rootView.findViewById(R.id.ic_vote);
      if (icVote == null) {
        id = R.id.ic_vote;
        break missingId;
      }

      TextView tvVoteProductionTip = rootView.findViewById(R.id.tv_vote_production_tip);
      if (tvVoteProductionTip == null) {
        id = R.id.tv_vote_production_tip;
        break missingId;
      }

      TextView tvVoteTip = rootView.findViewById(R.id.tv_vote_tip);
      if (tvVoteTip == null) {
        id = R.id.tv_vote_tip;
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; a LinearLayout root would throw
      // ClassCastException.
      return new HomeDialogVoteStatusBinding((RelativeLayout) rootView, btnVoteTipConfirm, icCancel,
          icVote, tvVoteProductionTip, tvVoteTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
