/*
 * Finds an IView or an Activity from any object, such as a view, a presenter or a holder that
 * hands over an activity.
 */
package com.kd.base.utils

import android.app.Activity

import com.kd.base.presenter.IPresenter
import com.kd.base.viewimpl.IView
import com.kd.baseproxy.BaseActivityDataImpl
import com.kd.baseproxy.Proxy

 object Base {

    @JvmStatic
    fun getView(any: Any?): IView? {
        if (any == null) return null
        if (any as? IView != null) return any as IView
        // A presenter gives its attached view, which may be null.
        if (any as? IPresenter<*> != null) return (any as? IPresenter<*>)?.getView()
        // Otherwise the handed-over activity is used, but only if it also implements IView;
        // anything else gives null.
        return if (any as? BaseActivityDataImpl != null) (if ((any as? BaseActivityDataImpl)?.getActivityOfEntrust() as? IView != null) (any as? BaseActivityDataImpl)?.getActivityOfEntrust() as IView else null) else null
    }

    @JvmStatic
    fun getActivity(any: Any?): Activity? {
        return Proxy.getActivity(any)
    }
}
