/*
 * Binds the home_dialog_share layout's LinearLayout root, its included holder, a RecyclerView and
 * the tv_cancel TextView into one object. inflate builds the views and passes the root to bind;
 * bind can also wrap a tree built elsewhere, and throws NullPointerException naming the first
 * required view it cannot find.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class HomeDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHolderHeightWeight1Binding includeHolderTop;

  @NonNull
  public final RecyclerView rvShareInfo;

  @NonNull
  public final TextView tvCancel;

  private HomeDialogShareBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHolderHeightWeight1Binding includeHolderTop,
      @NonNull RecyclerView rvShareInfo, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.includeHolderTop = includeHolderTop;
    this.rvShareInfo = rvShareInfo;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.home_dialog_share, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      View includeHolderTop = rootView.findViewById(R.id.include_holder_top);
      if (includeHolderTop == null) {
        id = R.id.include_holder_top;
        break missingId;
      }
      IncludeHolderHeightWeight1Binding binding_includeHolderTop = IncludeHolderHeightWeight1Binding.bind(includeHolderTop);

      RecyclerView rvShareInfo = rootView.findViewById(R.id.rv_share_info);
      if (rvShareInfo == null) {
        id = R.id.rv_share_info;
        break missingId;
      }

      // The lookup only searches under rootView, so tv_cancel here resolves to this layout's view
      // even though other layouts use the same id.
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new HomeDialogShareBinding((LinearLayout) rootView, binding_includeHolderTop,
          rvShareInfo, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
