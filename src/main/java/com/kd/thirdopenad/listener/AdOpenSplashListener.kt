/*
 * Connects the SDK's splash-ad callbacks to an AdOpenSplashListenerProxy. setProxy stores the
 * proxy, activity and container and must run before the load request; the activity and container
 * are only held in this class. A load hands the ad's splash view straight to the proxy as loaded,
 * with no render step. Timeouts and errors report a load failure, and both the countdown ending
 * and a skip report the ad as closed.
 */
package com.kd.thirdopenad.listener

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.kd.thirdopenad.proxy.AdOpenSplashListenerProxy

class AdOpenSplashListener : TTAdNative.SplashAdListener, TTSplashAd.AdInteractionListener {
    private var mProxy: AdOpenSplashListenerProxy? = null
    private var mSplashAd: TTSplashAd? = null
    private var mSplashContainer: ViewGroup? = null
    private var mActivity: Activity? = null

    fun setProxy(proxy: AdOpenSplashListenerProxy?, activity: Activity?, splashContainer: ViewGroup?): AdOpenSplashListener {
        this.mProxy = proxy
        this.mActivity = activity
        this.mSplashContainer = splashContainer
        return this
    }

    fun getAd(): TTSplashAd? {
        return mSplashAd
    }

    override fun onSplashAdLoad(ad: TTSplashAd?) {
        mSplashAd = ad
        // The interaction listener is registered before the proxy gets the view, so show and click
        // events from that view come back here.
        mSplashAd?.setSplashInteractionListener(this)
        // 4: download-type ad
        if (mSplashAd?.interactionType == 4) {
            mSplashAd?.setDownloadListener(mDownListener)
        }
        // A null ad still triggers onAdLoaded, with a null view.
        mProxy?.onAdLoaded(mSplashAd?.splashView)
    }

    override fun onTimeout() {
        // 10005: load timeout error code
        mProxy?.onAdFailedToLoad(10005)
    }

    override fun onError(errorCode: Int, message: String?) {
        mProxy?.onAdFailedToLoad(errorCode)
    }

    override fun onAdClicked(view: View?, type: Int) {
        mProxy?.onAdClick()
    }

    override fun onAdShow(view: View?, type: Int) {
        mProxy?.onAdShown()
    }

    /**
     * Running out the countdown and skipping both map to onAdClosed, so the proxy cannot tell them
     * apart.
     */
    override fun onAdTimeOver() {
        mProxy?.onAdClosed()
    }

    override fun onAdSkip() {
        mProxy?.onAdClosed()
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
