/*
 * Contract exposing the ad insertion index, count and per-slot length limits, plus shared names
 * for HTML element ids and for JavaScript interface and function prefixes.
 */
package net.kd.libraryad.bean

interface AdInsertImpl {
    val insertIndex: Int
    val insertCount: Int
    fun getInsertLengthLimit(index: Int): Int
    val insertLengths: Array<Int>

    companion object {
        const val  HTML_ELEMENT_AD_ID_PRE = "adCenter"
        const val  JS_INTERFACE_NAME = "ad"
        const val  JS_MEARSURE_FUNCTION_PRE_NAME = "mearsure"
        const val  JS_SHOW_FUNCTION_PRE_NAME = "show"
        const val  JS_HIDE_FUNCTION_PRE_NAME = "hide"
        const val  JS_INTERFACE_CLICK = "clickAd"
        const val  JS_INTERFACE_INSERT  = "replaceTargetWithAd"
    }
}
