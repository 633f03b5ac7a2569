/*
 * Binds the system-notify layout: the layout_no_msg RelativeLayout, the included title as a nested
 * binding, an AppRefreshLayout and a RecyclerView, plus the root under a second field name. bind
 * looks up each child by id in order and throws, naming the first one missing. Both inflate
 * overloads route through bind, so these checks run on every path to an instance.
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

public final class PersonActivitySystemNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoMsg;

  /**
   * Always the same object as rootView and getRoot(). bind does not look it up by id, so this
   * field does not depend on any id being set on the root.
   */
  @NonNull
  public final LinearLayout layoutSystemNotifyRoot;

  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSystemNotify;

  private PersonActivitySystemNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutNoMsg, @NonNull LinearLayout layoutSystemNotifyRoot,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull AppRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSystemNotify) {
    this.rootView = rootView;
    this.layoutNoMsg = layoutNoMsg;
    this.layoutSystemNotifyRoot = layoutSystemNotifyRoot;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvSystemNotify = rvSystemNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivitySystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivitySystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here and attaching happens below; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.person_activity_system_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivitySystemNotifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.layout_no_msg;
      RelativeLayout layoutNoMsg = (RelativeLayout) rootView.findViewById(id);
      if (layoutNoMsg == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout throws ClassCastException
      // after layout_no_msg is found but before layout_title is looked up. No null check is needed
      // because rootView is the argument itself.
      LinearLayout layoutSystemNotifyRoot = (LinearLayout) rootView;

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built before refresh_layout and rv_system_notify are checked, so an exception from the
      // nested bind is seen before either of those views is found missing.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.refresh_layout;
      AppRefreshLayout refreshLayout = (AppRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_system_notify;
      RecyclerView rvSystemNotify = (RecyclerView) rootView.findViewById(id);
      if (rvSystemNotify == null) {
        break missingId;
      }

      return new PersonActivitySystemNotifyBinding((LinearLayout) rootView, layoutNoMsg,
          layoutSystemNotifyRoot, binding_layoutTitle, refreshLayout, rvSystemNotify);
    }
    // If layout_no_msg and rv_system_notify are both missing, id still holds R.id.layout_no_msg
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
