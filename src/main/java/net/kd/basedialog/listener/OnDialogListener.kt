/*
 * Callback for a dialog event, with the nullable view and dialog involved.
 */
package net.kd.basedialog.listener

import android.app.Dialog
import android.view.View

import net.kd.baseevent.EventImpl

/**
 * Use: Dialog Click监听器
 */

interface OnDialogListener {

    fun onDialog(event : EventImpl, view: View?, dialog: Dialog?)

}
