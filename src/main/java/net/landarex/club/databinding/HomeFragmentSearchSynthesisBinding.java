/*
 * Gives typed access to the home_fragment_search_synthesis layout: a RelativeLayout root, an
 * AppRefreshLayout, a RelativeLayout for the no-content state and two includes of the same
 * refresh-recycler layout. bind looks the children up in a fixed order and binds each include
 * separately, so the article and author sections get two independent
 * PersonIncludeRefreshRecyclerBinding objects even though both use one layout.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

/**
 * Binding for R.layout.home_fragment_search_synthesis.
 */
public final class HomeFragmentSearchSynthesisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppRefreshLayout arlContent;

  /**
   * Bound from the view with id include_article; it shares its binding class, but not its views,
   * with includeAuthor.
   */
  @NonNull
  public final PersonIncludeRefreshRecyclerBinding includeArticle;

  /**
   * A separate instance bound from include_author, so its children are found only inside that
   * subtree.
   */
  @NonNull
  public final PersonIncludeRefreshRecyclerBinding includeAuthor;

  /**
   * A RelativeLayout child found by rl_no_content; it is distinct from the root, although both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlNoContent;

  private HomeFragmentSearchSynthesisBinding(@NonNull RelativeLayout rootView,
      @NonNull AppRefreshLayout arlContent,
      @NonNull PersonIncludeRefreshRecyclerBinding includeArticle,
      @NonNull PersonIncludeRefreshRecyclerBinding includeAuthor,
      @NonNull RelativeLayout rlNoContent) {
    this.rootView = rootView;
    this.arlContent = arlContent;
    this.includeArticle = includeArticle;
    this.includeAuthor = includeAuthor;
    this.rlNoContent = rlNoContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentSearchSynthesisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentSearchSynthesisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching is left to the optional addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_search_synthesis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentSearchSynthesisBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order arl_content, include_article, include_author, rl_no_content, and
    // the first one that is missing ends the search.
    missingId: {
      id = R.id.arl_content;
      AppRefreshLayout arlContent = rootView.findViewById(id);
      if (arlContent == null) {
        break missingId;
      }

      id = R.id.include_article;
      View includeArticle = rootView.findViewById(id);
      if (includeArticle == null) {
        break missingId;
      }
      // Binding the article include here means an id missing inside it is reported by the nested
      // bind before include_author is looked up.
      PersonIncludeRefreshRecyclerBinding binding_includeArticle = PersonIncludeRefreshRecyclerBinding.bind(includeArticle);

      id = R.id.include_author;
      View includeAuthor = rootView.findViewById(id);
      if (includeAuthor == null) {
        break missingId;
      }
      // Each include's children are searched only under its own root, so the two nested bindings
      // do not pick up each other's views.
      PersonIncludeRefreshRecyclerBinding binding_includeAuthor = PersonIncludeRefreshRecyclerBinding.bind(includeAuthor);

      id = R.id.rl_no_content;
      RelativeLayout rlNoContent = rootView.findViewById(id);
      if (rlNoContent == null) {
        break missingId;
      }

      return new HomeFragmentSearchSynthesisBinding((RelativeLayout) rootView, arlContent,
          binding_includeArticle, binding_includeAuthor, rlNoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
