/*
 * Defines a singleton window that shows the same task layout as the popup through WindowImpl's
 * hooks for root view, layout parameters, listeners and data. Its parameters pin it top-left at
 * getFirstLaunchY across the full screen width. The data hook only logs the intent it received.
 */
package net.landarex.club.manor.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import net.kd.appcommon.widget.WindowImpl
import net.kd.baselog.LogUtils
import net.kd.baseutils.utils.ResUtils
import net.landarex.club.R

object ManorTaskWindow : WindowImpl() {
    private const val TAG: String = "ManorTaskWindow"

    override fun initRootView(): View {
        val rootView = LayoutInflater.from(getContext()).inflate(R.layout.manor_window_task, null) as ViewGroup
        rootView.isLongClickable = true
        return rootView
    }

    /**
     * Keeps the base parameters, then overrides position and size. The height wraps the layout's
     * content.
     */
    override fun initLayoutParam(layoutParams: WindowManager.LayoutParams): WindowManager.LayoutParams {
        super.initLayoutParam(layoutParams)
        layoutParams.run {
            gravity = Gravity.START or Gravity.TOP
            x = 0
            y = getFirstLaunchY()
            width = ResUtils.getScreenWidth()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        return layoutParams
    }

    override fun initListener() {
        super.initListener()
    }

    /**
     * Only logs the intent and its extras, and either may print as null.
     */
    override fun initData() {
        super.initData()
        val intent = getIntent()
        val extras = intent?.extras
        LogUtils.d(TAG, "intent=$intent")
        LogUtils.d(TAG, "extras=$extras")
    }
}
