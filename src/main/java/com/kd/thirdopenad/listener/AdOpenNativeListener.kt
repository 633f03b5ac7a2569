/*
 * Follows the same flow as the banner listener but without a container: express-ad load, render
 * and interaction callbacks become calls on an AdOpenNativeListenerProxy, and the caller places
 * the view passed to onAdLoaded. Call setProxy before the load request, since each forward is a
 * safe call that does nothing while the proxy is null.
 */
package com.kd.thirdopenad.listener

import android.view.View

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.kd.thirdopenad.proxy.AdOpenNativeListenerProxy

class AdOpenNativeListener : TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener {

    private var mProxy: AdOpenNativeListenerProxy? = null
    private var mNativeAd: TTNativeExpressAd? = null

    fun setProxy(proxy: AdOpenNativeListenerProxy?): AdOpenNativeListener {
        this.mProxy = proxy
        return this
    }

    fun getAd(): TTNativeExpressAd? {
        return mNativeAd
    }
    
    override fun onError(code: Int, message: String?) {
        mProxy?.onAdFailed(code)
    }

    /**
     * Only the first ad of the list is kept; a null or empty list leaves mNativeAd unchanged, so
     * with no earlier ad nothing renders and no callback follows.
     */
    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        if (!ads.isNullOrEmpty()) {
            mNativeAd = ads[0]
        }
        mNativeAd?.setExpressInteractionListener(this)
        mNativeAd?.render()
        // 4: download-type ad
        if (mNativeAd?.interactionType == 4) {
            mNativeAd?.setDownloadListener(mDownListener)
        }
    }

    override fun onAdClicked(view: View?, type: Int) {
        mProxy?.onAdClick()
    }

    override fun onAdShow(view: View?, type: Int) {
        mProxy?.onAdShown()
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        // Loaded is reported only after rendering succeeds, and it passes the ad's express view.
        mProxy?.onAdLoaded(mNativeAd?.getExpressAdView())
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        mProxy?.onAdFailed(code)
    }

    private val mDownListener = object : TTAppDownloadListener {
        // Set on the first active-download report and never reset; the other download events do
        // nothing.
        var hasShow = false
        override fun onIdle() {
        }

        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            if (!hasShow) {
                hasShow = true
            }
        }

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
        }

        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
        }

        override fun onInstalled(fileName: String, appName: String) {
        }
    }

}
