/*
 * Gives typed access to the twelve views of the home_include_article_head layout, rooted in a
 * RelativeLayout. HomeHeadWebViewBinding.bind calls bind here on its include_account view, and the
 * layout can also be inflated on its own. bind looks up each view by id in a fixed order and
 * builds the binding only when every lookup has succeeded; otherwise it throws a
 * NullPointerException naming the missing id, and that exception also ends the outer binding.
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

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

/**
 * Every field is final, non-null and set once, and instances are made only through bind.
 */
public final class HomeIncludeArticleHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivUserHead;

  @NonNull
  public final ImageView ivUserVerify;

  @NonNull
  public final ImageView ivUserVip;

  /**
   * Both llSourceInfo and llUserInfo are required, so the layout must contain both groups at once.
   */
  @NonNull
  public final LinearLayout llSourceInfo;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceReadCount;

  @NonNull
  public final TextView tvUserDate;

  @NonNull
  public final TextView tvUserFollow;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserReadCount;

  /**
   * Stores the thirteen references, root included, as given, relying on the null checks already
   * done in bind.
   */
  private HomeIncludeArticleHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivUserHead, @NonNull ImageView ivUserVerify,
      @NonNull ImageView ivUserVip, @NonNull LinearLayout llSourceInfo,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvPublishDate, @NonNull TextView tvSource,
      @NonNull TextView tvSourceReadCount, @NonNull TextView tvUserDate,
      @NonNull TextView tvUserFollow, @NonNull TextView tvUserName,
      @NonNull TextView tvUserReadCount) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.ivUserVerify = ivUserVerify;
    this.ivUserVip = ivUserVip;
    this.llSourceInfo = llSourceInfo;
    this.llUserInfo = llUserInfo;
    this.tvPublishDate = tvPublishDate;
    this.tvSource = tvSource;
    this.tvSourceReadCount = tvSourceReadCount;
    this.tvUserDate = tvUserDate;
    this.tvUserFollow = tvUserFollow;
    this.tvUserName = tvUserName;
    this.tvUserReadCount = tvUserReadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeArticleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no container layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeArticleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned is the layout root, not the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.home_include_article_head, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeArticleHeadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Updating the id before every lookup keeps it equal to the missing view's id when control
    // breaks out.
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

      // findViewById searches the root and all its descendants, so these groups may sit at any
      // depth of the header.
      id = R.id.ll_source_info;
      LinearLayout llSourceInfo = rootView.findViewById(id);
      if (llSourceInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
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

      id = R.id.tv_source_read_count;
      TextView tvSourceReadCount = rootView.findViewById(id);
      if (tvSourceReadCount == null) {
        break missingId;
      }

      id = R.id.tv_user_date;
      TextView tvUserDate = rootView.findViewById(id);
      if (tvUserDate == null) {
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

      id = R.id.tv_user_read_count;
      TextView tvUserReadCount = rootView.findViewById(id);
      if (tvUserReadCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; when the header is bound as an include, that is the
      // included view passed in by the outer binding.
      return new HomeIncludeArticleHeadBinding((RelativeLayout) rootView, ivUserHead, ivUserVerify,
          ivUserVip, llSourceInfo, llUserInfo, tvPublishDate, tvSource, tvSourceReadCount,
          tvUserDate, tvUserFollow, tvUserName, tvUserReadCount);
    }
    // The message names the missing view's resource, for example package:id/tv_user_read_count,
    // even when this bind was reached from the outer binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
