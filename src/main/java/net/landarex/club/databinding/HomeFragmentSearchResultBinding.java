/*
 * Binds R.layout.home_fragment_search_result: two result LinearLayouts, two RecyclerViews, a
 * no-result RelativeLayout and an AppRefreshLayout. inflate creates the tree and passes its root
 * to bind, which looks up six ids in a fixed order and builds the binding only when all are found.
 * Unlike the article and author search bindings, none of these ids is an include, so every field
 * is a plain view.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

public final class HomeFragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the view found at drl_layout_article straight to AppRefreshLayout, so a view of
   * another class at that id makes the assignment throw ClassCastException.
   */
  @NonNull
  public final AppRefreshLayout drlLayoutArticle;

  @NonNull
  public final LinearLayout llFirstResult;

  @NonNull
  public final LinearLayout llSecondResult;

  @NonNull
  public final RelativeLayout rlNoResult;

  @NonNull
  public final RecyclerView rvFirstContent;

  @NonNull
  public final RecyclerView rvSecondContent;

  private HomeFragmentSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppRefreshLayout drlLayoutArticle, @NonNull LinearLayout llFirstResult,
      @NonNull LinearLayout llSecondResult, @NonNull RelativeLayout rlNoResult,
      @NonNull RecyclerView rvFirstContent, @NonNull RecyclerView rvSecondContent) {
    this.rootView = rootView;
    this.drlLayoutArticle = drlLayoutArticle;
    this.llFirstResult = llFirstResult;
    this.llSecondResult = llSecondResult;
    this.rlNoResult = rlNoResult;
    this.rvFirstContent = rvFirstContent;
    this.rvSecondContent = rvSecondContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if given, serves only for layout params until the attach step
    // below.
    View root = inflater.inflate(R.layout.home_fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentSearchResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id"
    int id;
    // The block ends in a return, so the code after it runs only after a break, with id naming the
    // failed lookup.
    missingId: {
      id = R.id.drl_layout_article;
      AppRefreshLayout drlLayoutArticle = rootView.findViewById(id);
      if (drlLayoutArticle == null) {
        break missingId;
      }

      id = R.id.ll_first_result;
      LinearLayout llFirstResult = rootView.findViewById(id);
      if (llFirstResult == null) {
        break missingId;
      }

      id = R.id.ll_second_result;
      LinearLayout llSecondResult = rootView.findViewById(id);
      if (llSecondResult == null) {
        break missingId;
      }

      id = R.id.rl_no_result;
      RelativeLayout rlNoResult = rootView.findViewById(id);
      if (rlNoResult == null) {
        break missingId;
      }

      id = R.id.rv_first_content;
      RecyclerView rvFirstContent = rootView.findViewById(id);
      if (rvFirstContent == null) {
        break missingId;
      }

      id = R.id.rv_second_content;
      RecyclerView rvSecondContent = rootView.findViewById(id);
      if (rvSecondContent == null) {
        break missingId;
      }

      // Cast to LinearLayout, the root type stored and returned by getRoot.
      return new HomeFragmentSearchResultBinding((LinearLayout) rootView, drlLayoutArticle,
          llFirstResult, llSecondResult, rlNoResult, rvFirstContent, rvSecondContent);
    }
    // Example: if rv_first_content is missing, the four earlier lookups succeed, id equals
    // R.id.rv_first_content, and rv_second_content is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
