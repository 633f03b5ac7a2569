/*
 * Holds the R.layout.main_dialog_permission_tip views: a LinearLayout root, a RecyclerView and
 * three TextViews, each found by id. bind performs the lookups and constructs the instance. It
 * only locates rvPermision and sets no adapter or layout manager on it. inflate either leaves the
 * new tree detached or adds it to parent before binding.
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

public final class MainDialogPermissionTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPermision;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoAgree;

  private MainDialogPermissionTipBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPermision, @NonNull TextView tvAgree, @NonNull TextView tvContent,
      @NonNull TextView tvNoAgree) {
    this.rootView = rootView;
    this.rvPermision = rvPermision;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvNoAgree = tvNoAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_permission_tip, parent, false);
    // attachToParent true with a null parent makes addView throw; callers that have no parent
    // should use the one-argument inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogPermissionTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so it is the one reported when the tree has none of
      // the four ids.
      id = R.id.rv_permision;
      RecyclerView rvPermision = rootView.findViewById(id);
      if (rvPermision == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no_agree;
      TextView tvNoAgree = rootView.findViewById(id);
      if (tvNoAgree == null) {
        break missingId;
      }

      // All four children are non-null here; the cast of rootView to LinearLayout is the last
      // check that can fail.
      return new MainDialogPermissionTipBinding((LinearLayout) rootView, rvPermision, tvAgree,
          tvContent, tvNoAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
