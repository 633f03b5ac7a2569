/*
 * Gives typed access to the home_include_post_head_name layout: a RelativeLayout root with three
 * ImageViews, a nested RelativeLayout, a Fresco SimpleDraweeView and three TextViews. bind looks
 * each child up in declaration order and stops at the first missing id, so a single absent view
 * prevents any instance from being created. All fields are final and set only once, in the private
 * constructor.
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
 * Binding for R.layout.home_include_post_head_name.
 */
public final class HomeIncludePostHeadNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVerifyTag;

  @NonNull
  public final ImageView ivVip;

  /**
   * A RelativeLayout found by rl_head inside the root; it is separate from the root view itself.
   */
  @NonNull
  public final RelativeLayout rlHead;

  /**
   * A Fresco SimpleDraweeView, so the image it shows is set through that library's API rather than
   * as a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView sdvHeadPicture;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvSourceTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Eight child references plus the root are passed in bind's lookup order; the constructor itself
   * does no checks.
   */
  private HomeIncludePostHeadNameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivVerifyTag, @NonNull ImageView ivVip,
      @NonNull RelativeLayout rlHead, @NonNull SimpleDraweeView sdvHeadPicture,
      @NonNull TextView tvHot, @NonNull TextView tvSourceTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivVerifyTag = ivVerifyTag;
    this.ivVip = ivVip;
    this.rlHead = rlHead;
    this.sdvHeadPicture = sdvHeadPicture;
    this.tvHot = tvHot;
    this.tvSourceTime = tvSourceTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludePostHeadNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludePostHeadNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the manual addView handles attachment and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_include_post_head_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludePostHeadNameBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only tv_user_name is missing, the first seven lookups succeed, id ends as
    // R.id.tv_user_name, and the exception names that id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_verify_tag;
      ImageView ivVerifyTag = rootView.findViewById(id);
      if (ivVerifyTag == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.sdv_head_picture;
      // A view under this id that is not a SimpleDraweeView fails with ClassCastException at this
      // assignment rather than at the null check.
      SimpleDraweeView sdvHeadPicture = rootView.findViewById(id);
      if (sdvHeadPicture == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_source_time;
      TextView tvSourceTime = rootView.findViewById(id);
      if (tvSourceTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast to RelativeLayout only succeeds if the inflated root has that type.
      return new HomeIncludePostHeadNameBinding((RelativeLayout) rootView, ivClose, ivVerifyTag,
          ivVip, rlHead, sdvHeadPicture, tvHot, tvSourceTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
