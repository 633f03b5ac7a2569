package net.landarex.club.main.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

import net.kd.base.activity.BaseActivity
import net.kd.baselog.LogUtils
import net.kd.baseproxy.BaseEntrustDataImpl
import net.kd.baseproxy.Proxy
import net.kd.baseproxy.ProxyData
import net.kd.baseutils.manager.ApplicationManager
import net.kd.baseutils.utils.ActivityUtils
import net.kd.libraryaop.proxy.AopProxyMap
import net.landarex.club.common.proxy.lifecycle.AppProxyMap

object AppProxyManager : Application.ActivityLifecycleCallbacks {
    private const val TAG = "AppProxyManager"

    init {
        LogUtils.d(TAG,"------init")

        ProxyData.combineLifecycleDefaultMaps(AppProxyMap())

        ProxyData.combineLifecycleCustomMaps(AopProxyMap())
    }

    private fun injectLifecyleProxy(entrust: Any) {
        if (entrust !is BaseEntrustDataImpl) return

        val baseActivityCls = ProxyData.findDefault(BaseActivity::class.java)!!

        val activityProxyCls = ProxyData.find(entrust, baseActivityCls)

        Proxy.`$`(entrust, activityProxyCls)
    }

    /**注册监听activity生命周期监听*/
    @JvmStatic
    fun init() {
        ApplicationManager.getApplication()?.registerActivityLifecycleCallbacks(this)
    }

    @JvmStatic
    fun destroy() {
        ApplicationManager.getApplication()?.unregisterActivityLifecycleCallbacks(this)
    }

    /**------------------------ActivityLifecycleCallbacks--------------------------*/
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        LogUtils.d(TAG,"onActivityCreated->activity:${activity.javaClass.simpleName}")

        injectLifecyleProxy(activity)

        ActivityUtils.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtils.d(TAG,"onActivityStarted->activity:${activity.javaClass.simpleName}")
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.d(TAG,"onActivityResumed->activity:${activity.javaClass.simpleName}")
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtils.d(TAG,"onActivityPaused->activity:${activity.javaClass.simpleName}")
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtils.d(TAG,"onActivityStopped->activity:${activity.javaClass.simpleName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogUtils.d(TAG,"onActivityDestroyed->activity:${activity.javaClass.simpleName}")

        ActivityUtils.remove(activity)
    }
}
