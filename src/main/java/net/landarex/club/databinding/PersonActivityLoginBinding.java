/*
 * Binds a sign-in screen whose root is a RelativeLayout. It exposes nineteen child views: the two
 * input fields, the action button, several image and text views, and three nested containers. bind
 * looks them up in declaration order and breaks out at the first null, so the error names only
 * that ID. Both inflate overloads create the root and delegate to bind. A returned instance has no
 * null fields.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

// Binding class for person_activity_login.xml.
public final class PersonActivityLoginBinding implements ViewBinding {
  /**
   * Unlike the other screens, the root here is a RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivAccountDelete;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLookPassword;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final ImageView ivWeiboLogin;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final RelativeLayout layoutThirdLogin;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLoginAgreeTip;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvThirdLogin;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVerifyLogin;

  /**
   * Private, so instances come only from bind, after all nineteen lookups have passed.
   */
  private PersonActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etAccount, @NonNull EditText etPassword, @NonNull ImageView ivAccountDelete,
      @NonNull ImageView ivAgree, @NonNull ImageView ivClose, @NonNull ImageView ivLookPassword,
      @NonNull ImageView ivQqLogin, @NonNull ImageView ivWechatLogin, @NonNull ImageView ivWeiboLogin,
      @NonNull LinearLayout layoutLogin, @NonNull RelativeLayout layoutThirdLogin,
      @NonNull RelativeLayout rlAgree, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvLoginAgreeTip, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvThirdLogin, @NonNull TextView tvUserAgreement,
      @NonNull TextView tvVerifyLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivAccountDelete = ivAccountDelete;
    this.ivAgree = ivAgree;
    this.ivClose = ivClose;
    this.ivLookPassword = ivLookPassword;
    this.ivQqLogin = ivQqLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.ivWeiboLogin = ivWeiboLogin;
    this.layoutLogin = layoutLogin;
    this.layoutThirdLogin = layoutThirdLogin;
    this.rlAgree = rlAgree;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginAgreeTip = tvLoginAgreeTip;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvThirdLogin = tvThirdLogin;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVerifyLogin = tvVerifyLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView is called on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.person_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = (EditText) rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_account_delete;
      ImageView ivAccountDelete = (ImageView) rootView.findViewById(id);
      if (ivAccountDelete == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = (ImageView) rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      // This ID comes from the R class of net.kd.appcomment rather than this app's R. The layout's
      // close view must carry that ID; if it is absent, the error reports it like any other.
      id = net.kd.appcomment.R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_look_password;
      ImageView ivLookPassword = (ImageView) rootView.findViewById(id);
      if (ivLookPassword == null) {
        break missingId;
      }

      id = R.id.iv_qq_login;
      ImageView ivQqLogin = (ImageView) rootView.findViewById(id);
      if (ivQqLogin == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = (ImageView) rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.iv_weibo_login;
      ImageView ivWeiboLogin = (ImageView) rootView.findViewById(id);
      if (ivWeiboLogin == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = (LinearLayout) rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_third_login;
      // The containers differ in type: layoutLogin is a LinearLayout, while this one and rlAgree
      // are RelativeLayouts. A layout whose element type does not match throws ClassCastException
      // at the cast instead of the missing-view error.
      RelativeLayout layoutThirdLogin = (RelativeLayout) rootView.findViewById(id);
      if (layoutThirdLogin == null) {
        break missingId;
      }

      id = R.id.rl_agree;
      RelativeLayout rlAgree = (RelativeLayout) rootView.findViewById(id);
      if (rlAgree == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = (TextView) rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_agree_tip;
      TextView tvLoginAgreeTip = (TextView) rootView.findViewById(id);
      if (tvLoginAgreeTip == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = (TextView) rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_third_login;
      TextView tvThirdLogin = (TextView) rootView.findViewById(id);
      if (tvThirdLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = (TextView) rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_verify_login;
      TextView tvVerifyLogin = (TextView) rootView.findViewById(id);
      if (tvVerifyLogin == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup has succeeded.
      return new PersonActivityLoginBinding((RelativeLayout) rootView, btnLogin, etAccount,
          etPassword, ivAccountDelete, ivAgree, ivClose, ivLookPassword, ivQqLogin, ivWechatLogin,
          ivWeiboLogin, layoutLogin, layoutThirdLogin, rlAgree, tvForgotPassword, tvLoginAgreeTip,
          tvPrivacyPolicy, tvThirdLogin, tvUserAgreement, tvVerifyLogin);
    }
    // Example: if tv_verify_login, the last lookup, is missing, all eighteen earlier checks have
    // passed, and the message names tv_verify_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
