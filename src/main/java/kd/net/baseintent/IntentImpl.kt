/*
 * Contract for storing a value by key and reading it back, typed, with a fallback.
 */
package kd.net.baseintent

interface IntentImpl {

    fun putIntent(key: Any?, value: Any?)

    fun <I : Any> intent(key: Any?, defaultValue: I?): I?
}
