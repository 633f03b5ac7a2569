/*
 * Binds a layout with a RelativeLayout root to nine children: five image views, a text view and
 * three views kept as plain View. Both inflate overloads route through bind, which checks the nine
 * IDs one after another and constructs the binding only when every one resolves. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing ID. The fields are
 * final, so a binding always reflects the view tree it was bound to.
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

public final class PersonIncludeHeadGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuideHearAndPost;

  @NonNull
  public final ImageView ivGuideSpecialColumn;

  @NonNull
  public final ImageView ivHearCircle;

  @NonNull
  public final ImageView ivPostCircle;

  @NonNull
  public final ImageView ivSpecialColumnCircle;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final View vHearGuideLine;

  @NonNull
  public final View vPostGuideLine;

  @NonNull
  public final View vSpecialColumnLine;

  private PersonIncludeHeadGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGuideHearAndPost, @NonNull ImageView ivGuideSpecialColumn,
      @NonNull ImageView ivHearCircle, @NonNull ImageView ivPostCircle,
      @NonNull ImageView ivSpecialColumnCircle, @NonNull TextView tvKnow,
      @NonNull View vHearGuideLine, @NonNull View vPostGuideLine,
      @NonNull View vSpecialColumnLine) {
    this.rootView = rootView;
    this.ivGuideHearAndPost = ivGuideHearAndPost;
    this.ivGuideSpecialColumn = ivGuideSpecialColumn;
    this.ivHearCircle = ivHearCircle;
    this.ivPostCircle = ivPostCircle;
    this.ivSpecialColumnCircle = ivSpecialColumnCircle;
    this.tvKnow = tvKnow;
    this.vHearGuideLine = vHearGuideLine;
    this.vPostGuideLine = vPostGuideLine;
    this.vSpecialColumnLine = vSpecialColumnLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludeHeadGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that belongs to no parent; the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludeHeadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that bind always sees a detached root. Attaching, when
    // requested, is done separately by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.person_include_head_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludeHeadGuideBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup.
    int id;
    missingId: {
      id = R.id.iv_guide_hear_and_post;
      // The target type comes from the assignment: if a view with this ID exists but is not an
      // ImageView, a ClassCastException is thrown instead of the missing-view error.
      ImageView ivGuideHearAndPost = rootView.findViewById(id);
      if (ivGuideHearAndPost == null) {
        break missingId;
      }

      id = R.id.iv_guide_special_column;
      ImageView ivGuideSpecialColumn = rootView.findViewById(id);
      if (ivGuideSpecialColumn == null) {
        break missingId;
      }

      id = R.id.iv_hear_circle;
      ImageView ivHearCircle = rootView.findViewById(id);
      if (ivHearCircle == null) {
        break missingId;
      }

      id = R.id.iv_post_circle;
      ImageView ivPostCircle = rootView.findViewById(id);
      if (ivPostCircle == null) {
        break missingId;
      }

      id = R.id.iv_special_column_circle;
      ImageView ivSpecialColumnCircle = rootView.findViewById(id);
      if (ivSpecialColumnCircle == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.v_hear_guide_line;
      // Typed as plain View, so any view class carrying this ID is accepted here.
      View vHearGuideLine = rootView.findViewById(id);
      if (vHearGuideLine == null) {
        break missingId;
      }

      id = R.id.v_post_guide_line;
      View vPostGuideLine = rootView.findViewById(id);
      if (vPostGuideLine == null) {
        break missingId;
      }

      id = R.id.v_special_column_line;
      View vSpecialColumnLine = rootView.findViewById(id);
      if (vSpecialColumnLine == null) {
        break missingId;
      }

      return new PersonIncludeHeadGuideBinding((RelativeLayout) rootView, ivGuideHearAndPost,
          ivGuideSpecialColumn, ivHearCircle, ivPostCircle, ivSpecialColumnCircle, tvKnow,
          vHearGuideLine, vPostGuideLine, vSpecialColumnLine);
    }
    // Example: if v_post_guide_line is absent, the first seven lookups succeed, id is left at
    // R.id.v_post_guide_line, and the message ends in id/v_post_guide_line; v_special_column_line
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
