/*
 * Callback for a click on a list row, passing the row view, its position and its item.
 */
package com.kd.base.listener

import android.view.View

/**
 * Desc 描述:列表每一行点击事件
 */
 interface OnRecyclerItemClickListener<T> {
    fun onItemClickListener(itemView: View,
                            position: Int,
                            obj: T)
}
