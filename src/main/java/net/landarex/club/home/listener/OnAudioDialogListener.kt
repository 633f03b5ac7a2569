/*
 * Click callback handing over a view, an Int sel and an optional value.
 */
package net.landarex.club.home.listener

import android.view.View

interface OnAudioDialogListener {
    /**点击事件*/
    fun onClick(view: View?, sel:Int, value: Any?)
}
