/*
 * Binds the first-login screen layout, whose root is a RelativeLayout, to eighteen of its views:
 * input fields, clear icons, login buttons and images, agreement links and containers. Callers use
 * inflate to build the tree, or bind on an existing tree such as an activity's content. bind looks
 * up the ids one after another in a fixed order and builds the instance only when all eighteen are
 * present. The fields are final and public, so callers read views directly but cannot swap them.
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

/**
 * Holds the screen root plus one reference per bound view. Nothing is looked up again after bind
 * returns.
 */
public final class MainActivityFirstLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivAccountDelete;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final ImageView ivVerifyCodeDelete;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final ImageView ivWeiboLogin;

  /**
   * Looked up as a LinearLayout, so the view with id ll_end must be that type or a subclass.
   */
  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Despite its prefix, this is looked up and stored as a RelativeLayout, so the view with id
   * ll_third_login must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llThirdLogin;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvLoginAgreeTip;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTemporarilyNotLogin;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Takes the root and the eighteen views in the same order that bind finds them. Adding a view
   * means updating the field list, this signature, bind's lookups and its final call together.
   */
  private MainActivityFirstLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etAccount, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivAccountDelete, @NonNull ImageView ivAgree, @NonNull ImageView ivQqLogin,
      @NonNull ImageView ivVerifyCodeDelete, @NonNull ImageView ivWechatLogin,
      @NonNull ImageView ivWeiboLogin, @NonNull LinearLayout llEnd, @NonNull LinearLayout llLogin,
      @NonNull RelativeLayout llThirdLogin, @NonNull RelativeLayout rlAgree,
      @NonNull TextView tvGetVerifyCode, @NonNull TextView tvLoginAgreeTip,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTemporarilyNotLogin,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etVerifyCode = etVerifyCode;
    this.ivAccountDelete = ivAccountDelete;
    this.ivAgree = ivAgree;
    this.ivQqLogin = ivQqLogin;
    this.ivVerifyCodeDelete = ivVerifyCodeDelete;
    this.ivWechatLogin = ivWechatLogin;
    this.ivWeiboLogin = ivWeiboLogin;
    this.llEnd = llEnd;
    this.llLogin = llLogin;
    this.llThirdLogin = llThirdLogin;
    this.rlAgree = rlAgree;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLoginAgreeTip = tvLoginAgreeTip;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTemporarilyNotLogin = tvTemporarilyNotLogin;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is left to the check below. With
    // the one-argument overload, the parent is null and no layout params are built.
    View root = inflater.inflate(R.layout.main_activity_first_login, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityFirstLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in this fixed order, which decides which id is reported when more than one is
    // missing. Each successful lookup must be checked before the next one overwrites id.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_account_delete;
      ImageView ivAccountDelete = rootView.findViewById(id);
      if (ivAccountDelete == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_qq_login;
      ImageView ivQqLogin = rootView.findViewById(id);
      if (ivQqLogin == null) {
        break missingId;
      }

      id = R.id.iv_verify_code_delete;
      ImageView ivVerifyCodeDelete = rootView.findViewById(id);
      if (ivVerifyCodeDelete == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.iv_weibo_login;
      ImageView ivWeiboLogin = rootView.findViewById(id);
      if (ivWeiboLogin == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = rootView.findViewById(id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      // The declared type RelativeLayout is enforced by the assignment from the generic
      // findViewById, not by the null check.
      id = R.id.ll_third_login;
      RelativeLayout llThirdLogin = rootView.findViewById(id);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.rl_agree;
      RelativeLayout rlAgree = rootView.findViewById(id);
      if (rlAgree == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = rootView.findViewById(id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_login_agree_tip;
      TextView tvLoginAgreeTip = rootView.findViewById(id);
      if (tvLoginAgreeTip == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_temporarily_not_login;
      TextView tvTemporarilyNotLogin = rootView.findViewById(id);
      if (tvTemporarilyNotLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast still requires the root
      // passed to bind to be a RelativeLayout.
      return new MainActivityFirstLoginBinding((RelativeLayout) rootView, btnLogin, etAccount,
          etVerifyCode, ivAccountDelete, ivAgree, ivQqLogin, ivVerifyCodeDelete, ivWechatLogin,
          ivWeiboLogin, llEnd, llLogin, llThirdLogin, rlAgree, tvGetVerifyCode, tvLoginAgreeTip,
          tvPrivacyPolicy, tvTemporarilyNotLogin, tvUserAgreement);
    }
    // Example: the first eleven views are found, but ll_third_login, the twelfth, is missing. The
    // break leaves id at R.id.ll_third_login, the last six lookups are skipped, and the message
    // names that id through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
