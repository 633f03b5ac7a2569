/*
 * Gives typed access to the views of the pay-select dialog layout: a confirm button, two selection
 * images and two clickable rows. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up every required child by id and only then calls the private constructor, so
 * an instance never holds a null field. bind also works on a root inflated elsewhere.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonDialogPaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final ImageView ivAliSelect;

  @NonNull
  public final ImageView ivWechatSelect;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llWechatPay;

  private PersonDialogPaySelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull ImageView ivAliSelect,
      @NonNull ImageView ivWechatSelect, @NonNull LinearLayout llAliPay,
      @NonNull LinearLayout llWechatPay) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.ivAliSelect = ivAliSelect;
    this.ivWechatSelect = ivWechatSelect;
    this.llAliPay = llAliPay;
    this.llWechatPay = llWechatPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it create matching layout params, while false keeps the
    // returned view the layout's own root rather than the parent, which bind needs. If
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.person_dialog_pay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogPaySelectBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the id just tried, so the thrown message names
    // the first missing view in the order checked. For example, it names ll_ali_pay when the three
    // earlier views exist.
    missingId: {
      id = R.id.btn_confirm_pay;
      Button btnConfirmPay = rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.iv_ali_select;
      ImageView ivAliSelect = rootView.findViewById(id);
      if (ivAliSelect == null) {
        break missingId;
      }

      id = R.id.iv_wechat_select;
      ImageView ivWechatSelect = rootView.findViewById(id);
      if (ivWechatSelect == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LinearLayout llAliPay = rootView.findViewById(id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_wechat_pay;
      LinearLayout llWechatPay = rootView.findViewById(id);
      if (llWechatPay == null) {
        break missingId;
      }

      return new PersonDialogPaySelectBinding((LinearLayout) rootView, btnConfirmPay, ivAliSelect,
          ivWechatSelect, llAliPay, llWechatPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
