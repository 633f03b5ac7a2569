/*
 * Gives typed access to the person_dialog_withdraw_unbind layout: a LinearLayout root with an
 * included confirm/cancel section and TextViews under tv_content and tv_title. bind first finds
 * the include and wraps it in an IncludeConfirmCancelBinding, then looks up the two TextViews. The
 * binding is returned only when all three are present; otherwise a NullPointerException names the
 * id that was missing.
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
 * Binding for R.layout.person_dialog_withdraw_unbind.
 */
public final class PersonDialogWithdrawUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeConfirmCancelBinding includeConfirmCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PersonDialogWithdrawUnbindBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeConfirmCancelBinding includeConfirmCancel, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.includeConfirmCancel = includeConfirmCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogWithdrawUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogWithdrawUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.person_dialog_withdraw_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogWithdrawUnbindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_confirm_cancel;
      View includeConfirmCancel = rootView.findViewById(id);
      if (includeConfirmCancel == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before tv_content and tv_title are checked.
      // If that call throws, the later lookups never run.
      IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);

      // id is overwritten before each lookup, so a break always leaves it on the view that was not
      // found.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a LinearLayout.
      return new PersonDialogWithdrawUnbindBinding((LinearLayout) rootView,
          binding_includeConfirmCancel, tvContent, tvTitle);
    }
    // Example: if the include and tv_content exist but tv_title does not, id is R.id.tv_title, and
    // that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
