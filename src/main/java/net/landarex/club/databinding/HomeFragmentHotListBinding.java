/*
 * Holds typed references to the seven named child views of the home_fragment_hot_list layout, plus
 * its RelativeLayout root. Both inflate overloads end in bind, which finds each child by ID in a
 * fixed order and throws on the first one it cannot find, so a returned binding never holds a null
 * view.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.kd.appcommon.widget.LoadingView;
import net.landarex.club.R;

public final class HomeFragmentHotListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppRefreshLayout arlContent;

  @NonNull
  public final ImageView iv24hourHot;

  @NonNull
  public final ImageView ivTodayHot;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final RecyclerView rv24hourHot;

  @NonNull
  public final RecyclerView rvTodayHot;

  /**
   * Only bind reaches this constructor, once all seven lookups have succeeded, and it stores the
   * references unchanged.
   */
  private HomeFragmentHotListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppRefreshLayout arlContent, @NonNull ImageView iv24hourHot,
      @NonNull ImageView ivTodayHot, @NonNull LinearLayout llSelect, @NonNull LoadingView lvLoading,
      @NonNull RecyclerView rv24hourHot, @NonNull RecyclerView rvTodayHot) {
    this.rootView = rootView;
    this.arlContent = arlContent;
    this.iv24hourHot = iv24hourHot;
    this.ivTodayHot = ivTodayHot;
    this.llSelect = llSelect;
    this.lvLoading = lvLoading;
    this.rv24hourHot = rv24hourHot;
    this.rvTodayHot = rvTodayHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true, so in the
    // other case parent serves only to supply layout params.
    View root = inflater.inflate(R.layout.home_fragment_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHotListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that was searched for,
    // so reaching the code after the block always means a view was not found.
    missingId: {
      id = R.id.arl_content;
      AppRefreshLayout arlContent = rootView.findViewById(id);
      if (arlContent == null) {
        break missingId;
      }

      id = R.id.iv_24hour_hot;
      ImageView iv24hourHot = rootView.findViewById(id);
      if (iv24hourHot == null) {
        break missingId;
      }

      id = R.id.iv_today_hot;
      ImageView ivTodayHot = rootView.findViewById(id);
      if (ivTodayHot == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rv_24hour_hot;
      RecyclerView rv24hourHot = rootView.findViewById(id);
      if (rv24hourHot == null) {
        break missingId;
      }

      id = R.id.rv_today_hot;
      RecyclerView rvTodayHot = rootView.findViewById(id);
      if (rvTodayHot == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all the child lookups have passed.
      return new HomeFragmentHotListBinding((RelativeLayout) rootView, arlContent, iv24hourHot,
          ivTodayHot, llSelect, lvLoading, rv24hourHot, rvTodayHot);
    }
    // For example, if lv_loading is absent from the layout, id holds R.id.lv_loading, and
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
