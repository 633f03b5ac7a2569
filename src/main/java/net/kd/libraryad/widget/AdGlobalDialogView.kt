package net.kd.libraryad.widget

import android.text.TextUtils
import android.view.View
import net.kd.libraryad.R
import net.kd.libraryad.bean.AdInfoImpl

/**
 * 全局弹窗广告: the cover in a dialog with a close button. A tap on the cover opens the ad
 * through the click proxy; either tap closes the dialog (for the rest of the launch under show
 * rule 1).
 */
open class AdGlobalDialogView : AdDialogView() {

    override fun getLayoutRes(): Int {
        return if (mLayoutRes <= 0) R.layout.advertising_cover_close else mLayoutRes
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

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != getCloseView<View>()) {
            mClickProxy?.startCommonWebActivity(getContextByHost(), this, mInfo)
        }
        hideAdOfShowForColdlaunch()
    }
}
