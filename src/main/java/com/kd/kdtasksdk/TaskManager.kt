/*
 * Sends behaviour-task reports over HTTP. setContext stores the Application, hands it to SpUtils
 * and registers an activity listener, while setUrlParams stores the base URL and identifiers; both
 * return the object for chaining. Each post method builds a JSON body from the caller's parameters
 * plus the stored gid, mid and vn. It wraps the body in a request with the shared timeout and
 * passes it to requestAdInfo, which logs the URL and hands off to HttpURLConnectionUtil. Stored
 * values are read when a post is built, so setUrlParams must run first or empty strings are sent.
 */
package com.kd.kdtasksdk

import android.app.Activity
import android.app.Application
import android.content.Context
import com.kd.httpurlconnection.bean.RequestImpl
import com.kd.httpurlconnection.callback.CallBack
import com.kd.httpurlconnection.callback.CallBackObject
import com.kd.httpurlconnection.utils.HttpURLConnectionUtil
import com.kd.httpurlconnection.utils.RequestBuilder
import com.kd.kdtasksdk.bean.TaskJsonObjectBuilder
import com.kd.kdtasksdk.bean.UcommonInfo
import com.kd.kdtasksdk.http.UrlBuilder
import com.kd.kdtasksdk.utils.TaskLog
import net.kd.baseutils.utils.ActivityManager
import net.kd.baseutils.utils.SpUtils
import org.json.JSONException

/**
 * 任务管理
 */
object TaskManager {

    /**
     * Prefix passed to TaskLog for every message from this object.
     */
    private val TAG = "[TaskManager]"
    private var context: Context? = null
    /**
     * Applied through setRequestTimeout to every request. No method here changes it from 3000.
     */
    private var requestTimeout = 3000
    /**
     * These fields stay empty until setUrlParams runs. preUrl is the base that UrlBuilder turns
     * into the post URL.
     */
    private var preUrl = ""
    private var gid = ""
    private var mid = ""
    private var vn = ""

    /**
     * Takes an Application rather than any Context, so the stored reference is not tied to one
     * screen. activityListener is already initialized here, because object properties are set up
     * before any member runs.
     */
    fun setContext(context: Application): TaskManager {
        TaskManager.context = context
        SpUtils.setContext(context)
        ActivityManager.setLisiener(this, activityListener)
        return this
    }

    /**
     * Each call overwrites the previous values, and later posts use the latest ones.
     */
    fun setUrlParams(preUrl: String, gid: String, mid: String, vn: String): TaskManager {
        this.preUrl = preUrl
        this.gid = gid
        this.mid = mid
        this.vn = vn
        return this
    }


    @Throws(JSONException::class)
    fun <T> postBrowseBehaviorTask(
            host: Any?,
            postParams: List<String>,
            commonParams: String,
            userId: String,
            callback: CallBackObject<T>,
            clazz: Class<*>
    ): TaskManager {
        return requestAdInfo(
                RequestBuilder.build(
                        host,
                        "",
                        UrlBuilder.buildPostTaskUrl(preUrl),
                        TaskJsonObjectBuilder.buildTaskJsonObject(
                                postParams,
                                UcommonInfo("", "1", gid, mid, userId, vn),
                                commonParams
                        ),
                        clazz,
                        0
                ).setRequestTimeout(requestTimeout), callback
        )
    }

    /**
     * Builds exactly the same URL, body and timeout as postBrowseBehaviorTask. The two differ only
     * by name.
     */
    @Throws(JSONException::class)
    fun <T> postClickBehaviorTask(
            host: Any?,
            postParams: List<String>,
            commonParams: String,
            userId: String,
            callback: CallBackObject<T>,
            clazz: Class<*>
    ): TaskManager {
        return requestAdInfo(
                RequestBuilder.build(
                        host,
                        "",
                        UrlBuilder.buildPostTaskUrl(preUrl),
                        TaskJsonObjectBuilder.buildTaskJsonObject(
                                postParams,
                                UcommonInfo("", "1", gid, mid, userId, vn),
                                commonParams
                        ),
                        clazz,
                        0
                ).setRequestTimeout(requestTimeout), callback
        )
    }

    /**
     * 异步请求广告信息
     *
     * @param request
     * @param callback
     */
    fun <T> requestAdInfo(request: RequestImpl, callback: CallBack<T>): TaskManager {
        // The URL is logged before the request is handed off, so it appears in the log even if the
        // hand-off throws.
        TaskLog.d(TAG, "url=" + request.url)
        HttpURLConnectionUtil.request(request, callback)
        return this
    }

    /**
     * Registered in setContext, but every callback is empty, so activity lifecycle changes cause
     * no action here.
     */
    private val activityListener: ActivityManager.ActivityListener = object :
            ActivityManager.SimpleActivityListener() {

        override fun background(activity: Activity?, count: Int) {}

        override fun destoryed(activity: Activity?, count: Int) {}

        override fun exit(activity: Activity?, count: Int) {}

        override fun foreground(activity: Activity?, count: Int) {}

        override fun launch(activity: Activity?, count: Int) {}

        override fun paused(activity: Activity?, count: Int) {}

        override fun resumed(activity: Activity?, count: Int) {}
    }
}
