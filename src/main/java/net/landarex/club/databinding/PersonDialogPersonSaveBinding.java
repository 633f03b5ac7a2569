/*
 * Holds typed references for the person_dialog_person_save layout: a content text view and an
 * included confirm/cancel block exposed as a nested binding. inflate builds the tree and passes
 * the root to bind. bind fills the fields only if both ids resolve, else it throws with the
 * missing id's resource name.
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

public final class PersonDialogPersonSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeConfirmCancelBinding includeConfirmCancel;

  @NonNull
  public final TextView tvContent;

  private PersonDialogPersonSaveBinding(@NonNull LinearLayout rootView,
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
  public static PersonDialogPersonSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogPersonSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_dialog_person_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogPersonSaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_confirm_cancel;
      View includeConfirmCancel = rootView.findViewById(id);
      if (includeConfirmCancel == null) {
        break missingId;
      }
      // The nested binding is created before tv_content is checked, so if tv_content is missing
      // that work is discarded when the exception is thrown. Exceptions from
      // IncludeConfirmCancelBinding.bind itself reach the caller unchanged.
      IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind fails with ClassCastException on any other root
      // type.
      return new PersonDialogPersonSaveBinding((LinearLayout) rootView, binding_includeConfirmCancel,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
