package net.kd.libraryad.widget

import net.kd.libraryad.bean.AdInfoImpl

/**
 * 轮播广告: the banner adapter draws the page and hands its view in with setRootView; this view
 * counts the page's exposure, which AdManager reports to the banner exposure API.
 */
open class AdLoopView : AdView<AdInfoImpl>()
