/*
 * Wraps the person_include_article_view_guide tree, a RelativeLayout root with an ImageView and a
 * TextView, and gives typed access to both. bind looks up iv_guide_hear, then tv_know, and throws
 * naming the first one absent. Both inflate overloads end in bind.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.person_include_article_view_guide.
 */
public final class PersonIncludeArticleViewGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuideHear;

  @NonNull
  public final TextView tvKnow;

  private PersonIncludeArticleViewGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGuideHear, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.ivGuideHear = ivGuideHear;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludeArticleViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludeArticleViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.person_include_article_view_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludeArticleViewGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_guide_hear;
      ImageView ivGuideHear = rootView.findViewById(id);
      if (ivGuideHear == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. A tree with the right children under a different
      // root type fails here with ClassCastException.
      return new PersonIncludeArticleViewGuideBinding((RelativeLayout) rootView, ivGuideHear,
          tvKnow);
    }
    // Reached only through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
