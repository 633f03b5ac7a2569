/*
 * Gives typed access to a social feed row. The root RelativeLayout holds a hot-comment block,
 * single and three-photo containers, a banner with a pager and a dot strip, tag and title text,
 * and a bottom line. inflate builds the tree and passes it to bind. bind can also run on an
 * existing tree. It performs fifteen ordered lookups, and all of them must succeed before the
 * binding is built. Otherwise the first missing id is reported in a NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

public final class SocialRecycleItemHeadSocialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHotComment;

  @NonNull
  public final SimpleDraweeView ivHotUserHead;

  @NonNull
  public final SimpleDraweeView ivSinglePhoto;

  /**
   * Typed as RelativeLayout, and the lookup assigns to that type, so the view with this id must be
   * a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llBannerPager;

  @NonNull
  public final LinearLayout llDotContainer;

  @NonNull
  public final LinearLayout llHotComment;

  @NonNull
  public final LinearLayout llPhotoContainer;

  @NonNull
  public final LinearLayout llThreePhotoContainer;

  @NonNull
  public final RelativeLayout rlSocialContent;

  @NonNull
  public final TextView tvHotComment;

  @NonNull
  public final TextView tvHotUserName;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so any view type under v_bottom_line is accepted.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * The androidx ViewPager class; a view with this id from any other pager class fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ViewPager vpBanner;

  private SocialRecycleItemHeadSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHotComment, @NonNull SimpleDraweeView ivHotUserHead,
      @NonNull SimpleDraweeView ivSinglePhoto, @NonNull RelativeLayout llBannerPager,
      @NonNull LinearLayout llDotContainer, @NonNull LinearLayout llHotComment,
      @NonNull LinearLayout llPhotoContainer, @NonNull LinearLayout llThreePhotoContainer,
      @NonNull RelativeLayout rlSocialContent, @NonNull TextView tvHotComment,
      @NonNull TextView tvHotUserName, @NonNull TextView tvTagName, @NonNull TextView tvTitle,
      @NonNull View vBottomLine, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.ivHotComment = ivHotComment;
    this.ivHotUserHead = ivHotUserHead;
    this.ivSinglePhoto = ivSinglePhoto;
    this.llBannerPager = llBannerPager;
    this.llDotContainer = llDotContainer;
    this.llHotComment = llHotComment;
    this.llPhotoContainer = llPhotoContainer;
    this.llThreePhotoContainer = llThreePhotoContainer;
    this.rlSocialContent = rlSocialContent;
    this.tvHotComment = tvHotComment;
    this.tvHotUserName = tvHotUserName;
    this.tvTagName = tvTagName;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialRecycleItemHeadSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialRecycleItemHeadSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. The root joins parent only if
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.social_recycle_item_head_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialRecycleItemHeadSocialBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    // The fifteen lookups run in the order below. A tree missing several of these views reports
    // only the earliest one, so fixing one may reveal the next.
    missingId: {
      id = R.id.iv_hot_comment;
      ImageView ivHotComment = rootView.findViewById(id);
      if (ivHotComment == null) {
        break missingId;
      }

      id = R.id.iv_hot_user_head;
      SimpleDraweeView ivHotUserHead = rootView.findViewById(id);
      if (ivHotUserHead == null) {
        break missingId;
      }

      id = R.id.iv_single_photo;
      SimpleDraweeView ivSinglePhoto = rootView.findViewById(id);
      if (ivSinglePhoto == null) {
        break missingId;
      }

      id = R.id.ll_banner_pager;
      // findViewById is generic, so the declared local type sets the cast. A view with this id but
      // another type fails here with ClassCastException, not the missing-view error.
      RelativeLayout llBannerPager = rootView.findViewById(id);
      if (llBannerPager == null) {
        break missingId;
      }

      id = R.id.ll_dot_container;
      LinearLayout llDotContainer = rootView.findViewById(id);
      if (llDotContainer == null) {
        break missingId;
      }

      id = R.id.ll_hot_comment;
      LinearLayout llHotComment = rootView.findViewById(id);
      if (llHotComment == null) {
        break missingId;
      }

      id = R.id.ll_photo_container;
      LinearLayout llPhotoContainer = rootView.findViewById(id);
      if (llPhotoContainer == null) {
        break missingId;
      }

      id = R.id.ll_three_photo_container;
      LinearLayout llThreePhotoContainer = rootView.findViewById(id);
      if (llThreePhotoContainer == null) {
        break missingId;
      }

      id = R.id.rl_social_content;
      RelativeLayout rlSocialContent = rootView.findViewById(id);
      if (rlSocialContent == null) {
        break missingId;
      }

      id = R.id.tv_hot_comment;
      TextView tvHotComment = rootView.findViewById(id);
      if (tvHotComment == null) {
        break missingId;
      }

      id = R.id.tv_hot_user_name;
      TextView tvHotUserName = rootView.findViewById(id);
      if (tvHotUserName == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      // Unlike the other ids in this method, the title id comes from the net.kd.libraryad R class.
      // The layout must use that library's id for the lookup to succeed.
      id = net.kd.libraryad.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      // Assigned to View, so this lookup can only fail by the id being absent, never by its type.
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.vp_banner;
      // The last lookup. Passing it means every required child exists, and only the root cast in
      // the constructor call can still fail.
      ViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException after all fifteen children were found.
      return new SocialRecycleItemHeadSocialBinding((RelativeLayout) rootView, ivHotComment,
          ivHotUserHead, ivSinglePhoto, llBannerPager, llDotContainer, llHotComment,
          llPhotoContainer, llThreePhotoContainer, rlSocialContent, tvHotComment, tvHotUserName,
          tvTagName, tvTitle, vBottomLine, vpBanner);
    }
    // If every view through tv_title is found but v_bottom_line is not, id holds
    // R.id.v_bottom_line, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
