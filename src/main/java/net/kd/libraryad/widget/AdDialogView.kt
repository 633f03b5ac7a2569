/*
 * Builds a Dialog around the root view right after initRootView creates it, shows that dialog in
 * afterShow while the host activity is alive, dismisses it on hideAd and drops it on clearAd.
 * mDialog stays null when the view is attached to a parent or no activity is found, so every later
 * dialog step uses safe calls and does nothing in that case.
 */
package net.kd.libraryad.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import net.kd.libraryad.bean.AdInfoImpl

/**
 * 弹窗广告基类
 *
 * Without a parent the root view is shown in a Dialog over the host's activity. With a parent, or
 * after setAttchWithDialog(false), it is attached to the parent like any AdView.
 */
abstract class AdDialogView : AdView<AdInfoImpl>() {

    /**
     * 弹窗在窗口中的位置
     */
    protected var mGravity = Gravity.CENTER
    private var mAttchWithDialog = true
    private var mDialog: Dialog? = null

    fun setAttchWithDialog(attchWithDialog: Boolean): AdDialogView {
        mAttchWithDialog = attchWithDialog
        return this
    }

    override fun isDialog(): Boolean {
        return mAttchWithDialog && mParent == null
    }

    override fun initRootView() {
        super.initRootView()
        if (mRootView == null) return
        afterInitRootViewBeforeInitDialog()
        // isDialog is checked after the subclass hook, so calling setAttchWithDialog(false) inside
        // afterInitRootViewBeforeInitDialog still prevents the dialog.
        if (isDialog()) initDialog()
    }

    /**
     * 根View已创建，弹窗尚未创建
     */
    open fun afterInitRootViewBeforeInitDialog() {}

    private fun initDialog() {
        // Without a host activity no dialog is built, and afterShow then shows nothing.
        val activity = getActivityByHost() ?: return
        mDialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(mRootView!!)
            // Not cancelable, so the back key does not dismiss the ad.
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setGravity(mGravity)
        }
    }

    override fun afterShow() {
        val activity = getActivityByHost()
        // Showing on a finishing activity's window can fail, so it is skipped then, and an already
        // showing dialog is not shown twice.
        if (mDialog?.isShowing == false && activity != null && !activity.isFinishing) {
            mDialog?.show()
        }
        super.afterShow()
    }

    override fun hideAd() {
        super.hideAd()
        mDialog?.dismiss()
    }

    override fun clearAd() {
        mDialog?.dismiss()
        // After this, afterShow shows nothing until initRootView builds a new dialog.
        mDialog = null
        super.clearAd()
    }

    /**
     * 封面图加载完成前，用背景图铺满封面View
     */
    fun fullScreenBgView(viewId: Any?, bgRes: Int) {
        if (viewId == null) return
        findView<View>(viewId)?.setBackgroundResource(bgRes)
    }
}
