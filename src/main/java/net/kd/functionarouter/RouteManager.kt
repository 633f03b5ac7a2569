/*
 * Wraps ARouter so pages can be opened by route path, with optional extras and an optional request
 * code for a result. Each startActivity overload builds a Postcard for the path and copies
 * supported values from a Map or a JSON string onto it, picking the setter by the value's runtime
 * type. It then navigates from the given Activity, or with the no-context navigation when none is
 * given. init sets up ARouter with the application from ApplicationManager, and every
 * startActivity overload relies on ARouter.getInstance().
 */
package net.kd.functionarouter

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import net.kd.baseutils.manager.ApplicationManager
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

object RouteManager {

    /**
     * 初始化
     */
    @JvmStatic
    fun init(debug: Boolean) {
        // The debug and log switches are turned on before ARouter.init so they are active during
        // initialization; when debug is false both stay off.
        if (debug) {
            ARouter.openDebug()
            ARouter.openLog()
        }
        ARouter.init(ApplicationManager.getApplication())
    }


    /**
     * 跳转页面
     */
    @JvmStatic
    fun startActivity(path: String?) {
        // The cast selects the Activity overload, so this navigates with no context.
        startActivity(path, null as Activity?)
    }

    /**
     * 跳转页面
     */
    @JvmStatic
    fun startActivity(path: String?, context: Activity?) {
        val startPostcard = ARouter.getInstance().build(path)
        // A null context falls back to navigation() with no Activity; otherwise the Activity is
        // passed in.
        if (context == null) startPostcard.navigation() else startPostcard.navigation(context)
    }

    @JvmStatic
    fun startActivity(path: String?, params: Map<String, Any>) {
        // Delegates with a null Activity, so the Map overload navigates with no context.
        startActivity(path, params, null)
    }

    /**
     * 跳转页面
     * 参数可适配所有的基本数据类型byte、short、int、long、char、float、double、boolean以及obj各自的封装类，String，Serializable
     */
    @JvmStatic
    fun startActivity(path: String?, params: Map<String, Any>, context: Activity?) {
        val startPostcard: Postcard = ARouter.getInstance().build(path)
        for (key in params.keys) {
            // Checks run in order and the first match wins. Int, Long, Double and the other boxed
            // types are also Serializable, so they must be tested before the Serializable branch.
            // For example, an entry "id" to 3 becomes an Int extra, a Short or Char value reaches
            // withSerializable, and a value matching none of these is skipped without error.
            if (params[key] is Int) startPostcard.withInt(key, params[key] as Int)
            else if (params[key] is String) startPostcard.withString(key, params[key] as String)
            else if (params[key] is Boolean) startPostcard.withBoolean(key, params[key] as Boolean)
            else if (params[key] is Double) startPostcard.withDouble(key, params[key] as Double)
            else if (params[key] is Float) startPostcard.withFloat(key, params[key] as Float)
            else if (params[key] is Long) startPostcard.withLong(key, params[key] as Long)
            else if (params[key] is Serializable) startPostcard.withSerializable(key, params[key] as Serializable)
        }
        if (context == null) startPostcard.navigation() else startPostcard.navigation(context)
    }

    /**
     * 跳转页面
     */
    @JvmStatic
    fun startActivity(path: String?, context: Activity?, requestCode: Int) {
        // Passing null params makes the target overload navigate for a result with no extras.
        startActivity(path, null, context, requestCode)
    }

    /**
     * 跳转页面
     */
    @JvmStatic
    fun startActivity(path: String?, params: Map<String, Any>?, context: Activity?, requestCode: Int) {
        val startPostcard = ARouter.getInstance().build(path)
        // Both branches call navigation(context, requestCode); only the non-null branch adds
        // extras, using the same type order as the Map overload.
        if (params == null) {
            startPostcard.navigation(context, requestCode);
        } else {
            for (key in params.keys) {
                if (params[key] is Int) startPostcard.withInt(key, params[key] as Int)
                else if (params[key] is String) startPostcard.withString(key, params[key] as String)
                else if (params[key] is Boolean) startPostcard.withBoolean(key, params[key] as Boolean)
                else if (params[key] is Double) startPostcard.withDouble(key, params[key] as Double)
                else if (params[key] is Float) startPostcard.withFloat(key, params[key] as Float)
                else if (params[key] is Long) startPostcard.withLong(key, params[key] as Long)
                else if (params[key] is Serializable) startPostcard.withSerializable(key, params[key] as Serializable)
            }
            startPostcard.navigation(context, requestCode);
        }
    }


    /**
     * 跳转页面
     * 参数为json字符串，支持String、Boolean、Int、Long类型的值
     */
    @JvmStatic
    fun startActivity(path: String?, paramsStr: String, context: Activity?) {
        val startPostcard = ARouter.getInstance().build(path)
        // An empty string skips parsing, so the page opens with no extras.
        if (paramsStr != "") {
            try {
                val jsonObject = JSONObject(paramsStr)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    //对对应的value值判断参数类型，避免传字符串是 出现类型转化异常
                    when {
                        // Only String, Boolean, Int and Long values become extras; a Double,
                        // nested object, array or JSONObject.NULL matches no branch and is
                        // skipped.
                        jsonObject[key] is String -> startPostcard.withString(key, jsonObject.getString(key))
                        jsonObject[key] is Boolean -> startPostcard.withBoolean(key, jsonObject.getBoolean(key))
                        jsonObject[key] is Int -> startPostcard.withInt(key, jsonObject.getInt(key))
                        jsonObject[key] is Long -> startPostcard.withLong(key, jsonObject.getLong(key))
                    }
                }
            } catch (e: JSONException) {
                // Malformed JSON is only logged. Navigation below still runs, carrying whatever
                // extras were added before the failure.
                e.printStackTrace()
            }
        }
        // Unlike the other overloads, this always calls navigation(context), even when context is
        // null.
        startPostcard.navigation(context)
    }

    /**
     * 空实现，不做任何跳转
     */
    @JvmStatic
    fun start(path: String?, params: Any, context: Activity?, requestCode: Int) {

    }
}
