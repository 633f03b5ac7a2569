/*
 * Key-value put and typed get with a default, the same shape as IntentImpl.
 */
package kd.net.baseintent.listener

interface BaseIntentDataImpl {
    fun putIntent(key: Any?, value: Any?)

    fun <I : Any> intent(key: Any?, defaultValue: I?): I?
}
