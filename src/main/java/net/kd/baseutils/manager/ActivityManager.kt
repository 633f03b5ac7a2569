/*
 * Tracks the app's activities through one set of Application lifecycle callbacks and relays each
 * lifecycle event to every registered ActivityListener. Two counters drive the derived events:
 * activityCount counts activities created but not yet destroyed, and stopActivityCount counts
 * activities started but not yet stopped. A change of either counter between 0 and 1 becomes a
 * launch, foreground, background or exit event. Listeners live in one shared map with string keys,
 * and init clears that map before it registers the callbacks, so listeners must be added after
 * init. The object also records the class of the last started activity and can relaunch the app
 * from a stored package name.
 */
package net.kd.baseutils.manager

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import net.kd.baseutils.utils.ResUtils

object ActivityManager {

    private val TAG:String = this::class.java.simpleName

    /**
     * Read once, when the object is first used; if it is null, init registers nothing and
     * restartApp does nothing.
     */
    private var mContext: Application? = ApplicationManager.getApplication()

    /*监听详情列表*/
    private var mListeners: ArrayMap<String, ActivityListener> ?= ArrayMap()
    /*已创建未销毁的界面统计*/
    var activityCount:Int = 0
    /*可停止的界面统计*/
    var stopActivityCount:Int = 0
    /*顶端界面class*/
    var topActivityClass: Class<*> ?= null

    /**包名信息*/
    private var mPacageName:String? = "net.pelvovik.club"


    /**
     * Returns this so calls can be chained; any listener added before this call is dropped by the
     * clear.
     */
    @JvmStatic
    fun init(): ActivityManager {
        removeListenerAll()

        mContext?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Snapshot taken before the increment, so launch fires only for the creation that
                // moves the count from 0 to 1.
                val count = activityCount
                activityCount++

                getListeners<ActivityListener>().keys.forEach {
                    getListeners<ActivityListener>()[it]?.created(activity, activityCount)
                    if (count == 0) {
                        getListeners<ActivityListener>()[it]?.launch(activity, activityCount)
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {
                // Keeps the value from before the increment so isGoToForeground can compare old
                // and new, e.g. 0 then 1 means the app came to the front.
                val stopCount = stopActivityCount
                stopActivityCount++

                topActivityClass = activity.javaClass

                ResUtils.listenerNavigationBarUsed(activity)

                getListeners<ActivityListener>().keys.forEach {
                    getListeners<ActivityListener>()[it]?.started(activity, activityCount)
                    // The check is repeated for each listener but gives the same answer every
                    // time, so every listener gets foreground on the same start.
                    if (isGoToForeground(stopCount, stopActivityCount)) {
                        getListeners<ActivityListener>()[it]?.foreground(activity, activityCount)
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                getListeners<ActivityListener>().keys.forEach {
                    getListeners<ActivityListener>()[it]?.resumed(activity, activityCount)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                getListeners<ActivityListener>().keys.forEach {
                    getListeners<ActivityListener>()[it]?.saveInstance(activity, activityCount)
                }
            }

            override fun onActivityPaused(activity: Activity) {
                getListeners<ActivityListener>().keys.forEach {
                    getListeners<ActivityListener>()[it]?.paused(activity, activityCount)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                // Old value kept so a drop from 1 to 0 can be reported as background.
                val stopCount = stopActivityCount
                stopActivityCount--

                getListeners<ActivityListener>().keys.forEach {
                    getListeners<ActivityListener>()[it]?.stoped(activity, activityCount)
                    if (isGoToBackground(stopCount, stopActivityCount)) {
                        getListeners<ActivityListener>()[it]?.background(activity, activityCount)
                    }
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Decremented before the listeners run, so the count they receive already excludes
                // the destroyed activity, and exit fires once it reaches 0 or below.
                activityCount--
                getListeners<ActivityListener>().keys.forEach {
                    getListeners<ActivityListener>()[it]?.destoryed(activity, activityCount)
                    if (isExit()) {
                        getListeners<ActivityListener>()[it]?.exit(activity, activityCount)
                    }
                }
            }
        })

        return this
    }

    @JvmStatic
    fun getContext(): Application? {
        return mContext
    }

    @JvmStatic
    fun setLisiener(obj:Any, listener:ActivityListener) {
        // The key is the hash code of obj as text, so registering again with the same obj replaces
        // its earlier listener, and two objects with equal hash codes overwrite each other.
        getListeners<ActivityListener>().put(obj.hashCode().toString(), listener)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T: ActivityListener> getListeners(): ArrayMap<String, T?> {
        // Hands back the shared map itself, cast to the requested type, so puts and removes
        // through it change the registered listeners; only when mListeners is null is a new,
        // unshared map returned.
        return mListeners?.let { it as ArrayMap<String, T?> } ?: ArrayMap()
    }

    @JvmStatic
    fun removeListenerAll() {
        mListeners?.clear()
    }

    /**
     * Removes at most one entry: the first key, in the map's iteration order, whose text contains
     * target, then returns at once.
     */
    private fun removeListener(target: String?) {
        val keyList = ArrayList<String>(getListeners<ActivityListener>().keys)
        keyList.forEach {
            keyList.indexOf(it).takeIf { it>=0 }?.let { index->
                keyList[index]?.takeIf {
                    it.contains(target?:"$\$\$")
                }?.let { targetKey ->
                    getListeners<ActivityListener>().remove(targetKey)
                    return
                }
            }
        }
    }

    /**
     * Compares with equals and returns after the first match, so a listener stored under two keys
     * loses only one of them.
     */
    @JvmStatic
    fun removeListener(listener: ActivityListener) {
        getListeners<ActivityListener>().keys.forEach {
            it?.takeIf {
                getListeners<ActivityListener>()[it] == listener
            }?.let {
                getListeners<ActivityListener>().remove(it)
                return
            }
        }
    }

    @JvmStatic
    fun setPageName(name:String?):ActivityManager {
        mPacageName=name
        return this
    }

    @JvmStatic
    fun isForeground():Boolean {
        // Uses started-not-stopped activities, so a stopped but living screen does not count.
        return stopActivityCount > 0
    }

    @JvmStatic
    fun isExit():Boolean {
        return activityCount <=0
    }

    /**
     * Returns false until some activity has been started; otherwise true when the given class's
     * name begins with the recorded class name, as it does for the same class.
     */
    @JvmStatic
    fun isTopActivity(clazz:Class<*>?):Boolean {
        val topActName = clazz?.let { it.name } ?: ""
        val destName = topActivityClass?.let { it.name }?: return false
        return topActName.startsWith(destName)
    }

    @JvmStatic
    fun restartApp() {
        // Does nothing when no package name is stored or the package manager has no launch intent
        // for it.
        mPacageName?.let { packageName ->
            val intent = mContext?.let {
                it.packageManager?.let {
                    it.getLaunchIntentForPackage(packageName)
                }
            }
            // NEW_TASK is required because the activity is started from the Application context,
            // which is not an activity.
            intent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            intent?.let { mContext?.startActivity(it) }
        }
    }

    /**
     * 是否变为后台
     */
    @JvmStatic
    fun isGoToBackground(preCount: Int, nowCount: Int): Boolean {
        // Example: stopActivityCount going from 1 to 0 means the last visible activity stopped; 2
        // to 1 does not count.
        return preCount == 1 && nowCount == 0
    }

    /**
     * 是否变为前台
     */
    @JvmStatic
    fun isGoToForeground(preCount: Int, nowCount: Int): Boolean {
        return preCount == 0 && nowCount == 1
    }

    /**
     * Every callback receives activityCount, the number of created but not destroyed activities,
     * even for started and stopped events.
     */
    interface ActivityListener {
        fun created(activity: Activity?, count:Int)
        fun launch(activity: Activity?, count:Int) //首次进入
        fun paused(activity: Activity?, count:Int)
        fun resumed(activity: Activity?, count:Int)
        fun started(activity: Activity?, count:Int)
        fun stoped(activity: Activity?, count:Int)
        fun destoryed(activity: Activity?, count:Int)
        fun saveInstance(activity: Activity?, count:Int)
        fun background(activity: Activity?, count:Int)//进入后台
        fun foreground(activity: Activity?, count:Int)//回到前台
        fun exit(activity: Activity?, count:Int)//全部界面已销毁
    }

    /**
     * Gives empty bodies for every callback so a subclass overrides only the events it needs.
     */
    abstract class SimpleActivityListener: ActivityListener {
        override fun created(activity: Activity?, count:Int) {}
        override fun paused(activity: Activity?, count:Int) {}
        override fun resumed(activity: Activity?, count:Int) {}
        override fun started(activity: Activity?, count:Int) {}
        override fun stoped(activity: Activity?, count:Int) {}
        override fun destoryed(activity: Activity?, count:Int) {}
        override fun saveInstance(activity: Activity?, count:Int) {}
        override fun background(activity: Activity?, count:Int) {}
        override fun foreground(activity: Activity?, count:Int) {}
        override fun launch(activity: Activity?, count:Int) {}
        override fun exit(activity: Activity?, count:Int) {}
    }
}
