/*
 * Wraps the LinearLayout root of R.layout.include_load_no_data and resolves no children. Inflating
 * routes through bind, which checks for null and then casts.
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

/**
 * Binding for R.layout.include_load_no_data.
 */
public final class IncludeLoadNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeLoadNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_load_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadNoDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout, so getRoot can return the narrower type;
    // any other view type throws ClassCastException.
    return new IncludeLoadNoDataBinding((LinearLayout) rootView);
  }
}
