package com.kd.base.viewimpl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kd.base.adapter.BaseViewHolder

/**
 * @describe view顶层接口
 */

interface IView {

    /**
     * 实例化根视图
     * */
    fun initRootView(inflater: LayoutInflater?, container: ViewGroup?): Any

    /**
     * 获取根视图
     * */
    fun getRootView(): View

    /**
     * 实例化HOLDER
     * */
    fun getHolder(): BaseViewHolder

    /**
     * 生命周期检测
     * */
    fun isActive(): Boolean

    /**
     * 实例化视图的所有数据
     * */
    fun initData()

    /**
     * 初始化变量
     * */
    fun init()

    /**
     * 实例化视图的前奏
     * */
    fun initLayout()

    /**
     * 实例化视图的所有事件
     * */
    fun initEvent()

    /**
     * 初始化presenter
     * */
    fun initPresenter(): Any

    /**
     * 获取现成的presenter
     * */
    fun getPresenter(): Any?
}
