/*
 * Binds a dialog layout made of a message text and an included confirm/cancel bar. bind resolves
 * the include and wraps it in IncludeConfirmCancelBinding, then finds tv_content and builds the
 * instance. Any absent ID ends in a NullPointerException naming it.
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
 * <pre>
 *     desc   : 帖子不感兴趣确认对话框
 * </pre>
 */
public final class HomeDialogHideArticleTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeConfirmCancelBinding includeConfirmCancel;

  @NonNull
  public final TextView tvContent;

  private HomeDialogHideArticleTipBinding(@NonNull LinearLayout rootView,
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
  public static HomeDialogHideArticleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogHideArticleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without the inflater attaching it. addView attaches
    // it only on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.home_dialog_hide_article_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogHideArticleTipBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error can name whichever view was missing first.
    missingId: {
      id = R.id.include_confirm_cancel;
      View includeConfirmCancel = rootView.findViewById(id);
      if (includeConfirmCancel == null) {
        break missingId;
      }
      // The field exposes the nested binding, so the include's own children are reached through it
      // instead of through this class.
      IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new HomeDialogHideArticleTipBinding((LinearLayout) rootView, binding_includeConfirmCancel,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
