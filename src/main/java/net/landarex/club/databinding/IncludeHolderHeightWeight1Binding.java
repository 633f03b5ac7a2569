/*
 * Wraps the single root view of R.layout.include_holder_height_weight1 and looks up no child views
 * by id. The inflate methods create the view and pass it to bind, which only checks it for null
 * before wrapping it.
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
 * Binding for R.layout.include_holder_height_weight1.
 */
public final class IncludeHolderHeightWeight1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeHolderHeightWeight1Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHolderHeightWeight1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHolderHeightWeight1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so it can supply layout params; the view is attached by hand so that
    // the layout root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.include_holder_height_weight1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHolderHeightWeight1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeHolderHeightWeight1Binding(rootView);
  }
}
