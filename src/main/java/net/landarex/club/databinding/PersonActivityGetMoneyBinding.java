/*
 * Binds a list layout whose LinearLayout root holds an empty-state RelativeLayout, an included
 * title bar, an AppRefreshLayout and a RecyclerView. The inflate overloads create the root without
 * attaching it, add it on request, and delegate to bind. bind casts the root, resolves the four
 * children in order, and either returns them or throws naming the first missing id.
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

public final class PersonActivityGetMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this by casting the root, so it is the same view that getRoot returns, not a
   * separate child.
   */
  @NonNull
  public final LinearLayout layoutGetMoneyRoot;

  @NonNull
  public final RelativeLayout layoutNoMsg;

  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGetMoney;

  private PersonActivityGetMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutGetMoneyRoot, @NonNull RelativeLayout layoutNoMsg,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull AppRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGetMoney) {
    this.rootView = rootView;
    this.layoutGetMoneyRoot = layoutGetMoneyRoot;
    this.layoutNoMsg = layoutNoMsg;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvGetMoney = rvGetMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityGetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_activity_get_money, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityGetMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    LinearLayout layoutGetMoneyRoot = (LinearLayout) rootView;

    // The cast above runs before this block, so a root of another type throws ClassCastException
    // and never reaches the missing-id message.
    int id;
    missingId: {
      id = R.id.layout_no_msg;
      RelativeLayout layoutNoMsg = rootView.findViewById(R.id.layout_no_msg);
      if (layoutNoMsg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      // The found include is wrapped into its own binding before refresh_layout is looked up.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.refresh_layout;
      AppRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_get_money;
      RecyclerView rvGetMoney = rootView.findViewById(R.id.rv_get_money);
      if (rvGetMoney == null) {
        break missingId;
      }

      return new PersonActivityGetMoneyBinding((LinearLayout) rootView, layoutGetMoneyRoot,
          layoutNoMsg, binding_layoutTitle, refreshLayout, rvGetMoney);
    }
    // Example: if only rv_get_money is absent, the first three checks pass, id is left at
    // R.id.rv_get_money, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
