/*
 * Gives typed access to the person_dialog_withdraw_settle layout: a LinearLayout root and eight
 * TextViews. inflate creates the tree and passes it to bind. bind looks each id up under the root
 * in alphabetical order, from tv_after_tax to tv_this_time_money, and returns a binding holding
 * all of them. The first id that cannot be found stops the search and is reported through a
 * NullPointerException carrying its resource name.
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
 * Binding for R.layout.person_dialog_withdraw_settle.
 */
public final class PersonDialogWithdrawSettleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields keep the references bind found. The binding holds no other state, so a view
   * later removed from the tree is still referenced here.
   */
  @NonNull
  public final TextView tvAfterTax;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvIntoMoney;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvThisMonthMoney;

  @NonNull
  public final TextView tvThisMonthTax;

  @NonNull
  public final TextView tvThisTimeMoney;

  /**
   * All eight parameters share the TextView type, so the argument order in bind is the only thing
   * tying each view to its field.
   */
  private PersonDialogWithdrawSettleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAfterTax, @NonNull TextView tvBottomLeft, @NonNull TextView tvBottomRight,
      @NonNull TextView tvIntoMoney, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvThisMonthMoney, @NonNull TextView tvThisMonthTax,
      @NonNull TextView tvThisTimeMoney) {
    this.rootView = rootView;
    this.tvAfterTax = tvAfterTax;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvIntoMoney = tvIntoMoney;
    this.tvServiceCharge = tvServiceCharge;
    this.tvThisMonthMoney = tvThisMonthMoney;
    this.tvThisMonthTax = tvThisMonthTax;
    this.tvThisTimeMoney = tvThisTimeMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogWithdrawSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogWithdrawSettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends LayoutParams but is not attached to by the inflater. addView below does that
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.person_dialog_withdraw_settle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogWithdrawSettleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same ids are also looked up by the other withdraw dialog bindings. Lookups are scoped
      // to this rootView, so only views inside this tree can match.
      id = R.id.tv_after_tax;
      TextView tvAfterTax = rootView.findViewById(id);
      if (tvAfterTax == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      TextView tvBottomLeft = rootView.findViewById(id);
      if (tvBottomLeft == null) {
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

      id = R.id.tv_this_month_money;
      TextView tvThisMonthMoney = rootView.findViewById(id);
      if (tvThisMonthMoney == null) {
        break missingId;
      }

      id = R.id.tv_this_month_tax;
      TextView tvThisMonthTax = rootView.findViewById(id);
      if (tvThisMonthTax == null) {
        break missingId;
      }

      id = R.id.tv_this_time_money;
      TextView tvThisTimeMoney = rootView.findViewById(id);
      if (tvThisTimeMoney == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new PersonDialogWithdrawSettleBinding((LinearLayout) rootView, tvAfterTax,
          tvBottomLeft, tvBottomRight, tvIntoMoney, tvServiceCharge, tvThisMonthMoney,
          tvThisMonthTax, tvThisTimeMoney);
    }
    // Example: if tv_service_charge and tv_this_month_tax are both absent, id was last set to
    // R.id.tv_service_charge, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
