/*
 * An integer position to read, plus a setter returning nullable AdPositionImpl.
 */
package net.kd.libraryad.bean

/**
 * 广告在列表或文章中的插入位置
 */
interface AdPositionImpl {
    fun setPosition(position: Int): AdPositionImpl?
    val position: Int
}
