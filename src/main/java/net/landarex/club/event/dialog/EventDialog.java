/*
 * Shows a red-packet event dialog with a transparent window and two buttons. The open button first
 * runs the app's login check with the dialog's context, and stops if it fails. Otherwise it builds
 * a red-packet URL from the event's url and id, routes to the common web view activity with the
 * title forced visible, and dismisses. The close button only dismisses. Every dismiss, from either
 * button, reports onCancel to the listener.
 */
package net.landarex.club.event.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.HashMap;

import kd.net.commonintent.intent.CommonWebIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonnetwork.bean.ActiveInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.base.dialog.BaseDialog;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.EventDialogRedPacketBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;

public class EventDialog extends BaseDialog<CommonHolder> {

    private static final String TAG = "EventDialog";
    private Context mContext;
    private EventDialogRedPacketBinding mBinding;
    private OnConfirmCancelListener mListener;
    private ActiveInfo mActiveInfo;

    public EventDialog(Context context, ActiveInfo activeInfo) {
        super(context);
        this.mActiveInfo = activeInfo;
        this.mContext = context;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = EventDialogRedPacketBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setBackgroundColor(Color.TRANSPARENT);
            window.setAttributes(window.getAttributes());
        }
        // Clicks on both icons come back through onClick below, which tells them apart by view id.
        setOnClickListener(mBinding.ivClose, mBinding.ivOpen);
    }

    @Override
    public void initEvent() {
    }

    public void setActiveInfo(ActiveInfo activeInfo) {
        this.mActiveInfo = activeInfo;
    }

    public void setListener(OnConfirmCancelListener listener) {
        mListener = listener;
    }

    /**
     * Any dismissal calls onCancel, including the one after a successful open, so the listener
     * cannot tell the two buttons apart.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_open) {
            // The cast requires the dialog to have been built with a BaseActivity as its context.
            boolean login = PelvoVikAppUtils.checkLogin((BaseActivity) mContext, true);
            if (!login) {
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            // mActiveInfo must be set by the constructor or setActiveInfo before the open button
            // is pressed.
            String redPacketUrl = PelvoVikAppUtils.getRedPacketUrl(mActiveInfo.getUrl(), mActiveInfo.getId());
            params.put(CommonWebIntent.Url, redPacketUrl);
            params.put(CommonWebIntent.Is_Force_Show_Title, true);
            RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity", params);
            dismiss();

        } else if (id == net.kd.appcomment.R.id.iv_close) {
            dismiss();
        }
    }
}
