/*
 * Holds the ad SDK's app settings and ad slot IDs as global state. setContext stores the context
 * and app details, then init builds a TTAdConfig from them, starts TTAdSdk and initialises
 * TTAdManagerHolder, which the ad classes later use to create loaders.
 */
package net.kd.thirdopenad

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import net.kd.thirdopenad.bean.TTAdManagerHolder

object OpenAdManager {
    private const val Error_Time_Out = 4000
    var appId = ""
    var appName: String? = null
    var debug = false

    /**
     * Slot IDs start at 0 or empty until a caller assigns them.
     */
    var rewardId : Long = 0
    var articleLastId : Long = 0
    var splashId : Long = 0
    var nativeIds : LongArray = longArrayOf()
    var articleCenterIds : LongArray = longArrayOf()
    var bannerId : Long = 0

    private var mContext: Context? = null

    fun setContext(
        context: Context?,
        appId: String,
        appName: String,
       debug : Boolean,
    ) {
        this.mContext = context
        this.appId = appId
        this.appName = appName
        this.debug = debug
        init()
    }

    /**
     * mContext must be non-null, as set through setContext, or the assertion before
     * TTAdManagerHolder.init throws.
     */
    fun init(){
        val builder = TTAdConfig.Builder()
            .appId(appId)
            .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
            .appName(appName)
            .titleBarTheme(1)
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
            .debug(debug) //是否开启debug
            .directDownloadNetworkType() //允许直接下载的网络状态集合
            .supportMultiProcess(false) //是否支持多进程
        TTAdSdk.init(mContext,builder.build())
        TTAdManagerHolder.init(mContext!!,appId)  //初始化TTAdManagerHolder
    }
}
