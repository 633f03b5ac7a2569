/*
 * Binds thirteen views of the home_include_news_bottom layout, four ImageViews, six TextViews, two
 * LinearLayouts and one RelativeLayout, to final fields over a LinearLayout root. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the views by id in field
 * order and throws a NullPointerException naming the first id it cannot find, so no field of a
 * built binding is null and later views are not searched after a miss.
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

public final class HomeIncludeNewsBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottomWriteComment;

  @NonNull
  public final LinearLayout llOp;

  @NonNull
  public final RelativeLayout rlCommentCount;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvReplyTipBottom;

  @NonNull
  public final TextView tvRop;

  @NonNull
  public final TextView tvShareCount;

  private HomeIncludeNewsBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivComment, @NonNull ImageView ivPraise,
      @NonNull ImageView ivShare, @NonNull LinearLayout llBottomWriteComment,
      @NonNull LinearLayout llOp, @NonNull RelativeLayout rlCommentCount,
      @NonNull TextView tvCollectCount, @NonNull TextView tvCommentCount,
      @NonNull TextView tvPraiseCount, @NonNull TextView tvReplyTipBottom,
      @NonNull TextView tvRop, @NonNull TextView tvShareCount) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.llBottomWriteComment = llBottomWriteComment;
    this.llOp = llOp;
    this.rlCommentCount = rlCommentCount;
    this.tvCollectCount = tvCollectCount;
    this.tvCommentCount = tvCommentCount;
    this.tvPraiseCount = tvPraiseCount;
    this.tvReplyTipBottom = tvReplyTipBottom;
    this.tvRop = tvRop;
    this.tvShareCount = tvShareCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeNewsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeNewsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind casts, since passing
    // true would return the parent instead; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.home_include_news_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeNewsBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and read only after a break, so it names the view that was
    // missing. E.g. if rl_comment_count is absent, the six lookups before it succeed, the message
    // names rl_comment_count, and the six TextViews after it are never searched.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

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

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_bottom_write_comment;
      LinearLayout llBottomWriteComment = rootView.findViewById(id);
      if (llBottomWriteComment == null) {
        break missingId;
      }

      id = R.id.ll_op;
      LinearLayout llOp = rootView.findViewById(id);
      if (llOp == null) {
        break missingId;
      }

      id = R.id.rl_comment_count;
      // The generic findViewById takes its type from the variable, so a view of another class
      // under this id throws ClassCastException here rather than returning null.
      RelativeLayout rlCommentCount = rootView.findViewById(id);
      if (rlCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView tvCollectCount = rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = rootView.findViewById(id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_tip_bottom;
      TextView tvReplyTipBottom = rootView.findViewById(id);
      if (tvReplyTipBottom == null) {
        break missingId;
      }

      id = R.id.tv_rop;
      TextView tvRop = rootView.findViewById(id);
      if (tvRop == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = rootView.findViewById(id);
      if (tvShareCount == null) {
        break missingId;
      }

      // The thirteen views follow the root in declaration order; the root cast fails with
      // ClassCastException if it is not a LinearLayout.
      return new HomeIncludeNewsBottomBinding((LinearLayout) rootView, ivCollect, ivComment,
          ivPraise, ivShare, llBottomWriteComment, llOp, rlCommentCount, tvCollectCount,
          tvCommentCount, tvPraiseCount, tvReplyTipBottom, tvRop, tvShareCount);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
