package net.kd.thirdopenad.widget

import android.view.View
import android.view.ViewGroup
import net.kd.baseutils.utils.ResUtils
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.widget.AdArticleLastView
import net.kd.libraryad.widget.AdViewImpl
import net.kd.thirdopenad.bean.AdOpenNativeAd
import net.kd.thirdopenad.proxy.AdOpenNativeListenerProxy

/**
 * OpenAd 原生广告(文章尾部): the SDK's view goes into the parent; without an ad from the SDK the slot is
 * hidden.
 */
class AdOpenArticleLastView : AdArticleLastView() {
    private var mAd: AdOpenNativeAd? = null

    override fun getLayoutRes(): Int = 0

    override fun setAdInfo(info: AdInfoImpl?): AdArticleLastView {
        super.setAdInfo(info)
        createAd()
        return this
    }

    /**
     * Shown when the SDK delivers its view.
     */
    override fun showAdAfterLoadCover(): AdViewImpl<AdInfoImpl> {
        return this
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
                val target = getParent()
                if (view == null || contain(target, view)) return
                target?.addView(view)
                showAd()
            }

            override fun onAdFailed(code: Int) {
                hideAd()
            }
        }, 10000L, 1)
        mAd?.loadAd(ResUtils.pxTodp(ResUtils.getScreenWidth() - mCoverTotalHorizontalInterval), 0f)
    }
}
