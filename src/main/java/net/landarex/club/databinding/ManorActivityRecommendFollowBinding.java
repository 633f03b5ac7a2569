/*
 * Connects the manor_activity_recommend_follow layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each required child by id in a fixed order and
 * either constructs the binding or throws, naming the first id not found. The two included layouts
 * are wrapped in their own binding objects. rlRoot is the root view itself, so rlRoot and
 * getRoot() return the same RelativeLayout, and every field is final and set once in the private
 * constructor.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.kd.appcommon.widget.LoadingView;
import net.landarex.club.R;

public final class ManorActivityRecommendFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppRefreshLayout arlAuthors;

  @NonNull
  public final HomeIncludeTitleBinding includeNavBar;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ManorIncludeHolderBgHeight9Binding manorIncludeHolder;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvAuthors;

  @NonNull
  public final View viewPup;

  /**
   * Private, so instances only come from bind, which has already checked each of the seven lookups
   * for null.
   */
  private ManorActivityRecommendFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppRefreshLayout arlAuthors, @NonNull HomeIncludeTitleBinding includeNavBar,
      @NonNull LoadingView loadingView, @NonNull ManorIncludeHolderBgHeight9Binding manorIncludeHolder,
      @NonNull RelativeLayout rlNoData, @NonNull RelativeLayout rlRoot,
      @NonNull RecyclerView rvAuthors, @NonNull View viewPup) {
    this.rootView = rootView;
    this.arlAuthors = arlAuthors;
    this.includeNavBar = includeNavBar;
    this.loadingView = loadingView;
    this.manorIncludeHolder = manorIncludeHolder;
    this.rlNoData = rlNoData;
    this.rlRoot = rlRoot;
    this.rvAuthors = rvAuthors;
    this.viewPup = viewPup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManorActivityRecommendFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManorActivityRecommendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent. Attachment is then left to
    // addView below.
    View root = inflater.inflate(R.layout.manor_activity_recommend_follow, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManorActivityRecommendFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.arl_authors;
      AppRefreshLayout arlAuthors = rootView.findViewById(id);
      if (arlAuthors == null) {
        break missingId;
      }

      id = R.id.include_nav_bar;
      View includeNavBar = rootView.findViewById(id);
      if (includeNavBar == null) {
        break missingId;
      }
      // The included title layout is bound by its own binding class from the view found under
      // include_nav_bar. Any exception it throws escapes from here before loading_view is looked
      // up.
      HomeIncludeTitleBinding binding_includeNavBar = HomeIncludeTitleBinding.bind(includeNavBar);

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.manor_include_holder;
      View manorIncludeHolder = rootView.findViewById(id);
      if (manorIncludeHolder == null) {
        break missingId;
      }
      ManorIncludeHolderBgHeight9Binding binding_manorIncludeHolder = ManorIncludeHolderBgHeight9Binding.bind(manorIncludeHolder);

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      // There is no lookup here because rlRoot is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout, even though later lookups have not
      // run yet.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rv_authors;
      RecyclerView rvAuthors = rootView.findViewById(id);
      if (rvAuthors == null) {
        break missingId;
      }

      id = R.id.view_pup;
      View viewPup = rootView.findViewById(id);
      if (viewPup == null) {
        break missingId;
      }

      return new ManorActivityRecommendFollowBinding((RelativeLayout) rootView, arlAuthors,
          binding_includeNavBar, loadingView, binding_manorIncludeHolder, rlNoData, rlRoot,
          rvAuthors, viewPup);
    }
    // getResourceName gives "package:type/entry", e.g. "net.landarex.club:id/rv_authors". So the
    // message names the first view, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
