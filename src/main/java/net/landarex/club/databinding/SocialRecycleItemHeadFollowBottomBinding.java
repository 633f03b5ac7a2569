/*
 * Gives typed access to the action bar at the bottom of a row, with comment, praise and share
 * items and their icons and text. rlOp is the root itself, so it is never looked up as a child.
 * Both inflate overloads funnel into bind. bind checks eight children in order and throws
 * NullPointerException naming the first one that is missing.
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

public final class SocialRecycleItemHeadFollowBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llItemComment;

  @NonNull
  public final LinearLayout llItemPraise;

  @NonNull
  public final LinearLayout llItemShare;

  /**
   * Holds the same object as rootView; bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlOp;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentDes;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvPraiseDes;

  private SocialRecycleItemHeadFollowBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivComment, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llItemComment, @NonNull LinearLayout llItemPraise,
      @NonNull LinearLayout llItemShare, @NonNull RelativeLayout rlOp,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCommentDes,
      @NonNull TextView tvPraiseCount, @NonNull TextView tvPraiseDes) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivPraise = ivPraise;
    this.llItemComment = llItemComment;
    this.llItemPraise = llItemPraise;
    this.llItemShare = llItemShare;
    this.rlOp = rlOp;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentDes = tvCommentDes;
    this.tvPraiseCount = tvPraiseCount;
    this.tvPraiseDes = tvPraiseDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialRecycleItemHeadFollowBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialRecycleItemHeadFollowBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching is left to
    // the attachToParent check below.
    View root = inflater.inflate(R.layout.social_recycle_item_head_follow_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialRecycleItemHeadFollowBottomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    // The eight lookups run in field order. A missing view stops the sequence at once, so later
    // views are never searched.
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_item_comment;
      LinearLayout llItemComment = rootView.findViewById(id);
      if (llItemComment == null) {
        break missingId;
      }

      id = R.id.ll_item_praise;
      LinearLayout llItemPraise = rootView.findViewById(id);
      if (llItemPraise == null) {
        break missingId;
      }

      id = R.id.ll_item_share;
      LinearLayout llItemShare = rootView.findViewById(id);
      if (llItemShare == null) {
        break missingId;
      }

      // No id is assigned and nothing can be missing here. id still holds ll_item_share, but it is
      // never reported from this step. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rlOp = (RelativeLayout) rootView;

      // findViewById is generic, so a view with this id but a type other than TextView fails with
      // ClassCastException at this assignment, not with the missing-view error.
      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_des;
      TextView tvCommentDes = rootView.findViewById(id);
      if (tvCommentDes == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = rootView.findViewById(id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_praise_des;
      TextView tvPraiseDes = rootView.findViewById(id);
      if (tvPraiseDes == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlOp. Both getRoot() and rlOp
      // therefore return the same view.
      return new SocialRecycleItemHeadFollowBottomBinding((RelativeLayout) rootView, ivComment,
          ivPraise, llItemComment, llItemPraise, llItemShare, rlOp, tvCommentCount, tvCommentDes,
          tvPraiseCount, tvPraiseDes);
    }
    // Only reached through a break, so id names the last lookup tried. For example, if
    // tv_comment_count is found but tv_comment_des is not, the message names tv_comment_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
