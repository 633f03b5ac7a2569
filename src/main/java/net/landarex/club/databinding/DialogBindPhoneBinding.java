/*
 * Holds typed references to the views of the dialog_bind_phone layout: the LinearLayout root, a
 * nested confirm/cancel binding and a description TextView. inflate builds the layout and passes
 * the new root to bind, while bind can also wrap a view that is already inflated. bind checks
 * every required child and throws if one is absent, so any binding it returns has all fields
 * filled.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class DialogBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeConfirmCancelBinding includeConfirmCancel;

  @NonNull
  public final TextView tvDialogDes;

  private DialogBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeConfirmCancelBinding includeConfirmCancel,
      @NonNull TextView tvDialogDes) {
    this.rootView = rootView;
    this.includeConfirmCancel = includeConfirmCancel;
    this.tvDialogDes = tvDialogDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params resolve against it. Attaching is left
    // to addView below, so a null parent combined with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this labeled block, which skips the
    // constructor and falls through to the throw. The first missing id is the one reported.
    missingId: {
      View includeConfirmCancel = rootView.findViewById(R.id.include_confirm_cancel);
      if (includeConfirmCancel == null) {
        id = R.id.include_confirm_cancel;
        break missingId;
      }
      // The included view is wrapped in its own binding here, so its children are checked by
      // IncludeConfirmCancelBinding.bind before tv_dialog_des is looked up.
      IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);

      TextView tvDialogDes = rootView.findViewById(R.id.tv_dialog_des);
      if (tvDialogDes == null) {
        id = R.id.tv_dialog_des;
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new DialogBindPhoneBinding((LinearLayout) rootView, binding_includeConfirmCancel,
          tvDialogDes);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
