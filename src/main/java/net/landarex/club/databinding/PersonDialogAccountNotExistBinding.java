/*
 * Binds R.layout.person_dialog_account_not_exist: a LinearLayout root, a tv_content text view and
 * an included confirm/cancel row wrapped as IncludeConfirmCancelBinding. Inflating leads to bind,
 * which resolves the include, binds it, and then resolves the text view.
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

/**
 * Binding for R.layout.person_dialog_account_not_exist.
 */
public final class PersonDialogAccountNotExistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Gives access to the included row's cancel text, confirm text and split line through its own
   * fields.
   */
  @NonNull
  public final IncludeConfirmCancelBinding includeConfirmCancel;

  @NonNull
  public final TextView tvContent;

  private PersonDialogAccountNotExistBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeConfirmCancelBinding includeConfirmCancel, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.includeConfirmCancel = includeConfirmCancel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogAccountNotExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogAccountNotExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_dialog_account_not_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogAccountNotExistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_confirm_cancel;
      // The include's root is found by the include's id; IncludeConfirmCancelBinding.bind then
      // casts that root to LinearLayout and looks up its three children.
      View includeConfirmCancel = rootView.findViewById(id);
      if (includeConfirmCancel == null) {
        break missingId;
      }
      // Binding the include before tv_content is checked means that a child missing inside the
      // include is reported first, through the nested bind's own exception.
      IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new PersonDialogAccountNotExistBinding((LinearLayout) rootView,
          binding_includeConfirmCancel, tvContent);
    }
    // id still names the failed lookup, either include_confirm_cancel or tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
