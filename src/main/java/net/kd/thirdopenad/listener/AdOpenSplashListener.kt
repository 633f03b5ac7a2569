/*
 * Connects the SDK's splash ad callbacks to an AdOpenSplashListenerProxy. setProxy stores the
 * proxy, activity and container in one call, but the callbacks here use only the proxy. On load
 * the splash view is handed over for the caller to display. Timeouts and errors both go to
 * onAdFailedToLoad, and both skip and countdown end go to onAdClosed.
 */
package net.kd.thirdopenad.listener

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd

import net.kd.thirdopenad.proxy.AdOpenSplashListenerProxy

class AdOpenSplashListener : TTAdNative.SplashAdListener, TTSplashAd.AdInteractionListener {
    private var mProxy: AdOpenSplashListenerProxy? = null
    private var mActivity: Activity? = null
    private var mSplashContainer: ViewGroup? = null
    private var mSplashAd: TTSplashAd? = null

    fun setProxy(
        proxy: AdOpenSplashListenerProxy?,
        activity: Activity?,
        splashContainer: ViewGroup?
    ): AdOpenSplashListener {
        this@AdOpenSplashListener.mProxy = proxy
        mActivity = activity
        mSplashContainer = splashContainer
        return this
    }

    fun getAd(): TTSplashAd? {
        return mSplashAd
    }

    /**
     * onAdLoaded is called even when ad is null, in which case it receives a null view.
     */
    override fun onSplashAdLoad(ad: TTSplashAd?) {
        mSplashAd = ad
        mSplashAd?.setSplashInteractionListener(this)
        // Only download-type ads get a download listener. It notes the first progress event in
        // hasShow and reports nothing.
        if (ad?.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad?.setDownloadListener(object : TTAppDownloadListener {
                var hasShow = false
                override fun onIdle() {

                }

                override fun onDownloadActive(
                    totalBytes: Long,
                    currBytes: Long,
                    fileName: String,
                    appName: String
                ) {
                    if (!hasShow) {
                        hasShow = true
                    }
                }

                override fun onDownloadPaused(
                    totalBytes: Long,
                    currBytes: Long,
                    fileName: String,
                    appName: String
                ) {
                }

                override fun onDownloadFinished(
                    totalBytes: Long,
                    fileName: String,
                    appName: String
                ) {
                }

                override fun onDownloadFailed(
                    totalBytes: Long,
                    currBytes: Long,
                    fileName: String,
                    appName: String
                ) {
                }

                override fun onInstalled(fileName: String, appName: String) {
                }
            })
        }
        mProxy?.onAdLoaded(ad?.splashView)
    }

    /**
     * This uses the same proxy method as onError, so the proxy can tell a timeout apart only by
     * this fixed code.
     */
    override fun onTimeout() {
        //加载超时的错误码
        mProxy?.onAdFailedToLoad(10005)
    }

    override fun onError(errorCode: Int, message: String?) {
        mProxy?.onAdFailedToLoad(errorCode)
    }

    override fun onAdClicked(view: View?, type: Int) {
        mProxy?.onAdClick()
    }

    /**
     * A skip and a finished countdown both end in onAdClosed, so the proxy cannot tell them apart.
     */
    override fun onAdSkip() {
        mProxy?.onAdClosed()
    }

    override fun onAdShow(view: View?, type: Int) {
        mProxy?.onAdShown()
    }

    override fun onAdTimeOver() {
        mProxy?.onAdClosed()
    }
}
