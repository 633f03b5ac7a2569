/*
 * Extends the lifecycle proxy with hooks that mirror a dialog's start, view creation, show,
 * dismiss and cancel, plus click handling and holder creation from a root view.
 */
package net.kd.baseproxy

import android.app.Dialog
import android.view.View

/**
 * @Use : Dialog类代理接口
 */
interface LifecycleDialogProxyImpl : LifecycleProxyImpl {

    fun onDialog(event: Any?, view: View?, dialog: Dialog?)
    fun onStart()
    fun onCreateView()
    fun show()
    fun dismiss()
    fun cancel()

    fun onClick(view: View)

    fun initHolder(rootView: View): Any?
}
