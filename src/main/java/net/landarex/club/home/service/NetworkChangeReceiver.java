/*
 * Handles connectivity broadcasts by logging whether a network is available. Only while the media
 * manager reports playback does it pass the context and intent on to KdUtils.networkChange.
 */
package net.landarex.club.home.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.NetStateUtils;
import net.kd.functionalivideo.player.manager.KdMediaManager;
import net.kd.functionalivideo.player.utils.KdUtils;

/**
 * 网络状态监听广播
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    private static final String TAG = "NetworkChangeReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.d(TAG, "收到网络状态改变");
        // This branch only logs. The playback check below runs whether the network is up or down.
        if (!NetStateUtils.hasNetWork()) {//网络是否断开
            LogUtils.d(TAG, "网络断开");
        } else {
            LogUtils.d(TAG, "网络已连接");
        }
        //有播放音频时，处理网络状态变化
        if (KdMediaManager.isPlaying()) {

            KdUtils.networkChange(context, intent);
        }
    }

}
