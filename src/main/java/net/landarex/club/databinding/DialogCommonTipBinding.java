/*
 * Binds the dialog_common_tip layout: a LinearLayout root holding cancel, confirm, detail and
 * title TextViews plus a divider View. inflate creates the view tree and passes its root to bind.
 * bind checks each child in declaration order and either returns a fully filled binding or throws
 * for the first child that is missing. Callers use the public fields directly and must not expect
 * any of them to be null.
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

public final class DialogCommonTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSpiltLine;

  private DialogCommonTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDetail, @NonNull TextView tvTitle,
      @NonNull View viewSpiltLine) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
    this.viewSpiltLine = viewSpiltLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached; attachToParent true triggers a
    // separate addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that comes back null stores its id and leaves the block at once, so later
    // children are never searched. The order is cancel, confirm, detail, title, divider.
    missingId: {
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }

      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        id = R.id.tv_detail;
        break missingId;
      }

      // The title id is taken from the net.kd.libraryad R class, not the app's R, so the layout's
      // title view must carry that library id.
      TextView tvTitle = rootView.findViewById(net.kd.libraryad.R.id.tv_title);
      if (tvTitle == null) {
        id = net.kd.libraryad.R.id.tv_title;
        break missingId;
      }

      // The divider is typed only as View, so any view class in the layout satisfies this lookup.
      View viewSpiltLine = rootView.findViewById(R.id.view_spilt_line);
      if (viewSpiltLine == null) {
        id = R.id.view_spilt_line;
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new DialogCommonTipBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvDetail,
          tvTitle, viewSpiltLine);
    }
    // Builds the error text from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
