/*
 * Shows a no-network prompt with a retry button over a transparent window background. Pressing
 * retry only closes the dialog.
 */
package net.kd.appcommon.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import net.kd.appcommon.databinding.DialogNetworkErrorBinding;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.dialog.BaseDialog;

/**
 * 没网络提示对话框
 */
public class NetworkErrorDialog extends BaseDialog<CommonHolder> {
    private DialogNetworkErrorBinding mBinding;

    public NetworkErrorDialog(Context context) {
        super(context);
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = DialogNetworkErrorBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        Window window = getWindow();
        if (null != window)
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // The listener is registered in initLayout rather than initEvent, and this relies on
        // mBinding having already been inflated by initRootView.
        setOnClickListener(mBinding.btnRetry);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Retry only dismisses the dialog; no reload is started here.
        if (v == mBinding.btnRetry) {
            dismiss();
        }
    }
}
