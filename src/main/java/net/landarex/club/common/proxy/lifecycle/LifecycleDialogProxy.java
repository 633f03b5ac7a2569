/*
 * Builds a BaseDialog's content view and ties its lifetime to this proxy. onCreateView requests a
 * window with no title, takes the root from initRootView (a layout id to inflate or a ready View),
 * turns off motion-event splitting on a ViewGroup root, stores it and has DialogProxy make the
 * window full width. onDestroy drops the dialog reference, and attached BaseLifeDataImpl objects
 * get a presenter lifecycle proxy.
 */
package net.landarex.club.common.proxy.lifecycle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.kd.base.dialog.BaseDialog;
import com.kd.baseproxy.BaseLifeDataImpl;
import com.kd.baseproxy.BaseProxy;
import com.kd.baseproxy.LifecycleDialogProxyImpl;
import com.kd.baseproxy.Proxy;
import com.kd.baseproxy.ProxyData;

import net.landarex.club.common.proxy.DialogProxy;

public class LifecycleDialogProxy extends BaseProxy<BaseDialog> implements LifecycleDialogProxyImpl {
    @Override
    public int getSaveRangeOfProxy() {
        return 0;
    }

    @Override
    public void show() {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onCreateView() {
        // Android only accepts window feature requests before content is added, so this comes
        // before the root view is set.
        getEntrust().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Object rootViewTemp = getEntrust().initRootView(LayoutInflater.from(getEntrust().getContext()), null);
        View rootView;
        if (rootViewTemp instanceof Integer) {
            rootView = LayoutInflater.from(getEntrust().getContext()).inflate(((Integer) rootViewTemp).intValue(), null);
        } else {
            rootView = (View) rootViewTemp;
        }
        // With splitting off, every pointer of a multi-touch gesture goes to the child that got
        // the first touch, not to separate children.
        if (rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).setMotionEventSplittingEnabled(false);
        }
        // Width is adjusted only after the root view is set on the dialog.
        getEntrust().setRootView(rootView);
        ((DialogProxy) $(DialogProxy.class)).makeWindowFullWidth();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        // Drops the proxy's reference to the dialog once it is destroyed.
        setEntrust(null);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onAttachOther(Object other) {
        if (!(other instanceof BaseLifeDataImpl)) {
            return;
        }

        Proxy.$(other, ProxyData.find(other, LifecyclePresenterProxy.class));
    }
}
