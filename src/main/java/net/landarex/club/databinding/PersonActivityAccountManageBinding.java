/*
 * Connects the person_activity_account_manage layout to typed fields: a title include bound
 * through HomeIncludeTitleBinding and nine SettingSelectView rows under a LinearLayout root.
 * inflate creates the tree and hands it to bind, which checks the ten ids in a fixed order, from
 * layout_title to ssv_weibo. Only when all ten are found does it call the private constructor.
 * Otherwise the first missing id is thrown by resource name, and no partial binding is returned.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;
import net.landarex.club.common.widget.SettingSelectView;

public final class PersonActivityAccountManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final SettingSelectView ssvDeleteAccount;

  @NonNull
  public final SettingSelectView ssvEmailBind;

  @NonNull
  public final SettingSelectView ssvLoginPassword;

  @NonNull
  public final SettingSelectView ssvPhoneBind;

  @NonNull
  public final SettingSelectView ssvQq;

  @NonNull
  public final SettingSelectView ssvToutiao;

  @NonNull
  public final SettingSelectView ssvTradePassword;

  @NonNull
  public final SettingSelectView ssvWechat;

  @NonNull
  public final SettingSelectView ssvWeibo;

  /**
   * Called only from bind. Argument order matches field order, so swapping two SettingSelectView
   * arguments would compile yet bind the wrong rows.
   */
  private PersonActivityAccountManageBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull SettingSelectView ssvDeleteAccount,
      @NonNull SettingSelectView ssvEmailBind, @NonNull SettingSelectView ssvLoginPassword,
      @NonNull SettingSelectView ssvPhoneBind, @NonNull SettingSelectView ssvQq,
      @NonNull SettingSelectView ssvToutiao, @NonNull SettingSelectView ssvTradePassword,
      @NonNull SettingSelectView ssvWechat, @NonNull SettingSelectView ssvWeibo) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.ssvDeleteAccount = ssvDeleteAccount;
    this.ssvEmailBind = ssvEmailBind;
    this.ssvLoginPassword = ssvLoginPassword;
    this.ssvPhoneBind = ssvPhoneBind;
    this.ssvQq = ssvQq;
    this.ssvToutiao = ssvToutiao;
    this.ssvTradePassword = ssvTradePassword;
    this.ssvWechat = ssvWechat;
    this.ssvWeibo = ssvWeibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false. With a parent, the
    // inflater still derives the root's layout params from it.
    View root = inflater.inflate(R.layout.person_activity_account_manage, parent, false);
    // addView runs only on request and then needs a non-null parent; otherwise the root stays
    // detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityAccountManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layout_title;
      // Fetched as a plain View because its typed children are resolved by
      // HomeIncludeTitleBinding.bind below.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // An exception from the include binding escapes here, before any ssv_ row is looked up.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      // The order below is fixed by this code, not by the layout. With ssv_delete_account and
      // ssv_wechat both absent, the throw names ssv_delete_account because its lookup runs first.
      id = R.id.ssv_delete_account;
      SettingSelectView ssvDeleteAccount = rootView.findViewById(id);
      if (ssvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ssv_email_bind;
      SettingSelectView ssvEmailBind = rootView.findViewById(id);
      if (ssvEmailBind == null) {
        break missingId;
      }

      id = R.id.ssv_login_password;
      SettingSelectView ssvLoginPassword = rootView.findViewById(id);
      if (ssvLoginPassword == null) {
        break missingId;
      }

      id = R.id.ssv_phone_bind;
      SettingSelectView ssvPhoneBind = rootView.findViewById(id);
      if (ssvPhoneBind == null) {
        break missingId;
      }

      id = R.id.ssv_qq;
      SettingSelectView ssvQq = rootView.findViewById(id);
      if (ssvQq == null) {
        break missingId;
      }

      id = R.id.ssv_toutiao;
      SettingSelectView ssvToutiao = rootView.findViewById(id);
      if (ssvToutiao == null) {
        break missingId;
      }

      id = R.id.ssv_trade_password;
      SettingSelectView ssvTradePassword = rootView.findViewById(id);
      if (ssvTradePassword == null) {
        break missingId;
      }

      id = R.id.ssv_wechat;
      SettingSelectView ssvWechat = rootView.findViewById(id);
      if (ssvWechat == null) {
        break missingId;
      }

      id = R.id.ssv_weibo;
      SettingSelectView ssvWeibo = rootView.findViewById(id);
      if (ssvWeibo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // after all ten lookups succeeded.
      return new PersonActivityAccountManageBinding((LinearLayout) rootView, binding_layoutTitle,
          ssvDeleteAccount, ssvEmailBind, ssvLoginPassword, ssvPhoneBind, ssvQq, ssvToutiao,
          ssvTradePassword, ssvWechat, ssvWeibo);
    }
    // For a missing ssv_qq the message reads "Missing required view with ID:
    // net.landarex.club:id/ssv_qq".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
