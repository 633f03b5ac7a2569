/*
 * Binds R.layout.person_activity_withdrawal: a CoordinatorLayout root holding an app bar, a
 * toolbar, a back image, a confirm button, a recycler of withdraw values, several text views,
 * load-failed and layout_roe containers, and two included account sections. Both inflate overloads
 * pass the root to bind, which resolves every child by id in a fixed order, stops at the first
 * missing one and throws with its resource name. The two includes are wrapped by separate
 * PersonIncludeWithdrawAccountBinding instances over different subtrees, so each one exposes its
 * own children.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.landarex.club.R;

/**
 * Binding for R.layout.person_activity_withdrawal.
 */
public final class PersonActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnConfirmPay;

  /**
   * Binding over the include_weixin subtree; it is a different instance from includeZhifubao,
   * although both have the same type.
   */
  @NonNull
  public final PersonIncludeWithdrawAccountBinding includeWeixin;

  @NonNull
  public final PersonIncludeWithdrawAccountBinding includeZhifubao;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutLoadFailed;

  @NonNull
  public final LinearLayout layoutRoe;

  /**
   * The same object as the root view, filled by a cast rather than by an id lookup, so it always
   * matches getRoot.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvWithdrawValues;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvWarmPrompt;

  @NonNull
  public final TextView tvWithDrawMoney;

  @NonNull
  public final TextView tvWithdrawalType;

  @NonNull
  public final View vToolBarBottom;

  /**
   * Stores references only; every null check happens in bind, the constructor's only caller.
   */
  private PersonActivityWithdrawalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnConfirmPay,
      @NonNull PersonIncludeWithdrawAccountBinding includeWeixin,
      @NonNull PersonIncludeWithdrawAccountBinding includeZhifubao, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutLoadFailed, @NonNull LinearLayout layoutRoe,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView rvWithdrawValues,
      @NonNull Toolbar toolbar, @NonNull TextView tvWarmPrompt, @NonNull TextView tvWithDrawMoney,
      @NonNull TextView tvWithdrawalType, @NonNull View vToolBarBottom) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnConfirmPay = btnConfirmPay;
    this.includeWeixin = includeWeixin;
    this.includeZhifubao = includeZhifubao;
    this.ivBack = ivBack;
    this.layoutLoadFailed = layoutLoadFailed;
    this.layoutRoe = layoutRoe;
    this.mainContent = mainContent;
    this.rvWithdrawValues = rvWithdrawValues;
    this.toolbar = toolbar;
    this.tvWarmPrompt = tvWarmPrompt;
    this.tvWithDrawMoney = tvWithDrawMoney;
    this.tvWithdrawalType = tvWithdrawalType;
    this.vToolBarBottom = vToolBarBottom;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params and the root is attached by hand afterwards, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.person_activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_confirm_pay;
      Button btnConfirmPay = rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.include_weixin;
      // Only the include's root is checked here; the nested bind on the following line checks that
      // subtree's own children and throws its own exception if one is missing.
      View includeWeixin = rootView.findViewById(id);
      if (includeWeixin == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked, so a view missing inside
      // include_weixin is reported even when, for example, iv_back is also absent.
      PersonIncludeWithdrawAccountBinding binding_includeWeixin = PersonIncludeWithdrawAccountBinding.bind(includeWeixin);

      id = R.id.include_zhifubao;
      View includeZhifubao = rootView.findViewById(id);
      if (includeZhifubao == null) {
        break missingId;
      }
      // Same nesting as for include_weixin, applied to the include_zhifubao subtree.
      PersonIncludeWithdrawAccountBinding binding_includeZhifubao = PersonIncludeWithdrawAccountBinding.bind(includeZhifubao);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_load_failed;
      RelativeLayout layoutLoadFailed = rootView.findViewById(id);
      if (layoutLoadFailed == null) {
        break missingId;
      }

      id = R.id.layout_roe;
      LinearLayout layoutRoe = rootView.findViewById(id);
      if (layoutRoe == null) {
        break missingId;
      }

      // mainContent needs no lookup because it is the root itself. This cast throws
      // ClassCastException if the root is not a CoordinatorLayout, before rv_withdraw_values is
      // searched.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.rv_withdraw_values;
      RecyclerView rvWithdrawValues = rootView.findViewById(id);
      if (rvWithdrawValues == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_warm_prompt;
      TextView tvWarmPrompt = rootView.findViewById(id);
      if (tvWarmPrompt == null) {
        break missingId;
      }

      id = R.id.tv_with_draw_money;
      TextView tvWithDrawMoney = rootView.findViewById(id);
      if (tvWithDrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_type;
      TextView tvWithdrawalType = rootView.findViewById(id);
      if (tvWithdrawalType == null) {
        break missingId;
      }

      id = R.id.v_tool_bar_bottom;
      View vToolBarBottom = rootView.findViewById(id);
      if (vToolBarBottom == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, and the nested bindings
      // are passed in place of the raw include views.
      return new PersonActivityWithdrawalBinding((CoordinatorLayout) rootView, appbar,
          btnConfirmPay, binding_includeWeixin, binding_includeZhifubao, ivBack, layoutLoadFailed,
          layoutRoe, mainContent, rvWithdrawValues, toolbar, tvWarmPrompt, tvWithDrawMoney,
          tvWithdrawalType, vToolBarBottom);
    }
    // Reached only by a break, so id holds the lookup that returned null; a missing
    // R.id.tv_warm_prompt, for example, gives a message ending in id/tv_warm_prompt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
