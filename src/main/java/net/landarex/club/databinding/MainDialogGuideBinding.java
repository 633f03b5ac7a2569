/*
 * Exposes the R.layout.main_dialog_guide tree as a RelativeLayout root and three RelativeLayout
 * children found by id. inflate creates the views and bind resolves them. bind also serves trees
 * inflated elsewhere, as long as their root is a RelativeLayout holding all three ids. A failed
 * lookup ends in a NullPointerException that names the id, and no partly filled instance is ever
 * built.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class MainDialogGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCenterContainer;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlTopContainer;

  private MainDialogGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCenterContainer, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlTopContainer) {
    this.rootView = rootView;
    this.rlCenterContainer = rlCenterContainer;
    this.rlClose = rlClose;
    this.rlTopContainer = rlTopContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.rl_center_container;
      // findViewById searches rootView and its descendants depth-first and returns the first
      // match, so if rl_center_container appeared twice only the first would be bound.
      RelativeLayout rlCenterContainer = rootView.findViewById(id);
      if (rlCenterContainer == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_top_container;
      RelativeLayout rlTopContainer = rootView.findViewById(id);
      if (rlTopContainer == null) {
        break missingId;
      }

      // This cast enforces only the root's type; the children got their RelativeLayout type from
      // the assignments above.
      return new MainDialogGuideBinding((RelativeLayout) rootView, rlCenterContainer, rlClose,
          rlTopContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
