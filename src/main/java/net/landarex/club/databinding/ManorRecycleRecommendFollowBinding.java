/*
 * Connects the row layout manor_recycle_recommend_follow, which holds a SimpleDraweeView, two
 * ImageViews and three TextViews under a RelativeLayout root. inflate creates the row and bind
 * resolves the six children by id in a fixed order. The first child not found stops the lookup and
 * is reported by resource name in a NullPointerException. Every field is final, so a binding stays
 * tied to the row it was built from.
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

public final class ManorRecycleRecommendFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAuthorHead;

  @NonNull
  public final ImageView ivAuthorVerify;

  @NonNull
  public final ImageView ivAuthorVip;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvPublishDate;

  /**
   * Reached only from bind, after each of the six lookups returned non-null.
   */
  private ManorRecycleRecommendFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivAuthorHead, @NonNull ImageView ivAuthorVerify,
      @NonNull ImageView ivAuthorVip, @NonNull TextView tvAuthorName, @NonNull TextView tvFollow,
      @NonNull TextView tvPublishDate) {
    this.rootView = rootView;
    this.ivAuthorHead = ivAuthorHead;
    this.ivAuthorVerify = ivAuthorVerify;
    this.ivAuthorVip = ivAuthorVip;
    this.tvAuthorName = tvAuthorName;
    this.tvFollow = tvFollow;
    this.tvPublishDate = tvPublishDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManorRecycleRecommendFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManorRecycleRecommendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the row root is what comes back. With a non-null
    // parent, the inflater still uses it to build the row's layout params.
    View root = inflater.inflate(R.layout.manor_recycle_recommend_follow, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManorRecycleRecommendFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run from iv_author_head to tv_publish_date. If two views are missing, only the
    // earlier one is reported, so a missing iv_author_verify is named before a missing tv_follow.
    missingId: {
      id = R.id.iv_author_head;
      SimpleDraweeView ivAuthorHead = rootView.findViewById(id);
      if (ivAuthorHead == null) {
        break missingId;
      }

      id = R.id.iv_author_verify;
      ImageView ivAuthorVerify = rootView.findViewById(id);
      if (ivAuthorVerify == null) {
        break missingId;
      }

      id = R.id.iv_author_vip;
      ImageView ivAuthorVip = rootView.findViewById(id);
      if (ivAuthorVip == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_publish_date;
      TextView tvPublishDate = rootView.findViewById(id);
      if (tvPublishDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a RelativeLayout.
      return new ManorRecycleRecommendFollowBinding((RelativeLayout) rootView, ivAuthorHead,
          ivAuthorVerify, ivAuthorVip, tvAuthorName, tvFollow, tvPublishDate);
    }
    // With a missing tv_follow the message reads "Missing required view with ID:
    // net.landarex.club:id/tv_follow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
