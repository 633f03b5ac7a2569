/*
 * Opens screens by ARouter path, either plainly or for a result with an Activity and request code.
 * The overloads with params copy each map entry into the Postcard, using the typed with* call for
 * its runtime type, before navigating. An entry whose type matches none of the checks is not
 * added.
 */
package net.landarex.club.common.route

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

object RouteManager {

    fun startActivity(path: String?) {
        ARouter.getInstance().build(path).navigation()
    }

    fun startActivity(path: String?, params: Map<String, Any>) {
        val postcard = ARouter.getInstance().build(path)
        // Boxed Int, Boolean, Double, Float and Long values and String are also Serializable, so
        // the Serializable check must come last; a Long 5L goes through withLong. A Short has no
        // branch of its own and is passed through withSerializable.
        for (key: String in params.keys) {
            val ob = params.get(key)
            if (ob is Int) {
                postcard.withInt(key, ob)
            } else if (ob is String) {
                postcard.withString(key, ob)
            } else if (ob is Boolean) {
                postcard.withBoolean(key, ob)
            } else if (ob is Double) {
                postcard.withDouble(key, ob)
            } else if (ob is Float) {
                postcard.withFloat(key, ob)
            } else if (ob is Long) {
                postcard.withLong(key, ob)
            } else if (ob is Serializable) {
                postcard.withSerializable(key, ob)
            }
        }
        postcard.navigation()
    }

    fun startActivity(path: String?, context: Activity?, requestCode: Int) {
        ARouter.getInstance().build(path).navigation(context, requestCode)
    }

    /**
     * Maps entries the same way as the two-argument overload, then navigation(context,
     * requestCode) starts the screen for a result.
     */
    fun startActivity(path: String?, params: Map<String, Any>, context: Activity?, requestCode: Int) {
        val postcard = ARouter.getInstance().build(path)
        for (key: String in params.keys) {
            val ob = params.get(key)
            if (ob is Int) {
                postcard.withInt(key, ob)
            } else if (ob is String) {
                postcard.withString(key, ob)
            } else if (ob is Boolean) {
                postcard.withBoolean(key, ob)
            } else if (ob is Double) {
                postcard.withDouble(key, ob)
            } else if (ob is Float) {
                postcard.withFloat(key, ob)
            } else if (ob is Long) {
                postcard.withLong(key, ob)
            } else if (ob is Serializable) {
                postcard.withSerializable(key, ob)
            }
        }
        postcard.navigation(context, requestCode)
    }
}
