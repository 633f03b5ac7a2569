/*
 * Dialog offering to bind a phone, with its layout from DialogBindPhoneBinding. Of its two
 * buttons, one only dismisses; the other starts the associated-account route with a phone binding
 * type, then dismisses.
 */
package net.landarex.club.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;


import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.appcommonintent.intent.AppPersonIntent;
import net.kd.appcommonkdnet.databinding.DialogBindPhoneBinding;
import net.kd.base.dialog.BaseDialog;
import net.kd.functionarouter.RouteManager;

public class BindPhoneDialog extends BaseDialog<CommonHolder> {

    private DialogBindPhoneBinding mBinding;
    /**
     * Kept because the route call needs an Activity; the constructor's context is cast to one, so
     * it must be an Activity.
     */
    private Context mContext;
    public BindPhoneDialog(Context context) {
        super(context);
        mContext =context;
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mBinding.includeConfirmCancel.tvConfirm) {
            dismiss();
        } else if (v == mBinding.includeConfirmCancel.tvCancel) {
            // The route is started for a result with request code 2010, carrying Binding_Type set
            // to "phone".
            HashMap values = new HashMap();
            values.put(AppPersonIntent.Binding_Type, "phone");
            RouteManager.startActivity("/kdd/club/person/activity/AssociatedAccountActivity",values,(Activity) mContext, 2010);
            dismiss();
        }
    }
    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DialogBindPhoneBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setCommon();
        // The button fields are relabelled here: tvConfirm shows the cancel text and only
        // dismisses, while tvCancel shows the bind text and starts the binding route.
        mBinding.includeConfirmCancel.tvConfirm.setText("取消");
        mBinding.includeConfirmCancel.tvCancel.setText("去绑定");
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeConfirmCancel.tvConfirm, mBinding.includeConfirmCancel.tvCancel);
    }

    @Override
    public void initData() {
    }

}
