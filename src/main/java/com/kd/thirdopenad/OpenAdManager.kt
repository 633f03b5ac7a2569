/*
 * Sets up the Pangle ad SDK and holds the ad slot IDs the app uses. setContext keeps the context
 * and calls TTAdSdk.init with this object's config. It then passes the same context and appId to
 * TTAdManagerHolder.init. That call must come before ad classes call TTAdManagerHolder.get(). The
 * public ID fields are mutable and start from fixed defaults or AdOpenImpl arrays.
 */
package com.kd.thirdopenad

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.kd.thirdopenad.bean.AdOpenImpl
import com.kd.thirdopenad.bean.TTAdManagerHolder

object OpenAdManager {


    private var mContext :Context?= null
    /**
     * 初始化穿山甲广告
     */
    fun setContext(context: Context?, appId: String, appName: String, debug: Boolean){
        // Runs before the non-null assertion below, so a null context still reaches TTAdSdk.init
        // before the NullPointerException is thrown.
        mContext = context
        TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(appName) //此处为你应用(apk中AndroidManifest.xml文件中application中标签的名称)名称
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(debug) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4, 5) //允许直接下载的网络状态集合
                .supportMultiProcess(false)
                .build()
        )
        // context!! throws NullPointerException when context is null.
        TTAdManagerHolder.init(context!!, appId)

    }

    /***appid 信息 */
    var appId : Long =887477060L

    /**开屏ID**/
    var splashId : Long =887477060L

    /**原生广告ID**/
    var nativeIds : LongArray = AdOpenImpl.ID_NATIVES

    /**激励视频广告ID**/
    var rewardId : Long =946168300L

    /**文章中心广告ID**/
    var articleCenterIds : LongArray = AdOpenImpl.ID_ARTICLE_CENTERS

    /**文章中心底部广告ID**/
    var articleLastId : Long =946168606L

    /**横幅广告ID**/
    var bannerId: Long =946102513L

    /**
     * 超时时间
     */
    private val ERROR_TIME_OUT = 4000
}
