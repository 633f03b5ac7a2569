/*
 * Binds the person_activity_verify_login layout, whose root is a RelativeLayout, to typed fields
 * for its login button, two edit texts, image views, layout containers and text views. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up every view by ID in a
 * fixed order and throws, naming the first ID it cannot find. If all are present, the private
 * constructor stores the references, and getRoot returns the top-level RelativeLayout. The object
 * adds no listeners and holds no other state, so callers attach all behaviour through the public
 * fields.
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

public final class PersonActivityVerifyLoginBinding implements ViewBinding {


  public final Button btnLogin;

  public final EditText etAccount;

  public final EditText etVerifyCode;

  public final ImageView ivAccountDelete;

  public final ImageView ivAgree;

  public final ImageView ivClose;

  public final ImageView ivQqLogin;

  public final ImageView ivVerifyCodeDelete;

  public final ImageView ivWechatLogin;

  public final ImageView ivWeiboLogin;

  public final LinearLayout llEnd;

  public final LinearLayout llLogin;

  /**
   * Typed as RelativeLayout, and bind casts the view found under ll_third_login to that type.
   * Changing the element type in the layout therefore needs a matching change here, or bind throws
   * ClassCastException.
   */
  public final RelativeLayout llThirdLogin;

  /**
   * Private; the only way to read it is getRoot, which returns it with its RelativeLayout type.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout rlAgree;

  public final TextView tvForgotPassword;

  public final TextView tvGetVerifyCode;

  public final TextView tvLoginAgreeTip;

  public final TextView tvPasswordLogin;

  public final TextView tvPrivacyPolicy;

  public final TextView tvThirdLogin;

  public final TextView tvUserAgreement;

  /**
   * Private, so only bind creates instances, and only after confirming that every view exists; the
   * constructor does nothing but store references.
   */
  private PersonActivityVerifyLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLogin, @NonNull EditText etAccount, @NonNull EditText etVerifyCode,
      @NonNull ImageView ivAccountDelete, @NonNull ImageView ivAgree, @NonNull ImageView ivClose,
      @NonNull ImageView ivQqLogin, @NonNull ImageView ivVerifyCodeDelete,
      @NonNull ImageView ivWechatLogin, @NonNull ImageView ivWeiboLogin,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llLogin,
      @NonNull RelativeLayout llThirdLogin, @NonNull RelativeLayout rlAgree,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvGetVerifyCode,
      @NonNull TextView tvLoginAgreeTip, @NonNull TextView tvPasswordLogin,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvThirdLogin,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etVerifyCode = etVerifyCode;
    this.ivAccountDelete = ivAccountDelete;
    this.ivAgree = ivAgree;
    this.ivClose = ivClose;
    this.ivQqLogin = ivQqLogin;
    this.ivVerifyCodeDelete = ivVerifyCodeDelete;
    this.ivWechatLogin = ivWechatLogin;
    this.ivWeiboLogin = ivWeiboLogin;
    this.llEnd = llEnd;
    this.llLogin = llLogin;
    this.llThirdLogin = llThirdLogin;
    this.rlAgree = rlAgree;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLoginAgreeTip = tvLoginAgreeTip;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvThirdLogin = tvThirdLogin;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not applied as layout params;
   * the caller must attach or set the returned root.
   */
  @NonNull
  public static PersonActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the root is added below instead,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.person_activity_verify_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityVerifyLoginBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so that, after a break, it still identifies the lookup that
    // failed.
    int id;
    // Lookups run top to bottom and the first null one ends the block. If tv_get_verify_code and
    // tv_user_agreement are both absent, the exception names tv_get_verify_code because it is
    // checked earlier.
    missingId: {
      id = R.id.btn_login;
      // The generic findViewById result is cast to Button at this assignment; a view with this ID
      // but a different class fails here with ClassCastException rather than being reported as
      // missing.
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

      // Unlike the other lookups, this ID comes from the net.kd.appcomment module's R class, so it
      // is defined in that module's resources. The search still runs over this root the same way.
      id = net.kd.appcomment.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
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

      id = R.id.tv_password_login;
      TextView tvPasswordLogin = rootView.findViewById(id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_third_login;
      TextView tvThirdLogin = rootView.findViewById(id);
      if (tvThirdLogin == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast of rootView to RelativeLayout is the last
      // check; a root of another class throws here.
      return new PersonActivityVerifyLoginBinding((RelativeLayout) rootView, btnLogin, etAccount,
          etVerifyCode, ivAccountDelete, ivAgree, ivClose, ivQqLogin, ivVerifyCodeDelete,
          ivWechatLogin, ivWeiboLogin, llEnd, llLogin, llThirdLogin, rlAgree, tvForgotPassword,
          tvGetVerifyCode, tvLoginAgreeTip, tvPasswordLogin, tvPrivacyPolicy, tvThirdLogin,
          tvUserAgreement);
    }
    // getResourceName turns the integer ID into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller either gets every field set or gets an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
