/*
 * Binds four views of the task_activity_coin_detailed layout to typed fields: an AppRefreshLayout,
 * an included title, a LinearLayout and a RecyclerView. inflate creates the view tree and passes
 * its root to bind. bind looks up the four ids in a fixed order and builds the binding only if all
 * are found; otherwise it throws naming the first missing one.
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

public final class TaskActivityCoinDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppRefreshLayout appRefreshLayout;

  /**
   * A nested binding made by HomeIncludeTitleBinding.bind from the view under include_title, so
   * the title's own views are reached through it.
   */
  @NonNull
  public final HomeIncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llNoContent;

  @NonNull
  public final RecyclerView rvCoin;

  private TaskActivityCoinDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull AppRefreshLayout appRefreshLayout, @NonNull HomeIncludeTitleBinding includeTitle,
      @NonNull LinearLayout llNoContent, @NonNull RecyclerView rvCoin) {
    this.rootView = rootView;
    this.appRefreshLayout = appRefreshLayout;
    this.includeTitle = includeTitle;
    this.llNoContent = llNoContent;
    this.rvCoin = rvCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskActivityCoinDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityCoinDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.task_activity_coin_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskActivityCoinDetailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_refresh_layout;
      AppRefreshLayout appRefreshLayout = rootView.findViewById(id);
      if (appRefreshLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include's root is looked up as a plain View and checked for null before it is passed
      // to the nested bind.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_no_content;
      LinearLayout llNoContent = rootView.findViewById(id);
      if (llNoContent == null) {
        break missingId;
      }

      id = R.id.rv_coin;
      RecyclerView rvCoin = rootView.findViewById(id);
      if (rvCoin == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException instead
      // of the missing-view error.
      return new TaskActivityCoinDetailedBinding((LinearLayout) rootView, appRefreshLayout,
          binding_includeTitle, llNoContent, rvCoin);
    }
    // Yields a message such as "Missing required view with ID: net.landarex.club:id/rv_coin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
