/*
 * Gives typed access to the home_head_recommend_view layout: a LinearLayout root with a
 * RecyclerView, a plain View and a second LinearLayout as children. bind checks the three ids in
 * order and builds the instance only when all of them are found, and the inflate overloads create
 * the layout and pass it through bind.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.home_head_recommend_view.
 */
public final class HomeHeadRecommendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Typed as plain View, so no widget-specific cast is applied to it.
   */
  @NonNull
  public final View vCommentLine;

  /**
   * A LinearLayout found by v_recommend; this is a child view and not the root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout vRecommend;

  private HomeHeadRecommendViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecommend, @NonNull View vCommentLine,
      @NonNull LinearLayout vRecommend) {
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
    this.vCommentLine = vCommentLine;
    this.vRecommend = vRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, the addView call below is the only step that
    // attaches the view.
    View root = inflater.inflate(R.layout.home_head_recommend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_recommend;
      // The result type is inferred from the variable, so a view under this id that is not a
      // RecyclerView makes the assignment throw ClassCastException, not the missing-id exception.
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.v_comment_line;
      View vCommentLine = rootView.findViewById(id);
      if (vCommentLine == null) {
        break missingId;
      }

      id = R.id.v_recommend;
      LinearLayout vRecommend = rootView.findViewById(id);
      if (vRecommend == null) {
        break missingId;
      }

      // Reached only if rv_recommend, v_comment_line and v_recommend were all found; the cast
      // requires a LinearLayout root.
      return new HomeHeadRecommendViewBinding((LinearLayout) rootView, rvRecommend, vCommentLine,
          vRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
