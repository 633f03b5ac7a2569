/*
 * Binds the person_dialog_trade_password_set layout: a content TextView plus an included layout
 * wrapped in its own HomeIncludeDialogBottomComfirmBinding, all under a LinearLayout root. inflate
 * creates the tree and calls bind. bind finds the include's root view and builds the nested
 * binding from it. It then finds tv_content, throwing if either lookup here fails.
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

public final class PersonDialogTradePasswordSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object for the included layout, not a View; reach the included views through
   * its own fields.
   */
  @NonNull
  public final HomeIncludeDialogBottomComfirmBinding includeConfirmCancel;

  @NonNull
  public final TextView tvContent;

  private PersonDialogTradePasswordSetBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeDialogBottomComfirmBinding includeConfirmCancel,
      @NonNull TextView tvContent) {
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
  public static PersonDialogTradePasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogTradePasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching is done by addView and fails on a
    // null parent.
    View root = inflater.inflate(R.layout.person_dialog_trade_password_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogTradePasswordSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_confirm_cancel;
      // The include is found as a plain View by the id set on the include, and its root serves as
      // the entry point for the nested binding.
      View includeConfirmCancel = rootView.findViewById(id);
      if (includeConfirmCancel == null) {
        break missingId;
      }
      // The nested binding is built before tv_content is looked up, so whatever its bind does runs
      // first.
      HomeIncludeDialogBottomComfirmBinding binding_includeConfirmCancel = HomeIncludeDialogBottomComfirmBinding.bind(includeConfirmCancel);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new PersonDialogTradePasswordSetBinding((LinearLayout) rootView,
          binding_includeConfirmCancel, tvContent);
    }
    // If the include is missing, the message names include_confirm_cancel and tv_content is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
