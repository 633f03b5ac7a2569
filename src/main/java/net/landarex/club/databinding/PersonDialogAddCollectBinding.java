/*
 * Binds R.layout.person_dialog_add_collect: a LinearLayout root, an et_content EditText and an
 * included confirm/cancel row. Inflating leads to bind, which finds the EditText, then finds and
 * binds the include, and builds the binding only if every step succeeds.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.person_dialog_add_collect.
 */
public final class PersonDialogAddCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Nested binding over the include_confirm_cancel subtree, exposing its tvCancel, tvConfirm and
   * viewSpiltLine.
   */
  @NonNull
  public final IncludeConfirmCancelBinding includeConfirmCancel;

  private PersonDialogAddCollectBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull IncludeConfirmCancelBinding includeConfirmCancel) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.includeConfirmCancel = includeConfirmCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogAddCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogAddCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.person_dialog_add_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogAddCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.include_confirm_cancel;
      // If et_content was found but this include is absent, the break leaves id at
      // R.id.include_confirm_cancel and the message names that id.
      View includeConfirmCancel = rootView.findViewById(id);
      if (includeConfirmCancel == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if tv_cancel, tv_confirm or
      // view_spilt_line is missing inside the include, so this bind never returns a partly filled
      // row.
      IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);

      return new PersonDialogAddCollectBinding((LinearLayout) rootView, etContent,
          binding_includeConfirmCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
