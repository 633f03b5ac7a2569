/*
 * Binds the person-block dialog layout: a text view plus an included confirm/cancel section that
 * is wrapped in its own nested binding. inflate creates the layout and defers to bind, which
 * resolves both pieces by id and throws, naming the id, if one is absent.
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

public final class PersonDialogPersonBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeConfirmCancelBinding includeConfirmCancel;

  @NonNull
  public final TextView tvContent;

  private PersonDialogPersonBlockBinding(@NonNull LinearLayout rootView,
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
  public static PersonDialogPersonBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogPersonBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_dialog_person_block, parent, false);
    // attachToParent true with a null parent makes addView throw; the inflate call above never
    // attaches, so the returned root is always the inflated layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogPersonBlockBinding bind(@NonNull View rootView) {
    int id;
    // break carries control to the throw below with id holding the failed lookup, so the message
    // names exactly which required view is missing.
    missingId: {
      id = R.id.include_confirm_cancel;
      View includeConfirmCancel = rootView.findViewById(id);
      if (includeConfirmCancel == null) {
        break missingId;
      }
      // The included root is handed to IncludeConfirmCancelBinding.bind for its own children;
      // anything that call throws is not caught here and propagates to the caller.
      IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new PersonDialogPersonBlockBinding((LinearLayout) rootView, binding_includeConfirmCancel,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
