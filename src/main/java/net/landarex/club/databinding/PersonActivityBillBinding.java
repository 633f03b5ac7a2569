/*
 * Binds person_activity_bill into typed fields: a load-failure panel, the title bar wrapped in its
 * own binding, a refresh container and a RecyclerView. The inflate variants create the tree and
 * pass it to bind. bind checks layout_load_failed, layout_title, refresh_layout and rv_content in
 * that order. The first missing id stops the checks and becomes the name in a
 * NullPointerException; the ids after it are not examined.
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

/**
 * 我的账单页面
 */
public final class PersonActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutLoadFailed;

  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  private PersonActivityBillBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutLoadFailed, @NonNull HomeIncludeTitleBinding layoutTitle,
      @NonNull AppRefreshLayout refreshLayout, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.layoutLoadFailed = layoutLoadFailed;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.person_activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_load_failed;
      RelativeLayout layoutLoadFailed = rootView.findViewById(id);
      if (layoutLoadFailed == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title binding is created as soon as its view is found, before the later checks. If a
      // later view is missing, this binding is simply dropped along with the failed attempt.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.refresh_layout;
      AppRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new PersonActivityBillBinding((LinearLayout) rootView, layoutLoadFailed,
          binding_layoutTitle, refreshLayout, rvContent);
    }
    // For example, with rv_content missing, the first three views are found, id holds
    // R.id.rv_content, and the message ends with id/rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
