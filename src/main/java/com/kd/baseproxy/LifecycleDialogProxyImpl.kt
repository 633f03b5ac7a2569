package com.kd.baseproxy

import android.view.View

/**
 *  Dialog的生命周期代理
 * */
interface LifecycleDialogProxyImpl : LifecycleProxyImpl {
    /**
     * 创建视图
     */
    fun onCreateView()

    /**
     * @describe 启动onStart
     */
    fun onStart()

    /**
     * @describe 界面可见
     */
    fun show()

    /**
     * @describe 界面不可用
     */
    fun dismiss()

    /**
     * @describe 隐藏
     */
    fun cancel()

    /**
     * @param v 传入的view
     * @describe 点击
     */
    fun onClick(v: View?)
}
