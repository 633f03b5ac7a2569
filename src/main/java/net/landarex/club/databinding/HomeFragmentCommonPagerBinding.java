/*
 * Gives typed access to the views of the home_fragment_common_pager layout, rooted at a
 * RelativeLayout. Inflation goes through bind, which looks up nine views and wraps the included
 * search header in HomeIncludeHeadSearchBinding. It then hands everything to the private
 * constructor, which keeps them in final fields. Any absent view ends binding with a
 * NullPointerException naming its resource, so a partly filled instance is never returned.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.kd.appcommon.widget.LoadingView;
import net.landarex.club.R;

public final class HomeFragmentCommonPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppRefreshLayout arlContent;

  @NonNull
  public final ImageView imgSpringHeadBg;

  /**
   * This field is a nested binding rather than a view; the views of the included search header are
   * reached through it.
   */
  @NonNull
  public final HomeIncludeHeadSearchBinding includeHeadSearch;

  @NonNull
  public final LinearLayout llChildTitle;

  @NonNull
  public final LinearLayout llSearchContainer;

  /**
   * LoadingView, like AppRefreshLayout above, is a widget from net.kd.appcommon.widget. bind
   * requires the view under lv_loading to be of this type.
   */
  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView rvChildTitle;

  @NonNull
  public final RecyclerView rvContent;

  private HomeFragmentCommonPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppRefreshLayout arlContent, @NonNull ImageView imgSpringHeadBg,
      @NonNull HomeIncludeHeadSearchBinding includeHeadSearch,
      @NonNull LinearLayout llChildTitle, @NonNull LinearLayout llSearchContainer,
      @NonNull LoadingView lvLoading, @NonNull RelativeLayout rlHead,
      @NonNull RecyclerView rvChildTitle, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.arlContent = arlContent;
    this.imgSpringHeadBg = imgSpringHeadBg;
    this.includeHeadSearch = includeHeadSearch;
    this.llChildTitle = llChildTitle;
    this.llSearchContainer = llSearchContainer;
    this.lvLoading = lvLoading;
    this.rlHead = rlHead;
    this.rvChildTitle = rvChildTitle;
    this.rvContent = rvContent;
  }

  /**
   * This returns the same RelativeLayout object that bind cast and stored, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentCommonPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached, so its layout_ attributes give no
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentCommonPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params for the root. False leaves attaching to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.home_fragment_common_pager, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentCommonPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.arl_content;
      AppRefreshLayout arlContent = rootView.findViewById(id);
      if (arlContent == null) {
        break missingId;
      }

      id = R.id.img_spring_head_bg;
      ImageView imgSpringHeadBg = rootView.findViewById(id);
      if (imgSpringHeadBg == null) {
        break missingId;
      }

      id = R.id.include_head_search;
      // The include is found as a plain View, because only the nested binding knows the views
      // inside the included header layout.
      View includeHeadSearch = rootView.findViewById(id);
      if (includeHeadSearch == null) {
        break missingId;
      }
      // Binding the include happens partway through the sequence. A failure inside
      // HomeIncludeHeadSearchBinding.bind surfaces from this call before ll_child_title and the
      // later ids are checked.
      HomeIncludeHeadSearchBinding binding_includeHeadSearch = HomeIncludeHeadSearchBinding.bind(includeHeadSearch);

      id = R.id.ll_child_title;
      LinearLayout llChildTitle = rootView.findViewById(id);
      if (llChildTitle == null) {
        break missingId;
      }

      id = R.id.ll_search_container;
      LinearLayout llSearchContainer = rootView.findViewById(id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv_child_title;
      RecyclerView rvChildTitle = rootView.findViewById(id);
      if (rvChildTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast. Any other root type fails here with
      // ClassCastException even after every lookup has succeeded.
      return new HomeFragmentCommonPagerBinding((RelativeLayout) rootView, arlContent,
          imgSpringHeadBg, binding_includeHeadSearch, llChildTitle, llSearchContainer, lvLoading,
          rlHead, rvChildTitle, rvContent);
    }
    // getResourceName turns the id back into a readable name, for example
    // "net.landarex.club:id/rv_content", so the message names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
