package com.kd.baseproxy

import android.app.Dialog
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment

/**
 *  Activity的生命周期代理,将Activity各个生命周期、onActivityResult等抽象处理
 */
interface LifecycleActivityProxyImlp : LifecycleProxyImpl {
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
     * @describe 启动onStop
     */
    fun onStop()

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

    /**
     * @param dialog Dialog
     * @describe Dialog生命周期
     */
    fun onAttachDialog(dialog: Dialog)

    /**
     * @param fragment Fragment
     * @describe Fragment生命周期
     */
    fun onAttachFragment(fragment: Fragment)

    /**
     * @param v 传入的view
     * @describe 点击
     */
    fun onClick(v: View?)

    /**
     * @param event 事件
     * @describe 触摸事件
     */
    fun dispatchTouchEvent(event: MotionEvent?)

    /**
     * @param intent 数据
     * @describe 新的进入
     */
    fun onNewIntent(intent: Intent?)

    /**
     * @describe 返回
     */
    fun onBackPressed()
}
