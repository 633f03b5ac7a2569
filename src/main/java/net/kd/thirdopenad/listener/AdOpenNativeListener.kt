/*
 * Passes the SDK's native express ad callbacks on to an AdOpenNativeListenerProxy. It never places
 * the view itself: on render success the proxy receives the ad's express view and must attach it.
 * On load it keeps the first ad, registers itself for interaction events and renders the ad. If an
 * activity has been set, it also installs a dislike callback that turns any selection into
 * clickClose. Call setProxy and setActivity before loading completes, since the load callback
 * reads the activity only once.
 */
package net.kd.thirdopenad.listener

import android.app.Activity
import android.view.View

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

import net.kd.baselog.LogUtils
import net.kd.thirdopenad.proxy.AdOpenNativeListenerProxy

class AdOpenNativeListener : TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener {
    private var mProxy: AdOpenNativeListenerProxy? = null
    private var mNativeAd: TTNativeExpressAd? = null
    /**
     * Used only for the dislike dialog. If it is null when an ad loads, that ad gets no dislike
     * callback.
     */
    private var mActivity: Activity? = null

    fun setProxy(
        proxy: AdOpenNativeListenerProxy?
    ): AdOpenNativeListener {
        mProxy = proxy
        return this
    }

    /**
     * Returns this, so it can be chained with setProxy.
     */
    fun setActivity(activity: Activity?): AdOpenNativeListener {
        mActivity = activity
        return this
    }

    fun getAd(): TTNativeExpressAd? {
        return mNativeAd
    }

    /**
     * A null or empty list keeps any earlier ad. If there was none, every following call is
     * skipped.
     */
    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        if ((ads?.size ?: 0) > 0) {
            mNativeAd = ads?.get(0)
        }
        mNativeAd?.setExpressInteractionListener(this)
        mNativeAd?.render()
        mActivity?.let {
            // The callback is tied to the activity given to setActivity, and any later setActivity
            // call does not affect an ad that has already loaded.
            mNativeAd?.setDislikeCallback(it, object : TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    LogUtils.d(this, "------onSelected=$enforce")
                    // Either value of enforce leads to clickClose. The flag only shows up in the
                    // log line.
                    if (enforce) {
                        mProxy?.clickClose()
                    } else {
                        mProxy?.clickClose()
                    }
                }

                override fun onCancel() {
                }

                override fun onShow() {
                }
            })
        }
        // Only download-type ads get a download listener. It notes the first progress event in
        // hasShow and reports nothing.
        if (mNativeAd?.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            mNativeAd?.setDownloadListener(object : TTAppDownloadListener {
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
     * Passes only the code on. The message is dropped.
     */
    override fun onError(code: Int, message: String?) {
        mProxy?.onAdFailed(code)
    }

    override fun onAdClicked(view: View?, type: Int) {
        mProxy?.onAdClick()
    }

    override fun onAdShow(view: View?, type: Int) {
        mProxy?.onAdShown()
    }

    /**
     * The proxy is given mNativeAd's expressAdView rather than the view argument.
     */
    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        mProxy?.onAdLoaded(mNativeAd?.expressAdView)
    }

    /**
     * Render failures and load errors reach the same proxy method, so only the code distinguishes
     * them.
     */
    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        mProxy?.onAdFailed(code)
    }
}
