/*
 * Holds typed references to the views of the home_fragment_head_page layout, whose root is a
 * RelativeLayout. A caller either inflates the layout through one of the two inflate overloads or
 * passes an already inflated view to bind. Both paths end in bind, which looks up each required
 * child by ID and binds the included search header through its own binding class before it calls
 * the private constructor. A lookup that returns null stops binding at once and throws, so an
 * instance exists only when every field holds a found view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;

import net.kd.appcommon.widget.DragImageView;
import net.landarex.club.R;

public final class HomeFragmentHeadPageBinding implements ViewBinding {
  /**
   * This is the view getRoot returns, and it is the same object as rlRoot, because bind takes
   * rlRoot from the root itself rather than from a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds a binding object rather than a view; bind builds it by passing the found include
   * root to HomeIncludeHeadSearchBinding.bind, which checks the included layout's own children.
   */
  @NonNull
  public final HomeIncludeHeadSearchBinding includeHeadSearch;

  @NonNull
  public final ImageView ivActiveClose;

  @NonNull
  public final SimpleDraweeView ivActiveLogo;

  @NonNull
  public final ImageView ivCategoryMore;

  @NonNull
  public final DragImageView ivSocialEntrance;

  @NonNull
  public final ImageView ivSpringHeadBg;

  @NonNull
  public final LinearLayout llActiveContainer;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llHeadTitle;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlLoadFailed;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView rvTabTitle;

  @NonNull
  public final View vLineHead;

  @NonNull
  public final ViewPager vpPageContent;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so it stores the
   * references and does no checks of its own.
   */
  private HomeFragmentHeadPageBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeIncludeHeadSearchBinding includeHeadSearch, @NonNull ImageView ivActiveClose,
      @NonNull SimpleDraweeView ivActiveLogo, @NonNull ImageView ivCategoryMore,
      @NonNull DragImageView ivSocialEntrance, @NonNull ImageView ivSpringHeadBg,
      @NonNull LinearLayout llActiveContainer, @NonNull LinearLayout llAd,
      @NonNull LinearLayout llHeadTitle, @NonNull LinearLayout llSearchContainer,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlLoadFailed,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTab, @NonNull RecyclerView rvTabTitle,
      @NonNull View vLineHead, @NonNull ViewPager vpPageContent) {
    this.rootView = rootView;
    this.includeHeadSearch = includeHeadSearch;
    this.ivActiveClose = ivActiveClose;
    this.ivActiveLogo = ivActiveLogo;
    this.ivCategoryMore = ivCategoryMore;
    this.ivSocialEntrance = ivSocialEntrance;
    this.ivSpringHeadBg = ivSpringHeadBg;
    this.llActiveContainer = llActiveContainer;
    this.llAd = llAd;
    this.llHeadTitle = llHeadTitle;
    this.llSearchContainer = llSearchContainer;
    this.rlHead = rlHead;
    this.rlLoadFailed = rlLoadFailed;
    this.rlRoot = rlRoot;
    this.rlTab = rlTab;
    this.rvTabTitle = rvTabTitle;
    this.vLineHead = vLineHead;
    this.vpPageContent = vpPageContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attach, so the root has no container to resolve
   * its layout params against until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static HomeFragmentHeadPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHeadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root rather than parent,
    // which bind needs because it casts that root to RelativeLayout. The parent is still used to
    // build layout params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.home_fragment_head_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHeadPageBinding bind(@NonNull View rootView) {
    // The code assigns id before each lookup, so when a break leaves the block it still holds the
    // ID of the view that was not found, and the throw after the block reads it from here.
    int id;
    // The labeled block gives every failed lookup a single exit: each null check breaks to the
    // code after the block, while full success returns from inside it.
    missingId: {
      id = R.id.include_head_search;
      View includeHeadSearch = rootView.findViewById(id);
      if (includeHeadSearch == null) {
        break missingId;
      }
      // The nested bind runs right after the include is found, so a view missing inside the
      // included layout is reported by that class before any later lookup here runs.
      HomeIncludeHeadSearchBinding binding_includeHeadSearch = HomeIncludeHeadSearchBinding.bind(includeHeadSearch);

      id = R.id.iv_active_close;
      ImageView ivActiveClose = rootView.findViewById(id);
      if (ivActiveClose == null) {
        break missingId;
      }

      id = R.id.iv_active_logo;
      SimpleDraweeView ivActiveLogo = rootView.findViewById(id);
      if (ivActiveLogo == null) {
        break missingId;
      }

      id = R.id.iv_category_more;
      ImageView ivCategoryMore = rootView.findViewById(id);
      if (ivCategoryMore == null) {
        break missingId;
      }

      id = R.id.iv_social_entrance;
      DragImageView ivSocialEntrance = rootView.findViewById(id);
      if (ivSocialEntrance == null) {
        break missingId;
      }

      id = R.id.iv_spring_head_bg;
      ImageView ivSpringHeadBg = rootView.findViewById(id);
      if (ivSpringHeadBg == null) {
        break missingId;
      }

      id = R.id.ll_active_container;
      LinearLayout llActiveContainer = rootView.findViewById(id);
      if (llActiveContainer == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_head_title;
      LinearLayout llHeadTitle = rootView.findViewById(id);
      if (llHeadTitle == null) {
        break missingId;
      }

      id = R.id.ll_search_container;
      LinearLayout llSearchContainer = rootView.findViewById(id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_load_failed;
      RelativeLayout rlLoadFailed = rootView.findViewById(id);
      if (rlLoadFailed == null) {
        break missingId;
      }

      // The root itself serves as rlRoot, so this step has no lookup and no null check. The cast
      // throws ClassCastException if the passed view is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rv_tab_title;
      RecyclerView rvTabTitle = rootView.findViewById(id);
      if (rvTabTitle == null) {
        break missingId;
      }

      id = R.id.v_line_head;
      View vLineHead = rootView.findViewById(id);
      if (vLineHead == null) {
        break missingId;
      }

      id = R.id.vp_page_content;
      ViewPager vpPageContent = rootView.findViewById(id);
      if (vpPageContent == null) {
        break missingId;
      }

      return new HomeFragmentHeadPageBinding((RelativeLayout) rootView, binding_includeHeadSearch,
          ivActiveClose, ivActiveLogo, ivCategoryMore, ivSocialEntrance, ivSpringHeadBg,
          llActiveContainer, llAd, llHeadTitle, llSearchContainer, rlHead, rlLoadFailed, rlRoot,
          rlTab, rvTabTitle, vLineHead, vpPageContent);
    }
    // For example, if ll_ad is absent, id still holds R.id.ll_ad from its assignment, and
    // getResourceName puts that resource's readable name in the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
