/*
 * Reusable confirm/cancel tip dialog, configured through chained setters that return this. A title
 * resource id given to the constructor is applied in initData. Button taps dismiss the dialog,
 * then call onOK or onCancel on the optional OnCommonTipDialogListener.
 */
package net.landarex.club.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.HomeDialogCommonTipBinding;
import net.landarex.club.home.listener.OnCommonTipDialogListener;

public class CommonTipDialog extends BaseDialog<CommonHolder> {
    private HomeDialogCommonTipBinding mBinding;
    /**
     * String resource id of the title; 0 means none was given, and the layout's own title text is
     * left unchanged.
     */
    private int mTitle;
    private OnCommonTipDialogListener mDialogListener;

    public CommonTipDialog(Context context) {
        super(context);
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeDialogCommonTipBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeConfirmCancel.tvConfirm, mBinding.includeConfirmCancel.tvCancel);
    }

    /**
     * Example: new CommonTipDialog(ctx) leaves mTitle at 0, so the title view is not touched; the
     * two-argument constructor sets it.
     */
    @Override
    public void initData() {
        if (mTitle != 0) {
            mBinding.tvDialogTitle.setText(mTitle);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dismiss happens first, so the listener runs with the dialog already closed; with no
        // listener the tap only dismisses.
        if (v == mBinding.includeConfirmCancel.tvConfirm) {
            dismiss();
            if (mDialogListener != null) {
                mDialogListener.onOK();
            }
        } else if (v == mBinding.includeConfirmCancel.tvCancel) {
            dismiss();
            if (mDialogListener != null) {
                mDialogListener.onCancel();
            }
        }
    }

    public CommonTipDialog(Context context, int title) {
        super(context);
        mTitle = title;
    }

    /**
     * Can be set before or after showing, because the listener is read only when a button is
     * tapped.
     */
    public CommonTipDialog setDialogListener(OnCommonTipDialogListener listener) {
        mDialogListener = listener;
        return this;
    }

    /**
     * 自定义标题
     */
    public CommonTipDialog setCustomTitle(int titleId) {
        mTitle = titleId;
        // Like the other view setters, this needs mBinding, which is assigned only in
        // initRootView; mTitle is also stored, so a later initData applies the same id again.
        mBinding.tvDialogTitle.setText(titleId);
        return this;
    }

    /**
     * 去掉标题
     */
    public CommonTipDialog goneTitle() {
        mBinding.tvDialogTitle.setVisibility(View.GONE);
        return this;
    }

    /**
     * 显示内容
     */
    public CommonTipDialog setDes(int des) {
        // Both setDes overloads make the description view visible before setting its text.
        mBinding.tvDialogDes.setVisibility(View.VISIBLE);
        mBinding.tvDialogDes.setText(des);
        return this;
    }

    /**
     * 显示内容
     */
    public CommonTipDialog setDes(String des) {
        mBinding.tvDialogDes.setVisibility(View.VISIBLE);
        mBinding.tvDialogDes.setText(des);
        return this;
    }

    /**
     * 去掉cancel
     */
    public CommonTipDialog goneCancel() {
        mBinding.includeConfirmCancel.tvCancel.setVisibility(View.GONE);
        // The divider between the buttons is hidden too, leaving only the confirm button.
        mBinding.includeConfirmCancel.viewSpiltLine.setVisibility(View.GONE);
        return this;
    }

    /**
     * 自定义cancel
     */
    public CommonTipDialog setCancelText(int titleId) {
        mBinding.includeConfirmCancel.tvCancel.setText(titleId);
        return this;
    }

    /**
     * 自定义cancel的字体颜色
     */
    public CommonTipDialog setCancelTextColor(int color) {
        mBinding.includeConfirmCancel.tvCancel.setTextColor(color);
        return this;
    }

    /**
     * 自定义OK的字体
     */
    public CommonTipDialog setOKText(int titleId) {
        mBinding.includeConfirmCancel.tvConfirm.setText(titleId);
        return this;
    }
    /**
     * 自定义OK的字体
     */
    public CommonTipDialog setOKText(String text) {
        mBinding.includeConfirmCancel.tvConfirm.setText(text);
        return this;
    }

    /**
     * 自定义OK的字体颜色
     */
    public CommonTipDialog setOKTextColor(int color) {
        mBinding.includeConfirmCancel.tvConfirm.setTextColor(color);
        return this;
    }

}
