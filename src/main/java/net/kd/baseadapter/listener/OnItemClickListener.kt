/*
 * Callback for a whole-item click, passing the view, its position and a nullable item.
 */
package net.kd.baseadapter.listener

import android.view.View

/**
 * 功用：Item点击事件
 */
interface OnItemClickListener<T> {
    fun onItemClickListener(itemView: View, position: Int, obj: T?)
}
