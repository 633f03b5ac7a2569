/*
 * Binds a praise list layout: an included title bar wrapped in HomeIncludeTitleBinding, plus an
 * empty-state RelativeLayout, an AppRefreshLayout and a RecyclerView under a LinearLayout root.
 * inflate creates the root unattached, optionally adds it to the parent, and calls bind. bind
 * resolves the children in order and throws with the name of the first missing id.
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

public final class PersonActivityGetPraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeIncludeTitleBinding includeTitle;

  /**
   * bind sets this by casting the root itself, so this field and getRoot refer to the same view.
   */
  @NonNull
  public final LinearLayout layoutGetPraiseRoot;

  @NonNull
  public final RelativeLayout layoutNoMsg;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPraise;

  private PersonActivityGetPraiseBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeTitleBinding includeTitle,
      @NonNull LinearLayout layoutGetPraiseRoot, @NonNull RelativeLayout layoutNoMsg,
      @NonNull AppRefreshLayout refreshLayout, @NonNull RecyclerView rvPraise) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.layoutGetPraiseRoot = layoutGetPraiseRoot;
    this.layoutNoMsg = layoutNoMsg;
    this.refreshLayout = refreshLayout;
    this.rvPraise = rvPraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityGetPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityGetPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_activity_get_praise, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so attaching
      // requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityGetPraiseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.include_title;
      // include_title is checked first, so it is reported ahead of any other missing view.
      View includeTitle = rootView.findViewById(R.id.include_title);
      if (includeTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

      // This cast sits inside the block, after the title lookup, so a missing include_title is
      // reported before a wrong root type can raise ClassCastException. id is left unchanged
      // because no lookup happens here.
      LinearLayout layoutGetPraiseRoot = (LinearLayout) rootView;

      id = R.id.layout_no_msg;
      RelativeLayout layoutNoMsg = rootView.findViewById(R.id.layout_no_msg);
      if (layoutNoMsg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      AppRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_praise;
      RecyclerView rvPraise = rootView.findViewById(R.id.rv_praise);
      if (rvPraise == null) {
        break missingId;
      }

      return new PersonActivityGetPraiseBinding((LinearLayout) rootView, binding_includeTitle,
          layoutGetPraiseRoot, layoutNoMsg, refreshLayout, rvPraise);
    }
    // Example: if include_title is present but layout_no_msg is missing, id holds
    // R.id.layout_no_msg at the break and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
