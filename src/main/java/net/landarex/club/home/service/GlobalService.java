/*
 * Runs a service that listens for connectivity changes for as long as it lives: onCreate builds
 * one NetworkChangeReceiver and registers it for the connectivity broadcast, and onDestroy
 * unregisters that same instance. Binding returns null, and each start asks the system to recreate
 * the service if it is killed.
 */
package net.landarex.club.home.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

public class GlobalService extends Service {

    private NetworkChangeReceiver mNetWorkChangeReceiver;

    @Override
    public void onCreate() {
        // The receiver must exist before registerReceiver runs, because registration passes this
        // field.
        mNetWorkChangeReceiver = new NetworkChangeReceiver();
        registerReceiver();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unRegisterReceiver();
    }

    /**
     * 注册广播
     */
    private void registerReceiver() {
        //网络监听广播
        IntentFilter netWorkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(mNetWorkChangeReceiver, netWorkFilter);
    }

    /**
     * 解除广播
     */
    private void unRegisterReceiver() {
        this.unregisterReceiver(mNetWorkChangeReceiver);
    }

}
