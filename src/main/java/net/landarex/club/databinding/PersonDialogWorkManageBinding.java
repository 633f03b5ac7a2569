/*
 * Gives typed access to the person_dialog_work_manage layout. Its LinearLayout root holds an
 * ImageView, four LinearLayouts and three TextViews. inflate builds the tree and hands it to bind,
 * which looks the eight ids up under that root in alphabetical order. It constructs the binding
 * only when each one resolves. The first missing id stops the search and is named in a
 * NullPointerException.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.person_dialog_work_manage.
 */
public final class PersonDialogWorkManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVisibleIcon;

  /**
   * ll_change and tv_change are separate ids, each looked up on its own, so both must exist in the
   * layout.
   */
  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llVisible;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvVisible;

  /**
   * The parameters repeat the alphabetical lookup order. Several share a type, so only the order
   * of arguments in bind keeps each view on its matching field.
   */
  private PersonDialogWorkManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVisibleIcon, @NonNull LinearLayout llChange,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llVisible, @NonNull TextView tvCancel, @NonNull TextView tvChange,
      @NonNull TextView tvVisible) {
    this.rootView = rootView;
    this.ivVisibleIcon = ivVisibleIcon;
    this.llChange = llChange;
    this.llDelete = llDelete;
    this.llShare = llShare;
    this.llVisible = llVisible;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvVisible = tvVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogWorkManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container LayoutParams are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogWorkManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.person_dialog_work_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogWorkManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is iv_visible_icon, then the four ll ids, then tv_cancel, tv_change and tv_visible.
      // findViewById searches all descendants of the root, and a view of the wrong class under an
      // id fails the cast with ClassCastException.
      id = R.id.iv_visible_icon;
      ImageView ivVisibleIcon = rootView.findViewById(id);
      if (ivVisibleIcon == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = rootView.findViewById(id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_visible;
      LinearLayout llVisible = rootView.findViewById(id);
      if (llVisible == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_visible;
      TextView tvVisible = rootView.findViewById(id);
      if (tvVisible == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new PersonDialogWorkManageBinding((LinearLayout) rootView, ivVisibleIcon, llChange,
          llDelete, llShare, llVisible, tvCancel, tvChange, tvVisible);
    }
    // Example: if ll_share and tv_cancel are both missing, the search stops at ll_share, so id is
    // R.id.ll_share and tv_cancel is never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
