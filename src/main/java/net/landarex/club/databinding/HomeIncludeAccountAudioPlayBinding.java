/*
 * Gives typed access to the eight views of the home_include_account_audio_play layout, rooted in a
 * RelativeLayout. Either inflate method first creates the view tree and then passes it to bind,
 * which looks up each view by id in a fixed order. The binding is built only after every lookup
 * has succeeded; otherwise bind throws a NullPointerException naming the first id that was not
 * found.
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
 * All fields are final and non-null after construction, and instances come only from bind.
 */
public final class HomeIncludeAccountAudioPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * SimpleDraweeView is the Fresco image view, so images are meant to be loaded through Fresco
   * into this head view.
   */
  @NonNull
  public final SimpleDraweeView ivUserHead;

  @NonNull
  public final ImageView ivUserVerify;

  @NonNull
  public final ImageView ivUserVip;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvUserDate;

  @NonNull
  public final TextView tvUserFollow;

  @NonNull
  public final TextView tvUserName;

  /**
   * Keeps the references as given; the non-null guarantee comes from the checks in bind.
   */
  private HomeIncludeAccountAudioPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivUserHead, @NonNull ImageView ivUserVerify,
      @NonNull ImageView ivUserVip, @NonNull TextView tvPublishDate, @NonNull TextView tvSource,
      @NonNull TextView tvUserDate, @NonNull TextView tvUserFollow, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.ivUserVerify = ivUserVerify;
    this.ivUserVip = ivUserVip;
    this.tvPublishDate = tvPublishDate;
    this.tvSource = tvSource;
    this.tvUserDate = tvUserDate;
    this.tvUserFollow = tvUserFollow;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeAccountAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned on its own without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeAccountAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields the layout's own root, which is what
    // bind expects, while still giving it layout params for that parent.
    View root = inflater.inflate(R.layout.home_include_account_audio_play, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeAccountAudioPlayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The id is assigned before each lookup so that after a break it still identifies the view
    // that was missing.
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

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new HomeIncludeAccountAudioPlayBinding((RelativeLayout) rootView, ivUserHead,
          ivUserVerify, ivUserVip, tvPublishDate, tvSource, tvUserDate, tvUserFollow, tvUserName);
    }
    // The id is resolved to its resource name, for example package:id/tv_user_name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
