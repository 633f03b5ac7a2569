/*
 * Shows a two-button prompt for a login password change. tvCancel only dismisses the dialog, while
 * tvChange dismisses it and then calls onChange on the listener. The listener is optional and
 * supplied through a setter rather than the constructor, so it can be set or replaced at any time
 * before a tap.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.PersonDialogLoginPasswordChangeBinding;
import net.landarex.club.person.listener.OnLoginPasswordChangeListener;

/**
 * 修改登录密码对话框
 *
 */
public class LoginPasswordChangeDialog extends BaseDialog<CommonHolder> {
    private PersonDialogLoginPasswordChangeBinding mBinding;

    /**
     * Null until setOnLoginPasswordChangeListener is called; while it is null, tvChange just
     * closes the dialog.
     */
    private OnLoginPasswordChangeListener          mListener;

    public LoginPasswordChangeDialog(Context context) {
        super(context);
    }

    public void setOnLoginPasswordChangeListener(OnLoginPasswordChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogLoginPasswordChangeBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
    }

    @Override
    public void initEvent() {
        // Only these two views are wired to onClick, and their texts come unchanged from the
        // layout.
        setOnClickListener(mBinding.tvCancel, mBinding.tvChange);
    }

    @Override
    public void initData() {
        /// No Data
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.tvCancel) {
            dismiss();
        } else if (view == mBinding.tvChange) {
            dismiss();
            if (mListener != null) {
                mListener.onChange();
            }
        }
    }
}
