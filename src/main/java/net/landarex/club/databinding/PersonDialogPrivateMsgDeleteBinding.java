/*
 * Binds the private-message delete dialog layout: a content text view and an included
 * confirm/cancel area held as a nested binding. inflate creates the layout and calls bind, which
 * looks up both by id and throws, naming the resource, when either lookup returns null.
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

public final class PersonDialogPrivateMsgDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeConfirmCancelBinding includeConfirmCancel;

  @NonNull
  public final TextView tvContent;

  private PersonDialogPrivateMsgDeleteBinding(@NonNull LinearLayout rootView,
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
  public static PersonDialogPrivateMsgDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogPrivateMsgDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_dialog_private_msg_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogPrivateMsgDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_confirm_cancel;
      // The include is fetched as a plain View because only its root is needed here;
      // IncludeConfirmCancelBinding.bind then resolves the children inside it.
      View includeConfirmCancel = rootView.findViewById(id);
      if (includeConfirmCancel == null) {
        break missingId;
      }
      IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new PersonDialogPrivateMsgDeleteBinding((LinearLayout) rootView, binding_includeConfirmCancel,
          tvContent);
    }
    // id still holds whichever lookup failed, so getResourceName yields its full resource name for
    // the message. The block above returns on success, so this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
