/*
 * Wraps the person_fragment_topup_withdraw tree, rooted at a LinearLayout, and exposes a confirm
 * button, an image, a recycler list and two text views as final fields. Inflation ends in bind,
 * which looks up five ids in a fixed order and builds the instance only if all exist. Otherwise it
 * throws with the resource name of the first missing id. Callers holding an already inflated tree
 * can call bind directly, and getRoot returns the same root view bind was given.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.person_fragment_topup_withdraw.
 */
public final class PersonFragmentTopupWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same btn_confirm_pay and rv_recharge ids as the cat food binding. findViewById
   * searches only this root and its descendants, so the same ids in another tree do not clash.
   */
  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final ImageView ivWithDraw;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tvAccountLeftMoney;

  @NonNull
  public final TextView tvTixianMoney;

  private PersonFragmentTopupWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull ImageView ivWithDraw,
      @NonNull RecyclerView rvRecharge, @NonNull TextView tvAccountLeftMoney,
      @NonNull TextView tvTixianMoney) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.ivWithDraw = ivWithDraw;
    this.rvRecharge = rvRecharge;
    this.tvAccountLeftMoney = tvAccountLeftMoney;
    this.tvTixianMoney = tvTixianMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonFragmentTopupWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonFragmentTopupWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets layout params come from parent while the view stays
    // detached until the addView below.
    View root = inflater.inflate(R.layout.person_fragment_topup_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonFragmentTopupWithdrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm_pay;
      Button btnConfirmPay = rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      // Order matters only for reporting: with both iv_with_draw and tv_tixian_money absent, the
      // exception names iv_with_draw.
      id = R.id.iv_with_draw;
      ImageView ivWithDraw = rootView.findViewById(id);
      if (ivWithDraw == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      RecyclerView rvRecharge = rootView.findViewById(id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_account_left_money;
      TextView tvAccountLeftMoney = rootView.findViewById(id);
      if (tvAccountLeftMoney == null) {
        break missingId;
      }

      id = R.id.tv_tixian_money;
      TextView tvTixianMoney = rootView.findViewById(id);
      if (tvTixianMoney == null) {
        break missingId;
      }

      return new PersonFragmentTopupWithdrawBinding((LinearLayout) rootView, btnConfirmPay,
          ivWithDraw, rvRecharge, tvAccountLeftMoney, tvTixianMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
