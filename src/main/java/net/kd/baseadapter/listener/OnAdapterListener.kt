package net.kd.baseadapter.listener

import android.view.View

/**
 * 功用：Adapter 回调给持有它的 Activity/Fragment/Dialog 的点击事件
 */
interface OnAdapterListener {
    /**
     * 点击 item：position 位置，info 该位置的数据，viewType 类型，itemView 被点的 view，adapter 来源，listView 列表
     */
    fun onClickItemView(position: Int, info: Any?, viewType: Int, itemView: View?, adapter: Any?, listView: View?)

    /**
     * 点击 item 中的子 view
     */
    fun onClickItemChildView(position: Int, info: Any?, viewType: Int, view: View?, adapter: Any?, listView: View?)
}
