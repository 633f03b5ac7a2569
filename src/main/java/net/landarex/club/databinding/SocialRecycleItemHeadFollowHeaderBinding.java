/*
 * Gives typed access to the header of a row: user avatar, verify and VIP icons, name box, follow
 * state, time and user name. Unlike a binding that owns its root, it has no root of its own.
 * inflate adds the layout's content into a required parent and then binds that parent. So rootView
 * is the caller's container, and every lookup searches the whole container.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Objects;

import net.landarex.club.R;

public final class SocialRecycleItemHeadFollowHeaderBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because it holds whatever parent or view bind received. The
   * constructor stores it without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView ivUserHead;

  @NonNull
  public final ImageView ivVerifyState;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llNameVip;

  @NonNull
  public final TextView tvFollowState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private SocialRecycleItemHeadFollowHeaderBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView ivUserHead, @NonNull ImageView ivVerifyState,
      @NonNull ImageView ivVip, @NonNull LinearLayout llNameVip, @NonNull TextView tvFollowState,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.ivVerifyState = ivVerifyState;
    this.ivVip = ivVip;
    this.llNameVip = llNameVip;
    this.tvFollowState = tvFollowState;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialRecycleItemHeadFollowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws at once with the message "parent" when no container is given. Nothing is inflated in
    // that case.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent. The return value is not
    // needed, because bind searches parent directly.
    inflater.inflate(R.layout.social_recycle_item_head_follow_header, parent);
    // Binding the parent rather than an inflated root means a lookup returns the first matching
    // view anywhere in parent. That includes views the parent already held before this call.
    return bind(parent);
  }

  @NonNull
  public static SocialRecycleItemHeadFollowHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_user_head;
      // The avatar is a SimpleDraweeView. A view with this id but another type fails with
      // ClassCastException at this assignment.
      SimpleDraweeView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_verify_state;
      ImageView ivVerifyState = rootView.findViewById(id);
      if (ivVerifyState == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_name_vip;
      LinearLayout llNameVip = rootView.findViewById(id);
      if (llNameVip == null) {
        break missingId;
      }

      id = R.id.tv_follow_state;
      TextView tvFollowState = rootView.findViewById(id);
      if (tvFollowState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root goes in uncast, so any View type is accepted as the header root.
      return new SocialRecycleItemHeadFollowHeaderBinding(rootView, ivUserHead, ivVerifyState, ivVip,
          llNameVip, tvFollowState, tvTime, tvUserName);
    }
    // If iv_user_head through ll_name_vip are found but tv_follow_state is not, id is still
    // R.id.tv_follow_state and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
