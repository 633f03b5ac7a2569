/*
 * Network error dialog with a transparent window background whose retry button only dismisses it.
 * The binding inflated in initRootView is used again in initLayout and onClick, so initRootView
 * must run before either of them.
 */
package net.landarex.club.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.kd.base.dialog.BaseDialog;

import net.landarex.club.databinding.DialogNetworkErrorBinding;

/**
 * 功能：网络错误提示框
 */
public class NetworkErrorDialog extends BaseDialog {


    private DialogNetworkErrorBinding mBinding;

    public NetworkErrorDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = DialogNetworkErrorBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
        // Registers the retry button with the base dialog's click handling so that taps arrive in
        // onClick.
        setOnClickListener(mBinding.btnRetry);
    }

    @Override
    public void onClick(View v) {
        // Retry only closes the dialog; no request is repeated here.
        if (v == mBinding.btnRetry) {
            dismiss();
        }
    }
}
