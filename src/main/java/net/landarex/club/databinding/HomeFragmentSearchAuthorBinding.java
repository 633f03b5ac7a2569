/*
 * Binds R.layout.home_fragment_search_author for the author search screen, following the same
 * pattern as the article search binding but with include_author in place of include_article.
 * inflate produces the tree, and bind resolves include_author, include_no_content and
 * rl_no_content in that order. Only a complete set reaches the private constructor.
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

public final class HomeFragmentSearchAuthorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding wrapped around the include_author view; the include's own children are reached through
   * it.
   */
  @NonNull
  public final PersonIncludeRefreshRecyclerBinding includeAuthor;

  @NonNull
  public final HomeIncludeSearchNoContentBinding includeNoContent;

  @NonNull
  public final RelativeLayout rlNoContent;

  private HomeFragmentSearchAuthorBinding(@NonNull RelativeLayout rootView,
      @NonNull PersonIncludeRefreshRecyclerBinding includeAuthor,
      @NonNull HomeIncludeSearchNoContentBinding includeNoContent,
      @NonNull RelativeLayout rlNoContent) {
    this.rootView = rootView;
    this.includeAuthor = includeAuthor;
    this.includeNoContent = includeNoContent;
    this.rlNoContent = rlNoContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentSearchAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentSearchAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens on the next line, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_fragment_search_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentSearchAuthorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id"
    int id;
    missingId: {
      id = R.id.include_author;
      View includeAuthor = rootView.findViewById(id);
      if (includeAuthor == null) {
        break missingId;
      }
      // Created right after its null check, before include_no_content is looked up.
      PersonIncludeRefreshRecyclerBinding binding_includeAuthor = PersonIncludeRefreshRecyclerBinding.bind(includeAuthor);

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

      // Cast to RelativeLayout, the declared root type.
      return new HomeFragmentSearchAuthorBinding((RelativeLayout) rootView, binding_includeAuthor,
          binding_includeNoContent, rlNoContent);
    }
    // id holds whichever lookup failed first. With include_author present but include_no_content
    // absent, the message names include_no_content and rl_no_content is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
