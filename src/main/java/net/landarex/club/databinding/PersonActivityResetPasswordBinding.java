/*
 * Wraps the person_activity_reset_password layout under a root LinearLayout: a confirm button, a
 * back image and two password EditText fields. Each field has its own look ImageView, delete
 * ImageView and LinearLayout. bind looks up all ten views by id in a fixed order and stops at the
 * first one absent, throwing with that id's resource name. A holder is built only when every view
 * is found, so its public fields are never null.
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

/**
 * @desc : 重设密码界面
 */
public final class PersonActivityResetPasswordBinding implements ViewBinding {
   @NonNull
    private final LinearLayout rootView;

   @NonNull
   public final Button btnConfirm;

   @NonNull
   public final EditText etPassword;

   @NonNull
   public final EditText etPasswordAgain;

   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final ImageView ivLookPassword;

   @NonNull
   public final ImageView ivLookPasswordAgain;

   @NonNull
   public final ImageView ivPasswordDelete;

   @NonNull
   public final ImageView ivPasswordDeleteAgain;

   @NonNull
   public final LinearLayout layoutEnd;

   @NonNull
   public final LinearLayout layoutEndAgain;

   /**
    * Parameters are positional, and several share a type (two EditText, five ImageView, two
    * LinearLayout), so arguments swapped within one type still compile but fill the wrong fields.
    */
   private PersonActivityResetPasswordBinding(@NonNull LinearLayout rootView,
       @NonNull Button btnConfirm, @NonNull EditText etPassword, @NonNull EditText etPasswordAgain,
       @NonNull ImageView ivBack, @NonNull ImageView ivLookPassword,
       @NonNull ImageView ivLookPasswordAgain, @NonNull ImageView ivPasswordDelete,
       @NonNull ImageView ivPasswordDeleteAgain, @NonNull LinearLayout layoutEnd,
       @NonNull LinearLayout layoutEndAgain) {
      this.rootView = rootView;
      this.btnConfirm = btnConfirm;
      this.etPassword = etPassword;
      this.etPasswordAgain = etPasswordAgain;
      this.ivBack = ivBack;
      this.ivLookPassword = ivLookPassword;
      this.ivLookPasswordAgain = ivLookPasswordAgain;
      this.ivPasswordDelete = ivPasswordDelete;
      this.ivPasswordDeleteAgain = ivPasswordDeleteAgain;
      this.layoutEnd = layoutEnd;
      this.layoutEndAgain = layoutEndAgain;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static PersonActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates with attachToParent false and then calls addView itself, so the returned binding's
    * root is the new layout; attachToParent true needs a non-null parent.
    */
   @NonNull
   public static PersonActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.person_activity_reset_password, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static PersonActivityResetPasswordBinding bind(@NonNull View rootView) {
      int id;
      // The checks run in field order; if several views are absent, only the first is reported,
      // since one failed check ends the block.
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

        // This id constant comes from the R class of package kd.net.thirdyilan, not this app's R;
        // the lookup still searches this root, and a miss is reported through the same
        // getResourceName call.
        id = kd.net.thirdyilan.R.id.iv_back;
        ImageView ivBack = rootView.findViewById(id);
        if (ivBack == null) {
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

        // Each field has its own ids, and the plain and _again ids are looked up separately, so a
        // layout missing only the second field's views still fails.
        id = R.id.iv_password_delete;
        ImageView ivPasswordDelete = rootView.findViewById(id);
        if (ivPasswordDelete == null) {
          break missingId;
        }

        id = R.id.iv_password_delete_again;
        ImageView ivPasswordDeleteAgain = rootView.findViewById(id);
        if (ivPasswordDeleteAgain == null) {
          break missingId;
        }

        id = R.id.layout_end;
        LinearLayout layoutEnd = rootView.findViewById(id);
        if (layoutEnd == null) {
          break missingId;
        }

        id = R.id.layout_end_again;
        LinearLayout layoutEndAgain = rootView.findViewById(id);
        if (layoutEndAgain == null) {
          break missingId;
        }

        // The argument order must match the constructor's list exactly; the cast expects a
        // LinearLayout root and throws ClassCastException otherwise.
        return new PersonActivityResetPasswordBinding((LinearLayout) rootView, btnConfirm,
            etPassword, etPasswordAgain, ivBack, ivLookPassword, ivLookPasswordAgain,
            ivPasswordDelete, ivPasswordDeleteAgain, layoutEnd, layoutEndAgain);
      }
      // id still holds the failed lookup, and getResourceName gives its full name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
