/*
 * Holds ad insertion settings: an index and a count that start at zero, and per-slot length limits
 * defaulting to 500 and 1000.
 */
package com.kd.libraryadbase.bean

class AdInsert : AdInsertImpl {
    var mInsertIndex = 0
        get
    var mInsertCount = 0
        get
    var mInsertLengths = arrayOf(500, 1000)

    override fun getInsertIndex(): Int {
        return mInsertIndex
    }

    override fun getInsertCount(): Int {
        return mInsertCount
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for any index other than 0 or 1 unless the array is
     * replaced.
     */
    override fun getInsertLengthLimit(index: Int): Int {
        return mInsertLengths[index]
    }

    override fun getInsertLengths(): Array<Int> {
        return mInsertLengths
    }
}
