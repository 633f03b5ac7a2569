/*
 * Gives typed access to the home_dialog_give_up_edit layout, whose only looked-up child is the
 * included confirm-cancel block. bind finds that include by id, binds it through
 * IncludeConfirmCancelBinding.bind and wraps the result together with the LinearLayout root.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.home_dialog_give_up_edit.
 */
public final class HomeDialogGiveUpEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeConfirmCancelBinding includeConfirmCancel;

  /**
   * Private; the only caller is bind, after the include has been found and bound.
   */
  private HomeDialogGiveUpEditBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeConfirmCancelBinding includeConfirmCancel) {
    this.rootView = rootView;
    this.includeConfirmCancel = includeConfirmCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogGiveUpEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogGiveUpEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; it is attached separately below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dialog_give_up_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogGiveUpEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_confirm_cancel;
      View includeConfirmCancel = rootView.findViewById(id);
      if (includeConfirmCancel == null) {
        break missingId;
      }
      // Delegates the included subtree to its own binding, which runs its own id checks and can
      // throw before this method returns.
      IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);

      // Requires the inflated root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new HomeDialogGiveUpEditBinding((LinearLayout) rootView, binding_includeConfirmCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
