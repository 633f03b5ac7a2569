/*
 * Presenter contract: attach to a view, detach, and get or set that view.
 */
package com.kd.base.presenter

import com.kd.base.viewimpl.IView

/**
 * Desc 描述:服务(逻辑)接口
 */
 interface IPresenter<T : IView> {

    fun onAttch(view: IView)

    fun onDetach()

    fun getView(): T?

    fun setView(t: T?)
}
