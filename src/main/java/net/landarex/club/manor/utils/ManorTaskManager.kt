/*
 * Issues manor task-list and recommended-follow requests through Api, passing this singleton as
 * the network callback, and keeps request state in its fields. Each query first checks
 * connectivity and fails the caller at once when offline. Otherwise it saves the caller's callback
 * under a key taken from its hash code, hands the previous request's disposable to
 * removeNetRequest, and stores the new one. Recommended follows are paged with mPage and mLimit,
 * which queryRecommendFollows moves and isFirstPage reads.
 */
package net.landarex.club.manor.utils

import android.content.Intent

import io.reactivex.disposables.Disposable

import java.io.Serializable
import java.util.ArrayList

import kd.net.commonintent.intent.CommonTaskIntent

import net.kd.appcommonnetwork.bean.ManorFollowInfo
import net.kd.appcommonnetwork.bean.ManorTaskInfo
import net.kd.appcommonnetwork.utils.Api
import net.kd.basenetwork.listener.OnNetWorkCallback
import net.kd.baseutils.utils.NetStateUtils
import net.kd.common.utils.BaseManager

object ManorTaskManager : BaseManager() {
    const val TAG = "ManorTaskManager"

    private var mPage = FIRST_PAGE
    private var mLimit = LIMIT_DEFAULT

    const val LIMIT_DEFAULT = 10
    private var mTask: ManorTaskInfo? = null
    private var mUpdateDisposable: Disposable? = null
    private var mTaskListDisposable: Disposable? = null
    private var mFollows: ArrayList<ManorFollowInfo>? = null
    private var mRecommendFollowDisposable: Disposable? = null


    fun queryTasks(callback: OnNetWorkCallback) {
        val key = callback.hashCode().toString()
        //网络检测
        if (!NetStateUtils.hasNetWork()) {
            callback.onFailed(
                184,
                20005,
                "网络异常",
                null
            )
            return
        }

        saveCallback(key, 184, -1, callback)

        removeNetRequest(mTaskListDisposable)
        mTaskListDisposable = Api.queryManorTaskList(this)
    }

    fun getCurrentTask(): ManorTaskInfo? = mTask

    /**
     * Always returns a new Intent, and the task extra is added only when mTask is non-null, so
     * receivers must handle its absence.
     */
    fun getTaskIntent(): Intent {
        val intent = Intent()
        mTask?.let {
            intent.putExtra(CommonTaskIntent.Manor_Info, it as Serializable)
        }

        return intent
    }

    fun queryRecommendFollows(reload: Boolean, callback: OnNetWorkCallback) {
        val key = callback.hashCode().toString()
        //网络检测
        if (!NetStateUtils.hasNetWork()) {
            callback.onFailed(186,
                20005,
              "网络异常",
                null)
            return
        }

        // The page moves only after the connectivity check passes, so an offline call leaves mPage
        // unchanged; a non-reload call right after a reload asks for the page just after
        // FIRST_PAGE.
        if (reload) {
            mPage = FIRST_PAGE
        } else {
            mPage++
        }

        saveCallback(key, 186, -1, callback)

        removeNetRequest(mRecommendFollowDisposable)
        mRecommendFollowDisposable = Api.queryManorRecommendFollow(mPage, mLimit, this)
    }

    fun isFirstPage(): Boolean {
        return mPage == FIRST_PAGE
    }

    fun getRecommendFollows(): ArrayList<ManorFollowInfo>? {
        return mFollows
    }
}
