/*
 * Binds a layout with a LinearLayout root to its single image view: bind resolves that one ID and
 * either builds the binding or throws naming it, and both inflate overloads end in bind.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonIncludeMyUnloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoLoginHead;

  private PersonIncludeMyUnloginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoLoginHead) {
    this.rootView = rootView;
    this.ivNoLoginHead = ivNoLoginHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludeMyUnloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludeMyUnloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then added to parent only on request; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.person_include_my_unlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludeMyUnloginBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the error path can name it; with one lookup it can only be
    // iv_no_login_head.
    int id;
    missingId: {
      id = R.id.iv_no_login_head;
      ImageView ivNoLoginHead = rootView.findViewById(id);
      if (ivNoLoginHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new PersonIncludeMyUnloginBinding((LinearLayout) rootView, ivNoLoginHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
