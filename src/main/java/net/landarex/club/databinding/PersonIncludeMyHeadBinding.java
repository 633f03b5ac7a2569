/*
 * Binds a layout with a LinearLayout root to twelve fields: four image views, five LinearLayouts,
 * a RelativeLayout, a text view and a plain View. bind looks up eleven of them by ID in field
 * order and throws on the first one absent; llRoot is not looked up but taken from the root
 * itself. Both inflate overloads end in bind, and the private constructor is reached only from
 * there, so all twelve fields are always non-null.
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
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonIncludeMyHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLookHistory;

  @NonNull
  public final ImageView ivMsgCenter;

  @NonNull
  public final ImageView ivMyCollect;

  @NonNull
  public final ImageView ivMyWork;

  @NonNull
  public final LinearLayout llMessageItemContainer;

  @NonNull
  public final LinearLayout llMyCollect;

  @NonNull
  public final LinearLayout llMyLookHistory;

  @NonNull
  public final LinearLayout llMyWallet;

  /**
   * Refers to the same object as rootView and getRoot(), so changes made through either reach the
   * same view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlMessageCenter;

  @NonNull
  public final TextView tvMsgCenterCount;

  @NonNull
  public final View vMsgCenterDot;

  private PersonIncludeMyHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLookHistory,
      @NonNull ImageView ivMsgCenter, @NonNull ImageView ivMyCollect,
      @NonNull ImageView ivMyWork, @NonNull LinearLayout llMessageItemContainer,
      @NonNull LinearLayout llMyCollect, @NonNull LinearLayout llMyLookHistory,
      @NonNull LinearLayout llMyWallet, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlMessageCenter, @NonNull TextView tvMsgCenterCount,
      @NonNull View vMsgCenterDot) {
    this.rootView = rootView;
    this.ivLookHistory = ivLookHistory;
    this.ivMsgCenter = ivMsgCenter;
    this.ivMyCollect = ivMyCollect;
    this.ivMyWork = ivMyWork;
    this.llMessageItemContainer = llMessageItemContainer;
    this.llMyCollect = llMyCollect;
    this.llMyLookHistory = llMyLookHistory;
    this.llMyWallet = llMyWallet;
    this.llRoot = llRoot;
    this.rlMessageCenter = rlMessageCenter;
    this.tvMsgCenterCount = tvMsgCenterCount;
    this.vMsgCenterDot = vMsgCenterDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludeMyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is left unattached and its layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludeMyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps one bind path for both cases;
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.person_include_my_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludeMyHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup.
    int id;
    missingId: {
      id = R.id.iv_look_history;
      ImageView ivLookHistory = rootView.findViewById(id);
      if (ivLookHistory == null) {
        break missingId;
      }

      id = R.id.iv_msg_center;
      ImageView ivMsgCenter = rootView.findViewById(id);
      if (ivMsgCenter == null) {
        break missingId;
      }

      id = R.id.iv_my_collect;
      ImageView ivMyCollect = rootView.findViewById(id);
      if (ivMyCollect == null) {
        break missingId;
      }

      id = R.id.iv_my_work;
      ImageView ivMyWork = rootView.findViewById(id);
      if (ivMyWork == null) {
        break missingId;
      }

      id = R.id.ll_message_item_container;
      // Must be a LinearLayout in the layout: a view of another type with this ID throws
      // ClassCastException on assignment instead of reaching the missing-view path.
      LinearLayout llMessageItemContainer = rootView.findViewById(id);
      if (llMessageItemContainer == null) {
        break missingId;
      }

      id = R.id.ll_my_collect;
      LinearLayout llMyCollect = rootView.findViewById(id);
      if (llMyCollect == null) {
        break missingId;
      }

      id = R.id.ll_my_look_history;
      LinearLayout llMyLookHistory = rootView.findViewById(id);
      if (llMyLookHistory == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet;
      LinearLayout llMyWallet = rootView.findViewById(id);
      if (llMyWallet == null) {
        break missingId;
      }

      // No lookup or null check here, because the root itself is this view. The cast cannot yield
      // null and id is not updated; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_message_center;
      RelativeLayout rlMessageCenter = rootView.findViewById(id);
      if (rlMessageCenter == null) {
        break missingId;
      }

      id = R.id.tv_msg_center_count;
      TextView tvMsgCenterCount = rootView.findViewById(id);
      if (tvMsgCenterCount == null) {
        break missingId;
      }

      id = R.id.v_msg_center_dot;
      View vMsgCenterDot = rootView.findViewById(id);
      if (vMsgCenterDot == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llRoot after the earlier cast.
      return new PersonIncludeMyHeadBinding((LinearLayout) rootView, ivLookHistory, ivMsgCenter,
          ivMyCollect, ivMyWork, llMessageItemContainer, llMyCollect, llMyLookHistory, llMyWallet,
          llRoot, rlMessageCenter, tvMsgCenterCount, vMsgCenterDot);
    }
    // Example: with ll_my_wallet absent, seven lookups succeed, the cast of the root does not
    // change id, and the message names ll_my_wallet; rl_message_center and the later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
