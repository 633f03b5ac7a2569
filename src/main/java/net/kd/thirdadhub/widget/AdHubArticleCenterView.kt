package net.kd.thirdadhub.widget

import android.view.View
import android.view.ViewGroup
import net.kd.baseutils.utils.ResUtils
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.widget.AdArticleCenterWebView
import net.kd.thirdadhub.R
import net.kd.thirdadhub.bean.AdHubNativeAd
import net.kd.thirdadhub.proxy.AdHubNativeListenerProxy

/**
 * AdHub 原生广告(文章中部): the SDK's view goes into rl_root over the page's placeholder; without an ad
 * from the SDK the placeholder and the view are hidden.
 */
class AdHubArticleCenterView : AdArticleCenterWebView() {
    private var mAd: AdHubNativeAd? = null

    override fun getLayoutRes(): Int = R.layout.advertising_webview_article_center_custom

    override fun updateAd() {
        createAd()
        super.updateAd()
    }

    override fun clearAd() {
        mAd?.destroy()
        mAd = null
        super.clearAd()
    }

    private fun createAd() {
        val context = getContextByHost()
        if (mAd != null || context == null) return
        mAd = AdHubNativeAd(context, getAdInfo()?.id.toString(), object : AdHubNativeListenerProxy() {
            override fun onAdLoaded(view: View?) {
                val target = findView<ViewGroup>(R.id.rl_root)
                if (view == null || contain(target, view)) return
                target?.addView(view)
                showAd()
            }

            override fun onAdFailed(code: Int) {
                startAdWebHide()
                hideAd()
            }
        }, 10000L, 1)
        mAd?.loadAd(ResUtils.pxTodp(ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval), 0f)
    }
}
