/*
 * Binds person_activity_collect_sort_manage into typed fields: an empty-content panel, the title
 * bar wrapped in its own binding, a refresh container, a RecyclerView of entries and a TextView
 * labelled for adding. The inflate variants build the tree and delegate to bind. bind looks up
 * layout_no_content, layout_title, refresh_layout, rv_collect_sort and tv_add_sort in that order.
 * The first missing id stops the search and is reported by name in a NullPointerException;
 * otherwise all five views are stored in a new holder.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

/**
 * 收藏夹管理页面
 */
public final class PersonActivityCollectSortManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoContent;

  /**
   * Holds a nested binding built from the included title view, so the title's own children are
   * reached through it.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCollectSort;

  /**
   * Looked up last, so its absence is reported only after the other four views have been
   * confirmed.
   */
  @NonNull
  public final TextView tvAddSort;

  private PersonActivityCollectSortManageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutNoContent, @NonNull HomeIncludeTitleBinding layoutTitle,
      @NonNull AppRefreshLayout refreshLayout, @NonNull RecyclerView rvCollectSort,
      @NonNull TextView tvAddSort) {
    this.rootView = rootView;
    this.layoutNoContent = layoutNoContent;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvCollectSort = rvCollectSort;
    this.tvAddSort = tvAddSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityCollectSortManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityCollectSortManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The addView call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.person_activity_collect_sort_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityCollectSortManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_no_content;
      RelativeLayout layoutNoContent = rootView.findViewById(id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested title binding is created right after its view is found, before the refresh and
      // list lookups run.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.refresh_layout;
      AppRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_collect_sort;
      RecyclerView rvCollectSort = rootView.findViewById(id);
      if (rvCollectSort == null) {
        break missingId;
      }

      id = R.id.tv_add_sort;
      TextView tvAddSort = rootView.findViewById(id);
      if (tvAddSort == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new PersonActivityCollectSortManageBinding((LinearLayout) rootView, layoutNoContent,
          binding_layoutTitle, refreshLayout, rvCollectSort, tvAddSort);
    }
    // For example, if tv_add_sort is absent, the four earlier views are found, id holds
    // R.id.tv_add_sort, and the message ends with id/tv_add_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
