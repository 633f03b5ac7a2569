/*
 * Binds the person_activity_my_look_history layout. inflate builds the tree and passes its root to
 * bind, which looks up nine ids in order, takes the root itself as layoutHistoryRoot, and wraps
 * the included title block in a HomeIncludeTitleBinding. Only when every lookup succeeds does bind
 * call the private constructor, so every field of a returned instance is set. The first missing id
 * ends bind with a NullPointerException naming it.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

public final class PersonActivityMyLookHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutDelete;

  /**
   * Holds the root view itself, the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutHistoryRoot;

  @NonNull
  public final RelativeLayout layoutNoContent;

  @NonNull
  public final RelativeLayout layoutOp;

  /**
   * Not a raw view but a nested binding built from the view with id layout_title, so callers reach
   * that block through HomeIncludeTitleBinding.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDelete;

  private PersonActivityMyLookHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull LinearLayout layoutDelete,
      @NonNull LinearLayout layoutHistoryRoot, @NonNull RelativeLayout layoutNoContent,
      @NonNull RelativeLayout layoutOp, @NonNull HomeIncludeTitleBinding layoutTitle,
      @NonNull AppRefreshLayout refreshLayout, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvAllSelect, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.layoutDelete = layoutDelete;
    this.layoutHistoryRoot = layoutHistoryRoot;
    this.layoutNoContent = layoutNoContent;
    this.layoutOp = layoutOp;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvHistory = rvHistory;
    this.tvAllSelect = tvAllSelect;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityMyLookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static PersonActivityMyLookHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_activity_my_look_history, parent, false);
    // The root is added to parent before bind checks any id, so it stays in parent even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityMyLookHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = (LinearLayout) rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      // Taken straight from the root without a lookup or null check; a root of another class
      // throws ClassCastException here.
      LinearLayout layoutHistoryRoot = (LinearLayout) rootView;

      id = R.id.layout_no_content;
      RelativeLayout layoutNoContent = (RelativeLayout) rootView.findViewById(id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = R.id.layout_op;
      RelativeLayout layoutOp = (RelativeLayout) rootView.findViewById(id);
      if (layoutOp == null) {
        break missingId;
      }

      // The view is found as a plain View and handed whole to HomeIncludeTitleBinding.bind; here
      // only its absence is checked.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence, before refresh_layout and the later ids are checked.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.refresh_layout;
      AppRefreshLayout refreshLayout = (AppRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = (RecyclerView) rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      TextView tvAllSelect = (TextView) rootView.findViewById(id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new PersonActivityMyLookHistoryBinding((LinearLayout) rootView, ivDelete, layoutDelete,
          layoutHistoryRoot, layoutNoContent, layoutOp, binding_layoutTitle, refreshLayout,
          rvHistory, tvAllSelect, tvDelete);
    }
    // id still holds the constant set just before the failed lookup, for example R.id.rv_history
    // when only that view is absent. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
