/*
 * Guards access to the SDK's TTAdManager. init stores appId and calls doInit. doInit runs
 * TTAdSdk.init only the first time and then sets sInit. get throws until that has happened, so
 * init must run before any get.
 */
package net.kd.thirdopenad.bean

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

public object TTAdManagerHolder {
    private const val TAG = "TTAdManagerHolder"
    private var sInit = false
    private var appId :String ?= null
    fun get(): TTAdManager {
        // The catch rethrows the same Throwable, so callers see the RuntimeException or the SDK's
        // own error unchanged.
        try {
            if (!sInit) {
                throw RuntimeException("TTAdSdk is not init, please check.")
            }
            return TTAdSdk.getAdManager()
        } catch (e: Throwable) {
            throw e
        }
    }

    fun init(context: Context, appId: String?) {
        // Overwritten on every call, but it is read only by buildConfig during the first
        // successful doInit, so later values do not reach the SDK.
        this.appId = appId
        doInit(context)
    }

    private fun doInit(context: Context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context))
            // Set only after TTAdSdk.init returns, so if init throws the flag stays false and the
            // next init call tries again.
            sInit = true

        }
    }

    /**
     * 构建配置信息
     */
    private fun buildConfig(context: Context): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(appId)
            .useTextureView(true) //默认使用TextureView播放视频
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
            .debug(true) //测试阶段建议设置为true，上线前需要改回为false
            .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
            .supportMultiProcess(true) //是否支持多进程
            .needClearTaskReset()
            .build()
    }
}
