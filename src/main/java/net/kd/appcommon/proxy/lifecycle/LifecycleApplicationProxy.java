/*
 * Default lifecycle handler for the Application. Its only work is in attachBaseContext, where
 * BaseAdapter is given two view ids from this module's resources, item_position and item_view.
 * Every other callback is empty.
 */
package net.kd.appcommon.proxy.lifecycle;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseproxy.BaseProxy;
import net.kd.baseproxy.LifecycleApplicationProxyImpl;

/**
 * 生命周期默认代理Application.
 */
public class LifecycleApplicationProxy extends BaseProxy<Application> implements LifecycleApplicationProxyImpl {
    @Override
    public int getSaveRangeOfProxy() {
        // Returns 2, where the dialog, fragment and presenter proxies return 0.
        return 2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // empty
    }

    @Override
    public void onDestroy() {
        // empty
    }

    @Override
    public void onTrimMemory(int level) {
        // empty
    }

    @Override
    public void attachBaseContext(Context base) {
        BaseAdapter.init(net.kd.appcommon.R.id.item_position, net.kd.appcommon.R.id.item_view);
    }

    @Override
    public void onEvent(Object event) {
        // empty
    }

    @Override
    public void onHandler(Message message) {
        // empty
    }

    @Override
    public void onAttachOther(Object other) {
        // empty
    }
}
