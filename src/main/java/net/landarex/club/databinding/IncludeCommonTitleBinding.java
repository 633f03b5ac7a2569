/*
 * Gives typed access to the include_common_title layout: a RelativeLayout root and a single
 * ImageView. bind checks that the ImageView exists before creating the instance and otherwise
 * throws with the missing id's resource name; both inflate overloads go through that bind call.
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

/**
 * Binding for R.layout.include_common_title.
 */
public final class IncludeCommonTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private; only bind constructs it, after iv_back has been found.
   */
  private IncludeCommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params apply without attaching;
    // attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup is limited to this root's subtree, so other layouts that reuse the iv_back id
      // do not affect it.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new IncludeCommonTitleBinding((RelativeLayout) rootView, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
