/*
 * Binds the article preview layout: a scroll container, a title text, a WebView and two
 * containers, plus an included title. inflate builds the tree and hands its root to bind. bind
 * looks up the six children in a fixed order, wraps the included title in its own binding, and
 * then either returns a complete instance or throws with the resource name of the first missing
 * id.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonActivityArticlePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCommonTitle;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * A binding for the included title layout, created in bind after layout_title is found, rather
   * than a View.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final WebView wvContent;

  /**
   * Private; only bind calls it, after all six lookups succeeded, so every field is non-null.
   */
  private PersonActivityArticlePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCommonTitle, @NonNull LinearLayout layoutContent,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull NestedScrollView nsvContent,
      @NonNull TextView tvArticleTitle, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.layoutCommonTitle = layoutCommonTitle;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.nsvContent = nsvContent;
    this.tvArticleTitle = tvArticleTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityArticlePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityArticlePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; the parent only supplies layout
    // parameters until the explicit addView below. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.person_activity_article_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityArticlePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found, and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.layout_common_title;
      LinearLayout layoutCommonTitle = rootView.findViewById(R.id.layout_common_title);
      if (layoutCommonTitle == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so if this nested bind throws, its exception
      // comes before nsv_content and the later ids are checked.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(R.id.nsv_content);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(R.id.tv_article_title);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(R.id.wv_content);
      if (wvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; if the layout's top element is another class, this
      // throws ClassCastException.
      return new PersonActivityArticlePreviewBinding((LinearLayout) rootView, layoutCommonTitle,
          layoutContent, binding_layoutTitle, nsvContent, tvArticleTitle, wvContent);
    }
    // For example, if wv_content is missing, id is still R.id.wv_content, and the
    // NullPointerException message ends with a name of the form package:id/wv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
