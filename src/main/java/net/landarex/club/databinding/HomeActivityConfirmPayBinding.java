/*
 * Holds references to the confirm pay layout's views: a Button, the include_title sub-layout
 * wrapped in HomeIncludeTitleBinding, and a set of ImageViews, RelativeLayouts and TextViews.
 * inflate builds the layout from its resource and hands the root to bind. bind checks fifteen ids
 * in a fixed order and throws a NullPointerException naming the first one not found, so a binding
 * never holds a null view. getRoot returns the LinearLayout the lookups ran on.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

/**
 * Binding for R.layout.home_activity_confirm_pay.
 */
public final class HomeActivityConfirmPayBinding implements ViewBinding {
  /**
   * The object passed to bind. The cast there requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  /**
   * Binding for the include_title view, built by HomeIncludeTitleBinding.bind.
   */
  @NonNull
  public final HomeIncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivAidouPay;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivCatFoodPay;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final SimpleDraweeView ivMyUserHead;

  @NonNull
  public final ImageView ivWechatPay;

  @NonNull
  public final RelativeLayout rlAidouPay;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlCatBalance;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final TextView tvCatBalance;

  @NonNull
  public final TextView tvPayDes;

  @NonNull
  public final TextView tvPayMoney;

  /**
   * Private: only bind creates instances, after every lookup has returned a view.
   */
  private HomeActivityConfirmPayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull HomeIncludeTitleBinding includeTitle,
      @NonNull ImageView ivAidouPay, @NonNull ImageView ivAliPay, @NonNull ImageView ivCatFoodPay,
      @NonNull ImageView ivHeadBg, @NonNull SimpleDraweeView ivMyUserHead,
      @NonNull ImageView ivWechatPay, @NonNull RelativeLayout rlAidouPay,
      @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlCatBalance,
      @NonNull RelativeLayout rlWechatPay, @NonNull TextView tvCatBalance,
      @NonNull TextView tvPayDes, @NonNull TextView tvPayMoney) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.includeTitle = includeTitle;
    this.ivAidouPay = ivAidouPay;
    this.ivAliPay = ivAliPay;
    this.ivCatFoodPay = ivCatFoodPay;
    this.ivHeadBg = ivHeadBg;
    this.ivMyUserHead = ivMyUserHead;
    this.ivWechatPay = ivWechatPay;
    this.rlAidouPay = rlAidouPay;
    this.rlAliPay = rlAliPay;
    this.rlCatBalance = rlCatBalance;
    this.rlWechatPay = rlWechatPay;
    this.tvCatBalance = tvCatBalance;
    this.tvPayDes = tvPayDes;
    this.tvPayMoney = tvPayMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The addView below attaches when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.home_activity_confirm_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityConfirmPayBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the missing id.
    int id;
    missingId: {
      // btn_confirm_pay is checked first. If it is missing, no other id is looked up.
      id = R.id.btn_confirm_pay;
      Button btnConfirmPay = rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include tag's view is wrapped by its binding class rather than stored as a plain view.
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_aidou_pay;
      ImageView ivAidouPay = rootView.findViewById(id);
      if (ivAidouPay == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = rootView.findViewById(id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_cat_food_pay;
      ImageView ivCatFoodPay = rootView.findViewById(id);
      if (ivCatFoodPay == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = rootView.findViewById(id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_my_user_head;
      // The generic findViewById casts on assignment, so a view at this id that is not a
      // SimpleDraweeView throws ClassCastException.
      SimpleDraweeView ivMyUserHead = rootView.findViewById(id);
      if (ivMyUserHead == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay;
      ImageView ivWechatPay = rootView.findViewById(id);
      if (ivWechatPay == null) {
        break missingId;
      }

      id = R.id.rl_aidou_pay;
      RelativeLayout rlAidouPay = rootView.findViewById(id);
      if (rlAidouPay == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay;
      RelativeLayout rlAliPay = rootView.findViewById(id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rl_cat_balance;
      RelativeLayout rlCatBalance = rootView.findViewById(id);
      if (rlCatBalance == null) {
        break missingId;
      }

      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = rootView.findViewById(id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_cat_balance;
      TextView tvCatBalance = rootView.findViewById(id);
      if (tvCatBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_des;
      TextView tvPayDes = rootView.findViewById(id);
      if (tvPayDes == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root cast throws ClassCastException
      // for a non-LinearLayout root.
      return new HomeActivityConfirmPayBinding((LinearLayout) rootView, btnConfirmPay,
          binding_includeTitle, ivAidouPay, ivAliPay, ivCatFoodPay, ivHeadBg, ivMyUserHead,
          ivWechatPay, rlAidouPay, rlAliPay, rlCatBalance, rlWechatPay, tvCatBalance, tvPayDes,
          tvPayMoney);
    }
    // Converts the numeric id to its resource name. For example, a missing tv_pay_money gives a
    // name ending in id/tv_pay_money.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
