/*
 * Binds the person_activity_user_center layout to typed fields, so callers reach its app bar,
 * collapsing header, toolbar, tab strip, view pager and several included sub-layouts without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required view by ID, wraps each included sub-layout in its own binding object, and
 * passes everything to the private constructor. The resulting object only holds references and
 * keeps no other state. If a required view is absent, bind throws, so it never returns a partly
 * filled binding.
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

public final class PersonActivityUserCenterBinding implements ViewBinding {


  public final ImageView viewHeadBackground;


  public final Toolbar tbHead;

  /**
   * Same object as the private root returned by getRoot, exposed under its own name; bind obtains
   * it by casting the root rather than by an ID lookup.
   */
  public final RelativeLayout layoutUserCenterRoot;

  public final LinearLayout llCreateIncome;

  public final LinearLayout llTitle;

  public final RelativeLayout rlUserMsg;

  /**
   * Nested binding for an included sub-layout; that layout's own views are reached through this
   * object, not through fields on this class.
   */
  public final PersonIncludeCreateIconBinding includeCreateIcon;

  public final PersonIncludeCreateIncomeMsgBinding includeIncomeMsg;

  public final HomeIncludeTitleBinding includeTitle;

  public final PersonIncludeCreateUserMsgBinding includeUserMsg;

  /**
   * Kept private and exposed only through getRoot, which returns it typed as a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final AppBarLayout ablAppbar;

  public final CoordinatorLayout clContent;

  public final CollapsingToolbarLayout ctlHead;



  /**
   * Holds a nested binding for an included layout, not a single view, even though it sits among
   * plain view fields.
   */
  public final HomeIncludeBtnFloatingBinding ivPostEntrance;

  public final TabLayout tlTab;

  public final ViewPager vpPost;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; it just stores the references.
   */
  private PersonActivityUserCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablAppbar, @NonNull CoordinatorLayout clContent,
      @NonNull CollapsingToolbarLayout ctlHead, @NonNull PersonIncludeCreateIconBinding includeCreateIcon,
      @NonNull PersonIncludeCreateIncomeMsgBinding includeIncomeMsg,
      @NonNull HomeIncludeTitleBinding includeTitle, @NonNull PersonIncludeCreateUserMsgBinding includeUserMsg,
      @NonNull HomeIncludeBtnFloatingBinding ivPostEntrance,
      @NonNull RelativeLayout layoutUserCenterRoot, @NonNull LinearLayout llCreateIncome,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlUserMsg, @NonNull Toolbar tbHead,
      @NonNull TabLayout tlTab, @NonNull ImageView viewHeadBackground,
      @NonNull ViewPager vpPost) {
    this.rootView = rootView;
    this.ablAppbar = ablAppbar;
    this.clContent = clContent;
    this.ctlHead = ctlHead;
    this.includeCreateIcon = includeCreateIcon;
    this.includeIncomeMsg = includeIncomeMsg;
    this.includeTitle = includeTitle;
    this.includeUserMsg = includeUserMsg;
    this.ivPostEntrance = ivPostEntrance;
    this.layoutUserCenterRoot = layoutUserCenterRoot;
    this.llCreateIncome = llCreateIncome;
    this.llTitle = llTitle;
    this.rlUserMsg = rlUserMsg;
    this.tbHead = tbHead;
    this.tlTab = tlTab;
    this.viewHeadBackground = viewHeadBackground;
    this.vpPost = vpPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not turned into
   * layout params and the caller must place the returned root itself.
   */
  @NonNull
  public static PersonActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; attaching happens below.
    // Passing the parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.person_activity_user_center, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityUserCenterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // view that was missing.
    int id;
    // Each step sets id, then looks up the view and breaks on null. The first missing view in this
    // order is the one reported: if both ctl_head and tl_tab are absent, the exception names
    // ctl_head.
    missingId: {
      id = R.id.abl_appbar;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type. A view that has this ID but another class throws ClassCastException instead of being
      // reported as missing.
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

      id = R.id.include_create_icon;
      View includeCreateIcon = rootView.findViewById(id);
      if (includeCreateIcon == null) {
        break missingId;
      }
      // The found view is passed to the included layout's own binding class, and the object it
      // returns is what this binding stores.
      PersonIncludeCreateIconBinding binding_includeCreateIcon = PersonIncludeCreateIconBinding.bind(includeCreateIcon);

      id = R.id.include_income_msg;
      View includeIncomeMsg = rootView.findViewById(id);
      if (includeIncomeMsg == null) {
        break missingId;
      }
      PersonIncludeCreateIncomeMsgBinding binding_includeIncomeMsg = PersonIncludeCreateIncomeMsgBinding.bind(includeIncomeMsg);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

      id = R.id.include_user_msg;
      View includeUserMsg = rootView.findViewById(id);
      if (includeUserMsg == null) {
        break missingId;
      }
      PersonIncludeCreateUserMsgBinding binding_includeUserMsg = PersonIncludeCreateUserMsgBinding.bind(includeUserMsg);

      id = R.id.iv_post_entrance;
      View ivPostEntrance = rootView.findViewById(id);
      if (ivPostEntrance == null) {
        break missingId;
      }
      HomeIncludeBtnFloatingBinding binding_ivPostEntrance = HomeIncludeBtnFloatingBinding.bind(ivPostEntrance);

      // There is no lookup here because this field is the root itself. If the root is not a
      // RelativeLayout, the cast throws ClassCastException at this point, before the remaining IDs
      // are checked.
      RelativeLayout layoutUserCenterRoot = (RelativeLayout) rootView;

      id = R.id.ll_create_income;
      LinearLayout llCreateIncome = rootView.findViewById(id);
      if (llCreateIncome == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_user_msg;
      RelativeLayout rlUserMsg = rootView.findViewById(id);
      if (rlUserMsg == null) {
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

      id = R.id.view_head_background;
      ImageView viewHeadBackground = rootView.findViewById(id);
      if (viewHeadBackground == null) {
        break missingId;
      }

      id = R.id.vp_post;
      ViewPager vpPost = rootView.findViewById(id);
      if (vpPost == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new PersonActivityUserCenterBinding((RelativeLayout) rootView, ablAppbar, clContent,
          ctlHead, binding_includeCreateIcon, binding_includeIncomeMsg, binding_includeTitle,
          binding_includeUserMsg, binding_ivPostEntrance, layoutUserCenterRoot, llCreateIncome,
          llTitle, rlUserMsg, tbHead, tlTab, viewHeadBackground, vpPost);
    }
    // Converts the numeric ID into its resource name, of the form package:id/entry, for example
    // ending in id/vp_post, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
