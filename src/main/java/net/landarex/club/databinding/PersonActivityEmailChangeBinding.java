/*
 * Binds the person_activity_email_change layout to typed fields: a Button, two EditTexts, three
 * ImageViews, a LinearLayout and two TextViews. Unlike the other bindings here, it includes no
 * title binding. inflate builds and optionally attaches the tree, then bind finds each view by ID
 * under the root. bind throws a NullPointerException naming the first view missing.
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

public final class PersonActivityEmailChangeBinding implements ViewBinding {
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
  public final TextView tvVerifyTip;

  /**
   * Private; bind reaches it only after all nine lookups returned non-null.
   */
  private PersonActivityEmailChangeBinding(@NonNull LinearLayout rootView,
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
  public static PersonActivityEmailChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller is responsible for attaching getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityEmailChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root. Attaching is done separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.person_activity_email_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityEmailChangeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // A view with this ID that is not a Button fails the cast with ClassCastException rather
      // than the missing-view error.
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

      // iv_back is read from kd.net.thirdyilan.R, not net.landarex.club.R. The layout must contain a
      // view with that ID, and removing it from that R class breaks compilation here.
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

      // layout_end must be a LinearLayout, since the cast matches the field type.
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

      id = R.id.tv_verify_tip;
      TextView tvVerifyTip = (TextView) rootView.findViewById(id);
      if (tvVerifyTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PersonActivityEmailChangeBinding((LinearLayout) rootView, btnConfirm, etAccount,
          etVerifyCode, ivAccountDelete, ivBack, ivVerifyCodeDelete, layoutEnd, tvGetVerifyCode,
          tvVerifyTip);
    }
    // Example: if every view through iv_account_delete is found but the back icon is not, id holds
    // kd.net.thirdyilan.R.id.iv_back and that ID's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
