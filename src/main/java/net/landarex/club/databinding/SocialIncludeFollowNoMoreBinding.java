/*
 * Wraps layout social_include_follow_no_more, whose only required child is the text view
 * tvFollowNoMoreArticle. inflate produces the tree and passes it to bind. bind returns a holder
 * when that view exists under a LinearLayout root, and otherwise throws naming
 * tv_follow_no_more_article.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class SocialIncludeFollowNoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFollowNoMoreArticle;

  private SocialIncludeFollowNoMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFollowNoMoreArticle) {
    this.rootView = rootView;
    this.tvFollowNoMoreArticle = tvFollowNoMoreArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialIncludeFollowNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialIncludeFollowNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // needs, even when a parent is supplied.
    View root = inflater.inflate(R.layout.social_include_follow_no_more, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialIncludeFollowNoMoreBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can reach the error path is
    // tv_follow_no_more_article.
    missingId: {
      id = R.id.tv_follow_no_more_article;
      TextView tvFollowNoMoreArticle = rootView.findViewById(id);
      if (tvFollowNoMoreArticle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SocialIncludeFollowNoMoreBinding((LinearLayout) rootView, tvFollowNoMoreArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
