/*
 * Binds the views of the person_activity_at_me layout into typed fields, so callers do not have to
 * look them up repeatedly. Both inflate variants build the view tree and pass its root to bind.
 * bind checks each required id in turn and builds the holder only when all of them are present;
 * the first missing one ends binding with a NullPointerException that names it. The root must be a
 * LinearLayout, and the holder stores it twice: as the value getRoot returns and as
 * layoutAtMeRoot.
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
 * @我的消息页面
 */
public final class PersonActivityAtMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root itself rather than
   * through an id lookup.
   */
  @NonNull
  public final LinearLayout layoutAtMeRoot;

  @NonNull
  public final RelativeLayout layoutNoMsg;

  /**
   * Holds a nested binding built from the included title view, not the raw view.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAtMe;

  private PersonActivityAtMeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAtMeRoot, @NonNull RelativeLayout layoutNoMsg,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull AppRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAtMe) {
    this.rootView = rootView;
    this.layoutAtMeRoot = layoutAtMeRoot;
    this.layoutNoMsg = layoutNoMsg;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvAtMe = rvAtMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityAtMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters.
    // Attaching happens in the addView call below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.person_activity_at_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityAtMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout layoutAtMeRoot = (LinearLayout) rootView;

      // id is assigned before each lookup, so at the break it names exactly the view that was not
      // found.
      id = R.id.layout_no_msg;
      RelativeLayout layoutNoMsg = rootView.findViewById(id);
      if (layoutNoMsg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.refresh_layout;
      AppRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_at_me;
      RecyclerView rvAtMe = rootView.findViewById(id);
      if (rvAtMe == null) {
        break missingId;
      }

      return new PersonActivityAtMeBinding((LinearLayout) rootView, layoutAtMeRoot, layoutNoMsg,
          binding_layoutTitle, refreshLayout, rvAtMe);
    }
    // getResourceName turns the numeric id into a readable name, such as package:id/rv_at_me, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
