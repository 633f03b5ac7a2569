/*
 * Binds a layout whose only bound view is its FrameLayout root. The root is exposed both through
 * getRoot and through the flRoot field. inflate builds the tree and passes it to bind, and bind
 * performs no child lookups.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class MainActivityStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field refers to the very same object that getRoot returns, because bind assigns the root
   * to both.
   */
  @NonNull
  public final FrameLayout flRoot;

  private MainActivityStartBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot) {
    this.rootView = rootView;
    this.flRoot = flRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching happens below, and only when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityStartBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException with the message
    // rootView, rather than letting the cast pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a FrameLayout. No findViewById
    // call is made, so the root's own id is never checked.
    FrameLayout flRoot = (FrameLayout) rootView;

    return new MainActivityStartBinding((FrameLayout) rootView, flRoot);
  }
}
