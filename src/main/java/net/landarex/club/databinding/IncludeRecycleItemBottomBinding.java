/*
 * Binds the LinearLayout root of R.layout.include_recycle_item_bottom together with its hide
 * image, source-time text and top text. Either inflate overload passes the root to bind, which
 * looks up the three children in a fixed order and builds the binding only if all are present. The
 * first absent child ends the search.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.include_recycle_item_bottom.
 */
public final class IncludeRecycleItemBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHideArticle;

  @NonNull
  public final TextView tvSourceTime;

  @NonNull
  public final TextView tvTop;

  private IncludeRecycleItemBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHideArticle, @NonNull TextView tvSourceTime, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivHideArticle = ivHideArticle;
    this.tvSourceTime = tvSourceTime;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecycleItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecycleItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_recycle_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecycleItemBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the error path and keeps id at the first child not
    // found. If iv_hide_article is present but tv_source_time is not, the message names
    // tv_source_time and tv_top is never searched.
    missingId: {
      id = R.id.iv_hide_article;
      ImageView ivHideArticle = rootView.findViewById(id);
      if (ivHideArticle == null) {
        break missingId;
      }

      id = R.id.tv_source_time;
      TextView tvSourceTime = rootView.findViewById(id);
      if (tvSourceTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type throws ClassCastException here, after
      // all lookups have succeeded.
      return new IncludeRecycleItemBottomBinding((LinearLayout) rootView, ivHideArticle,
          tvSourceTime, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
