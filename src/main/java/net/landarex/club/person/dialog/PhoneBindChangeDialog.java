/*
 * Shows a fixed layout with the shared DialogProxy setup applied. It registers no click listeners
 * and holds no callback, so it reports nothing back to the code that opens it.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.databinding.PersonDialogPhoneBindChangeBinding;

public class PhoneBindChangeDialog extends BaseDialog<CommonHolder> {

    private PersonDialogPhoneBindChangeBinding mBinding;

    public PhoneBindChangeDialog(Context context) {
        super(context);
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogPhoneBindChangeBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // This is the only customisation. Any text and controls come straight from the inflated
        // layout.
        $(DialogProxy.class).setCommon();

    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }
}
