/*
 * Holds an insertion count, a current insert index and a table of length limits preset to 500 and
 * 1000. getInsertLengthLimit reads that array directly, so an index outside it throws
 * ArrayIndexOutOfBoundsException.
 */
package net.kd.libraryad.bean

class AdInsert : AdInsertImpl {
    var mInsertCount = 0
    var mInsertIndex = 0
    var mInsertLengths = arrayOf(500, 1000)
    override val insertCount: Int
        get() = mInsertCount
    override val insertIndex: Int
        get() = mInsertIndex

    override fun getInsertLengthLimit(index: Int): Int {
        return mInsertLengths[index]
    }

    override val insertLengths: Array<Int>
        get() = mInsertLengths
}
