/*
 * Gives typed access to the R.layout.main_dialog_app_update views: a RelativeLayout root and three
 * TextViews looked up by id. Both inflate overloads end in bind, which checks the three ids in
 * order. It either builds an instance holding all of them or throws, so a returned binding never
 * carries a null field.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class MainDialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvUpdateDes;

  @NonNull
  public final TextView tvUpdateNotNow;

  @NonNull
  public final TextView tvUpdateNow;

  private MainDialogAppUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvUpdateDes, @NonNull TextView tvUpdateNotNow,
      @NonNull TextView tvUpdateNow) {
    this.rootView = rootView;
    this.tvUpdateDes = tvUpdateDes;
    this.tvUpdateNotNow = tvUpdateNotNow;
    this.tvUpdateNow = tvUpdateNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_app_update, parent, false);
    // The view is added only after inflation with attachToRoot false, so root is the inflated view
    // rather than parent and is what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogAppUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_update_des;
      TextView tvUpdateDes = rootView.findViewById(id);
      if (tvUpdateDes == null) {
        break missingId;
      }

      id = R.id.tv_update_not_now;
      TextView tvUpdateNotNow = rootView.findViewById(id);
      if (tvUpdateNotNow == null) {
        break missingId;
      }

      // Ids are tried in the order tv_update_des, tv_update_not_now, tv_update_now; if several are
      // absent only the first of these is reported.
      id = R.id.tv_update_now;
      TextView tvUpdateNow = rootView.findViewById(id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      return new MainDialogAppUpdateBinding((RelativeLayout) rootView, tvUpdateDes, tvUpdateNotNow,
          tvUpdateNow);
    }
    // Reached only through a break, by which point id names the view for which findViewById
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
