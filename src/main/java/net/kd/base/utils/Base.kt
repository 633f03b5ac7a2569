/*
 * Looks up a view or an Activity from any object. getView first takes the object itself if it is
 * an IView, then a presenter's current view, then the entrusted activity. It returns null when
 * none of these applies.
 */
package net.kd.base.utils

import android.app.Activity
import kotlin.jvm.JvmStatic
import net.kd.base.presenter.IPresenter
import net.kd.base.viewimpl.IView
import net.kd.baseproxy.BaseActivityDataImpl
import net.kd.baseproxy.Proxy

object Base {

    /**
     * 获取View
     */
    @JvmStatic
    fun getView(any: Any?): IView? {
        var currentView: IView? = null
        if (any != null) {
            if (any is IView) {
                currentView = any
            } else if (any is IPresenter<*>) {
                currentView = any.getView()
            } else if (any is BaseActivityDataImpl) {
                // If the entrusted activity does not implement IView, this yields null instead of
                // a failed cast.
                currentView = if (any.getActivityOfEntrust() is IView) any.getActivityOfEntrust() as IView? else null
            }
        }

        return currentView
    }

    /**
     * 获取Activity
     */
    @JvmStatic
    fun getActivity(any: Any?): Activity? = Proxy.getActivity(any)
}
