/*
 * Lets a WebView's page play content full screen. When the page asks to show a custom view, the
 * client wraps it in a black holder that swallows touches and lays it over the Activity's decor
 * view. It also flips the requested orientation and hides the status bar, then undoes all of this
 * on hide. The three nullable fields hold the single active overlay between the show and hide
 * callbacks. The host Activity must forward onKeyUp and onConfigurationChanged here.
 */
package com.kd.kdh5sdk

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * The context must be an Activity, because every window, decor and orientation call casts it. The
 * WebView is used for Back navigation and is made visible again after hiding.
 */
open class KdWebChromeClient
/***
 * 构造方法
 *
 * @param context
 * @param webView 其绑定的webview
 */
    (private val context: Context,
        private val webView: WebView) : WebChromeClient() {
    // These three fields are non-null only while an overlay is shown. A non-null customView is the
    // test for that state in showCustomView, hideCustomView and onKeyUp.
    private var customViewCallback: CustomViewCallback? = null
    private var customView: View? = null
    private var fullscreenContainer: FullscreenHolder? = null
    // The holder and the custom view share these params, so both fill their parent.
    private val coverScreenParams =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    // A null view or callback skips the overlay, but the base implementation still runs in every
    // case.
    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        if (view != null && callback != null) showCustomView(view, callback)
        super.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        hideCustomView()
        super.onHideCustomView()
    }

    private fun showCustomView(view: View, callback: CustomViewCallback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        // Toggles orientation before the overlay is added, so a view shown from portrait is
        // requested in landscape.
        fullScreen()
        // Add the custom view to its container.
        val decor: FrameLayout = (context as Activity).window.decorView as FrameLayout
        fullscreenContainer = FullscreenHolder(context)
        fullscreenContainer!!.addView(view, coverScreenParams)
        // The decor view must be a FrameLayout for the cast above. The holder is added last, so it
        // sits on top of the page.
        decor.addView(fullscreenContainer, coverScreenParams)
        customView = view
        setStatusBarVisibility(false)
        // The callback is kept so hideCustomView can tell the page the view is gone.
        customViewCallback = callback
    }

    // Returns at once when nothing is shown, so repeated hides or Back presses do nothing.
    private fun hideCustomView() {
        if (customView == null) {
            return
        }
        // Toggles orientation again, so the landscape overlay shown from portrait goes back to
        // portrait.
        fullScreen()
        setStatusBarVisibility(true)
        val decor: FrameLayout = (context as Activity).window.decorView as FrameLayout
        decor.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        if (customViewCallback != null) {
            customViewCallback!!.onCustomViewHidden()
        }
        webView.visibility = View.VISIBLE
    }

    /**
     * 侧屏
     */
    private fun fullScreen() {
        // Requests landscape only when the current configuration is portrait. A landscape or
        // undefined orientation, or missing resources, requests portrait instead.
        val mContext = context
        val resources: Resources? = mContext.resources
        if (resources != null) {
            val configuration = resources.configuration
            if (configuration != null && configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                return
            }
        }
        (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun setStatusBarVisibility(visible: Boolean) {
        // With visible false, FLAG_FULLSCREEN is set. With visible true, the masked bit is cleared
        // to 0.
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        (context as Activity).window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    //下面这个这里就拿返回键位例
    //处理返回键的事件传递和controller恢复，这个需要Activity调用
    open fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back always returns true and consumes the event, even when it falls through to the
        // Activity's onBackPressed. Any other key returns false.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            //处理全屏的返回键事件
            if (customView != null) {
                hideCustomView()
                //将事件消费
                return true
            }
            //具体该咋处理就咋处理去了
            if (webView.canGoBack()) {
                webView.goBack() //返回上个页面
                return true
            } else {
                (context as Activity).onBackPressed()
            }
            true
        } else {
            false
        }
    }

    //下面这个方法处理旋屏时候的适配问题，需要在Activity中的onConfigurationChanged方法调用
    open fun onConfigurationChanged(newConfig: Configuration) {
        // Landscape forces fullscreen and portrait forces the status bar to show. Any value other
        // than the three listed throws IllegalStateException.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_UNDEFINED -> {
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                //横屏
                (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                (context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                //竖屏
                (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                (context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
            else -> throw IllegalStateException("Unexpected value: " + newConfig.orientation)
        }
    }

    // The overlay container has a black background and returns true for every touch, so touches on
    // it do not reach the page below.
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }

        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }
    }
}
