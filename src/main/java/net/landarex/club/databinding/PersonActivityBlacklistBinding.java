/*
 * Binds person_activity_blacklist into typed fields: the root LinearLayout, an empty-content
 * panel, the title bar wrapped in its own binding, a refresh container and the blacklist
 * RecyclerView. The inflate variants build the tree and hand it to bind. bind looks up
 * layout_no_content, layout_title, refresh_layout and rv_blacklist in order. It builds the holder
 * only when all are present, and otherwise throws a NullPointerException naming the first one that
 * is missing.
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
 * 黑名单页面
 */
public final class PersonActivityBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so it is also what getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutBlacklistRoot;

  @NonNull
  public final RelativeLayout layoutNoContent;

  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBlacklist;

  private PersonActivityBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBlacklistRoot, @NonNull RelativeLayout layoutNoContent,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull AppRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBlacklist) {
    this.rootView = rootView;
    this.layoutBlacklistRoot = layoutBlacklistRoot;
    this.layoutNoContent = layoutNoContent;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvBlacklist = rvBlacklist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The addView call attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.person_activity_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityBlacklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without an id lookup, so it can never be missing. Only this cast can
      // fail, with ClassCastException, if the root is another type.
      LinearLayout layoutBlacklistRoot = (LinearLayout) rootView;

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
      // The nested title binding is built as soon as the title view is found, ahead of the
      // remaining lookups.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.refresh_layout;
      AppRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_blacklist;
      RecyclerView rvBlacklist = rootView.findViewById(id);
      if (rvBlacklist == null) {
        break missingId;
      }

      return new PersonActivityBlacklistBinding((LinearLayout) rootView, layoutBlacklistRoot,
          layoutNoContent, binding_layoutTitle, refreshLayout, rvBlacklist);
    }
    // For example, if rv_blacklist is absent, the first three lookups succeed, id holds
    // R.id.rv_blacklist, and the message ends with id/rv_blacklist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
