/*
 * Default lifecycle handler for a BaseActivity. onCreate builds the root view, styles the status
 * bar, checks routing, starts keyboard listening, runs the activity's init and registers events,
 * in that order. Fragments, dialogs and presenters attached to the activity each get their own
 * proxy through ProxyData. Teardown unregisters events, detaches the activity through ClearProxy
 * and drops the activity reference. It runs once: at onStop when the activity is finishing,
 * otherwise at onDestroy.
 */
package net.kd.appcommon.proxy.lifecycle;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.CameraProxy;
import net.kd.appcommon.proxy.ClearProxy;
import net.kd.appcommon.proxy.EventProxy;
import net.kd.appcommon.proxy.KeyboardProxy;
import net.kd.appcommon.proxy.PermissionProxy;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.appcommon.utils.RouteUtils;
import net.kd.base.activity.BaseActivity;
import net.kd.base.dialog.BaseDialog;
import net.kd.base.fragment.BaseFragment;
import net.kd.base.presenter.BasePresenter;
import net.kd.base.presenter.IPresenter;
import net.kd.baselog.LogUtils;
import net.kd.baseproxy.BaseLifeDataImpl;
import net.kd.baseproxy.BaseProxy;
import net.kd.baseproxy.LifecycleActivityProxyImlp;
import net.kd.baseproxy.Proxy;
import net.kd.baseproxy.ProxyData;
import net.kd.baseutils.utils.InputMethodUtils;

/**
 * 生命周期默认代理AppCompatActivity.
 */
public class LifecycleActivityProxy extends BaseProxy<BaseActivity> implements LifecycleActivityProxyImlp {
    /**
     * Set when teardown already ran in onStop, so onDestroy does not repeat it.
     */
    private boolean hasClearData = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getEntrust().setPresenter(getEntrust().getPresenter());
        // 初始化布局
        Object tempRootView = getEntrust().initRootView(LayoutInflater.from(getEntrust()), null);
        if (tempRootView != null) {
            // initRootView may return a layout resource id, which is inflated here without a
            // parent, or a ready View, which is used as is. A null result leaves the root view
            // unset.
            View rootView = tempRootView instanceof Integer ? LayoutInflater.from(getEntrust()).inflate((Integer) tempRootView, null) : (View) tempRootView;
            getEntrust().setRootView(rootView);
        }
        // 设置状态栏
        $(StatusBarProxy.class).initStatusBar();
        // 检查路由跳转
        RouteUtils.INSTANCE.checkRoute(getEntrust(), getEntrust().getIntent(), "onCreate");
        // 初始化键盘
        $(KeyboardProxy.class).initSoftInputListener();
        // 初始化业务
        getEntrust().init();
        // 注册事件
        $(EventProxy.class).registerEvent();
    }

    @Override
    public void onStart() {
        // empty
    }

    @Override
    public void onPause() {
        // Hides the soft keyboard whenever the activity is paused.
        InputMethodUtils.closeInputMethod(getEntrust(), getEntrust().getWindow().getDecorView());
    }

    @Override
    public void onStop() {
        // When the activity is finishing, teardown runs here instead of waiting for onDestroy, and
        // the flag stops onDestroy from running it a second time.
        if (getEntrust().isFinishing()) {
            hasClearData = true;
            clearData();
        }
    }

    @Override
    public void onDestroy() {
        if (!hasClearData) {
            clearData();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A relaunch with a new intent gets the same route check as onCreate, tagged
        // "onNewIntent".
        RouteUtils.INSTANCE.checkRoute(getEntrust(), intent, "onNewIntent");
    }

    @Override
    public void onClick(View v) {
        // empty
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is handed to CameraProxy, whatever its request code.
        $(CameraProxy.class).activityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        $(PermissionProxy.class).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDialog(Object context, View view, Dialog dialog) {
        // empty
    }

    @Override
    public void onBackPressed() {
        // empty
    }

    @Override
    public void dispatchTouchEvent(MotionEvent event) {
        // empty
    }

    @Override
    public void onEvent(Object data) {
        // empty
    }

    @Override
    public void onHandler(Message message) {
        // empty
    }

    @Override
    public void onResume() {
        // empty
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        LogUtils.d(this, "fragment=" + fragment.toString());
        // Looks up proxy data for the fragment through ProxyData.find, passing the BaseFragment
        // default, which ProxyMap pairs with LifecycleFragmentProxy.
        Proxy.$(fragment, ProxyData.find(fragment, ProxyData.findDefault(BaseFragment.class)));
    }

    @Override
    public void onAttachDialog(Dialog dialog) {
        LogUtils.d(this, "dialog=" + dialog.toString());
        Proxy.$(dialog, ProxyData.find(dialog, ProxyData.findDefault(BaseDialog.class)));
    }

    @Override
    public void onAttachOther(Object other) {
        // Only objects that are both BaseLifeDataImpl and IPresenter get a proxy, built with the
        // BasePresenter default. Anything else is ignored.
        if (!(other instanceof BaseLifeDataImpl)) {
            return;
        }
        if (other instanceof IPresenter) {
            Proxy.$(other, ProxyData.find(other, ProxyData.findDefault(BasePresenter.class)));
        }
    }

    @Override
    public Object initHolder(View rootView) {
        return new CommonHolder(rootView);
    }

    private void clearData() {
        $(EventProxy.class).unregisterEvent();
        $(ClearProxy.class).detach(getEntrust());
        // Runs last because the detach call above passes the activity obtained from getEntrust.
        setEntrust(null);
    }
}
