/*
 * Binds the person_activity_notify_setting layout. inflate passes the tree's root to bind, which
 * resolves nine ids in order and calls the private constructor only after all are found.
 * ssvAcceptPushMsg is typed as SettingSelectView, while the other six ssv fields are
 * SettingSwitchView, so each cast checks against its own class. The title block is kept as a
 * nested HomeIncludeTitleBinding rather than a raw View. The first missing id stops bind with a
 * NullPointerException that names it.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.SettingSwitchView;
import net.landarex.club.R;
import net.landarex.club.common.widget.SettingSelectView;

public final class PersonActivityNotifySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id like the other views rather than taken from the root, so unlike rootView it
   * can be missing, which makes bind throw.
   */
  @NonNull
  public final LinearLayout layoutNotify;

  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  /**
   * Typed differently from the six switch rows, so bind's cast fails unless the view under
   * ssv_accept_push_msg is a SettingSelectView.
   */
  @NonNull
  public final SettingSelectView ssvAcceptPushMsg;

  @NonNull
  public final SettingSwitchView ssvComment;

  @NonNull
  public final SettingSwitchView ssvFollow;

  @NonNull
  public final SettingSwitchView ssvFollowPeopleWorks;

  @NonNull
  public final SettingSwitchView ssvGetMoney;

  @NonNull
  public final SettingSwitchView ssvGetPraise;

  @NonNull
  public final SettingSwitchView ssvPrivateMsg;

  private PersonActivityNotifySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNotify, @NonNull HomeIncludeTitleBinding layoutTitle,
      @NonNull SettingSelectView ssvAcceptPushMsg, @NonNull SettingSwitchView ssvComment,
      @NonNull SettingSwitchView ssvFollow, @NonNull SettingSwitchView ssvFollowPeopleWorks,
      @NonNull SettingSwitchView ssvGetMoney, @NonNull SettingSwitchView ssvGetPraise,
      @NonNull SettingSwitchView ssvPrivateMsg) {
    this.rootView = rootView;
    this.layoutNotify = layoutNotify;
    this.layoutTitle = layoutTitle;
    this.ssvAcceptPushMsg = ssvAcceptPushMsg;
    this.ssvComment = ssvComment;
    this.ssvFollow = ssvFollow;
    this.ssvFollowPeopleWorks = ssvFollowPeopleWorks;
    this.ssvGetMoney = ssvGetMoney;
    this.ssvGetPraise = ssvGetPraise;
    this.ssvPrivateMsg = ssvPrivateMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_activity_notify_setting, parent, false);
    // A null parent here throws a NullPointerException. The root is added before bind, so it stays
    // in parent even if bind fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityNotifySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_notify;
      LinearLayout layoutNotify = (LinearLayout) rootView.findViewById(id);
      if (layoutNotify == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built before any ssv id is looked up, so a missing layout_title is reported ahead of every
      // setting row.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.ssv_accept_push_msg;
      SettingSelectView ssvAcceptPushMsg = (SettingSelectView) rootView.findViewById(id);
      if (ssvAcceptPushMsg == null) {
        break missingId;
      }

      id = R.id.ssv_comment;
      SettingSwitchView ssvComment = (SettingSwitchView) rootView.findViewById(id);
      if (ssvComment == null) {
        break missingId;
      }

      id = R.id.ssv_follow;
      SettingSwitchView ssvFollow = (SettingSwitchView) rootView.findViewById(id);
      if (ssvFollow == null) {
        break missingId;
      }

      id = R.id.ssv_follow_people_works;
      SettingSwitchView ssvFollowPeopleWorks = (SettingSwitchView) rootView.findViewById(id);
      if (ssvFollowPeopleWorks == null) {
        break missingId;
      }

      id = R.id.ssv_get_money;
      SettingSwitchView ssvGetMoney = (SettingSwitchView) rootView.findViewById(id);
      if (ssvGetMoney == null) {
        break missingId;
      }

      id = R.id.ssv_get_praise;
      SettingSwitchView ssvGetPraise = (SettingSwitchView) rootView.findViewById(id);
      if (ssvGetPraise == null) {
        break missingId;
      }

      id = R.id.ssv_private_msg;
      SettingSwitchView ssvPrivateMsg = (SettingSwitchView) rootView.findViewById(id);
      if (ssvPrivateMsg == null) {
        break missingId;
      }

      return new PersonActivityNotifySettingBinding((LinearLayout) rootView, layoutNotify,
          binding_layoutTitle, ssvAcceptPushMsg, ssvComment, ssvFollow, ssvFollowPeopleWorks,
          ssvGetMoney, ssvGetPraise, ssvPrivateMsg);
    }
    // For example, if ssv_get_money is absent, the message names it and ssv_get_praise and
    // ssv_private_msg are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
