/*
 * Bridges the SDK's rewarded-video load and playback callbacks to an
 * AdOpenRewardedVideoListenerProxy and tracks whether a video is ready. Loading takes two steps.
 * onRewardVideoAdLoad stores the ad and registers this object for its playback events.
 * onRewardVideoCached then sets isLoaded and tells the proxy the video is loaded. Playback events
 * map one to one onto proxy calls, and both a normal close and a skip are reported as closed.
 */
package com.kd.thirdopenad.listener

import android.app.Activity

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.kd.thirdopenad.proxy.AdOpenRewardedVideoListenerProxy

class AdOpenRewardedVideoListener : TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {
    private var mProxy: AdOpenRewardedVideoListenerProxy? = null
    /**
     * Becomes true only in onRewardVideoCached. The caller clears it with setLoaded(false),
     * because destroy leaves it as it was.
     */
    private var isLoaded: Boolean = false
    private var mVideoAd: TTRewardVideoAd? = null
    private var mActivity: Activity? = null

    /**
     * Only the proxy is stored here; the activity argument is not kept.
     */
    fun setProxy(proxy: AdOpenRewardedVideoListenerProxy?, activity: Activity?): AdOpenRewardedVideoListener {
        this.mProxy = proxy
        return this
    }

    fun isLoaded(): Boolean {
        return isLoaded
    }

    fun setLoaded(isLoaded: Boolean) {
        this.isLoaded = isLoaded
    }

    fun getAd(): TTRewardVideoAd? {
        return mVideoAd
    }

    fun destroy() {
        mVideoAd = null
    }

    override fun onRewardVideoCached() {
        isLoaded = true
        mProxy?.onRewardedVideoAdLoaded()
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        mVideoAd = ad
        mVideoAd?.setRewardAdInteractionListener(this)
        // 4: download-type ad
        if (mVideoAd?.interactionType == 4) {
            mVideoAd?.setDownloadListener(mDownListener)
        }
    }

    override fun onAdShow() {
        mProxy?.onRewardedVideoAdShown()
    }

    override fun onAdClose() {
        mProxy?.onRewardedVideoAdClosed()
    }

    override fun onAdVideoBarClick() {
        mProxy?.onRewardedVideoClick()
    }

    /**
     * The reward is signalled when the video finishes playing. onRewardVerify has an empty body.
     */
    override fun onVideoComplete() {
        mProxy?.onRewarded()
    }

    override fun onVideoError() {
        // Playback errors carry no SDK code, so 0 is passed as the failure code.
        mProxy?.onRewardedVideoAdFailedToLoad(0)
    }

    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
    }

    /**
     * Reported the same way as onAdClose, so the proxy cannot tell a skip from a normal close.
     */
    override fun onSkippedVideo() {
        mProxy?.onRewardedVideoAdClosed()
    }

    override fun onError(code: Int, message: String?) {
        mProxy?.onRewardedVideoAdFailedToLoad(code)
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
