/*
 * Gives typed access to the views of the person_activity_password_confirm layout: a Button, two
 * EditText fields and two ImageViews under a LinearLayout root. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves every child by id once and stores the references
 * in final fields, so callers read fields instead of calling findViewById again. getRoot returns
 * the top view for use as the screen's content.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonActivityPasswordConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final ImageView ivLookPassword;

  @NonNull
  public final ImageView ivLookPasswordAgain;

  private PersonActivityPasswordConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etPassword, @NonNull EditText etPasswordAgain,
      @NonNull ImageView ivLookPassword, @NonNull ImageView ivLookPasswordAgain) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivLookPassword = ivLookPassword;
    this.ivLookPasswordAgain = ivLookPasswordAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from any container, and the
    // parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params of the parent's type;
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.person_activity_password_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityPasswordConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup leaves this block with id still holding the id that was not found, and
    // control skips the return and reaches the throw below. Reaching the return means all five
    // lookups succeeded.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = rootView.findViewById(id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_look_password;
      ImageView ivLookPassword = rootView.findViewById(id);
      if (ivLookPassword == null) {
        break missingId;
      }

      id = R.id.iv_look_password_again;
      ImageView ivLookPasswordAgain = rootView.findViewById(id);
      if (ivLookPasswordAgain == null) {
        break missingId;
      }

      return new PersonActivityPasswordConfirmBinding((LinearLayout) rootView, btnConfirm,
          etPassword, etPasswordAgain, ivLookPassword, ivLookPasswordAgain);
    }
    // Example: if et_password_again is absent, the first three lookups pass, id equals
    // R.id.et_password_again, and the message ends with that id's full name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
