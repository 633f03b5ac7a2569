/*
 * Informational dialog with a single acknowledge button: initLayout calls setCommon on the
 * DialogProxy obtained through $, initData loads nothing, and tapping tvKnew only dismisses the
 * dialog without telling the caller anything.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.PersonDialogCannotChangeBinding;

/**
 * 不能更改弹窗
 *
 */
public class CannotChangeDialog extends BaseDialog<CommonHolder> {
    private PersonDialogCannotChangeBinding mBinding;

    public CannotChangeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonDialogCannotChangeBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.tvKnew);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvKnew) {
            dismiss();
        }
    }
}
