/*
 * Wraps the security-verify layout's root LinearLayout and ten child views in one object whose
 * final fields are set once and never change. Both inflate overloads inflate the layout and end in
 * bind. bind looks up each required child by id in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find.
 * Callers read the views through the public fields and the root through getRoot.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonActivitySecurityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivAccountDelete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVerifyCodeDelete;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvVerifyTip;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private PersonActivitySecurityVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etAccount, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivAccountDelete, @NonNull ImageView ivBack,
      @NonNull ImageView ivVerifyCodeDelete, @NonNull LinearLayout layoutEnd,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvHelp, @NonNull TextView tvVerifyTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAccount = etAccount;
    this.etVerifyCode = etVerifyCode;
    this.ivAccountDelete = ivAccountDelete;
    this.ivBack = ivBack;
    this.ivVerifyCodeDelete = ivVerifyCodeDelete;
    this.layoutEnd = layoutEnd;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvHelp = tvHelp;
    this.tvVerifyTip = tvVerifyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, so on a binding made by inflate this is the
    // freshly inflated root.
    return rootView;
  }

  @NonNull
  public static PersonActivitySecurityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and its layout_ attributes have no parent to
    // resolve against until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivitySecurityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach false so the root gets layout params suited to parent, then
    // attaches it below only if asked. parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.person_activity_security_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivitySecurityVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findViewById checks rootView and all of its descendants. The cast throws
      // ClassCastException if a view with this id exists but is not a Button.
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = (EditText) rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = (EditText) rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_account_delete;
      ImageView ivAccountDelete = (ImageView) rootView.findViewById(id);
      if (ivAccountDelete == null) {
        break missingId;
      }

      // This id is taken from kd.net.thirdyilan.R, not net.landarex.club.R, so the back image in the
      // layout must use that resource's id.
      id = kd.net.thirdyilan.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_verify_code_delete;
      ImageView ivVerifyCodeDelete = (ImageView) rootView.findViewById(id);
      if (ivVerifyCodeDelete == null) {
        break missingId;
      }

      id = R.id.layout_end;
      LinearLayout layoutEnd = (LinearLayout) rootView.findViewById(id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = (TextView) rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = (TextView) rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_verify_tip;
      TextView tvVerifyTip = (TextView) rootView.findViewById(id);
      if (tvVerifyTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new PersonActivitySecurityVerifyBinding((LinearLayout) rootView, btnConfirm, etAccount,
          etVerifyCode, ivAccountDelete, ivBack, ivVerifyCodeDelete, layoutEnd, tvGetVerifyCode,
          tvHelp, tvVerifyTip);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a layout
    // lacking et_account yields a message ending in id/et_account.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported because the block is left at the first null: with
    // both et_account and tv_help absent, the message names et_account.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
