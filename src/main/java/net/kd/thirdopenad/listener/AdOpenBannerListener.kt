/*
 * Passes the SDK's express banner callbacks on to an AdOpenBannerListenerProxy and puts the
 * rendered banner into a container. Call setProxy and setExpressContainer before the SDK calls
 * back, because each callback reads those fields when it runs. On load the listener keeps the
 * first ad, registers itself for interaction events and calls render. The render callbacks then
 * fill or clear the container and report the outcome. Every proxy and container call uses ?., so
 * an unset field makes the matching event do nothing.
 */
package net.kd.thirdopenad.listener

import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

import net.kd.thirdopenad.proxy.AdOpenBannerListenerProxy

class AdOpenBannerListener : TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener {
    private var mProxy: AdOpenBannerListenerProxy? = null
    private var mExpressContainer: ViewGroup? = null
    /**
     * Holds the first ad of the latest load. An empty or null list leaves the previous value in
     * place.
     */
    private var mBannerAd: TTNativeExpressAd? = null

    /**
     * Returns this, so it can be chained with setExpressContainer.
     */
    fun setProxy(
        proxy: AdOpenBannerListenerProxy?
    ): AdOpenBannerListener {
        this@AdOpenBannerListener.mProxy = proxy
        return this
    }

    fun setExpressContainer(
        viewGroup: ViewGroup?
    ): AdOpenBannerListener {
        this.mExpressContainer = viewGroup
        return this
    }

    fun getAd(): TTNativeExpressAd? {
        return mBannerAd
    }

    /**
     * If ads is null or empty and no earlier ad exists, every following call is skipped and the
     * proxy hears nothing from this path.
     */
    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        if ((ads?.size ?: 0) > 0) {
            mBannerAd = ads?.get(0)
        }
        // Registering before render() makes sure the render result reaches onRenderSuccess or
        // onRenderFail below.
        mBannerAd?.setExpressInteractionListener(this)
        //设置广告轮播时间，30秒
        mBannerAd?.setSlideIntervalTime(30 * 1000)
        mBannerAd?.render()
        // Only download-type ads get a download listener. It records the first progress event in
        // hasShow and reports nothing further.
        if (mBannerAd?.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            mBannerAd?.setDownloadListener(object : TTAppDownloadListener {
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
    }

    /**
     * Empties the container so an old banner does not stay visible, then passes the SDK code on.
     * The message is dropped.
     */
    override fun onError(code: Int, message: String?) {
        mExpressContainer?.removeAllViews()
        mProxy?.onAdFailed(code)
    }

    override fun onAdClicked(view: View?, type: Int) {
        mProxy?.onAdClick()
    }

    override fun onAdShow(view: View?, type: Int) {
        mProxy?.onAdShown()
    }

    /**
     * Replaces whatever the container holds with the rendered view. The proxy is given the ad's
     * expressAdView, not the view argument.
     */
    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        mExpressContainer?.removeAllViews()
        mExpressContainer?.addView(view)
        mProxy?.onAdLoaded(mBannerAd?.expressAdView)
    }

    /**
     * Unlike onError, this leaves the container's contents as they are.
     */
    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        mProxy?.onAdFailed(code)
    }
}
