/*
 * Lists the app's permissions in a vertical RecyclerView and asks the user to agree or decline.
 * Each button closes the dialog and then calls the matching method of the optional
 * OnStartListener, onAgree or onNotAgree. With no listener a click only closes the dialog.
 */
package net.landarex.club.main.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.MainDialogPermissionTipBinding;
import net.landarex.club.home.adapter.PermissionAdapter;
import net.landarex.club.home.listener.OnStartListener;

/**
 * 权限提示对话框
 */
public class PermissionTipDialog extends BaseDialog<CommonHolder> {

    private MainDialogPermissionTipBinding mBinding;
    private OnStartListener mListener;
    /**
     * Needed for the layout manager and adapter, which are built in initLayout.
     */
    private Context mContext;

    public PermissionTipDialog(Context context, OnStartListener listener) {
        super(context);
        mListener = listener;
        mContext = context;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = MainDialogPermissionTipBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
        // Vertical and not reversed, so the entries appear top to bottom in the order
        // getPermissionInfos returns them.
        mBinding.rvPermision.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        PermissionAdapter adapter = new PermissionAdapter(mContext, PelvoVikAppUtils.getPermissionInfos(), null);
        mBinding.rvPermision.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.tvAgree, mBinding.tvNoAgree);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both branches dismiss before calling back, so the listener runs with this dialog already
        // closed.
        if (v == mBinding.tvAgree) {
            dismiss();
            if (mListener != null) {
                mListener.onAgree();
            }
        } else if (v == mBinding.tvNoAgree) {
            dismiss();
            if (mListener != null) {
                mListener.onNotAgree();
            }
        }
    }
}
