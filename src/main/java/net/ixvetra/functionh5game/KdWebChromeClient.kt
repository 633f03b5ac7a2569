/*
 * Plays WebView full-screen video by moving the page's custom view into a black holder on top of
 * the activity's decor view. onShowCustomView and onHideCustomView drive showCustomView and
 * hideCustomView. Those two share the current view, holder and callback, flip the requested
 * orientation and toggle the status bar. The host activity must forward onKeyUp and
 * onConfigurationChanged, so that Back leaves full screen before navigating and the window flags
 * follow orientation. The context must be an Activity whose decor view is a FrameLayout, or the
 * casts throw ClassCastException.
 */
package net.ixvetra.functionh5game

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * 支持全屏视频播放的WebChromeClient
 */
open class KdWebChromeClient : WebChromeClient {
    private var mContext: Context
    private var mWebView: WebView
    private var mFullscreenContainer: FrameLayout? = null
    /**
     * mFullscreenContainer, mCustomView and mCustomViewCallback are set together while a video is
     * full screen; mCustomView being non-null marks that state.
     */
    private var mCustomView: View? = null
    private var mCustomViewCallback: CustomViewCallback? = null

    /**
     * One params object is reused both for the holder inside the decor view and for the video
     * inside the holder, so each fills its parent.
     */
    private val COVER_SCREEN_PARAMS: FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

    constructor (context: Context, webView: WebView) {
        this.mContext = context
        this.mWebView = webView
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        // Full screen starts only when both arguments are non-null; super is called either way.
        if (view != null && callback != null) {
            showCustomView(view, callback)
        }
        super.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        hideCustomView()
        super.onHideCustomView()
    }

    /**
     * 所有支持video的action入口
     */
    private fun showCustomView(view: View, callback: CustomViewCallback) {
        // if a view already exists then immediately terminate the new one
        if (mCustomView != null) {
            // Telling the new callback it is hidden lets WebView drop the second request while the
            // first stays on screen.
            callback.onCustomViewHidden()
            return
        }

        // Flips orientation, so a portrait screen turns landscape for the video.
        fullScreen()

        // Add the custom view to its container.
        ((mContext as Activity).window.decorView as FrameLayout).let { fl ->
            mFullscreenContainer = FullscreenHolder(mContext)
            mFullscreenContainer?.addView(view, COVER_SCREEN_PARAMS)
            fl.addView(mFullscreenContainer, COVER_SCREEN_PARAMS)
        }
        mCustomView = view
        setStatusBarVisibility(false)
        mCustomViewCallback = callback
    }

    /**
     * 隐藏并析构掉video相关界面
     */
    private fun hideCustomView() {
        if (mCustomView == null) {
            return
        }

        // Flips orientation again, so a video started from portrait returns to portrait.
        fullScreen()

        setStatusBarVisibility(true)
        (mContext as Activity).window.decorView.let { fl ->
            (fl as FrameLayout).removeView(mFullscreenContainer)
            mFullscreenContainer = null
            mCustomView = null
        }
        // The stored callback tells WebView the view was dismissed; it is not cleared here and is
        // replaced on the next show.
        mCustomViewCallback?.onCustomViewHidden()
        mWebView.visibility = View.VISIBLE
    }

    /**
     * 竖屏时切换为横屏，否则切换为竖屏
     */
    private fun fullScreen() {
        val config = mContext.resources?.configuration
        // Any orientation other than portrait, including undefined, requests portrait.
        if (config?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            (mContext as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            (mContext as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * 控制状态栏显隐
     */
    private fun setStatusBarVisibility(visible: Boolean) {
        // setFlags with FLAG_FULLSCREEN as the mask sets that flag when hiding the bar and clears
        // it when showing the bar, leaving other window flags alone.
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        (mContext as Activity).window.setFlags(
            flag,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * 截留回退点击事件
     */
    fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed: it first leaves full screen, then walks WebView history, and
        // only then falls through to the activity. Other keys return false for default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mCustomView != null) {
                hideCustomView()
            } else {
                if (mWebView.canGoBack()) {
                    mWebView.goBack()
                } else {
                    (mContext as Activity).onBackPressed()
                }
            }
            return true
        }
        return false
    }

    /**
     * 横竖屏切换
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        // Landscape switches to full screen, and portrait switches to forced non-full screen.
        // Undefined changes nothing, and any other value throws IllegalStateException.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                (mContext as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                (mContext as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                (mContext as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                (mContext as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
            Configuration.ORIENTATION_UNDEFINED -> {

            }
            else -> {
                throw IllegalStateException("Unexpected value: ${newConfig.orientation}")
            }
        }
    }

    /**
     * Black backdrop behind the video view.
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.black))
        }

        /**
         * Returning true consumes touches that no child handled, so they never reach the WebView
         * beneath.
         */
        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }
    }
}
