/*
 * Holds typed references to the LinearLayout root of R.layout.include_confirm_cancel and its
 * cancel text, confirm text and split-line view. Both inflate methods end in bind, which looks up
 * each child by id and builds an instance only when all three are found. Three dialog bindings in
 * this package call bind on their included copy of this layout.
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
 * Binding for R.layout.include_confirm_cancel.
 */
public final class IncludeConfirmCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewSpiltLine;

  private IncludeConfirmCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull View viewSpiltLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.viewSpiltLine = viewSpiltLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConfirmCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeConfirmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching later keeps the returned view the layout root while still
    // letting parent shape its layout params. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.include_confirm_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeConfirmCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_spilt_line;
      View viewSpiltLine = rootView.findViewById(id);
      if (viewSpiltLine == null) {
        break missingId;
      }

      return new IncludeConfirmCancelBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          viewSpiltLine);
    }
    // After a break, id still holds the lookup that failed, so a missing tv_confirm yields a
    // message ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
