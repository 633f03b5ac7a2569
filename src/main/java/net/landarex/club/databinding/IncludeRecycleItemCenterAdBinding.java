/*
 * Binds the LinearLayout root of R.layout.include_recycle_item_center_ad and its
 * iv_hide_article_center image. The two inflate overloads create the root and pass it to bind,
 * which resolves that image by id or throws an exception naming the missing id.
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

/**
 * Binding for R.layout.include_recycle_item_center_ad.
 */
public final class IncludeRecycleItemCenterAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHideArticleCenter;

  private IncludeRecycleItemCenterAdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHideArticleCenter) {
    this.rootView = rootView;
    this.ivHideArticleCenter = ivHideArticleCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecycleItemCenterAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecycleItemCenterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent build the layout params while the
    // returned view stays the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_recycle_item_center_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecycleItemCenterAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_hide_article_center;
      ImageView ivHideArticleCenter = rootView.findViewById(id);
      if (ivHideArticleCenter == null) {
        break missingId;
      }

      return new IncludeRecycleItemCenterAdBinding((LinearLayout) rootView, ivHideArticleCenter);
    }
    // getResourceName turns the failed id into its full resource name, so the exception names the
    // missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
