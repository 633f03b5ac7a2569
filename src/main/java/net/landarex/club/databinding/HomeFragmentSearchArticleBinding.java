/*
 * Gives the article search screen typed access to three parts of
 * R.layout.home_fragment_search_article: a refresh-and-list include, a no-content include and a
 * RelativeLayout. inflate builds the layout and hands its root to bind. bind finds the three ids
 * in order and passes them to the private constructor; a missing id ends in an exception instead
 * of a binding.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class HomeFragmentSearchArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the include_article view, not the view itself.
   */
  @NonNull
  public final PersonIncludeRefreshRecyclerBinding includeArticle;

  @NonNull
  public final HomeIncludeSearchNoContentBinding includeNoContent;

  @NonNull
  public final RelativeLayout rlNoContent;

  private HomeFragmentSearchArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull PersonIncludeRefreshRecyclerBinding includeArticle,
      @NonNull HomeIncludeSearchNoContentBinding includeNoContent,
      @NonNull RelativeLayout rlNoContent) {
    this.rootView = rootView;
    this.includeArticle = includeArticle;
    this.includeNoContent = includeNoContent;
    this.rlNoContent = rlNoContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_search_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentSearchArticleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id"
    int id;
    // A break from this block skips the return and reaches the throw, with id set to the lookup
    // that came back null.
    missingId: {
      id = R.id.include_article;
      View includeArticle = rootView.findViewById(id);
      if (includeArticle == null) {
        break missingId;
      }
      PersonIncludeRefreshRecyclerBinding binding_includeArticle = PersonIncludeRefreshRecyclerBinding.bind(includeArticle);

      id = R.id.include_no_content;
      View includeNoContent = rootView.findViewById(id);
      if (includeNoContent == null) {
        break missingId;
      }
      HomeIncludeSearchNoContentBinding binding_includeNoContent = HomeIncludeSearchNoContentBinding.bind(includeNoContent);

      id = R.id.rl_no_content;
      RelativeLayout rlNoContent = rootView.findViewById(id);
      if (rlNoContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException even though all three ids were found.
      return new HomeFragmentSearchArticleBinding((RelativeLayout) rootView, binding_includeArticle,
          binding_includeNoContent, rlNoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
