package net.kd.thirdopenad.widget

import android.view.View
import android.view.ViewGroup
import net.kd.baseutils.utils.ResUtils
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.widget.AdListView
import net.kd.thirdopenad.R
import net.kd.thirdopenad.bean.AdOpenNativeAd
import net.kd.thirdopenad.proxy.AdOpenNativeListenerProxy

/**
 * OpenAd 原生广告(列表): the SDK's view goes into the item's fl_content; without an ad from the SDK the
 * item is hidden.
 */
class AdOpenListView : AdListView() {
    private var mAd: AdOpenNativeAd? = null

    override fun setAdInfo(info: AdInfoImpl?): AdListView {
        super.setAdInfo(info)
        createAd()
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
                val target = findView<ViewGroup>(R.id.fl_content)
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
