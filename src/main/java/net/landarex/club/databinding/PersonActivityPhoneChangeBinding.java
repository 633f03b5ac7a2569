/*
 * Gives typed access to the person_activity_phone_change layout: a Button, two EditText fields,
 * three ImageViews, a LinearLayout and two TextViews, under a LinearLayout root. inflate builds
 * the view tree and passes it to bind. bind resolves each id once in field order and stores the
 * references in final fields. If an id is missing, bind throws a NullPointerException naming the
 * first missing one.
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

public final class PersonActivityPhoneChangeBinding implements ViewBinding {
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

  /**
   * The only field whose id is resolved from a different R class; see bind.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVerifyCodeDelete;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvVerifyTip;

  private PersonActivityPhoneChangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etAccount, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivAccountDelete, @NonNull ImageView ivBack,
      @NonNull ImageView ivVerifyCodeDelete, @NonNull LinearLayout layoutEnd,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvVerifyTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAccount = etAccount;
    this.etVerifyCode = etVerifyCode;
    this.ivAccountDelete = ivAccountDelete;
    this.ivBack = ivBack;
    this.ivVerifyCodeDelete = ivVerifyCodeDelete;
    this.layoutEnd = layoutEnd;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvVerifyTip = tvVerifyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityPhoneChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no attach and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityPhoneChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params of the parent's type, and attaching
    // is done explicitly below. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.person_activity_phone_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityPhoneChangeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Each failed check breaks out with id holding the missing id. Later lookups are skipped, so
    // only the first absent view is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_account_delete;
      ImageView ivAccountDelete = rootView.findViewById(id);
      if (ivAccountDelete == null) {
        break missingId;
      }

      // Unlike every other id here, this one comes from kd.net.thirdyilan.R. The view in this
      // layout must carry that exact id for the lookup to find it. If it is missing,
      // getResourceName below still resolves the name from this same id value.
      id = kd.net.thirdyilan.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_verify_code_delete;
      ImageView ivVerifyCodeDelete = rootView.findViewById(id);
      if (ivVerifyCodeDelete == null) {
        break missingId;
      }

      id = R.id.layout_end;
      LinearLayout layoutEnd = rootView.findViewById(id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_verify_tip;
      TextView tvVerifyTip = rootView.findViewById(id);
      if (tvVerifyTip == null) {
        break missingId;
      }

      // Reached only after all nine lookups pass. The cast requires the layout's top element to be
      // a LinearLayout.
      return new PersonActivityPhoneChangeBinding((LinearLayout) rootView, btnConfirm, etAccount,
          etVerifyCode, ivAccountDelete, ivBack, ivVerifyCodeDelete, layoutEnd, tvGetVerifyCode,
          tvVerifyTip);
    }
    // Example: if tv_get_verify_code is absent, the first seven lookups pass, id equals
    // R.id.tv_get_verify_code, and the message ends with its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
