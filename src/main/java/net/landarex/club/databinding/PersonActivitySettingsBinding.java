/*
 * Holds the settings screen's root LinearLayout, one button, a nested binding for the included
 * title and fourteen setting rows. Thirteen of the rows are SettingSelectView and one is
 * SettingSwitchView. Inflation always ends in bind, which resolves each id in a fixed order and
 * wraps the title view through HomeIncludeTitleBinding.bind. It then either passes everything to
 * the private constructor or throws, naming the first id that was absent. All fields are final, so
 * each keeps pointing at the view found when bind ran.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.SettingSwitchView;
import net.landarex.club.R;
import net.landarex.club.common.widget.SettingSelectView;

public final class PersonActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExtLogin;

  /**
   * Holds a HomeIncludeTitleBinding rather than a raw View, so code reaches the title through that
   * binding's members.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  /**
   * Filled from id ssv_about_kd_net, not from an id matching the field name, so renaming the id or
   * the field means updating that lookup in bind.
   */
  @NonNull
  public final SettingSelectView ssvAboutPelvoVik;

  @NonNull
  public final SettingSelectView ssvAccountManager;

  @NonNull
  public final SettingSelectView ssvCheckAppUpdate;

  @NonNull
  public final SettingSelectView ssvClearCache;

  @NonNull
  public final SettingSelectView ssvCommunityConvention;

  @NonNull
  public final SettingSelectView ssvDeleteAccount;

  @NonNull
  public final SettingSelectView ssvFontSetting;

  @NonNull
  public final SettingSelectView ssvHelpFeedback;

  @NonNull
  public final SettingSelectView ssvKdNumberProtocol;

  /**
   * Typed differently from every other ssv field, so it exposes SettingSwitchView's members rather
   * than SettingSelectView's.
   */
  @NonNull
  public final SettingSwitchView ssvNightMode;

  @NonNull
  public final SettingSelectView ssvNotifySetting;

  @NonNull
  public final SettingSelectView ssvPrivacyPolicy;

  @NonNull
  public final SettingSelectView ssvPrivacySetting;

  @NonNull
  public final SettingSelectView ssvUserAgreement;

  private PersonActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnExtLogin,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull SettingSelectView ssvAboutPelvoVik,
      @NonNull SettingSelectView ssvAccountManager, @NonNull SettingSelectView ssvCheckAppUpdate,
      @NonNull SettingSelectView ssvClearCache, @NonNull SettingSelectView ssvCommunityConvention,
      @NonNull SettingSelectView ssvDeleteAccount, @NonNull SettingSelectView ssvFontSetting,
      @NonNull SettingSelectView ssvHelpFeedback, @NonNull SettingSelectView ssvKdNumberProtocol,
      @NonNull SettingSwitchView ssvNightMode, @NonNull SettingSelectView ssvNotifySetting,
      @NonNull SettingSelectView ssvPrivacyPolicy, @NonNull SettingSelectView ssvPrivacySetting,
      @NonNull SettingSelectView ssvUserAgreement) {
    this.rootView = rootView;
    this.btnExtLogin = btnExtLogin;
    this.layoutTitle = layoutTitle;
    this.ssvAboutPelvoVik = ssvAboutPelvoVik;
    this.ssvAccountManager = ssvAccountManager;
    this.ssvCheckAppUpdate = ssvCheckAppUpdate;
    this.ssvClearCache = ssvClearCache;
    this.ssvCommunityConvention = ssvCommunityConvention;
    this.ssvDeleteAccount = ssvDeleteAccount;
    this.ssvFontSetting = ssvFontSetting;
    this.ssvHelpFeedback = ssvHelpFeedback;
    this.ssvKdNumberProtocol = ssvKdNumberProtocol;
    this.ssvNightMode = ssvNightMode;
    this.ssvNotifySetting = ssvNotifySetting;
    this.ssvPrivacyPolicy = ssvPrivacyPolicy;
    this.ssvPrivacySetting = ssvPrivacySetting;
    this.ssvUserAgreement = ssvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static PersonActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching is done separately, so it
    // happens only when attachToParent is true. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.person_activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_ext_login;
      Button btnExtLogin = (Button) rootView.findViewById(id);
      if (btnExtLogin == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Kept as a plain View with no cast, since only the nested binding needs its concrete type.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before the remaining row lookups, so an exception thrown inside the nested bind
      // surfaces before any missing row further down is reported.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.ssv_about_kd_net;
      SettingSelectView ssvAboutPelvoVik = (SettingSelectView) rootView.findViewById(id);
      if (ssvAboutPelvoVik == null) {
        break missingId;
      }

      id = R.id.ssv_account_manager;
      SettingSelectView ssvAccountManager = (SettingSelectView) rootView.findViewById(id);
      if (ssvAccountManager == null) {
        break missingId;
      }

      id = R.id.ssv_check_app_update;
      SettingSelectView ssvCheckAppUpdate = (SettingSelectView) rootView.findViewById(id);
      if (ssvCheckAppUpdate == null) {
        break missingId;
      }

      id = R.id.ssv_clear_cache;
      SettingSelectView ssvClearCache = (SettingSelectView) rootView.findViewById(id);
      if (ssvClearCache == null) {
        break missingId;
      }

      id = R.id.ssv_community_convention;
      SettingSelectView ssvCommunityConvention = (SettingSelectView) rootView.findViewById(id);
      if (ssvCommunityConvention == null) {
        break missingId;
      }

      id = R.id.ssv_delete_account;
      SettingSelectView ssvDeleteAccount = (SettingSelectView) rootView.findViewById(id);
      if (ssvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ssv_font_setting;
      SettingSelectView ssvFontSetting = (SettingSelectView) rootView.findViewById(id);
      if (ssvFontSetting == null) {
        break missingId;
      }

      id = R.id.ssv_help_feedback;
      SettingSelectView ssvHelpFeedback = (SettingSelectView) rootView.findViewById(id);
      if (ssvHelpFeedback == null) {
        break missingId;
      }

      id = R.id.ssv_kd_number_protocol;
      SettingSelectView ssvKdNumberProtocol = (SettingSelectView) rootView.findViewById(id);
      if (ssvKdNumberProtocol == null) {
        break missingId;
      }

      id = R.id.ssv_night_mode;
      // If the layout keeps ssv_night_mode but declares it as another type, this line throws
      // ClassCastException rather than the NullPointerException built below.
      SettingSwitchView ssvNightMode = (SettingSwitchView) rootView.findViewById(id);
      if (ssvNightMode == null) {
        break missingId;
      }

      id = R.id.ssv_notify_setting;
      SettingSelectView ssvNotifySetting = (SettingSelectView) rootView.findViewById(id);
      if (ssvNotifySetting == null) {
        break missingId;
      }

      id = R.id.ssv_privacy_policy;
      SettingSelectView ssvPrivacyPolicy = (SettingSelectView) rootView.findViewById(id);
      if (ssvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ssv_privacy_setting;
      SettingSelectView ssvPrivacySetting = (SettingSelectView) rootView.findViewById(id);
      if (ssvPrivacySetting == null) {
        break missingId;
      }

      id = R.id.ssv_user_agreement;
      SettingSelectView ssvUserAgreement = (SettingSelectView) rootView.findViewById(id);
      if (ssvUserAgreement == null) {
        break missingId;
      }

      // The root cast comes after every lookup has passed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new PersonActivitySettingsBinding((LinearLayout) rootView, btnExtLogin,
          binding_layoutTitle, ssvAboutPelvoVik, ssvAccountManager, ssvCheckAppUpdate, ssvClearCache,
          ssvCommunityConvention, ssvDeleteAccount, ssvFontSetting, ssvHelpFeedback,
          ssvKdNumberProtocol, ssvNightMode, ssvNotifySetting, ssvPrivacyPolicy, ssvPrivacySetting,
          ssvUserAgreement);
    }
    // id still holds the value set just before the failing lookup. For example, it holds
    // R.id.ssv_clear_cache if that row was removed, and getResourceName turns it into a
    // package:id/ssv_clear_cache style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup order decides what is reported: with btn_ext_login and ssv_user_agreement both gone,
    // only btn_ext_login is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
