/*
 * Gives typed access to the person_dialog_withdraw_settle_detail layout: a LinearLayout root and
 * five TextViews. inflate creates the tree and hands it to bind. bind resolves each id under that
 * root and builds the binding only when all five are present. A missing id ends the search at once
 * and is named in the thrown NullPointerException.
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
 * Binding for R.layout.person_dialog_withdraw_settle_detail.
 */
public final class PersonDialogWithdrawSettleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAfterTax;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvIntoMoney;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvThisTimeMoney;

  /**
   * Every parameter after the root is a TextView, so the positional order used by bind alone
   * decides which view lands in which field.
   */
  private PersonDialogWithdrawSettleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAfterTax, @NonNull TextView tvGotIt, @NonNull TextView tvIntoMoney,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvThisTimeMoney) {
    this.rootView = rootView;
    this.tvAfterTax = tvAfterTax;
    this.tvGotIt = tvGotIt;
    this.tvIntoMoney = tvIntoMoney;
    this.tvServiceCharge = tvServiceCharge;
    this.tvThisTimeMoney = tvThisTimeMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogWithdrawSettleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogWithdrawSettleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.person_dialog_withdraw_settle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogWithdrawSettleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is tv_after_tax, tv_got_it, tv_into_money, tv_service_charge, then
      // tv_this_time_money. The first null ends the block with id still set to that lookup.
      id = R.id.tv_after_tax;
      TextView tvAfterTax = rootView.findViewById(id);
      if (tvAfterTax == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_into_money;
      TextView tvIntoMoney = rootView.findViewById(id);
      if (tvIntoMoney == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_this_time_money;
      TextView tvThisTimeMoney = rootView.findViewById(id);
      if (tvThisTimeMoney == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new PersonDialogWithdrawSettleDetailBinding((LinearLayout) rootView, tvAfterTax,
          tvGotIt, tvIntoMoney, tvServiceCharge, tvThisTimeMoney);
    }
    // Example: with tv_got_it missing, only tv_after_tax has been found, id equals R.id.tv_got_it,
    // and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
