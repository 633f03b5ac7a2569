/*
 * Binds the home_dialog_account_not_exist layout, a LinearLayout holding a content TextView and an
 * included confirm/cancel row. bind first resolves the include and wraps it in
 * IncludeConfirmCancelBinding, then finds tv_content. The first missing id stops the lookup and is
 * reported by its resource name.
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
 * 账号不存在弹窗
 */
public final class HomeDialogAccountNotExistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose root is the view carrying the include_confirm_cancel id. The buttons
   * inside it are reached through this object.
   */
  @NonNull
  public final IncludeConfirmCancelBinding includeConfirmCancel;

  @NonNull
  public final TextView tvContent;

  private HomeDialogAccountNotExistBinding(@NonNull LinearLayout rootView,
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
  public static HomeDialogAccountNotExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogAccountNotExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_dialog_account_not_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogAccountNotExistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.include_confirm_cancel;
      View includeConfirmCancel = rootView.findViewById(id);
      if (includeConfirmCancel == null) {
        break missingId;
      }
      // Runs before tv_content is looked up. If this call throws, the exception propagates as is
      // and tv_content is never checked.
      IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new HomeDialogAccountNotExistBinding((LinearLayout) rootView,
          binding_includeConfirmCancel, tvContent);
    }
    // Reached only by a break, when id holds the last id that was tried and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
