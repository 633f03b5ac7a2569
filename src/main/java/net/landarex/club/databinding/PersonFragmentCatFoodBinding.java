/*
 * Wraps the person_fragment_cat_food view tree, whose root is a LinearLayout, and exposes its four
 * required child views as typed final fields. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each id in a fixed order and calls the private constructor only when all are
 * found, so any instance has every field non-null.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.person_fragment_cat_food.
 */
public final class PersonFragmentCatFoodBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot, which the ViewBinding interface requires to
   * return the layout's outermost view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tvCatFoodDetail;

  @NonNull
  public final TextView tvCatFoodNumber;

  private PersonFragmentCatFoodBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull RecyclerView rvRecharge,
      @NonNull TextView tvCatFoodDetail, @NonNull TextView tvCatFoodNumber) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.rvRecharge = rvRecharge;
    this.tvCatFoodDetail = tvCatFoodDetail;
    this.tvCatFoodNumber = tvCatFoodNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonFragmentCatFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonFragmentCatFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only so the layout params match it. Adding happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.person_fragment_cat_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonFragmentCatFoodBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first missing view. If rv_recharge is
    // absent, the message names it and later ids are never checked.
    missingId: {
      id = R.id.btn_confirm_pay;
      Button btnConfirmPay = rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.rv_recharge;
      RecyclerView rvRecharge = rootView.findViewById(id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_cat_food_detail;
      TextView tvCatFoodDetail = rootView.findViewById(id);
      if (tvCatFoodDetail == null) {
        break missingId;
      }

      id = R.id.tv_cat_food_number;
      TextView tvCatFoodNumber = rootView.findViewById(id);
      if (tvCatFoodNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new PersonFragmentCatFoodBinding((LinearLayout) rootView, btnConfirmPay, rvRecharge,
          tvCatFoodDetail, tvCatFoodNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
