package net.kd.libraryad.widget

import net.kd.libraryad.bean.AdInfoImpl

/**
 * 列表广告: the list adapter draws the item and hands its view in with setRootView; this view
 * counts the item's exposure.
 */
open class AdListView : AdView<AdInfoImpl>()
