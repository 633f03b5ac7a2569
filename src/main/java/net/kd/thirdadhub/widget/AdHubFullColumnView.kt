/*
 * Shows an AdHub banner ad in the full-column slot, and starts the request as soon as ad info is
 * set instead of inflating a layout. Setting ad info runs the private createAd, which builds an
 * AdHubBannerAd, sizes it from the screen width, empties the parent and loads the banner straight
 * into it. One listener proxy, built on first use, receives the SDK callbacks, updates isLoadAd
 * and isLoadedCover and passes each event on to mAdListener. clearAd destroys the ad and resets
 * this shared state, so a later setAdInfo can request again.
 */
package net.kd.thirdadhub.widget

import android.view.View
import android.view.ViewGroup
import net.kd.baselog.LogUtils
import net.kd.baseutils.utils.ResUtils
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.listener.SimpleAdThridListener
import net.kd.libraryad.widget.AdFullColumnView
import net.kd.libraryad.widget.AdView
import net.kd.libraryad.widget.AdViewImpl
import net.kd.thirdadhub.bean.AdHubBannerAd
import net.kd.thirdadhub.proxy.AdHubBannerListenerProxy
import net.kd.thirdadhub.data.AdHubs

class AdHubFullColumnView : AdFullColumnView() {

    /**
     * Banner广告实例
     */
    private var mFullColumnAd: AdHubBannerAd? = null

    /**
     * getProxy builds this once, and every callback reuses it until clearAd drops it.
     */
    private var mProxy: AdHubBannerListenerProxy? = null

    /**
     * Set when a request starts and cleared only on failure, close or clearAd, so a successful
     * load leaves it true.
     */
    private var isLoadAd = false

    /**
     * No layout is inflated, because the SDK banner is placed directly into the parent.
     */
    override fun getLayoutRes() = 0

    override fun createAd(parent: ViewGroup?, host: Any?): AdView<AdInfoImpl> {
        setNeedExposureCheck(false)
        return super.createAd(parent, host)
    }

    override fun setAdInfo(adInfo: AdInfoImpl?): AdView<AdInfoImpl> {
        // The info is stored first because createAd reads its id, tag and position.
        super.setAdInfo(adInfo)
        createAd()
        return this
    }

    override fun showAdAfterLoadCover(): AdViewImpl<AdInfoImpl> {
        // Makes the parent container visible once the cover has loaded, then lets the base class
        // continue.
        getParent()?.visibility = View.VISIBLE
        return super.showAdAfterLoadCover()
    }

    override fun clearAd() {
        LogUtils.d(this, "${this}clearAd_position=${getAdInfo()?.position}")
        // The SDK ad is destroyed before the references and the flag are cleared, so the next
        // setAdInfo builds a new one.
        mFullColumnAd?.destroy()
        mFullColumnAd = null
        mProxy = null
        isLoadAd = false
        super.clearAd()
    }

    private fun createAd() {
        // Because the ad object is kept after a failure or a close, only clearAd lets a new
        // request through.
        if (noNeedCreate()) return
        LogUtils.d(this, "${this}AdHubBannerAd=${getAdInfo()?.id}_tag=${getAdInfo()?.tag}")
        isLoadAd = true
        // Throws if the host gives no context.
        mFullColumnAd = AdHubBannerAd(
                getContextByHost()!!,
                getAdInfo()?.id.toString(),
                getProxy(),
                AdHubs.Request_Time_Out
        )
        LogUtils.d(this, "1")

        // banner广告，宽为屏宽
        val widthInPx = ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval
        // The width is the screen width minus the cover's horizontal spacing, converted to dp.
        // With 360 dp, the height below is 360 / 6.4 = 56.25 dp.
        val widthInDp = ResUtils.pxTodp(widthInPx.toFloat())
        //  高宽比为1:6.4
        val adHeight = (widthInDp / 6.4f)

        LogUtils.d(this, "2")
        val listViewParent = getParent()
        listViewParent?.let {
            LogUtils.d(this, "3")
            // The parent is emptied so the banner is its only child. With no parent nothing is
            // loaded, although isLoadAd is already set.
            listViewParent.removeAllViews()
            mFullColumnAd?.loadAd(widthInDp, adHeight, listViewParent)
            LogUtils.d(this, "4")
        }
    }

    private fun noNeedCreate() = mFullColumnAd != null || isLoadAd

    private fun getProxy(): AdHubBannerListenerProxy {
        if (mProxy == null) {
            mProxy = object : AdHubBannerListenerProxy {
                override fun onAdFailed(code: Int) {
                    LogUtils.d(this, "onAdFailed=${code}_position=${getAdInfo()?.position}")

                    // Ends the loading state, but the ad object is kept, so a retry still waits
                    // for clearAd.
                    isLoadAd = false

                    // An event is passed on only when mAdListener is a SimpleAdThridListener. A
                    // null listener is skipped by the safe call, and a listener of any other type
                    // gets nothing.
                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.onAdFailed(code)
                    }
                }

                override fun onAdLoaded(adView: View?) {
                    LogUtils.d(this, "onAdLoaded=${getAdInfo()?.position}")

                    // Marks the cover as loaded for the base class. isLoadAd stays true, so no
                    // second request starts.
                    isLoadedCover = true

                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.onAdLoaded(adView)
                    }
                }

                override fun onAdShown() {
                    LogUtils.d(this, "onAdShown=${getAdInfo()?.position}")

                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.onAdShown()
                    }
                }

                override fun onAdClosed() {
                    LogUtils.d(this, "onAdClosed${getAdInfo()?.position}")

                    // Closing ends the loading state in the same way a failure does.
                    isLoadAd = false

                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.onAdClosed()
                    }
                }

                override fun onAdClick() {
                    LogUtils.d(this, "onAdClick${getAdInfo()?.position}")

                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.onAdClick()
                    }
                }

                override fun clickClose() {
                    LogUtils.d(this, "clickClose${getAdInfo()?.position}")
                    // Passes the current ad info with null as the second argument.
                    if (mAdListener == null || mAdListener is SimpleAdThridListener) {
                        (mAdListener as SimpleAdThridListener?)?.clickClose(getAdInfo(), null)
                    }
                }
            }
        }
        return mProxy!!
    }
}
