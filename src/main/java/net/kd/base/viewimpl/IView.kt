/*
 * Declares what a screen component must provide: its holder, presenter, root view and an activity
 * flag, plus separate setup hooks for the presenter, the root view (inflated from a LayoutInflater
 * into an optional container), general setup, layout, data and events.
 */
package net.kd.base.viewimpl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.kd.baseadapter.holder.BaseViewHolder

/**
 * 功用：接口方法
 */
interface IView {

    /**
     * Returns the adapter BaseViewHolder subclass, which caches child views keyed by parent id and
     * target id.
     */
    fun getHolder(): BaseViewHolder?

    fun getPresenter(): Any?

    /**
     * 是否还在活动中
     */
    val isActive:Boolean

    /**
     * 得到rootView
     */
    fun getRootView(): View?

    /**
     * 初始化Presenter
     */
    fun initPresenter(): Any?

    /**
     * 初始化RootView
     */
    fun initRootView(inflater: LayoutInflater, container: ViewGroup?): Any?

    /**
     * 初始化操作
     */
    fun init()

    /**
     * 初始化布局
     */
    fun initLayout()

    /**
     * 初始化数据
     */
    fun initData()

    /**
     * 初始化事件
     */
    fun initEvent()
}
