/*
 * Declares a presenter that holds an optional view of type T, plus attach and detach hooks.
 */
package net.kd.base.presenter

import net.kd.base.viewimpl.IView

/**
 * IPresenter
 */
interface IPresenter<T : IView> {

    fun getView(): T?

    fun setView(view: T?)

    /**
     * 依附View
     */
    fun onAttach(view: IView)

    /**
     * 取消依附View
     */
    fun onDetach()
}
