/*
 * Holds typed references to the social_dialog_confirm_cancel_follow layout: a LinearLayout root
 * containing an included confirm/cancel section and a title TextView. inflate passes the inflated
 * root to bind, which looks up both views and throws a NullPointerException naming the first id it
 * cannot find.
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

public final class SocialDialogConfirmCancelFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeConfirmCancelBinding includeConfirmCancel;

  @NonNull
  public final TextView tvCancelTitle;

  private SocialDialogConfirmCancelFollowBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeConfirmCancelBinding includeConfirmCancel,
      @NonNull TextView tvCancelTitle) {
    this.rootView = rootView;
    this.includeConfirmCancel = includeConfirmCancel;
    this.tvCancelTitle = tvCancelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialDialogConfirmCancelFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialDialogConfirmCancelFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not parent, reaches bind. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.social_dialog_confirm_cancel_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialDialogConfirmCancelFollowBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.include_confirm_cancel;
      // The include is found as a plain View and then wrapped by IncludeConfirmCancelBinding.bind.
      // That nested binding is therefore built before tv_cancel_title is checked, and anything it
      // throws propagates from here.
      View includeConfirmCancel = rootView.findViewById(id);
      if (includeConfirmCancel == null) {
        break missingId;
      }
      IncludeConfirmCancelBinding binding_includeConfirmCancel = IncludeConfirmCancelBinding.bind(includeConfirmCancel);

      id = R.id.tv_cancel_title;
      TextView tvCancelTitle = rootView.findViewById(id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new SocialDialogConfirmCancelFollowBinding((LinearLayout) rootView,
          binding_includeConfirmCancel, tvCancelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
