/*
 * View binding for the dialog_common_tip layout. It holds the root LinearLayout, the cancel,
 * confirm, detail and title text views, and a divider view. Both inflate overloads inflate the
 * layout and then call bind. bind looks up each required view and builds the binding only if every
 * one is found; otherwise it throws naming the missing id.
 */
package net.kd.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.R;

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
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root pointing at the layout's own
    // root. Inflating with attach true would return the parent instead, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up. After a break it therefore names the first missing
    // view, not the last one.
    int id;
    // Any break leaves this labeled block and falls through to the throw below. The return inside
    // it is reached only when all five views exist.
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

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_spilt_line;
      View viewSpiltLine = rootView.findViewById(id);
      if (viewSpiltLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogCommonTipBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvDetail,
          tvTitle, viewSpiltLine);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
