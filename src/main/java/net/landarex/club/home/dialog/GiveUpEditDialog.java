/*
 * Asks whether to give up the current edit and routes the give-up and cancel choices to
 * OnConfirmCancelListener. initRootView inflates the layout, and initLayout relabels the include's
 * confirm view and shows its split line. onClick dismisses the dialog before notifying the
 * listener.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeDialogGiveUpEditBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

/**
 * 放弃编辑
 */
public class GiveUpEditDialog extends BaseDialog<CommonHolder> {
    private HomeDialogGiveUpEditBinding mBinding;
    private OnConfirmCancelListener mListener;

    public GiveUpEditDialog(Context context,OnConfirmCancelListener listener) {
        super(context);
        mListener=listener;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding=HomeDialogGiveUpEditBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
        // The include's divider is made visible here, while ConfirmDeleteDialog leaves it as the
        // include's layout sets it.
        mBinding.includeConfirmCancel.viewSpiltLine.setVisibility(View.VISIBLE);
        mBinding.includeConfirmCancel.tvConfirm.setText(R.string.give_up);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeConfirmCancel.tvConfirm,mBinding.includeConfirmCancel.tvCancel);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Unlike ConfirmDeleteDialog, labels and callbacks are not crossed: tvConfirm, labelled
        // give up, calls onConfirm, and tvCancel calls onCancel. Without a listener the dialog
        // only closes.
        if(v==mBinding.includeConfirmCancel.tvConfirm){
            dismiss();
            if(mListener!=null){
                mListener.onConfirm();
            }
        }else if(v==mBinding.includeConfirmCancel.tvCancel){
            dismiss();
            if(mListener!=null){
                mListener.onCancel();
            }
        }
    }
}
