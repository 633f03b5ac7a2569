/*
 * Binds the close ImageView of the home_include_home_filter_head layout over a RelativeLayout
 * root. Both inflate overloads end in bind, which finds iv_close by id and throws a
 * NullPointerException with its resource name when it is absent, so ivClose is never null in a
 * built binding.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class HomeIncludeHomeFilterHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  private HomeIncludeHomeFilterHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeHomeFilterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeHomeFilterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root itself; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_include_home_filter_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeHomeFilterHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type.
      return new HomeIncludeHomeFilterHeadBinding((RelativeLayout) rootView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
