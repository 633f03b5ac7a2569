/*
 * Binds the forgot-password layout: account and verification-code fields, each with a delete icon,
 * plus a back image, a confirm button, a get-code text view and a trailing LinearLayout. inflate
 * builds the root unattached, adds it to the parent only when asked, and hands it to bind. bind
 * looks up all eight children in a fixed order and throws on the first one that is absent, naming
 * it.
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

public final class PersonActivityForgotPasswordBinding implements ViewBinding {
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

  /**
   * The constructor is private, so every instance comes through bind, which has already checked
   * that each argument was found. The final fields are set only here.
   */
  private PersonActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etAccount, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivAccountDelete, @NonNull ImageView ivBack,
      @NonNull ImageView ivVerifyCodeDelete, @NonNull LinearLayout layoutEnd,
      @NonNull TextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAccount = etAccount;
    this.etVerifyCode = etVerifyCode;
    this.ivAccountDelete = ivAccountDelete;
    this.ivBack = ivBack;
    this.ivVerifyCodeDelete = ivVerifyCodeDelete;
    this.layoutEnd = layoutEnd;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, and bind casts and searches the correct view.
    View root = inflater.inflate(R.layout.person_activity_forgot_password, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(R.id.et_account);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(R.id.et_verify_code);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_account_delete;
      ImageView ivAccountDelete = rootView.findViewById(R.id.iv_account_delete);
      if (ivAccountDelete == null) {
        break missingId;
      }

      // Unlike the other seven ids, this one comes from the kd.net.thirdyilan R class, so the back
      // view must carry that id or this lookup fails.
      id = kd.net.thirdyilan.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(kd.net.thirdyilan.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_verify_code_delete;
      ImageView ivVerifyCodeDelete = rootView.findViewById(R.id.iv_verify_code_delete);
      if (ivVerifyCodeDelete == null) {
        break missingId;
      }

      id = R.id.layout_end;
      LinearLayout layoutEnd = rootView.findViewById(R.id.layout_end);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = rootView.findViewById(R.id.tv_get_verify_code);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // Arguments must match the constructor order, which differs from the lookup order. Swapping
      // two views of the same type, such as the two EditTexts, would still compile but would bind
      // the wrong widget.
      return new PersonActivityForgotPasswordBinding((LinearLayout) rootView, btnConfirm, etAccount,
          etVerifyCode, ivAccountDelete, ivBack, ivVerifyCodeDelete, layoutEnd, tvGetVerifyCode);
    }
    // Example: with every view present except tv_get_verify_code, seven lookups succeed, id ends
    // as R.id.tv_get_verify_code, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
