/*
 * Wraps layout social_include_value_follow, exposing one required LinearLayout, llValueFollow,
 * beneath a LinearLayout root. Both inflate overloads end in bind. bind either returns the holder
 * or throws a NullPointerException naming ll_value_follow.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class SocialIncludeValueFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llValueFollow;

  private SocialIncludeValueFollowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llValueFollow) {
    this.rootView = rootView;
    this.llValueFollow = llValueFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialIncludeValueFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and lacks container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialIncludeValueFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root LayoutParams from parent without
    // attaching it yet.
    View root = inflater.inflate(R.layout.social_include_value_follow, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialIncludeValueFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_value_follow;
      // A non-LinearLayout under ll_value_follow fails with ClassCastException on this assignment,
      // not with the null check below.
      LinearLayout llValueFollow = rootView.findViewById(id);
      if (llValueFollow == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds. The root must also be a LinearLayout.
      return new SocialIncludeValueFollowBinding((LinearLayout) rootView, llValueFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
