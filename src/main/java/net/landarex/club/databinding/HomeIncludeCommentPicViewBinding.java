/*
 * Wraps the home_include_comment_pic_view layout, whose root LinearLayout is also exposed as
 * layoutNormalPic, so both fields refer to one view. inflate produces the root and bind wraps it
 * without any id lookup.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class HomeIncludeCommentPicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNormalPic;

  private HomeIncludeCommentPicViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNormalPic) {
    this.rootView = rootView;
    this.layoutNormalPic = layoutNormalPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeCommentPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeCommentPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.home_include_comment_pic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeCommentPicViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed since the root is the container; a root of another type fails here with
    // ClassCastException.
    LinearLayout layoutNormalPic = (LinearLayout) rootView;

    return new HomeIncludeCommentPicViewBinding((LinearLayout) rootView, layoutNormalPic);
  }
}
