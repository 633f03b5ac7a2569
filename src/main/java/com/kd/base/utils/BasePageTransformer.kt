/*
 * Base ViewPager transformer that first runs a replaceable inner transformer and then the
 * subclass's pageTransform, so both effects apply to each page.
 */
package com.kd.base.utils

import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * Desc 描述:
 * @see NonPageTransformer
 */
 abstract class BasePageTransformer : ViewPager.PageTransformer {
    /**
     * Defaults to the shared NonPageTransformer; a subclass may replace it, or set it to null to
     * skip the first pass.
     */
    @JvmField
    protected var mPageTransformer: ViewPager.PageTransformer? = NonPageTransformer.INSTANCE

    override fun transformPage(view: View,
                               position: Float) {
        mPageTransformer?.transformPage(view, position)
        pageTransform(view, position)
    }

    protected abstract fun pageTransform(view: View,
                                         position: Float)

    companion object {
        const val DEFAULT_CENTER = 0.5f
    }
}
