/*
 * Binds person_activity_cat_food_detail into typed fields: a refresh container, the title bar
 * wrapped in its own binding, a LinearLayout empty-state panel and a RecyclerView for the detail
 * rows. The inflate variants create the tree and pass its root to bind. bind checks arl_content,
 * layout_title, ll_no_content and rv_cat_food_detail in that order. It returns the holder only
 * when all four exist, and otherwise throws a NullPointerException naming the first absent id.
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

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

/**
 * 猫粮明细页面
 */
public final class PersonActivityCatFoodDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppRefreshLayout arlContent;

  /**
   * Holds a nested binding built from the included title view, not the raw view.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  /**
   * Unlike the similar panels in the neighbouring screens, this empty-state view is a
   * LinearLayout, and the lookup assigns it as one.
   */
  @NonNull
  public final LinearLayout llNoContent;

  @NonNull
  public final RecyclerView rvCatFoodDetail;

  private PersonActivityCatFoodDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppRefreshLayout arlContent, @NonNull HomeIncludeTitleBinding layoutTitle,
      @NonNull LinearLayout llNoContent, @NonNull RecyclerView rvCatFoodDetail) {
    this.rootView = rootView;
    this.arlContent = arlContent;
    this.layoutTitle = layoutTitle;
    this.llNoContent = llNoContent;
    this.rvCatFoodDetail = rvCatFoodDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityCatFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityCatFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.person_activity_cat_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityCatFoodDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arl_content;
      AppRefreshLayout arlContent = rootView.findViewById(id);
      if (arlContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.ll_no_content;
      LinearLayout llNoContent = rootView.findViewById(id);
      if (llNoContent == null) {
        break missingId;
      }

      id = R.id.rv_cat_food_detail;
      RecyclerView rvCatFoodDetail = rootView.findViewById(id);
      if (rvCatFoodDetail == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new PersonActivityCatFoodDetailBinding((LinearLayout) rootView, arlContent,
          binding_layoutTitle, llNoContent, rvCatFoodDetail);
    }
    // For example, with ll_no_content missing, arl_content and layout_title are found first, id
    // holds R.id.ll_no_content, and the message ends with id/ll_no_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
