/*
 * Binds the social_activity_home layout, whose RelativeLayout root is also exposed as rlHomeRoot.
 * No children are looked up, so bind cannot fail on a missing ID, only on a null or wrongly typed
 * root.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import net.landarex.club.R;

public final class SocialActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlHomeRoot;

  private SocialActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHomeRoot) {
    this.rootView = rootView;
    this.rlHomeRoot = rlHomeRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here at most once, and only when asked. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.social_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialActivityHomeBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // rlHomeRoot is the root itself, so it and getRoot return the same object. A root that is not
    // a RelativeLayout throws ClassCastException.
    RelativeLayout rlHomeRoot = (RelativeLayout) rootView;

    return new SocialActivityHomeBinding((RelativeLayout) rootView, rlHomeRoot);
  }
}
