/*
 * Provides typed fields for the views of the long picture layout: two Buttons, the included title,
 * five ImageViews, a LinearLayout, a RelativeLayout, a SimpleDraweeView and nine TextViews. Both
 * inflate overloads pass the new root to bind, which also accepts a view inflated elsewhere. bind
 * looks the views up in field order and stops at the first absent ID with a NullPointerException
 * naming it. Because the constructor is reached only after every lookup succeeds, every view field
 * of a built binding is non-null.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for R.layout.home_activity_long_picture.
 */
public final class HomeActivityLongPictureBinding implements ViewBinding {
  /**
   * Exposed through getRoot(). bind casts the view it was given to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  /**
   * Holds a nested binding built from the view found under include_title, not the view itself. The
   * title's own views are reached through this object.
   */
  @NonNull
  public final HomeIncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivAbstract;

  @NonNull
  public final ImageView ivFuzzy;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RelativeLayout rlUser;

  /**
   * findViewById returns whatever type is assigned to it, so the view under sdv_head_picture must
   * be a SimpleDraweeView; otherwise bind fails with a ClassCastException, not a
   * NullPointerException.
   */
  @NonNull
  public final SimpleDraweeView sdvHeadPicture;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every view argument has been checked for
   * null.
   */
  private HomeActivityLongPictureBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnShare, @NonNull HomeIncludeTitleBinding includeTitle,
      @NonNull ImageView ivAbstract, @NonNull ImageView ivFuzzy, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivSave, @NonNull ImageView ivVerify, @NonNull LinearLayout llSave,
      @NonNull RelativeLayout rlUser, @NonNull SimpleDraweeView sdvHeadPicture,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvAuthorName,
      @NonNull TextView tvFansCount, @NonNull TextView tvKind, @NonNull TextView tvPraise,
      @NonNull TextView tvPraiseCount, @NonNull TextView tvPublisher, @NonNull TextView tvReadCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.includeTitle = includeTitle;
    this.ivAbstract = ivAbstract;
    this.ivFuzzy = ivFuzzy;
    this.ivQrCode = ivQrCode;
    this.ivSave = ivSave;
    this.ivVerify = ivVerify;
    this.llSave = llSave;
    this.rlUser = rlUser;
    this.sdvHeadPicture = sdvHeadPicture;
    this.tvArticleTitle = tvArticleTitle;
    this.tvAuthorName = tvAuthorName;
    this.tvFansCount = tvFansCount;
    this.tvKind = tvKind;
    this.tvPraise = tvPraise;
    this.tvPraiseCount = tvPraiseCount;
    this.tvPublisher = tvPublisher;
    this.tvReadCount = tvReadCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityLongPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityLongPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own root view. A true
    // attachToParent requires a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.home_activity_long_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityLongPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed,
      // and the code after the block can report it.
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed to HomeIncludeTitleBinding.bind instead of
      // being stored directly.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_abstract;
      ImageView ivAbstract = rootView.findViewById(id);
      if (ivAbstract == null) {
        break missingId;
      }

      id = R.id.iv_fuzzy;
      ImageView ivFuzzy = rootView.findViewById(id);
      if (ivFuzzy == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      ImageView ivVerify = rootView.findViewById(id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      // Here the assignment casts to SimpleDraweeView, so a view of another class under this ID
      // throws ClassCastException.
      id = R.id.sdv_head_picture;
      SimpleDraweeView sdvHeadPicture = rootView.findViewById(id);
      if (sdvHeadPicture == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = rootView.findViewById(id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = rootView.findViewById(id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      TextView tvPublisher = rootView.findViewById(id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All twenty lookups succeeded. The root cast is the last check that can fail.
      return new HomeActivityLongPictureBinding((LinearLayout) rootView, btnSave, btnShare,
          binding_includeTitle, ivAbstract, ivFuzzy, ivQrCode, ivSave, ivVerify, llSave, rlUser,
          sdvHeadPicture, tvArticleTitle, tvAuthorName, tvFansCount, tvKind, tvPraise,
          tvPraiseCount, tvPublisher, tvReadCount, tvTime);
    }
    // Builds the message from the resource name of the last ID tried. For example, if tv_time is
    // absent, the message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
