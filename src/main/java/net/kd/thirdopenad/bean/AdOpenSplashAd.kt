/*
 * Requests a splash ad as soon as it is constructed, sized to the full display.
 * AdOpenSplashListener places the ad in parent and reports to the proxy. cancel clears the proxy,
 * activity and parent held by the listener.
 */
package net.kd.thirdopenad.bean

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import net.kd.thirdopenad.listener.AdOpenSplashListener
import net.kd.thirdopenad.proxy.AdOpenSplashListenerProxy

class AdOpenSplashAd(
    context: Activity?,
    parent: ViewGroup?,
    skipView: View?,
    codeId: String,
    proxy: AdOpenSplashListenerProxy?,
    usableTime: Long
) {
    private var mIsHalfSize: Boolean = false
    private var mTTAdNative: TTAdNative? = null
    private var mAdSlot: AdSlot? = null
    private var mListener: AdOpenSplashListener? = null

    init {
        if (context != null) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context)

            val wm = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The display's width and height in pixels become the accepted image size, for example
            // 1080 by 2340 on such a screen.
            val dm = wm.defaultDisplay

            mAdSlot = AdSlot.Builder()
                .setCodeId(codeId) //广告id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(dm.width, dm.height)
                .build()

            mListener = AdOpenSplashListener().setProxy(proxy,context,parent)
            // usableTime is passed as the int argument of loadSplashAd, narrowed from Long, so
            // 3000L becomes 3000.
            mTTAdNative?.loadSplashAd(mAdSlot, mListener!!, usableTime.toInt())
        }
    }

    fun cancel() {
        mListener?.setProxy(null,null, null)
    }
}
