/*
 * Exposes the add-new-fans screen's views as typed final fields. Both inflate overloads end in
 * bind, which looks up each required child by id in a fixed order and either builds the instance
 * or throws, naming the first absent id. The top element of the layout is used twice, as the root
 * and as layoutAddNewFansRoot, so it must be a LinearLayout.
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

public final class PersonActivityAddNewFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddNewFansRoot;

  @NonNull
  public final RelativeLayout layoutNoMsg;

  /**
   * Holds a binding for the included title layout, not a bare View; bind builds it from the view
   * found under layout_title.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFans;

  private PersonActivityAddNewFansBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddNewFansRoot, @NonNull RelativeLayout layoutNoMsg,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull AppRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFans) {
    this.rootView = rootView;
    this.layoutAddNewFansRoot = layoutAddNewFansRoot;
    this.layoutNoMsg = layoutNoMsg;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvFans = rvFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityAddNewFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityAddNewFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself, which bind needs, while the
    // parent still supplies layout parameters; attaching happens below. A true flag with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.person_activity_add_new_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityAddNewFansBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No lookup here: the root is cast directly, so a root of another class throws
      // ClassCastException before any id is checked.
      LinearLayout layoutAddNewFansRoot = (LinearLayout) rootView;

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
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.refresh_layout;
      AppRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_fans;
      RecyclerView rvFans = rootView.findViewById(R.id.rv_fans);
      if (rvFans == null) {
        break missingId;
      }

      return new PersonActivityAddNewFansBinding((LinearLayout) rootView, layoutAddNewFansRoot,
          layoutNoMsg, binding_layoutTitle, refreshLayout, rvFans);
    }
    // Reached only through a break, so id holds the id that was missing. For example, an absent
    // rv_fans leaves R.id.rv_fans, and the message ends with a name of the form
    // package:id/rv_fans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
