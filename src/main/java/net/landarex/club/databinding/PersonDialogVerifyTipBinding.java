/*
 * Binds the person_dialog_verify_tip layout: a content TextView and an included layout wrapped in
 * an IncludeConfirmCancelBinding, under a LinearLayout root. Both inflate overloads build the tree
 * and call bind. bind finds the include's root, builds the nested binding from it, then finds
 * tv_content. A missing include or content view ends in an exception naming that id.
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

public final class PersonDialogVerifyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object rather than a View; the include's child views are reached through its
   * fields.
   */
  @NonNull
  public final IncludeConfirmCancelBinding includeConfirmCancel;

  @NonNull
  public final TextView tvContent;

  private PersonDialogVerifyTipBinding(@NonNull LinearLayout rootView,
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
  public static PersonDialogVerifyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogVerifyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable layout params; addView below does the
    // attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.person_dialog_verify_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogVerifyTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_confirm_cancel;
      // The id set on the include tag identifies the included layout's root here.
      View includeConfirmCancel = rootView.findViewById(id);
      if (includeConfirmCancel == null) {
        break missingId;
      }
      // The nested binding is created from the found view before tv_content is checked, so its own
      // bind runs first.
      IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another type throws ClassCastException.
      return new PersonDialogVerifyTipBinding((LinearLayout) rootView, binding_includeConfirmCancel,
          tvContent);
    }
    // The message names include_confirm_cancel or tv_content, whichever lookup here failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
