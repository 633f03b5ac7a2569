package net.kd.libraryad.bean

/**
 * 文章中插入广告: which ad, how many, and the text length each one needs.
 */
interface AdInsertImpl {
    val insertIndex: Int
    val insertCount: Int
    fun getInsertLengthLimit(index: Int): Int
    val insertLengths: Array<Int>
}
