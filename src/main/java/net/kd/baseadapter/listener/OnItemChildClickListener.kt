/*
 * Callback for a child click within a list item, passing a view, its position and a nullable item.
 */
package net.kd.baseadapter.listener

import android.view.View

/**
 * 功用：ItemChild点击事件
 */
interface OnItemChildClickListener<T> {
    fun onItemChildClickListener(itemView: View, position: Int, obj: T?)
}
