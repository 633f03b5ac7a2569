/*
 * Reusable confirm/cancel prompt configured through chainable setters that return the dialog
 * itself. The setters write straight into the view binding that initRootView creates, so they work
 * only after the root view has been inflated. Either button dismisses the dialog, then notifies
 * the optional OnCommonTipDialogListener with onOK or onCancel.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.HomeDialogCommonTipBinding;
import net.landarex.club.home.listener.OnCommonTipDialogListener;

public class CommonTipDialog extends BaseDialog<CommonHolder> {

    private HomeDialogCommonTipBinding mBinding;
    private OnCommonTipDialogListener mDialogListener;
    /**
     * String resource id for the title, stored from the second constructor.
     */
    private int mTitle;

    public CommonTipDialog(@NonNull Context context) {
        super(context);
    }

    public CommonTipDialog(@NonNull Context context, int titleRes) {
        super(context);
        mTitle = titleRes;
        // The title view is set here only if the binding already exists at construction time;
        // otherwise only mTitle holds the value.
        if (mBinding != null) {
            mBinding.tvDialogTitle.setText(mTitle);
        }
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = HomeDialogCommonTipBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
    }

    @Override
    public void initEvent() {
        // 设置点击事件
        setOnClickListener(mBinding.includeConfirmCancel.tvConfirm,
                mBinding.includeConfirmCancel.tvCancel);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Dismiss comes before the callback in both branches, and a null listener turns either
        // button into a plain close.
        if (v == mBinding.includeConfirmCancel.tvConfirm) {
            dismiss();
            if(mDialogListener != null){
                mDialogListener.onOK();
            }
        } else if (v == mBinding.includeConfirmCancel.tvCancel) {
            dismiss();
            if(mDialogListener != null){
                mDialogListener.onCancel();
            }
        }
    }

    /**
     * 设置监听
     *
     * @param dialogListener
     * @return
     */
    public CommonTipDialog setDialogListener(OnCommonTipDialogListener dialogListener) {
        // Returns this for chaining; unlike the view setters, it touches no view, so it can be
        // called at any time.
        this.mDialogListener = dialogListener;
        return this;
    }

    /**
     * 不使用默认的标题 可以使用自定义的标题
     * @param customTitle
     * @return
     */
    public CommonTipDialog setCustomTitle(int customTitle) {
        // Takes a string resource id, which the TextView resolves to text.
        mBinding.tvDialogTitle.setText(customTitle);
        return this;
    }

    /**
     * 不使用title
     * @return
     */
    public CommonTipDialog goneTitle(){
        // GONE removes the title's space from the layout, unlike INVISIBLE.
        mBinding.tvDialogTitle.setVisibility(View.GONE);
        return this;
    }
    /**
     * 设置内容
     *
     * @param des 内容
     * @return
     */
    public CommonTipDialog setDes(int des) {
        // The description is made visible before its text is set, so calling either setDes
        // overload is what reveals it.
        mBinding.tvDialogDes.setVisibility(View.VISIBLE);
        mBinding.tvDialogDes.setText(des);
        return this;
    }

    /**
     * 设置内容
     *
     * @param des 内容
     * @return
     */
    public CommonTipDialog setDes(String des) {
        mBinding.tvDialogDes.setVisibility(View.VISIBLE);
        mBinding.tvDialogDes.setText(des);
        return this;
    }

    /**
     * 删除显示取消
     *
     * @return
     */
    public CommonTipDialog goneCancel() {
        // The divider between the buttons is hidden along with cancel, leaving the confirm button
        // alone.
        mBinding.includeConfirmCancel.tvCancel.setVisibility(View.GONE);
        mBinding.includeConfirmCancel.viewSpiltLine.setVisibility(View.GONE);
        return this;
    }

    /**
     * 设置取消按钮的标题
     *
     * @param cancel
     * @return
     */
    public CommonTipDialog setCancelText(int cancel) {
        // Resource id overload; there is no String variant for the cancel label.
        mBinding.includeConfirmCancel.tvCancel.setText(cancel);
        return this;
    }
    /**
     * 设置取消按钮的标题颜色
     *
     * @return
     */
    public CommonTipDialog setCancelTextColor(int color) {
        // Takes a resolved color int, not a color resource id.
        mBinding.includeConfirmCancel.tvCancel.setTextColor(color);
        return this;
    }
    /**
     * 设置确定按钮的标题
     *
     * @param title
     * @return
     */
    public CommonTipDialog setOKText(int title) {
        // Resource id overload; the String overload below sets literal text.
        mBinding.includeConfirmCancel.tvConfirm.setText(title);
        return this;
    }
    /**
     * 设置确定按钮的标题
     *
     * @param title
     * @return
     */
    public CommonTipDialog setOKText(String title) {
        mBinding.includeConfirmCancel.tvConfirm.setText(title);
        return this;
    }

    /**
     * 设置确定按钮的标题颜色
     *
     * @return
     */
    public CommonTipDialog setOKTextColor(int color) {
        // Like setCancelTextColor, expects a resolved ARGB color value.
        mBinding.includeConfirmCancel.tvConfirm.setTextColor(color);
        return this;
    }


}
