package net.kd.librarydialog

import android.app.Dialog
import android.view.View
import net.kd.basedialog.listener.OnDialogListener
import net.kd.baseevent.bean.Event
import net.kd.baselog.LogUtils

/**
 * Delivers a dialog's click to its listener as an Event (action + data), with the clicked view and
 * the dialog.
 */
object DialogManager {

    @JvmStatic
    @JvmOverloads
    fun send(listener: OnDialogListener?, action: String?, data: Any? = null, dialog: Dialog?, view: View?) {
        LogUtils.d(this, "send_listener=${listener}_action=${action}_data=$data")
        listener?.onDialog(Event().setAction(action).setData(data).setSender(dialog), view, dialog)
    }
}
