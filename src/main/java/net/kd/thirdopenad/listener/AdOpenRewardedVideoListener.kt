/*
 * Passes rewarded video SDK callbacks on to an AdOpenRewardedVideoListenerProxy and keeps the
 * loaded ad for the caller to show. Loading stores the ad and registers this listener for playback
 * events. The ad counts as ready only after onRewardVideoCached sets isLoaded and tells the proxy.
 * destroy drops both the proxy and the ad, and any callback that arrives afterwards reaches no
 * proxy.
 */
package net.kd.thirdopenad.listener

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

import net.kd.thirdopenad.proxy.AdOpenRewardedVideoListenerProxy

class AdOpenRewardedVideoListener : TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {
    private var mVideoAd: TTRewardVideoAd? = null
    private var mProxy: AdOpenRewardedVideoListenerProxy? = null
    /**
     * Only onRewardVideoCached sets this, and nothing here resets it, so it stays true after
     * destroy or playback.
     */
    var isLoaded = false

    fun setProxy(
        proxy: AdOpenRewardedVideoListenerProxy?
    ): AdOpenRewardedVideoListener {
        this@AdOpenRewardedVideoListener.mProxy = proxy
        return this
    }

    /**
     * Null until onRewardVideoAdLoad runs and again after destroy.
     */
    fun getAd(): TTRewardVideoAd? = mVideoAd

    fun destroy() {
        mProxy = null
        mVideoAd = null
    }

    /**
     * A null ad overwrites any earlier ad with null and registers nothing.
     */
    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        mVideoAd = ad
        mVideoAd?.setRewardAdInteractionListener(this@AdOpenRewardedVideoListener)
        // Only download-type ads get a download listener. It notes the first progress event in
        // hasShow and reports nothing.
        if (mVideoAd?.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            mVideoAd?.setDownloadListener(object : TTAppDownloadListener {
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

    override fun onRewardVideoCached() {
        isLoaded = true
        mProxy?.onRewardedVideoAdLoaded()
    }

    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        // The reward goes to the proxy only when verification passes. The amount, name and error
        // fields are not used.
        if (rewardVerify) {
            mProxy?.onRewarded()
        }
    }

    override fun onSkippedVideo() {
        mProxy?.onRewardedVideoAdSkip()
    }

    override fun onAdShow() {
        mProxy?.onRewardedVideoAdShown()
    }

    override fun onAdVideoBarClick() {
        mProxy?.onRewardedVideoClick()
    }

    override fun onVideoComplete() {
        mProxy?.onRewardedVideoAdComplete()
    }

    override fun onAdClose() {
        mProxy?.onRewardedVideoAdClosed()
    }

    /**
     * Playback errors are reported through the load-failure callback with code 0, because this
     * callback has no code of its own.
     */
    override fun onVideoError() {
        mProxy?.onRewardedVideoAdFailedToLoad(0)
    }

    override fun onError(code: Int, message: String?) {
        mProxy?.onRewardedVideoAdFailedToLoad(code)
    }
}
