/*
 * Wraps the person_fragment_withdraw_account tree under a LinearLayout root and holds its
 * load-failed layout, its AppRefreshLayout, the content recycler and a tip text view. Unlike the
 * include fields in the post bindings, include_load_failed is held as a plain RelativeLayout and
 * gets no nested binding. bind resolves the four ids in order and throws on the first missing one,
 * so all fields are non-null once constructed.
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
 * Binding for R.layout.person_fragment_withdraw_account.
 */
public final class PersonFragmentWithdrawAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a direct RelativeLayout lookup, so the included section's own children are reached
   * through this view rather than through typed fields.
   */
  @NonNull
  public final RelativeLayout includeLoadFailed;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTip;

  private PersonFragmentWithdrawAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout includeLoadFailed, @NonNull AppRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.includeLoadFailed = includeLoadFailed;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonFragmentWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonFragmentWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_fragment_withdraw_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonFragmentWithdrawAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_load_failed;
      RelativeLayout includeLoadFailed = rootView.findViewById(id);
      if (includeLoadFailed == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findViewById's generic result is cast to AppRefreshLayout at this assignment, so a view of
      // another class under refresh_layout throws ClassCastException.
      AppRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Called only once every lookup has succeeded; the cast requires bind's argument to be a
      // LinearLayout.
      return new PersonFragmentWithdrawAccountBinding((LinearLayout) rootView, includeLoadFailed,
          refreshLayout, rvContent, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
