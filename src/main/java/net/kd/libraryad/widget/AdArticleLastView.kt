package net.kd.libraryad.widget

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import net.kd.libraryad.R
import net.kd.libraryad.bean.AdInfoImpl

/**
 * 文章尾部广告: the cover and the title inside the parent; a tap on either opens the ad through the
 * click proxy.
 */
open class AdArticleLastView : AdView<AdInfoImpl>() {

    override fun getLayoutRes(): Int {
        return if (mLayoutRes <= 0) R.layout.advertising_cover_title else mLayoutRes
    }

    override fun showAdAfterLoadCover(): AdViewImpl<AdInfoImpl> {
        super.showAdAfterLoadCover()
        val cover = mInfo?.firstPicture
        when {
            // no ad from the server: a placeholder for a third-party brand, or nothing
            mInfo?.isEmptyData != false -> hideAd()
            // without a picture there is nothing to wait for
            TextUtils.isEmpty(cover) -> showAd()
            else -> showAdAfterLoadCover(getCoverView<View>(), cover)
        }
        return this
    }

    override fun updateAd() {
        super.updateAd()
        getTitleView<TextView>()?.text = mInfo?.title
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mClickProxy?.startCommonWebActivity(getContextByHost(), this, mInfo)
    }
}
