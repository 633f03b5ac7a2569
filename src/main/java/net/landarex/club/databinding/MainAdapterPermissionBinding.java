/*
 * Binds a permission row layout, whose root is a LinearLayout, to one image view and two text
 * views. Callers use inflate, which creates the tree and calls bind, or call bind on a tree they
 * already have. bind resolves the three ids in order and returns an instance only when all are
 * present, otherwise it throws with the missing id's name.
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

public final class MainAdapterPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final TextView tvPermissionTip;

  @NonNull
  public final TextView tvPermissionTitle;

  private MainAdapterPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPermission, @NonNull TextView tvPermissionTip,
      @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.ivPermission = ivPermission;
    this.tvPermissionTip = tvPermissionTip;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is used only to build the root's layout params. With a null
    // parent the root's XML layout attributes are not applied.
    View root = inflater.inflate(R.layout.main_adapter_permission, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup assigns the generic findViewById result to its declared type. A view with the
    // right id but the wrong class throws ClassCastException instead of taking the break.
    missingId: {
      id = R.id.iv_permission;
      ImageView ivPermission = rootView.findViewById(id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_tip;
      TextView tvPermissionTip = rootView.findViewById(id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = rootView.findViewById(id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // The root is cast, not searched. bind must therefore receive the layout's top LinearLayout,
      // not one of its children.
      return new MainAdapterPermissionBinding((LinearLayout) rootView, ivPermission,
          tvPermissionTip, tvPermissionTitle);
    }
    // Example: iv_permission and tv_permission_tip are found but tv_permission_title is not. id
    // holds R.id.tv_permission_title at the break, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
