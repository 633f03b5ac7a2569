/*
 * Near no-op page transformer that sets each page's horizontal scale to 0.999.
 */
package com.kd.base.utils

import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * Desc 描述:代表没有
 */
 class NonPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.scaleX = 0.999f// 几乎不可见的缩放
    }

    companion object {
        /**
         * Shared instance, used as BasePageTransformer's default inner transformer.
         */
        @JvmField
        val INSTANCE: ViewPager.PageTransformer = NonPageTransformer()
    }
}
