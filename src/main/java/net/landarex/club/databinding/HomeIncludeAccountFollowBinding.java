/*
 * Gives typed access to the eleven views of the home_include_account_follow layout, rooted in a
 * RelativeLayout. The inflate methods build the view tree and pass its root to bind, which looks
 * up each view by id in a fixed order and builds the binding only when all lookups succeed. It
 * keeps the same eight views as the audio-play header and adds three: ivUserVipDes, tvUserDateDes
 * and tvUserNameDes. A missing view makes bind throw a NullPointerException naming that id.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

/**
 * References are final and assigned once; callers cannot construct an instance except through bind
 * or inflate.
 */
public final class HomeIncludeAccountFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivUserHead;

  @NonNull
  public final ImageView ivUserVerify;

  @NonNull
  public final ImageView ivUserVip;

  /**
   * Looked up separately from ivUserVip by its own id, so the layout must contain both views.
   */
  @NonNull
  public final ImageView ivUserVipDes;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvUserDate;

  @NonNull
  public final TextView tvUserDateDes;

  @NonNull
  public final TextView tvUserFollow;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameDes;

  /**
   * Stores the twelve references, root included, without checks; bind guarantees none of them is
   * null.
   */
  private HomeIncludeAccountFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivUserHead, @NonNull ImageView ivUserVerify,
      @NonNull ImageView ivUserVip, @NonNull ImageView ivUserVipDes,
      @NonNull TextView tvPublishDate, @NonNull TextView tvSource, @NonNull TextView tvUserDate,
      @NonNull TextView tvUserDateDes, @NonNull TextView tvUserFollow,
      @NonNull TextView tvUserName, @NonNull TextView tvUserNameDes) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.ivUserVerify = ivUserVerify;
    this.ivUserVip = ivUserVip;
    this.ivUserVipDes = ivUserVipDes;
    this.tvPublishDate = tvPublishDate;
    this.tvSource = tvSource;
    this.tvUserDate = tvUserDate;
    this.tvUserDateDes = tvUserDateDes;
    this.tvUserFollow = tvUserFollow;
    this.tvUserName = tvUserName;
    this.tvUserNameDes = tvUserNameDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeAccountFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeAccountFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.home_include_account_follow, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeAccountFollowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Because the id is written before every lookup, a break leaves it holding the id of the first
    // missing view in this order.
    missingId: {
      id = R.id.iv_user_head;
      SimpleDraweeView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_user_verify;
      ImageView ivUserVerify = rootView.findViewById(id);
      if (ivUserVerify == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = rootView.findViewById(id);
      if (ivUserVip == null) {
        break missingId;
      }

      // The lookups that follow are independent: a missing view here stops binding at once, and
      // the remaining views are not looked up.
      id = R.id.iv_user_vip_des;
      ImageView ivUserVipDes = rootView.findViewById(id);
      if (ivUserVipDes == null) {
        break missingId;
      }

      id = R.id.tv_publish_date;
      TextView tvPublishDate = rootView.findViewById(id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_user_date;
      TextView tvUserDate = rootView.findViewById(id);
      if (tvUserDate == null) {
        break missingId;
      }

      id = R.id.tv_user_date_des;
      TextView tvUserDateDes = rootView.findViewById(id);
      if (tvUserDateDes == null) {
        break missingId;
      }

      id = R.id.tv_user_follow;
      TextView tvUserFollow = rootView.findViewById(id);
      if (tvUserFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_des;
      TextView tvUserNameDes = rootView.findViewById(id);
      if (tvUserNameDes == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new HomeIncludeAccountFollowBinding((RelativeLayout) rootView, ivUserHead,
          ivUserVerify, ivUserVip, ivUserVipDes, tvPublishDate, tvSource, tvUserDate, tvUserDateDes,
          tvUserFollow, tvUserName, tvUserNameDes);
    }
    // A missing tv_user_date_des, for example, gives the message Missing required view with ID:
    // followed by a name of the form package:id/tv_user_date_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
