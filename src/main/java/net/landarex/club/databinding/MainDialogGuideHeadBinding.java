/*
 * Collects the eight views of the R.layout.main_dialog_guide_head tree beneath its RelativeLayout
 * root: five ImageViews and three plain Views, each found by id. Either inflate overload builds
 * the tree and hands the root to bind. bind walks the ids in field order and stops at the first
 * one that yields null. On success every field is non-null and final; on failure nothing is
 * constructed, and the thrown NullPointerException carries the resource name of that id.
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

public final class MainDialogGuideHeadBinding implements ViewBinding {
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
  public final View vHearGuideLine;

  @NonNull
  public final View vPostGuideLine;

  @NonNull
  public final View vSpecialColumnLine;

  private MainDialogGuideHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGuideHearAndPost, @NonNull ImageView ivGuideSpecialColumn,
      @NonNull ImageView ivHearCircle, @NonNull ImageView ivPostCircle,
      @NonNull ImageView ivSpecialColumnCircle, @NonNull View vHearGuideLine,
      @NonNull View vPostGuideLine, @NonNull View vSpecialColumnLine) {
    this.rootView = rootView;
    this.ivGuideHearAndPost = ivGuideHearAndPost;
    this.ivGuideSpecialColumn = ivGuideSpecialColumn;
    this.ivHearCircle = ivHearCircle;
    this.ivPostCircle = ivPostCircle;
    this.ivSpecialColumnCircle = ivSpecialColumnCircle;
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
  public static MainDialogGuideHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogGuideHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here so inflate returns the new view, not parent; attaching is
    // done separately below when attachToParent asks for it.
    View root = inflater.inflate(R.layout.main_dialog_guide_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogGuideHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_guide_hear_and_post;
      // findViewById is generic, so assigning its result to an ImageView inserts a cast; a view
      // under this id that is not an ImageView causes a ClassCastException rather than the
      // missing-view error.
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

      // The three line fields are declared as plain View, so any widget type under these ids
      // passes; only their presence is checked.
      id = R.id.v_hear_guide_line;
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

      return new MainDialogGuideHeadBinding((RelativeLayout) rootView, ivGuideHearAndPost,
          ivGuideSpecialColumn, ivHearCircle, ivPostCircle, ivSpecialColumnCircle, vHearGuideLine,
          vPostGuideLine, vSpecialColumnLine);
    }
    // For example, with iv_hear_circle absent the first two lookups pass, id is set to
    // R.id.iv_hear_circle, and the break skips the rest. The message names that resource even if
    // later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
