/*
 * Wraps a RelativeLayout overlay that holds two guide images and a dismiss text, keeping final
 * references to all three. Both inflate overloads pass their root to bind. bind resolves the ids
 * in a fixed order and either returns the holder or throws a NullPointerException naming the first
 * id it could not find. It can also wrap an overlay inflated some other way, as long as the root
 * is a RelativeLayout.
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
 * Binding for R.layout.person_include_social_guide.
 */
public final class PersonIncludeSocialGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuideFollowAndHotPost;

  @NonNull
  public final ImageView ivGuideHearPost;

  @NonNull
  public final TextView tvKnow;

  private PersonIncludeSocialGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGuideFollowAndHotPost, @NonNull ImageView ivGuideHearPost,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.ivGuideFollowAndHotPost = ivGuideFollowAndHotPost;
    this.ivGuideHearPost = ivGuideHearPost;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludeSocialGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludeSocialGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params. Adding the view happens below under
    // attachToParent, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.person_include_social_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludeSocialGuideBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so when the block is left by a break, id is the
    // first missing view. For example, a missing iv_guide_hear_post is reported even if tv_know is
    // also absent.
    missingId: {
      id = R.id.iv_guide_follow_and_hot_post;
      ImageView ivGuideFollowAndHotPost = rootView.findViewById(id);
      if (ivGuideFollowAndHotPost == null) {
        break missingId;
      }

      id = R.id.iv_guide_hear_post;
      ImageView ivGuideHearPost = rootView.findViewById(id);
      if (ivGuideHearPost == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      // This is reached only when all three views were found. The root is cast to RelativeLayout,
      // so bind throws ClassCastException for any other root type.
      return new PersonIncludeSocialGuideBinding((RelativeLayout) rootView, ivGuideFollowAndHotPost,
          ivGuideHearPost, tvKnow);
    }
    // Converts the numeric id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
