/*
 * Holds typed references to the views of the social_fragment layout under a RelativeLayout root.
 * inflate produces the root and passes it to bind, which looks up each view in a fixed order and
 * stops at the first missing one with a NullPointerException carrying its resource name. The ids
 * include_head_search and include_social_guide are wrapped in nested bindings, so those two fields
 * expose the included layouts' own views rather than a bare View. Every field is final and
 * assigned once in the private constructor.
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

import net.landarex.club.R;

public final class SocialFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by HomeIncludeHeadSearchBinding.bind from the view with id include_head_search; reach
   * its inner views through this object.
   */
  @NonNull
  public final HomeIncludeHeadSearchBinding includeHeadSearch;

  /**
   * Unlike includeHeadSearch and includeSocialGuide, this is looked up as a LinearLayout and
   * stored directly, not wrapped in a nested binding.
   */
  @NonNull
  public final LinearLayout includeSearchContainer;

  @NonNull
  public final PersonIncludeSocialGuideBinding includeSocialGuide;

  @NonNull
  public final ImageView ivPosted;

  @NonNull
  public final ImageView ivSpringHeadBg;

  @NonNull
  public final LinearLayout llGou;

  @NonNull
  public final LinearLayout llPostedDialog;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlSocialGuideContainer;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHotPost;

  @NonNull
  public final TextView tvPlaza;

  @NonNull
  public final TextView tvPostedTip;

  @NonNull
  public final TextView tvToArticle;

  /**
   * vFollowLine, vHotPostLine and vPlazaLine are typed only as View, so only base View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View vFollowLine;

  @NonNull
  public final View vHotPostLine;

  @NonNull
  public final View vPlazaLine;

  @NonNull
  public final ViewPager vpSocial;

  private SocialFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeIncludeHeadSearchBinding includeHeadSearch,
      @NonNull LinearLayout includeSearchContainer,
      @NonNull PersonIncludeSocialGuideBinding includeSocialGuide, @NonNull ImageView ivPosted,
      @NonNull ImageView ivSpringHeadBg, @NonNull LinearLayout llGou,
      @NonNull LinearLayout llPostedDialog, @NonNull LinearLayout llSelect,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlSocialGuideContainer,
      @NonNull TextView tvCountDown, @NonNull TextView tvFollow, @NonNull TextView tvHotPost,
      @NonNull TextView tvPlaza, @NonNull TextView tvPostedTip, @NonNull TextView tvToArticle,
      @NonNull View vFollowLine, @NonNull View vHotPostLine, @NonNull View vPlazaLine,
      @NonNull ViewPager vpSocial) {
    this.rootView = rootView;
    this.includeHeadSearch = includeHeadSearch;
    this.includeSearchContainer = includeSearchContainer;
    this.includeSocialGuide = includeSocialGuide;
    this.ivPosted = ivPosted;
    this.ivSpringHeadBg = ivSpringHeadBg;
    this.llGou = llGou;
    this.llPostedDialog = llPostedDialog;
    this.llSelect = llSelect;
    this.rlHead = rlHead;
    this.rlSocialGuideContainer = rlSocialGuideContainer;
    this.tvCountDown = tvCountDown;
    this.tvFollow = tvFollow;
    this.tvHotPost = tvHotPost;
    this.tvPlaza = tvPlaza;
    this.tvPostedTip = tvPostedTip;
    this.tvToArticle = tvToArticle;
    this.vFollowLine = vFollowLine;
    this.vHotPostLine = vHotPostLine;
    this.vPlazaLine = vPlazaLine;
    this.vpSocial = vpSocial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that bind receives the layout root instead of parent.
    // The root is then added manually, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.social_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, breaks out with its id.
    int id;
    // Each failed lookup breaks to the throw with id still holding the id it was looking for. For
    // example, if rl_head is missing, the lookups through ll_select succeed, id is left at
    // R.id.rl_head, and the message names that id.
    missingId: {
      id = R.id.include_head_search;
      View includeHeadSearch = rootView.findViewById(id);
      if (includeHeadSearch == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found. If that call throws, the
      // remaining lookups, from include_search_container onward, never run.
      HomeIncludeHeadSearchBinding binding_includeHeadSearch = HomeIncludeHeadSearchBinding.bind(includeHeadSearch);

      id = R.id.include_search_container;
      LinearLayout includeSearchContainer = rootView.findViewById(id);
      if (includeSearchContainer == null) {
        break missingId;
      }

      id = R.id.include_social_guide;
      View includeSocialGuide = rootView.findViewById(id);
      if (includeSocialGuide == null) {
        break missingId;
      }
      PersonIncludeSocialGuideBinding binding_includeSocialGuide = PersonIncludeSocialGuideBinding.bind(includeSocialGuide);

      id = R.id.iv_posted;
      ImageView ivPosted = rootView.findViewById(id);
      if (ivPosted == null) {
        break missingId;
      }

      id = R.id.iv_spring_head_bg;
      ImageView ivSpringHeadBg = rootView.findViewById(id);
      if (ivSpringHeadBg == null) {
        break missingId;
      }

      id = R.id.ll_gou;
      LinearLayout llGou = rootView.findViewById(id);
      if (llGou == null) {
        break missingId;
      }

      id = R.id.ll_posted_dialog;
      LinearLayout llPostedDialog = rootView.findViewById(id);
      if (llPostedDialog == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_social_guide_container;
      RelativeLayout rlSocialGuideContainer = rootView.findViewById(id);
      if (rlSocialGuideContainer == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_hot_post;
      TextView tvHotPost = rootView.findViewById(id);
      if (tvHotPost == null) {
        break missingId;
      }

      id = R.id.tv_plaza;
      TextView tvPlaza = rootView.findViewById(id);
      if (tvPlaza == null) {
        break missingId;
      }

      id = R.id.tv_posted_tip;
      TextView tvPostedTip = rootView.findViewById(id);
      if (tvPostedTip == null) {
        break missingId;
      }

      id = R.id.tv_to_article;
      TextView tvToArticle = rootView.findViewById(id);
      if (tvToArticle == null) {
        break missingId;
      }

      id = R.id.v_follow_line;
      View vFollowLine = rootView.findViewById(id);
      if (vFollowLine == null) {
        break missingId;
      }

      id = R.id.v_hot_post_line;
      View vHotPostLine = rootView.findViewById(id);
      if (vHotPostLine == null) {
        break missingId;
      }

      id = R.id.v_plaza_line;
      View vPlazaLine = rootView.findViewById(id);
      if (vPlazaLine == null) {
        break missingId;
      }

      id = R.id.vp_social;
      ViewPager vpSocial = rootView.findViewById(id);
      if (vpSocial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after all 20
      // child lookups succeed.
      return new SocialFragmentBinding((RelativeLayout) rootView, binding_includeHeadSearch,
          includeSearchContainer, binding_includeSocialGuide, ivPosted, ivSpringHeadBg, llGou,
          llPostedDialog, llSelect, rlHead, rlSocialGuideContainer, tvCountDown, tvFollow, tvHotPost,
          tvPlaza, tvPostedTip, tvToArticle, vFollowLine, vHotPostLine, vPlazaLine, vpSocial);
    }
    // Converts the failing id into its package:type/entry name for the message; this throws
    // Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
