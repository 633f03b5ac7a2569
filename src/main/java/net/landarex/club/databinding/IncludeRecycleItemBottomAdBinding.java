/*
 * Binds the LinearLayout root of R.layout.include_recycle_item_bottom_ad and the one child it
 * needs, the iv_hide_article image. Both inflate overloads hand the created root to bind, which
 * resolves the child by id and constructs the binding only when it is found.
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
 * Binding for R.layout.include_recycle_item_bottom_ad.
 */
public final class IncludeRecycleItemBottomAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere under the root, not only among its direct children.
   */
  @NonNull
  public final ImageView ivHideArticle;

  private IncludeRecycleItemBottomAdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHideArticle) {
    this.rootView = rootView;
    this.ivHideArticle = ivHideArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecycleItemBottomAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecycleItemBottomAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so that the result is always the layout root.
    View root = inflater.inflate(R.layout.include_recycle_item_bottom_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecycleItemBottomAdBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the failure path after the labelled block can name the
    // missing view, for example with a message ending in id/iv_hide_article.
    int id;
    missingId: {
      id = R.id.iv_hide_article;
      ImageView ivHideArticle = rootView.findViewById(id);
      if (ivHideArticle == null) {
        break missingId;
      }

      return new IncludeRecycleItemBottomAdBinding((LinearLayout) rootView, ivHideArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
