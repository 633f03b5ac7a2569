/*
 * Binds the associated-account layout: two EditTexts, each with a delete image, a confirm button,
 * a back image and title and verify-code texts. inflate builds the tree and passes its root to
 * bind, which resolves nine children in order and throws on the first one not found. One id comes
 * from a different R class than the rest, so the layout depends on that library's resources as
 * well as this app's.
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

public final class PersonActivityAssociatedAccountBinding implements ViewBinding {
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
   * Looked up with an id from kd.net.thirdyilan.R rather than this app's R, so the layout must tag
   * this view with that id.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVerifyCodeDelete;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final TextView tvBindingTitle;

  @NonNull
  public final TextView tvGetVerifyCode;

  /**
   * Private; only bind calls it. Three ImageView and two EditText parameters sit side by side, so
   * a swapped argument compiles but binds the wrong view.
   */
  private PersonActivityAssociatedAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etAccount, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivAccountDelete, @NonNull ImageView ivBack,
      @NonNull ImageView ivVerifyCodeDelete, @NonNull LinearLayout layoutEnd,
      @NonNull TextView tvBindingTitle, @NonNull TextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAccount = etAccount;
    this.etVerifyCode = etVerifyCode;
    this.ivAccountDelete = ivAccountDelete;
    this.ivBack = ivBack;
    this.ivVerifyCodeDelete = ivVerifyCodeDelete;
    this.layoutEnd = layoutEnd;
    this.tvBindingTitle = tvBindingTitle;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityAssociatedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityAssociatedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned View is the layout root; when attachToParent is true, the
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.person_activity_associated_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityAssociatedAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so after a break, id identifies exactly the missing
    // view, and the lookups after it are skipped.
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

      // Both the assignment and the lookup use the other R class's id. Changing one without the
      // other would make the error message name a different id from the one that was searched.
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

      id = R.id.tv_binding_title;
      TextView tvBindingTitle = rootView.findViewById(R.id.tv_binding_title);
      if (tvBindingTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = rootView.findViewById(R.id.tv_get_verify_code);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top element is another class throws
      // ClassCastException here.
      return new PersonActivityAssociatedAccountBinding((LinearLayout) rootView, btnConfirm,
          etAccount, etVerifyCode, ivAccountDelete, ivBack, ivVerifyCodeDelete, layoutEnd,
          tvBindingTitle, tvGetVerifyCode);
    }
    // For example, a missing et_verify_code leaves id as R.id.et_verify_code, and the message ends
    // with a name of the form package:id/et_verify_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
