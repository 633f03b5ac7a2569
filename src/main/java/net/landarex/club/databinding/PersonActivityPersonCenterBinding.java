/*
 * Gives typed access to the person_activity_person_center layout under a RelativeLayout root: an
 * app bar with a collapsing toolbar, a toolbar, a TabLayout and a ViewPager, two LinearLayouts, an
 * ImageView, and four included sub-layouts. Each included sub-layout is held as its own binding
 * object rather than as a View. inflate builds the tree and hands it to bind. bind resolves each
 * id once and binds each include as soon as that include is found, then builds the holder. The
 * root is stored twice, as rootView and as layoutPersonCenter.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import net.landarex.club.R;

public final class PersonActivityPersonCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablAppbar;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout ctlHead;

  /**
   * A binding object, not a View; the views inside the included title layout are reached through
   * its own fields.
   */
  @NonNull
  public final HomeIncludeTitleBinding includeTitle;

  @NonNull
  public final PersonIncludeUserBanBinding includeUserBan;

  @NonNull
  public final PersonIncludePersonCenterUserMsgBinding includeUserMsg;

  /**
   * Despite the view-style name, this holds the binding returned by
   * HomeIncludeBtnFloatingBinding.bind for an included layout, not an ImageView.
   */
  @NonNull
  public final HomeIncludeBtnFloatingBinding ivPostEntrance;

  /**
   * Same object as rootView, because bind takes it from the root itself instead of searching for
   * it.
   */
  @NonNull
  public final RelativeLayout layoutPersonCenter;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUserBan;

  @NonNull
  public final Toolbar tbHead;

  @NonNull
  public final TabLayout tlTab;

  @NonNull
  public final ImageView vHeadBackground;

  @NonNull
  public final ViewPager vpPost;

  private PersonActivityPersonCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablAppbar, @NonNull CoordinatorLayout clContent,
      @NonNull CollapsingToolbarLayout ctlHead, @NonNull HomeIncludeTitleBinding includeTitle,
      @NonNull PersonIncludeUserBanBinding includeUserBan,
      @NonNull PersonIncludePersonCenterUserMsgBinding includeUserMsg,
      @NonNull HomeIncludeBtnFloatingBinding ivPostEntrance,
      @NonNull RelativeLayout layoutPersonCenter, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llUserBan, @NonNull Toolbar tbHead, @NonNull TabLayout tlTab,
      @NonNull ImageView vHeadBackground, @NonNull ViewPager vpPost) {
    this.rootView = rootView;
    this.ablAppbar = ablAppbar;
    this.clContent = clContent;
    this.ctlHead = ctlHead;
    this.includeTitle = includeTitle;
    this.includeUserBan = includeUserBan;
    this.includeUserMsg = includeUserMsg;
    this.ivPostEntrance = ivPostEntrance;
    this.layoutPersonCenter = layoutPersonCenter;
    this.llTitle = llTitle;
    this.llUserBan = llUserBan;
    this.tbHead = tbHead;
    this.tlTab = tlTab;
    this.vHeadBackground = vHeadBackground;
    this.vpPost = vpPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no container layout params are applied and no attach happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.person_activity_person_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityPersonCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // A break from any check below carries the failed id to the throw at the end. The lookups run
    // in field order, so the first missing id, not the full set of missing ids, is reported.
    missingId: {
      id = R.id.abl_appbar;
      AppBarLayout ablAppbar = rootView.findViewById(id);
      if (ablAppbar == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ctl_head;
      CollapsingToolbarLayout ctlHead = rootView.findViewById(id);
      if (ctlHead == null) {
        break missingId;
      }

      // Only the include's own root is checked here.
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind checks the views inside the include and throws its own error for any that
      // are missing. That happens before any later id in this method is looked up.
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

      id = R.id.include_user_ban;
      View includeUserBan = rootView.findViewById(id);
      if (includeUserBan == null) {
        break missingId;
      }
      // Same pattern as the title include: the nested bind's failure surfaces before ll_title,
      // tb_head and the later ids are checked.
      PersonIncludeUserBanBinding binding_includeUserBan = PersonIncludeUserBanBinding.bind(includeUserBan);

      id = R.id.include_user_msg;
      View includeUserMsg = rootView.findViewById(id);
      if (includeUserMsg == null) {
        break missingId;
      }
      PersonIncludePersonCenterUserMsgBinding binding_includeUserMsg = PersonIncludePersonCenterUserMsgBinding.bind(includeUserMsg);

      id = R.id.iv_post_entrance;
      View ivPostEntrance = rootView.findViewById(id);
      if (ivPostEntrance == null) {
        break missingId;
      }
      HomeIncludeBtnFloatingBinding binding_ivPostEntrance = HomeIncludeBtnFloatingBinding.bind(ivPostEntrance);

      // The root is used directly, so this step has no missing-id check. A root that is not a
      // RelativeLayout fails here with ClassCastException, after all the include bindings have
      // already been built.
      RelativeLayout layoutPersonCenter = (RelativeLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_user_ban;
      LinearLayout llUserBan = rootView.findViewById(id);
      if (llUserBan == null) {
        break missingId;
      }

      id = R.id.tb_head;
      Toolbar tbHead = rootView.findViewById(id);
      if (tbHead == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      TabLayout tlTab = rootView.findViewById(id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.v_head_background;
      ImageView vHeadBackground = rootView.findViewById(id);
      if (vHeadBackground == null) {
        break missingId;
      }

      id = R.id.vp_post;
      ViewPager vpPost = rootView.findViewById(id);
      if (vpPost == null) {
        break missingId;
      }

      // Reached only when all thirteen id lookups and the four nested binds have succeeded.
      return new PersonActivityPersonCenterBinding((RelativeLayout) rootView, ablAppbar, clContent,
          ctlHead, binding_includeTitle, binding_includeUserBan, binding_includeUserMsg,
          binding_ivPostEntrance, layoutPersonCenter, llTitle, llUserBan, tbHead, tlTab,
          vHeadBackground, vpPost);
    }
    // Example: if vp_post is absent, every earlier lookup passes, id equals R.id.vp_post, and the
    // exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
