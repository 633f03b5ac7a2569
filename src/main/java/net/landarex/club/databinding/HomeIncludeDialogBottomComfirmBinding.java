/*
 * Binds the single tv_bottom_right TextView of the home_include_dialog_bottom_comfirm layout over
 * a LinearLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * throws a NullPointerException with the resource name when that TextView is absent, so the field
 * is never null once built.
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

public final class HomeIncludeDialogBottomComfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomRight;

  private HomeIncludeDialogBottomComfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomRight) {
    this.rootView = rootView;
    this.tvBottomRight = tvBottomRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeDialogBottomComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeDialogBottomComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root itself for bind; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_include_dialog_bottom_comfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeDialogBottomComfirmBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, any break here means tv_bottom_right was not found under the root.
    missingId: {
      id = R.id.tv_bottom_right;
      TextView tvBottomRight = rootView.findViewById(id);
      if (tvBottomRight == null) {
        break missingId;
      }

      return new HomeIncludeDialogBottomComfirmBinding((LinearLayout) rootView, tvBottomRight);
    }
    // getResourceName expands the id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
