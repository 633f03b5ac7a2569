/*
 * Binds the R.layout.main_dialog_not_agree_start tree: a LinearLayout root and two TextViews,
 * tv_agree and tv_no_agree. inflate produces the tree, and bind looks up both ids. bind returns an
 * instance only when both exist; otherwise it throws a NullPointerException naming the first
 * absent one.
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

public final class MainDialogNotAgreeStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNoAgree;

  private MainDialogNotAgreeStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvNoAgree) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvNoAgree = tvNoAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogNotAgreeStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogNotAgreeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's own root, which bind
    // needs; passing true would hand bind the parent instead.
    View root = inflater.inflate(R.layout.main_dialog_not_agree_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogNotAgreeStartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      // Checked after tv_agree, so when both are absent the error names tv_agree.
      id = R.id.tv_no_agree;
      TextView tvNoAgree = rootView.findViewById(id);
      if (tvNoAgree == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after both
      // lookups have already succeeded.
      return new MainDialogNotAgreeStartBinding((LinearLayout) rootView, tvAgree, tvNoAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
