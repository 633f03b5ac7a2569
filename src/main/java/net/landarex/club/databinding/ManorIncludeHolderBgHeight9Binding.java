/*
 * Wraps the root of manor_include_holder_bg_height9 with no child fields, because bind checks no
 * ids and only stores the view. Other bindings, such as ManorActivityRecommendFollowBinding, call
 * bind on the view they find under their include id.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class ManorIncludeHolderBgHeight9Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ManorIncludeHolderBgHeight9Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ManorIncludeHolderBgHeight9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManorIncludeHolderBgHeight9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manor_include_holder_bg_height9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManorIncludeHolderBgHeight9Binding bind(@NonNull View rootView) {
    // This is the only check in bind: a null root fails at once with the message rootView instead
    // of leaving getRoot() to return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ManorIncludeHolderBgHeight9Binding(rootView);
  }
}
