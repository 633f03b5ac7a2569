/*
 * Gives typed access to the home_dialog_common_tip layout: a LinearLayout root, two TextViews and
 * a nested binding for the included confirm-cancel block. bind resolves each child in turn and
 * hands the included view to IncludeConfirmCancelBinding.bind, so errors in that sub-layout come
 * from the nested call.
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
 * Binding for R.layout.home_dialog_common_tip.
 */
public final class HomeDialogCommonTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a binding for the included sub-layout rather than as a raw View, so its own children
   * are reached through this object.
   */
  @NonNull
  public final IncludeConfirmCancelBinding includeConfirmCancel;

  @NonNull
  public final TextView tvDialogDes;

  @NonNull
  public final TextView tvDialogTitle;

  private HomeDialogCommonTipBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeConfirmCancelBinding includeConfirmCancel, @NonNull TextView tvDialogDes,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.includeConfirmCancel = includeConfirmCancel;
    this.tvDialogDes = tvDialogDes;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container, and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_dialog_common_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogCommonTipBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the shared error path reports the first missing
    // one; for example, if include_confirm_cancel is found but tv_dialog_des is not, the message
    // names tv_dialog_des and tv_dialog_title is never searched.
    missingId: {
      id = R.id.include_confirm_cancel;
      View includeConfirmCancel = rootView.findViewById(id);
      if (includeConfirmCancel == null) {
        break missingId;
      }
      IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);

      id = R.id.tv_dialog_des;
      TextView tvDialogDes = rootView.findViewById(id);
      if (tvDialogDes == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new HomeDialogCommonTipBinding((LinearLayout) rootView, binding_includeConfirmCancel,
          tvDialogDes, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
