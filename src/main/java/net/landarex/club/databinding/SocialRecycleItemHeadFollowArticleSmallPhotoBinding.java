/*
 * Binds an item layout, social_recycle_item_head_follow_article_small_photo, to typed fields for
 * its photo view, two LinearLayouts, a content container and a title text view. inflate produces
 * the tree and hands it to bind. bind resolves each child in order and returns a fully populated
 * holder. If any child is missing it throws, naming that child. The title id is read from the
 * net.kd.libraryad R class while the others come from the app's R class.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

public final class SocialRecycleItemHeadFollowArticleSmallPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A SimpleDraweeView from the Fresco library, so the lookup below requires the layout to use
   * that view class under iv_small_photo.
   */
  @NonNull
  public final SimpleDraweeView ivSmallPhoto;

  @NonNull
  public final LinearLayout llArticleContent;

  @NonNull
  public final LinearLayout llArticleTag;

  @NonNull
  public final RelativeLayout rlSocialContent;

  @NonNull
  public final TextView tvTitle;

  private SocialRecycleItemHeadFollowArticleSmallPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivSmallPhoto, @NonNull LinearLayout llArticleContent,
      @NonNull LinearLayout llArticleTag, @NonNull RelativeLayout rlSocialContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSmallPhoto = ivSmallPhoto;
    this.llArticleContent = llArticleContent;
    this.llArticleTag = llArticleTag;
    this.rlSocialContent = rlSocialContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialRecycleItemHeadFollowArticleSmallPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without parent or attachment, which leaves the root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialRecycleItemHeadFollowArticleSmallPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the root's LayoutParams while inflate still
    // returns the item root itself for bind.
    View root = inflater.inflate(R.layout.social_recycle_item_head_follow_article_small_photo,
        parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialRecycleItemHeadFollowArticleSmallPhotoBinding bind(
      @NonNull View rootView) {
    int id;
    // Order is iv_small_photo, ll_article_content, ll_article_tag, rl_social_content, tv_title.
    // For example, a tree with every view except tv_title breaks on the last lookup, and id then
    // holds net.kd.libraryad.R.id.tv_title.
    missingId: {
      id = R.id.iv_small_photo;
      SimpleDraweeView ivSmallPhoto = rootView.findViewById(id);
      if (ivSmallPhoto == null) {
        break missingId;
      }

      id = R.id.ll_article_content;
      LinearLayout llArticleContent = rootView.findViewById(id);
      if (llArticleContent == null) {
        break missingId;
      }

      id = R.id.ll_article_tag;
      LinearLayout llArticleTag = rootView.findViewById(id);
      if (llArticleTag == null) {
        break missingId;
      }

      id = R.id.rl_social_content;
      RelativeLayout rlSocialContent = rootView.findViewById(id);
      if (rlSocialContent == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from net.kd.libraryad.R, so the layout must use
      // the tv_title id that class defines.
      id = net.kd.libraryad.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five children exist. The root must be a RelativeLayout for this
      // cast.
      return new SocialRecycleItemHeadFollowArticleSmallPhotoBinding((RelativeLayout) rootView,
          ivSmallPhoto, llArticleContent, llArticleTag, rlSocialContent, tvTitle);
    }
    // getResourceName resolves the id from either R class, so the message names whichever view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
