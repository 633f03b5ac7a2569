/*
 * Binds R.layout.person_dialog_apply_conversion: a LinearLayout root, an edit_number EditText,
 * tv_all and tv_can_count text views, and an included confirm/cancel row with the id
 * layout_confirm_cancel. Both inflate overloads end in bind, which resolves these in a fixed order
 * and binds the include as soon as it is found. It throws with the name of the first id that is
 * missing.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.person_dialog_apply_conversion.
 */
public final class PersonDialogApplyConversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editNumber;

  /**
   * The same IncludeConfirmCancelBinding type the other dialogs here use, but found under the id
   * layout_confirm_cancel instead of include_confirm_cancel.
   */
  @NonNull
  public final IncludeConfirmCancelBinding layoutConfirmCancel;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCanCount;

  private PersonDialogApplyConversionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editNumber, @NonNull IncludeConfirmCancelBinding layoutConfirmCancel,
      @NonNull TextView tvAll, @NonNull TextView tvCanCount) {
    this.rootView = rootView;
    this.editNumber = editNumber;
    this.layoutConfirmCancel = layoutConfirmCancel;
    this.tvAll = tvAll;
    this.tvCanCount = tvCanCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogApplyConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogApplyConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, because the root is added by hand after
    // inflating.
    View root = inflater.inflate(R.layout.person_dialog_apply_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogApplyConversionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_number;
      EditText editNumber = rootView.findViewById(id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.layout_confirm_cancel;
      View layoutConfirmCancel = rootView.findViewById(id);
      if (layoutConfirmCancel == null) {
        break missingId;
      }
      // Binding the include here, ahead of tv_all and tv_can_count, means a view missing inside it
      // is reported before any later sibling.
      IncludeConfirmCancelBinding binding_layoutConfirmCancel = IncludeConfirmCancelBinding.bind(layoutConfirmCancel);

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_can_count;
      TextView tvCanCount = rootView.findViewById(id);
      if (tvCanCount == null) {
        break missingId;
      }

      // The constructor is private, so this return is the only place an instance is made, and it
      // runs only after all four lookups have succeeded.
      return new PersonDialogApplyConversionBinding((LinearLayout) rootView, editNumber,
          binding_layoutConfirmCancel, tvAll, tvCanCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
