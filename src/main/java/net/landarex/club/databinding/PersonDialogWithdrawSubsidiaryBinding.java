/*
 * Gives typed access to the person_dialog_withdraw_subsidiary layout: a LinearLayout root and five
 * TextViews. Compared with the settle binding, it looks up tv_bottom_right but neither
 * tv_bottom_left nor the two this_month ids. inflate builds the tree and passes it to bind, which
 * requires all five ids under the root. The first missing id aborts with a NullPointerException
 * naming it.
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
 * Binding for R.layout.person_dialog_withdraw_subsidiary.
 */
public final class PersonDialogWithdrawSubsidiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAfterTax;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvIntoMoney;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvThisTimeMoney;

  /**
   * Argument order from bind is what maps each same-typed TextView to its field.
   */
  private PersonDialogWithdrawSubsidiaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAfterTax, @NonNull TextView tvBottomRight, @NonNull TextView tvIntoMoney,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvThisTimeMoney) {
    this.rootView = rootView;
    this.tvAfterTax = tvAfterTax;
    this.tvBottomRight = tvBottomRight;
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
  public static PersonDialogWithdrawSubsidiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogWithdrawSubsidiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_dialog_withdraw_subsidiary, parent, false);
    // The inflater never attaches, so this addView is the only attachment, and parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogWithdrawSubsidiaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are tried alphabetically, from tv_after_tax through tv_bottom_right, tv_into_money and
      // tv_service_charge to tv_this_time_money. Each reassigns id first, so a break leaves id on
      // the failed lookup.
      id = R.id.tv_after_tax;
      TextView tvAfterTax = rootView.findViewById(id);
      if (tvAfterTax == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      TextView tvBottomRight = rootView.findViewById(id);
      if (tvBottomRight == null) {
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

      // Only reached after every lookup succeeds. The root cast then throws ClassCastException if
      // the root is not a LinearLayout.
      return new PersonDialogWithdrawSubsidiaryBinding((LinearLayout) rootView, tvAfterTax,
          tvBottomRight, tvIntoMoney, tvServiceCharge, tvThisTimeMoney);
    }
    // Example: if tv_into_money is absent, the two earlier views are found, the last two are never
    // searched, and the message names tv_into_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
