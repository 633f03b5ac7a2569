package net.kd.thirdopenad.bean

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Holds the OpenAd SDK once it is initialised.
 */
object TTAdManagerHolder {
    private var sInit = false
    private var appId: String? = null

    /**
     * Throws before init has run.
     */
    fun get(): TTAdManager {
        if (!sInit) {
            throw RuntimeException("TTAdSdk is not init, please check.")
        }
        return TTAdSdk.getAdManager()
    }

    fun init(context: Context, appId: String?) {
        this.appId = appId
        if (!sInit) {
            TTAdSdk.init(context, buildConfig())
            sInit = true
        }
    }

    private fun buildConfig(): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(appId)
            .useTextureView(true)
            .allowShowNotify(true)
            .allowShowPageWhenScreenLock(true)
            .directDownloadNetworkType(4, 3)
            .supportMultiProcess(false)
            .build()
    }
}
