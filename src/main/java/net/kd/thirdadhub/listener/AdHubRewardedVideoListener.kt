/*
 * Relays every SDK rewarded video callback to an AdHubRewardedVideoListenerProxy method of the
 * same name, including the reward grant and the load error code. Events are ignored until setProxy
 * supplies a non-null proxy.
 */
package net.kd.thirdadhub.listener

import com.adhub.ads.RewardedVideoAdListener

import net.kd.thirdadhub.proxy.AdHubRewardedVideoListenerProxy

class AdHubRewardedVideoListener : RewardedVideoAdListener {

    private var mProxy: AdHubRewardedVideoListenerProxy? = null

    /**
     * Returning this lets AdHubRewardedVideoAd build and attach the listener inside its
     * constructor call.
     */
    fun setProxy(proxy: AdHubRewardedVideoListenerProxy?): AdHubRewardedVideoListener {
        mProxy = proxy

        return this
    }

    override fun onRewarded() {
        mProxy?.onRewarded()
    }

    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
        mProxy?.onRewardedVideoAdFailedToLoad(errorCode)
    }

    override fun onRewardedVideoAdLoaded() {
        mProxy?.onRewardedVideoAdLoaded()
    }

    override fun onRewardedVideoAdShown() {
        mProxy?.onRewardedVideoAdShown()
    }

    override fun onRewardedVideoAdClosed() {
        mProxy?.onRewardedVideoAdClosed()
    }

    override fun onRewardedVideoClick() {
        mProxy?.onRewardedVideoClick()
    }
}
