/*
 * Binds the person_activity_withdraw_bank_card_binding layout, rooted in a LinearLayout, to an
 * edit text, three included input rows, a back image, an OrderMoneyInputView and a text view.
 * inflate builds the tree and passes the root to bind. bind looks up each view by ID, wraps each
 * included row in its own binding object, and throws on the first missing ID. If all are found,
 * the private constructor stores the references for callers to use through the public fields.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.OrderMoneyInputView;
import net.landarex.club.R;

public final class PersonActivityWithdrawBankCardBindingBinding implements ViewBinding {


  public final EditText etTest;

  /**
   * All three include fields share one binding type. Each wraps a different included view, so the
   * same inner IDs resolve separately inside each include's subtree.
   */
  public final PersonIncludeWithdrawBindingInputBinding includeAccount;

  public final PersonIncludeWithdrawBindingInputBinding includeBank;

  public final PersonIncludeWithdrawBindingInputBinding includeNumber;


  public final ImageView ivBack;

  /**
   * A custom view class from net.kd.appcommon.widget; the lookup in bind casts to it, so the
   * layout must declare exactly that class under op_input.
   */
  public final OrderMoneyInputView opInput;

  private final LinearLayout rootView;

  public final TextView tvBinding;

  /**
   * Private; bind calls it only after every lookup has succeeded, and it just stores the
   * references.
   */
  private PersonActivityWithdrawBankCardBindingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTest, @NonNull PersonIncludeWithdrawBindingInputBinding includeAccount,
      @NonNull PersonIncludeWithdrawBindingInputBinding includeBank,
      @NonNull PersonIncludeWithdrawBindingInputBinding includeNumber, @NonNull ImageView ivBack,
      @NonNull OrderMoneyInputView opInput, @NonNull TextView tvBinding) {
    this.rootView = rootView;
    this.etTest = etTest;
    this.includeAccount = includeAccount;
    this.includeBank = includeBank;
    this.includeNumber = includeNumber;
    this.ivBack = ivBack;
    this.opInput = opInput;
    this.tvBinding = tvBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityWithdrawBankCardBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityWithdrawBankCardBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true; the manual addView below then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.person_activity_withdraw_bank_card_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityWithdrawBankCardBindingBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id naming the first missing view. If
    // include_bank and tv_binding are both absent, include_bank is reported.
    missingId: {
      id = R.id.et_test;
      EditText etTest = rootView.findViewById(id);
      if (etTest == null) {
        break missingId;
      }

      id = R.id.include_account;
      View includeAccount = rootView.findViewById(id);
      if (includeAccount == null) {
        break missingId;
      }
      // The include views are found through the outer root, so include_account, include_bank and
      // include_number must be distinct IDs, or the same view would be found for more than one of
      // them.
      PersonIncludeWithdrawBindingInputBinding binding_includeAccount = PersonIncludeWithdrawBindingInputBinding.bind(includeAccount);

      id = R.id.include_bank;
      View includeBank = rootView.findViewById(id);
      if (includeBank == null) {
        break missingId;
      }
      PersonIncludeWithdrawBindingInputBinding binding_includeBank = PersonIncludeWithdrawBindingInputBinding.bind(includeBank);

      id = R.id.include_number;
      View includeNumber = rootView.findViewById(id);
      if (includeNumber == null) {
        break missingId;
      }
      PersonIncludeWithdrawBindingInputBinding binding_includeNumber = PersonIncludeWithdrawBindingInputBinding.bind(includeNumber);

      // This ID comes from the kd.net.thirdyilan module's R class rather than this app's, so it is
      // defined in that module's resources, though the search still runs over this root.
      id = kd.net.thirdyilan.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.op_input;
      OrderMoneyInputView opInput = rootView.findViewById(id);
      if (opInput == null) {
        break missingId;
      }

      id = R.id.tv_binding;
      TextView tvBinding = rootView.findViewById(id);
      if (tvBinding == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new PersonActivityWithdrawBankCardBindingBinding((LinearLayout) rootView, etTest,
          binding_includeAccount, binding_includeBank, binding_includeNumber, ivBack, opInput,
          tvBinding);
    }
    // Converts the numeric ID to its package:id/entry name so the thrown message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
