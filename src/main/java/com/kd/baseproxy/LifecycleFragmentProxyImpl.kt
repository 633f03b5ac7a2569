package com.kd.baseproxy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 *  Fragment的生命周期代理,将Fragment各个生命周期、onActivityResult等抽象处理
 */
interface LifecycleFragmentProxyImpl : LifecycleProxyImpl {

    /**
     * @param context 内容
     * @describe 被链接
     */
    fun onAttach(context: Context?)

    /**
     * @describe 启动onStop
     */
    fun onStop()

    /**
     * @param inflater           实例化布局
     * @param container          视图
     * @param savedInstanceState 保存的数据
     * @return View
     * @describe 获取根视图
     */
    fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View

    /**
     * @param savedInstanceState 传入的数据
     * @describe 实例化回调
     */
    fun onActivityCreated(savedInstanceState: Bundle?)

    /**
     * @describe 启动onResume
     */
    fun onResume()

    /**
     * @describe 启动onPause
     */
    fun onPause()

    /**
     * @describe 启动onStart
     */
    fun onStart()

    /**
     * @describe 摧毁视图
     */
    fun onDestroyView()

    /**
     * @describe 剥离试图
     */
    fun onDetach()

    /**
     * @param v 传入的View
     * @describe 点击
     */
    fun onClick(v: View?)

    /**
     * @param requestCode     传入的识别码
     * @param resultCode      返回的识别码
     * @param data            数据
     * @describe 回掉的识别
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * @describe 调用系统权限回调
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    )
}
