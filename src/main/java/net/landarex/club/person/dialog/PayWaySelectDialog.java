/*
 * Lets the user choose between two payment methods, kept as the code "ALI" or "WX" and reported to
 * the listener when confirm is tapped. Tapping a method row only changes the stored code and swaps
 * the two check icons; confirm dismisses and then calls onPayWaySelect with the current code.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonDialogPaySelectBinding;
import net.landarex.club.home.listener.OnPayWaySelectListener;

/**
 * 支付方式选择
 */

public class PayWaySelectDialog extends BaseDialog<CommonHolder> {

    private PersonDialogPaySelectBinding mBinding;

    private OnPayWaySelectListener mListener;

    /**
     * Starts as "ALI", so confirming without tapping either row reports "ALI".
     */
    private String mCurrSelectPayType = "ALI";

    public PayWaySelectDialog(Context context, OnPayWaySelectListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup parent) {
        mBinding = PersonDialogPaySelectBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
    }

    @Override
    public void initEvent() {
        setOnClickListener(
                mBinding.btnConfirmPay,
                mBinding.llAliPay,
                mBinding.llWechatPay
        );
    }

    /**
     * Sets both icons on each call, so exactly one method shows as checked after a tap.
     */
    private void setAliPaySelect() {
        mCurrSelectPayType = "ALI";
        mBinding.ivAliSelect.setImageResource(R.mipmap.person_ic_xz);
        mBinding.ivWechatSelect.setImageResource(R.mipmap.home_btn_wxz);
    }

    private void setWechatPaySelect() {
        mCurrSelectPayType = "WX";
        mBinding.ivAliSelect.setImageResource(R.mipmap.home_btn_wxz);
        mBinding.ivWechatSelect.setImageResource(R.mipmap.person_ic_xz);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnConfirmPay) {
            // Dismisses before the callback; with a null listener the button just closes the
            // dialog.
            dismiss();
            if (mListener != null) {
                mListener.onPayWaySelect(mCurrSelectPayType);
            }
        } else if (v == mBinding.llAliPay) {
            setAliPaySelect();
        } else if (v == mBinding.llWechatPay) {
            setWechatPaySelect();
        }
    }

    @Override
    public void initData() {

    }
}
