/*
 * Binds the 29 required views of the comment detail layout to final fields, on a RelativeLayout
 * root. The views include a refresh layout, two SketchImageViews, a SimpleDraweeView, a
 * NestedScrollView and a RecyclerView. Both inflate overloads pass the root to bind, which can
 * also bind a view inflated elsewhere. bind checks the IDs in field order, throws a
 * NullPointerException naming the first one it cannot find, and only then calls the private
 * constructor. Every view field of a built instance is therefore non-null. Callers work through
 * the fields and getRoot() and never look views up themselves.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import me.panpf.sketch.SketchImageView;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

/**
 * Binding for R.layout.home_dialog_comment_detail.
 */
public final class HomeDialogCommentDetailBinding implements ViewBinding {
  /**
   * Unlike the other layouts in this package, this root is a RelativeLayout, and bind casts to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppRefreshLayout drlLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDetailOpenCloseState;

  /**
   * Typed SketchImageView, as is ivGifReply. A plain ImageView under this ID would fail the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final SketchImageView ivGif;

  @NonNull
  public final SketchImageView ivGifReply;

  @NonNull
  public final ImageView ivParentOpenCloseState;

  /**
   * Despite the iv prefix, this is a SimpleDraweeView, and bind requires the view under
   * iv_user_head to be one.
   */
  @NonNull
  public final SimpleDraweeView ivUserHead;

  @NonNull
  public final ImageView ivUserPraise;

  @NonNull
  public final ImageView ivUserReplyMore;

  @NonNull
  public final ImageView ivUserVerifyState;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final LinearLayout llDetailOpenCloseState;

  @NonNull
  public final LinearLayout llOp;

  @NonNull
  public final LinearLayout llParentOpenCloseState;

  @NonNull
  public final LinearLayout llParentReply;

  @NonNull
  public final LinearLayout llParentReplyContainer;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout rlNoContent;

  /**
   * Found by ID, not taken from the root. findViewById checks the root first, so if the root
   * itself carries rl_root, this is the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvAllReply;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvDetailOpenCloseState;

  @NonNull
  public final TextView tvParentOpenCloseState;

  @NonNull
  public final TextView tvReplyComment;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTopReplyCount;

  @NonNull
  public final TextView tvUserCommentDetail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPraiseCount;

  /**
   * Private, so instances come only from bind, after all 29 views have been found.
   */
  private HomeDialogCommentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppRefreshLayout drlLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivDetailOpenCloseState, @NonNull SketchImageView ivGif,
      @NonNull SketchImageView ivGifReply, @NonNull ImageView ivParentOpenCloseState,
      @NonNull SimpleDraweeView ivUserHead, @NonNull ImageView ivUserPraise,
      @NonNull ImageView ivUserReplyMore, @NonNull ImageView ivUserVerifyState,
      @NonNull ImageView ivUserVip, @NonNull LinearLayout llDetailOpenCloseState,
      @NonNull LinearLayout llOp, @NonNull LinearLayout llParentOpenCloseState,
      @NonNull LinearLayout llParentReply, @NonNull LinearLayout llParentReplyContainer,
      @NonNull NestedScrollView nsvContent, @NonNull RelativeLayout rlNoContent,
      @NonNull RelativeLayout rlRoot, @NonNull RecyclerView rvAllReply,
      @NonNull TextView tvCommentTime, @NonNull TextView tvDetailOpenCloseState,
      @NonNull TextView tvParentOpenCloseState, @NonNull TextView tvReplyComment,
      @NonNull TextView tvReplyCount, @NonNull TextView tvTopReplyCount,
      @NonNull TextView tvUserCommentDetail, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPraiseCount) {
    this.rootView = rootView;
    this.drlLayout = drlLayout;
    this.ivClose = ivClose;
    this.ivDetailOpenCloseState = ivDetailOpenCloseState;
    this.ivGif = ivGif;
    this.ivGifReply = ivGifReply;
    this.ivParentOpenCloseState = ivParentOpenCloseState;
    this.ivUserHead = ivUserHead;
    this.ivUserPraise = ivUserPraise;
    this.ivUserReplyMore = ivUserReplyMore;
    this.ivUserVerifyState = ivUserVerifyState;
    this.ivUserVip = ivUserVip;
    this.llDetailOpenCloseState = llDetailOpenCloseState;
    this.llOp = llOp;
    this.llParentOpenCloseState = llParentOpenCloseState;
    this.llParentReply = llParentReply;
    this.llParentReplyContainer = llParentReplyContainer;
    this.nsvContent = nsvContent;
    this.rlNoContent = rlNoContent;
    this.rlRoot = rlRoot;
    this.rvAllReply = rvAllReply;
    this.tvCommentTime = tvCommentTime;
    this.tvDetailOpenCloseState = tvDetailOpenCloseState;
    this.tvParentOpenCloseState = tvParentOpenCloseState;
    this.tvReplyComment = tvReplyComment;
    this.tvReplyCount = tvReplyCount;
    this.tvTopReplyCount = tvTopReplyCount;
    this.tvUserCommentDetail = tvUserCommentDetail;
    this.tvUserName = tvUserName;
    this.tvUserPraiseCount = tvUserPraiseCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached case: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root view for bind. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_dialog_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps it naming the view that failed once the block is left
      // by a break.
      id = R.id.drl_layout;
      AppRefreshLayout drlLayout = rootView.findViewById(id);
      if (drlLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_detail_open_close_state;
      ImageView ivDetailOpenCloseState = rootView.findViewById(id);
      if (ivDetailOpenCloseState == null) {
        break missingId;
      }

      // The assignment casts to SketchImageView, so a different view class here throws
      // ClassCastException instead of reaching the null check.
      id = R.id.iv_gif;
      SketchImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_gif_reply;
      SketchImageView ivGifReply = rootView.findViewById(id);
      if (ivGifReply == null) {
        break missingId;
      }

      id = R.id.iv_parent_open_close_state;
      ImageView ivParentOpenCloseState = rootView.findViewById(id);
      if (ivParentOpenCloseState == null) {
        break missingId;
      }

      // Assigned as SimpleDraweeView, so the layout must declare that class under iv_user_head.
      id = R.id.iv_user_head;
      SimpleDraweeView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_user_praise;
      ImageView ivUserPraise = rootView.findViewById(id);
      if (ivUserPraise == null) {
        break missingId;
      }

      id = R.id.iv_user_reply_more;
      ImageView ivUserReplyMore = rootView.findViewById(id);
      if (ivUserReplyMore == null) {
        break missingId;
      }

      id = R.id.iv_user_verify_state;
      ImageView ivUserVerifyState = rootView.findViewById(id);
      if (ivUserVerifyState == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView ivUserVip = rootView.findViewById(id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.ll_detail_open_close_state;
      LinearLayout llDetailOpenCloseState = rootView.findViewById(id);
      if (llDetailOpenCloseState == null) {
        break missingId;
      }

      id = R.id.ll_op;
      LinearLayout llOp = rootView.findViewById(id);
      if (llOp == null) {
        break missingId;
      }

      id = R.id.ll_parent_open_close_state;
      LinearLayout llParentOpenCloseState = rootView.findViewById(id);
      if (llParentOpenCloseState == null) {
        break missingId;
      }

      id = R.id.ll_parent_reply;
      LinearLayout llParentReply = rootView.findViewById(id);
      if (llParentReply == null) {
        break missingId;
      }

      id = R.id.ll_parent_reply_container;
      LinearLayout llParentReplyContainer = rootView.findViewById(id);
      if (llParentReplyContainer == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rl_no_content;
      RelativeLayout rlNoContent = rootView.findViewById(id);
      if (rlNoContent == null) {
        break missingId;
      }

      // Looked up like any other view, and passed to the constructor separately from the root.
      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rv_all_reply;
      RecyclerView rvAllReply = rootView.findViewById(id);
      if (rvAllReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_open_close_state;
      TextView tvDetailOpenCloseState = rootView.findViewById(id);
      if (tvDetailOpenCloseState == null) {
        break missingId;
      }

      id = R.id.tv_parent_open_close_state;
      TextView tvParentOpenCloseState = rootView.findViewById(id);
      if (tvParentOpenCloseState == null) {
        break missingId;
      }

      id = R.id.tv_reply_comment;
      TextView tvReplyComment = rootView.findViewById(id);
      if (tvReplyComment == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = rootView.findViewById(id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_top_reply_count;
      TextView tvTopReplyCount = rootView.findViewById(id);
      if (tvTopReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_user_comment_detail;
      TextView tvUserCommentDetail = rootView.findViewById(id);
      if (tvUserCommentDetail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The last required lookup. If it fails, the exception names tv_user_praise_count.
      id = R.id.tv_user_praise_count;
      TextView tvUserPraiseCount = rootView.findViewById(id);
      if (tvUserPraiseCount == null) {
        break missingId;
      }

      // Every lookup succeeded. The RelativeLayout cast of the root can still throw
      // ClassCastException.
      return new HomeDialogCommentDetailBinding((RelativeLayout) rootView, drlLayout, ivClose,
          ivDetailOpenCloseState, ivGif, ivGifReply, ivParentOpenCloseState, ivUserHead,
          ivUserPraise, ivUserReplyMore, ivUserVerifyState, ivUserVip, llDetailOpenCloseState, llOp,
          llParentOpenCloseState, llParentReply, llParentReplyContainer, nsvContent, rlNoContent,
          rlRoot, rvAllReply, tvCommentTime, tvDetailOpenCloseState, tvParentOpenCloseState,
          tvReplyComment, tvReplyCount, tvTopReplyCount, tvUserCommentDetail, tvUserName,
          tvUserPraiseCount);
    }
    // Converts the last ID tried into its full resource name. For example, if ll_op is absent, the
    // message ends in id/ll_op.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
