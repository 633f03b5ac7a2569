/*
 * Turns the ad SDK's express-ad callbacks for a banner into calls on an AdOpenBannerListenerProxy,
 * and puts the rendered banner into a container the caller supplies. Chain setProxy and
 * setExpressContainer before the load request, because every callback reads those fields through
 * safe calls and does nothing while they are null. A load keeps the first ad, registers this
 * object for its events and starts rendering. Only a successful render reports the ad as loaded,
 * while load and render failures pass on the SDK code.
 */
package com.kd.thirdopenad.listener

import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.kd.thirdopenad.proxy.AdOpenBannerListenerProxy

class AdOpenBannerListener : TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener {

    private var mProxy: AdOpenBannerListenerProxy? = null
    private var mExpressContainer: ViewGroup? = null
    private var mBannerAd: TTNativeExpressAd? = null

    fun setProxy(proxy: AdOpenBannerListenerProxy?): AdOpenBannerListener {
        this.mProxy = proxy
        return this
    }

    fun setExpressContainer(viewGroup: ViewGroup): AdOpenBannerListener {
        mExpressContainer = viewGroup
        return this
    }

    fun getAd(): TTNativeExpressAd? {
        return mBannerAd
    }

    override fun onError(code: Int, message: String?) {
        // Clearing the container on a load error leaves no banner from an earlier load on screen.
        mExpressContainer?.removeAllViews()
        mProxy?.onAdFailed(code)
    }

    /**
     * On a null or empty list mBannerAd keeps its previous value, which is null on the first load,
     * so nothing renders and the proxy hears nothing.
     */
    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        if (!ads.isNullOrEmpty()) {
            mBannerAd = ads[0]
        }
        mBannerAd?.setExpressInteractionListener(this)
        // 30 * 1000 gives 30000, the carousel interval passed to the SDK.
        mBannerAd?.setSlideIntervalTime(30 * 1000)
        mBannerAd?.render()
        // 4: download-type ad
        if (mBannerAd?.interactionType == 4) {
            mBannerAd?.setDownloadListener(mDownListener)
        }
    }

    override fun onAdClicked(view: View?, type: Int) {
        mProxy?.onAdClick()
    }

    override fun onAdShow(view: View?, type: Int) {
        mProxy?.onAdShown()
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        // Old views go first, so the container holds only the newly rendered banner.
        mExpressContainer?.removeAllViews()
        mExpressContainer?.addView(view)
        // The proxy gets the ad's express view, not the view argument, after it has been placed.
        mProxy?.onAdLoaded(mBannerAd?.getExpressAdView())
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        mProxy?.onAdFailed(code)
    }

    private val mDownListener = object : TTAppDownloadListener {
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
