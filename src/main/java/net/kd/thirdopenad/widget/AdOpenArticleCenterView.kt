package net.kd.thirdopenad.widget

import android.view.View
import android.view.ViewGroup
import net.kd.baseutils.utils.ResUtils
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.widget.AdArticleCenterWebView
import net.kd.thirdopenad.R
import net.kd.thirdopenad.bean.AdOpenNativeAd
import net.kd.thirdopenad.proxy.AdOpenNativeListenerProxy

/**
 * OpenAd 原生广告(文章中部): the SDK's view goes into rl_root over the page's placeholder; without an ad
 * from the SDK the placeholder and the view are hidden.
 */
class AdOpenArticleCenterView : AdArticleCenterWebView() {
    private var mAd: AdOpenNativeAd? = null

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
        mAd = AdOpenNativeAd(context, getAdInfo()?.id.toString(), object : AdOpenNativeListenerProxy() {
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
