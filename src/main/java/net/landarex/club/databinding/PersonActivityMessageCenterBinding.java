/*
 * Holds typed references to the views of the person_activity_message_center layout, so callers
 * reach them as fields instead of repeated findViewById calls. Both inflate overloads inflate that
 * layout and pass its root to bind. bind looks up each required id under the root in a fixed
 * order. It then either builds an instance through the private constructor or throws, naming the
 * first id it could not find. Because the constructor is private, every instance comes from bind,
 * so every public field has already been checked to be non-null. The title area is held as a
 * nested HomeIncludeTitleBinding rather than a plain view.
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

import net.landarex.club.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. All fields are final and set once in the constructor, so an instance keeps pointing at
 * the same view tree for its whole life.
 */
public final class PersonActivityMessageCenterBinding implements ViewBinding {
  /**
   * The view that bind was given, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object built by HomeIncludeTitleBinding.bind from the view with id
   * include_title, rather than that View itself.
   */
  @NonNull
  public final HomeIncludeTitleBinding includeTitle;

  /**
   * Each remaining field has the widget class its id is assigned to in bind. findViewById is
   * generic, so if the layout puts a view of another class under the same id, the assignment there
   * throws ClassCastException when bind runs.
   */
  @NonNull
  public final ImageView ivGetMoney;

  @NonNull
  public final ImageView ivGetPraise;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final LinearLayout llAddNewFans;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llFollowPeopleWorks;

  @NonNull
  public final LinearLayout llPrivateMsg;

  @NonNull
  public final LinearLayout llSystemNotify;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlGetMoney;

  @NonNull
  public final RelativeLayout rlPraise;

  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvFollowOtherPeopleTime;

  @NonNull
  public final TextView tvFollowPeopleWorksCount;

  @NonNull
  public final TextView tvGetMoneyCount;

  @NonNull
  public final TextView tvNewFansCount;

  @NonNull
  public final TextView tvNewFansTime;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvPrivateMsgCount;

  @NonNull
  public final TextView tvPrivateMsgTime;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvSystemNotifyCount;

  @NonNull
  public final TextView tvSystemNotifyTime;

  /**
   * The dot fields are typed as plain View, so only View methods such as setVisibility can be
   * called on them without a cast.
   */
  @NonNull
  public final View viewCouponDot;

  @NonNull
  public final View viewFollowPeopleWorksDot;

  @NonNull
  public final View viewGetMoneyDot;

  @NonNull
  public final View viewNewFansDot;

  @NonNull
  public final View viewPraiseDot;

  @NonNull
  public final View viewPrivateMsgDot;

  @NonNull
  public final View viewReplyDot;

  @NonNull
  public final View viewSystemNotifyDot;

  /**
   * Only stores each reference as given and checks nothing itself; it relies on bind having
   * already rejected every null lookup.
   */
  private PersonActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeTitleBinding includeTitle, @NonNull ImageView ivGetMoney,
      @NonNull ImageView ivGetPraise, @NonNull ImageView ivReply,
      @NonNull LinearLayout llAddNewFans, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llFollowPeopleWorks, @NonNull LinearLayout llPrivateMsg,
      @NonNull LinearLayout llSystemNotify, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlGetMoney, @NonNull RelativeLayout rlPraise,
      @NonNull RelativeLayout rlReply, @NonNull TextView tvCouponCount,
      @NonNull TextView tvCouponTime, @NonNull TextView tvFollowOtherPeopleTime,
      @NonNull TextView tvFollowPeopleWorksCount, @NonNull TextView tvGetMoneyCount,
      @NonNull TextView tvNewFansCount, @NonNull TextView tvNewFansTime,
      @NonNull TextView tvPraiseCount, @NonNull TextView tvPrivateMsgCount,
      @NonNull TextView tvPrivateMsgTime, @NonNull TextView tvReplyCount,
      @NonNull TextView tvSystemNotifyCount, @NonNull TextView tvSystemNotifyTime,
      @NonNull View viewCouponDot, @NonNull View viewFollowPeopleWorksDot,
      @NonNull View viewGetMoneyDot, @NonNull View viewNewFansDot, @NonNull View viewPraiseDot,
      @NonNull View viewPrivateMsgDot, @NonNull View viewReplyDot,
      @NonNull View viewSystemNotifyDot) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivGetMoney = ivGetMoney;
    this.ivGetPraise = ivGetPraise;
    this.ivReply = ivReply;
    this.llAddNewFans = llAddNewFans;
    this.llCoupon = llCoupon;
    this.llFollowPeopleWorks = llFollowPeopleWorks;
    this.llPrivateMsg = llPrivateMsg;
    this.llSystemNotify = llSystemNotify;
    this.llTitle = llTitle;
    this.rlGetMoney = rlGetMoney;
    this.rlPraise = rlPraise;
    this.rlReply = rlReply;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponTime = tvCouponTime;
    this.tvFollowOtherPeopleTime = tvFollowOtherPeopleTime;
    this.tvFollowPeopleWorksCount = tvFollowPeopleWorksCount;
    this.tvGetMoneyCount = tvGetMoneyCount;
    this.tvNewFansCount = tvNewFansCount;
    this.tvNewFansTime = tvNewFansTime;
    this.tvPraiseCount = tvPraiseCount;
    this.tvPrivateMsgCount = tvPrivateMsgCount;
    this.tvPrivateMsgTime = tvPrivateMsgTime;
    this.tvReplyCount = tvReplyCount;
    this.tvSystemNotifyCount = tvSystemNotifyCount;
    this.tvSystemNotifyTime = tvSystemNotifyTime;
    this.viewCouponDot = viewCouponDot;
    this.viewFollowPeopleWorksDot = viewFollowPeopleWorksDot;
    this.viewGetMoneyDot = viewGetMoneyDot;
    this.viewNewFansDot = viewNewFansDot;
    this.viewPraiseDot = viewPraiseDot;
    this.viewPrivateMsgDot = viewPrivateMsgDot;
    this.viewReplyDot = viewReplyDot;
    this.viewSystemNotifyDot = viewSystemNotifyDot;
  }

  /**
   * Returns the root passed to bind, already narrowed to LinearLayout by the cast there, so
   * callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching. With a null parent,
   * LayoutInflater does not turn the layout_ attributes on the layout's root element into
   * LayoutParams.
   */
  @NonNull
  public static PersonActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to inflate but with attachToRoot false, so the root gets LayoutParams built from
   * parent without being added. It is then added by hand only when attachToParent is true. Passing
   * true together with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static PersonActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id throws after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * findViewById matches rootView itself and searches all of its descendants, so the views may sit
   * at any depth. rootView must be a LinearLayout. Any other class passes every lookup and then
   * throws ClassCastException at the final cast.
   */
  @NonNull
  public static PersonActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Each lookup is checked before the next one runs, so when several ids are missing, the
    // exception names the first in this order. For example, if both iv_reply and ll_coupon are
    // absent, id still holds iv_reply when the block is left, and iv_reply is reported.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before any later lookup. Any
      // exception it throws propagates before the remaining ids of this layout are checked.
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_get_money;
      ImageView ivGetMoney = rootView.findViewById(id);
      if (ivGetMoney == null) {
        break missingId;
      }

      id = R.id.iv_get_praise;
      ImageView ivGetPraise = rootView.findViewById(id);
      if (ivGetPraise == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = rootView.findViewById(id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.ll_add_new_fans;
      LinearLayout llAddNewFans = rootView.findViewById(id);
      if (llAddNewFans == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_follow_people_works;
      LinearLayout llFollowPeopleWorks = rootView.findViewById(id);
      if (llFollowPeopleWorks == null) {
        break missingId;
      }

      id = R.id.ll_private_msg;
      LinearLayout llPrivateMsg = rootView.findViewById(id);
      if (llPrivateMsg == null) {
        break missingId;
      }

      id = R.id.ll_system_notify;
      LinearLayout llSystemNotify = rootView.findViewById(id);
      if (llSystemNotify == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_get_money;
      RelativeLayout rlGetMoney = rootView.findViewById(id);
      if (rlGetMoney == null) {
        break missingId;
      }

      id = R.id.rl_praise;
      RelativeLayout rlPraise = rootView.findViewById(id);
      if (rlPraise == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      RelativeLayout rlReply = rootView.findViewById(id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      TextView tvCouponCount = rootView.findViewById(id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_follow_other_people_time;
      TextView tvFollowOtherPeopleTime = rootView.findViewById(id);
      if (tvFollowOtherPeopleTime == null) {
        break missingId;
      }

      id = R.id.tv_follow_people_works_count;
      TextView tvFollowPeopleWorksCount = rootView.findViewById(id);
      if (tvFollowPeopleWorksCount == null) {
        break missingId;
      }

      id = R.id.tv_get_money_count;
      TextView tvGetMoneyCount = rootView.findViewById(id);
      if (tvGetMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_new_fans_count;
      TextView tvNewFansCount = rootView.findViewById(id);
      if (tvNewFansCount == null) {
        break missingId;
      }

      id = R.id.tv_new_fans_time;
      TextView tvNewFansTime = rootView.findViewById(id);
      if (tvNewFansTime == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = rootView.findViewById(id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_private_msg_count;
      TextView tvPrivateMsgCount = rootView.findViewById(id);
      if (tvPrivateMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_private_msg_time;
      TextView tvPrivateMsgTime = rootView.findViewById(id);
      if (tvPrivateMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = rootView.findViewById(id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_system_notify_count;
      TextView tvSystemNotifyCount = rootView.findViewById(id);
      if (tvSystemNotifyCount == null) {
        break missingId;
      }

      id = R.id.tv_system_notify_time;
      TextView tvSystemNotifyTime = rootView.findViewById(id);
      if (tvSystemNotifyTime == null) {
        break missingId;
      }

      // Looked up as plain View, so any widget class under these dot ids is accepted without a
      // cast failure.
      id = R.id.view_coupon_dot;
      View viewCouponDot = rootView.findViewById(id);
      if (viewCouponDot == null) {
        break missingId;
      }

      id = R.id.view_follow_people_works_dot;
      View viewFollowPeopleWorksDot = rootView.findViewById(id);
      if (viewFollowPeopleWorksDot == null) {
        break missingId;
      }

      id = R.id.view_get_money_dot;
      View viewGetMoneyDot = rootView.findViewById(id);
      if (viewGetMoneyDot == null) {
        break missingId;
      }

      id = R.id.view_new_fans_dot;
      View viewNewFansDot = rootView.findViewById(id);
      if (viewNewFansDot == null) {
        break missingId;
      }

      id = R.id.view_praise_dot;
      View viewPraiseDot = rootView.findViewById(id);
      if (viewPraiseDot == null) {
        break missingId;
      }

      id = R.id.view_private_msg_dot;
      View viewPrivateMsgDot = rootView.findViewById(id);
      if (viewPrivateMsgDot == null) {
        break missingId;
      }

      id = R.id.view_reply_dot;
      View viewReplyDot = rootView.findViewById(id);
      if (viewReplyDot == null) {
        break missingId;
      }

      id = R.id.view_system_notify_dot;
      View viewSystemNotifyDot = rootView.findViewById(id);
      if (viewSystemNotifyDot == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. Arguments must follow the constructor's
      // parameter order exactly: many neighbours share a type, such as the thirteen TextViews, so
      // a swapped pair would still compile and bind the wrong view.
      return new PersonActivityMessageCenterBinding((LinearLayout) rootView, binding_includeTitle,
          ivGetMoney, ivGetPraise, ivReply, llAddNewFans, llCoupon, llFollowPeopleWorks,
          llPrivateMsg, llSystemNotify, llTitle, rlGetMoney, rlPraise, rlReply, tvCouponCount,
          tvCouponTime, tvFollowOtherPeopleTime, tvFollowPeopleWorksCount, tvGetMoneyCount,
          tvNewFansCount, tvNewFansTime, tvPraiseCount, tvPrivateMsgCount, tvPrivateMsgTime,
          tvReplyCount, tvSystemNotifyCount, tvSystemNotifyTime, viewCouponDot,
          viewFollowPeopleWorksDot, viewGetMoneyDot, viewNewFansDot, viewPraiseDot,
          viewPrivateMsgDot, viewReplyDot, viewSystemNotifyDot);
    }
    // getResourceName gives the "package:type/name" form, e.g. net.landarex.club:id/iv_reply, so the
    // message matches the id in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller of bind or inflate never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
