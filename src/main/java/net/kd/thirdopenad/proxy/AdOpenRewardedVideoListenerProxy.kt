/*
 * Standalone rewarded video callbacks for load, failure code, click, shown, closed, reward, skip
 * and completion.
 */
package net.kd.thirdopenad.proxy

interface AdOpenRewardedVideoListenerProxy {
    fun onRewardedVideoAdLoaded()
    fun onRewardedVideoAdFailedToLoad(errorCode: Int)
    fun onRewardedVideoClick()
    fun onRewardedVideoAdShown()
    fun onRewardedVideoAdClosed()
    fun onRewarded()
    fun onRewardedVideoAdSkip()
    fun onRewardedVideoAdComplete()
}
