/*
 * Holds references to the comment detail layout's views, including an AppRefreshLayout, a
 * NestedScrollView, a RecyclerView and a SimpleDraweeView. inflate builds the layout from its
 * resource and passes the root to bind. bind checks eight ids one after another and wraps
 * include_title in HomeIncludeTitleBinding. It throws a NullPointerException naming the first id
 * that is not found, so a binding either has every view or is never created. getRoot returns the
 * LinearLayout the lookups searched.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

/**
 * Binding for R.layout.home_activity_comment_detail.
 */
public final class HomeActivityCommentDetailBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to LinearLayout there, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppRefreshLayout drlLayout;

  /**
   * The include_title view wrapped by HomeIncludeTitleBinding.bind, not the raw view.
   */
  @NonNull
  public final HomeIncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivUserPraise;

  @NonNull
  public final ImageView ivUserReplyMore;

  @NonNull
  public final RelativeLayout layoutOp;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvAllReply;

  @NonNull
  public final SimpleDraweeView sdvUserHead;

  /**
   * Private: reached only from bind after every lookup has succeeded.
   */
  private HomeActivityCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppRefreshLayout drlLayout, @NonNull HomeIncludeTitleBinding includeTitle,
      @NonNull ImageView ivUserPraise, @NonNull ImageView ivUserReplyMore,
      @NonNull RelativeLayout layoutOp, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvAllReply, @NonNull SimpleDraweeView sdvUserHead) {
    this.rootView = rootView;
    this.drlLayout = drlLayout;
    this.includeTitle = includeTitle;
    this.ivUserPraise = ivUserPraise;
    this.ivUserReplyMore = ivUserReplyMore;
    this.layoutOp = layoutOp;
    this.nsvContent = nsvContent;
    this.rvAllReply = rvAllReply;
    this.sdvUserHead = sdvUserHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching is done by addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCommentDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path knows which one failed.
    int id;
    missingId: {
      id = R.id.drl_layout;
      // drl_layout is checked first. If it is absent, binding stops before include_title is looked
      // at.
      AppRefreshLayout drlLayout = rootView.findViewById(id);
      if (drlLayout == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include tag's id is what is found. The view is then wrapped by its own binding class.
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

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

      id = R.id.layout_op;
      RelativeLayout layoutOp = rootView.findViewById(id);
      if (layoutOp == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_all_reply;
      RecyclerView rvAllReply = rootView.findViewById(id);
      if (rvAllReply == null) {
        break missingId;
      }

      id = R.id.sdv_user_head;
      SimpleDraweeView sdvUserHead = rootView.findViewById(id);
      if (sdvUserHead == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException for
      // a non-LinearLayout root.
      return new HomeActivityCommentDetailBinding((LinearLayout) rootView, drlLayout,
          binding_includeTitle, ivUserPraise, ivUserReplyMore, layoutOp, nsvContent, rvAllReply,
          sdvUserHead);
    }
    // For example, a missing sdv_user_head gives a resource name ending in id/sdv_user_head in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
