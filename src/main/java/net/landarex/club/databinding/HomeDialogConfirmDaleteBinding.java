/*
 * Gives typed access to the home_dialog_confirm_dalete layout: a LinearLayout root, two TextViews
 * and the included confirm-cancel block as a nested binding. Callers either inflate a fresh copy
 * or bind an existing root, and both routes check every child before any instance exists, so the
 * public fields are set once and non-null.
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
 * Binding for R.layout.home_dialog_confirm_dalete.
 */
public final class HomeDialogConfirmDaleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeConfirmCancelBinding includeConfirmCancel;

  @NonNull
  public final TextView tvDeleteDetail;

  @NonNull
  public final TextView tvDeleteTitle;

  /**
   * Private, so construction only happens after bind has found all three children.
   */
  private HomeDialogConfirmDaleteBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeConfirmCancelBinding includeConfirmCancel, @NonNull TextView tvDeleteDetail,
      @NonNull TextView tvDeleteTitle) {
    this.rootView = rootView;
    this.includeConfirmCancel = includeConfirmCancel;
    this.tvDeleteDetail = tvDeleteDetail;
    this.tvDeleteTitle = tvDeleteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogConfirmDaleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogConfirmDaleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to parent at most once, by the
    // addView call; attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.home_dialog_confirm_dalete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogConfirmDaleteBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block serves all three lookups; a break skips the return and falls through to
    // the throw after the block.
    missingId: {
      id = R.id.include_confirm_cancel;
      View includeConfirmCancel = rootView.findViewById(id);
      if (includeConfirmCancel == null) {
        break missingId;
      }
      // The include is bound before the TextViews are searched, so a fault inside the included
      // layout is thrown here before tv_delete_detail or tv_delete_title is checked.
      IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);

      id = R.id.tv_delete_detail;
      TextView tvDeleteDetail = rootView.findViewById(id);
      if (tvDeleteDetail == null) {
        break missingId;
      }

      id = R.id.tv_delete_title;
      TextView tvDeleteTitle = rootView.findViewById(id);
      if (tvDeleteTitle == null) {
        break missingId;
      }

      return new HomeDialogConfirmDaleteBinding((LinearLayout) rootView,
          binding_includeConfirmCancel, tvDeleteDetail, tvDeleteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name that getResourceName returns for the missing id, in
    // its package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
