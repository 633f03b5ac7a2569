/*
 * Binds the person_activity_drafts layout to typed fields: image, linear and relative layouts, an
 * included title, an AppRefreshLayout, a RecyclerView and two text views. inflate builds the tree
 * and passes its root to bind. bind finds each view by ID under that root and throws a
 * NullPointerException naming the first one missing. The root itself is exposed twice, as the
 * private rootView behind getRoot and as the public layoutDraftRoot.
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

public final class PersonActivityDraftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutDelete;

  /**
   * The same object as rootView; bind assigns it from the root itself, without a lookup.
   */
  @NonNull
  public final LinearLayout layoutDraftRoot;

  @NonNull
  public final RelativeLayout layoutNoContent;

  @NonNull
  public final RelativeLayout layoutOp;

  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  /**
   * Typed as the project's AppRefreshLayout, so the view at R.id.refresh_layout must be that class
   * or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDrafts;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private; only bind calls it, after every looked-up view proved non-null.
   */
  private PersonActivityDraftsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutDraftRoot,
      @NonNull RelativeLayout layoutNoContent, @NonNull RelativeLayout layoutOp,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull AppRefreshLayout refreshLayout,
      @NonNull RecyclerView rvDrafts, @NonNull TextView tvAllSelect, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.layoutDelete = layoutDelete;
    this.layoutDraftRoot = layoutDraftRoot;
    this.layoutNoContent = layoutNoContent;
    this.layoutOp = layoutOp;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvDrafts = rvDrafts;
    this.tvAllSelect = tvAllSelect;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no parent layout params until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. When attachToParent is
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.person_activity_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityDraftsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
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

      // Taken straight from the root with no findViewById or null check, so this step can never
      // produce the missing-view error. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout layoutDraftRoot = (LinearLayout) rootView;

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

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.refresh_layout;
      // A view at this ID of any type other than AppRefreshLayout fails the cast rather than
      // taking the break.
      AppRefreshLayout refreshLayout = (AppRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_drafts;
      RecyclerView rvDrafts = (RecyclerView) rootView.findViewById(id);
      if (rvDrafts == null) {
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

      return new PersonActivityDraftsBinding((LinearLayout) rootView, ivDelete, layoutDelete,
          layoutDraftRoot, layoutNoContent, layoutOp, binding_layoutTitle, refreshLayout, rvDrafts,
          tvAllSelect, tvDelete);
    }
    // Example: if every view up to rv_drafts is found but tv_all_select is missing, id still holds
    // R.id.tv_all_select and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
