/*
 * Wraps the root view of R.layout.include_line_horizontal without looking up any children, so bind
 * accepts any non-null view. Both inflate overloads end in bind, and getRoot returns that same
 * view.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.include_line_horizontal.
 */
public final class IncludeLineHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeLineHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLineHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLineHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.include_line_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLineHorizontalBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before any
    // instance is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeLineHorizontalBinding(rootView);
  }
}
