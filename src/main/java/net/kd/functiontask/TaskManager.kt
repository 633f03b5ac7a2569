/*
 * Reports user behaviour events to a server, one request per event. Each public post method builds
 * a one-element list holding a JSON-serialized PostEvent with its event code and creation time.
 * postBehaviorTask wraps that list in a request whose URL and common info come from the values
 * stored by setUrlParams, and sends it with URLConnectionUtil. Success or empty-data responses
 * notify the single shared OnSuccessListener. setUrlParams should therefore be called before
 * posting, and every method returns TaskManager for chaining.
 */
package net.kd.functiontask

import net.kd.functiontask.bean.PostEvent
import net.kd.functiontask.bean.TaskInfo
import net.kd.functiontask.bean.TaskJsonObjectBuilder
import net.kd.functiontask.bean.UcommonInfo
import net.kd.functiontask.http.UrlBuilder
import net.kd.librarygson.utils.GsonUtils
import net.kd.libraryurlconnection.bean.RequestImpl
import net.kd.libraryurlconnection.bean.Response
import net.kd.libraryurlconnection.bean.ResponseImpl
import net.kd.libraryurlconnection.callback.CallBack
import net.kd.libraryurlconnection.callback.CallBackObject
import net.kd.libraryurlconnection.utils.RequestFactory
import net.kd.libraryurlconnection.utils.URLConnectionUtil

object TaskManager {
    private val TAG = "[TaskManager]"

    /**
     * Timeout applied to every behaviour request in postBehaviorTask; nothing in this object
     * changes it.
     */
    private var mRequestTimeout = 3000
    /**
     * The URL prefix and the gid, mid and vn values are read on every report. They stay empty
     * strings until setUrlParams is called, and a later call replaces them for all later reports.
     */
    private var mPreUrl: String? = ""
    private var mGid: String? = ""
    private var mMid: String? = ""
    private var mVn: String? = ""

    @JvmStatic
    fun setUrlParams(preUrl: String?, gid: String?, mid: String?, vn: String?): TaskManager {
        mPreUrl = preUrl
        mGid = gid
        mMid = mid
        mVn = vn
        return TaskManager
    }

    /**
     * 支付点击事件
     */
    fun <T> postPayClickEvent(host: Any?, taskInfoParams: TaskInfo, commonParams: String): TaskManager {
        // Each post method differs only in the event code passed here. Pay uses cbehavior-5, while
        // praise, share, comment and follow use cbehavior-1, -2, -3 and -4; browse and ad playing
        // use brbehavior-1 and -2.
        val postParams = getPostParams(taskInfoParams, "cbehavior-5");
        return postBehaviorTask(host, postParams, commonParams, taskInfoParams.getUserId().toString())
    }

    /**
     * 分享点击事件
     */
    fun <T> postShareClickEvent(host: Any?, taskInfoParams: TaskInfo, commonParams: String): TaskManager {
        val postParams = getPostParams(taskInfoParams, "cbehavior-2");
        return postBehaviorTask(host, postParams, commonParams, taskInfoParams.getUserId().toString())
    }

    /**
     * 关注点击事件
     */
    fun <T> postFollowClickEvent(host: Any?, taskInfoParams: TaskInfo, commonParams: String): TaskManager {
        val postParams = getPostParams(taskInfoParams, "cbehavior-4");
        return postBehaviorTask(host, postParams, commonParams, taskInfoParams.getUserId().toString())
    }

    /**
     * 点赞点击事件
     */
    fun <T> postPraiseClickEvent(host: Any?, taskInfoParams: TaskInfo, commonParams: String): TaskManager {
        val postParams = getPostParams(taskInfoParams, "cbehavior-1");
        return postBehaviorTask(host, postParams, commonParams, taskInfoParams.getUserId().toString())
    }

    /**
     * 评论点击事件
     */
    fun <T> postCommentClickBehaviorTask(host: Any?, taskInfoParams: TaskInfo, commonParams: String): TaskManager {
        val postParams = getPostParams(taskInfoParams, "cbehavior-3");
        return postBehaviorTask(host, postParams, commonParams, taskInfoParams.getUserId().toString())
    }

    /**
     * 浏览点击事件
     */
    fun <T> postBrowseEvent(host: Any?, taskInfoParams: TaskInfo, commonParams: String): TaskManager {
        val postParams = getPostParams(taskInfoParams, "brbehavior-1");
        return postBehaviorTask(host, postParams, commonParams, taskInfoParams.getUserId().toString())
    }

    /**
     * 广告加载点击事件
     */
    fun <T> postPlayAdEvent(host: Any?, taskInfoParams: TaskInfo, commonParams: String): TaskManager {
        val postParams = getPostParams(taskInfoParams, "brbehavior-2");
        return postBehaviorTask(host, postParams, commonParams, taskInfoParams.getUserId().toString())
    }


    /**
     * 获取公共的参数数据
     */
    private fun getPostParams(taskInfoParams: TaskInfo, type: String): ArrayList<String> {
        // Builds a list with exactly one element, the event serialized by GsonUtils. rtime holds
        // the current epoch milliseconds as decimal text, taken when the event is built.
        val result: ArrayList<String> = ArrayList()
        val event = PostEvent()
        event.ubparam = type
        event.rtime = System.currentTimeMillis().toString()
        event.sparam = taskInfoParams
        result.add(GsonUtils.creatJsonString(event))
        return result
    }

    /**
     * 上报某个点击事件
     */
    private fun postBehaviorTask(host: Any?, postParams: List<String>, commonParams: String, userId: String): TaskManager {
        // The URL is derived from mPreUrl. The body combines the serialized events, a UcommonInfo
        // carrying mGid, mMid, the user id and mVn, and the caller's commonParams.
        // setRequestTimeout runs after RequestFactory.build, so mRequestTimeout replaces any
        // timeout the factory set.
        val request = RequestFactory.build(host, "", UrlBuilder.buildPostTaskUrl(mPreUrl),
            TaskJsonObjectBuilder.buildTaskJsonObject(postParams, UcommonInfo("", "1", mGid, mMid, userId, mVn), commonParams),
            Response::class.java,
            0L).setRequestTimeout(mRequestTimeout)
        // Success and empty-data responses both count as success, since these reports need no data
        // back. Other outcomes are left to CallBackObject and do not reach the listener here.
        return requestTaskInfo(request, object : CallBackObject<Response<*>>() {

            override fun onSuccessResponse(response: ResponseImpl<Response<*>>) {
                // The listener is read when the response arrives, not when the request is sent, so
                // a listener set in between receives the notice; with none set, the result is
                // dropped.
                mOnSuccessListener?.run {
                    onSuccess()
                }
            }

            override fun onEmptyDataResponse(response: ResponseImpl<Response<*>>) {
                mOnSuccessListener?.run {
                    onSuccess()
                }
            }

        })

    }

    /**
     * 只发起请求，不需要处理数据，基本于一些点赞操作
     */
    private fun <T> requestTaskInfo(request: RequestImpl, callback: CallBack<T>): TaskManager {
        // Returns TaskManager so calls can chain; the outcome reaches callers only through the
        // callback.
        URLConnectionUtil.request(request, callback)
        return TaskManager
    }

    /**
     * One listener is shared by every event type and every pending request; setting a new one
     * replaces the old one, even for responses still outstanding.
     */
    private var mOnSuccessListener: OnSuccessListener? = null
    fun setOnSuccessListener(onSuccessListener: OnSuccessListener): TaskManager {
        mOnSuccessListener = onSuccessListener;
        return TaskManager
    }

    interface OnSuccessListener {
        /**
         * Takes no arguments, so the listener cannot tell which event or request succeeded.
         */
        fun onSuccess()
    }

}
