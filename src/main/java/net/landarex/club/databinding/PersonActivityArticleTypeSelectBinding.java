/*
 * Binds the article-type selection layout, which needs only an included title and a RecyclerView.
 * inflate creates the tree, and bind checks layout_title and then rv_content. It either builds the
 * instance or throws, naming whichever id was missing first.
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

public final class PersonActivityArticleTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvContent;

  private PersonActivityArticleTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityArticleTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityArticleTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the root bind expects; attaching, when requested,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.person_activity_article_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityArticleTypeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both views are missing, the error names layout_title.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PersonActivityArticleTypeSelectBinding((LinearLayout) rootView,
          binding_layoutTitle, rvContent);
    }
    // For example, a missing rv_content leaves id as R.id.rv_content, and the message ends with a
    // name of the form package:id/rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
