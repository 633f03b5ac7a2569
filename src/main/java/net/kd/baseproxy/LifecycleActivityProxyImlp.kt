/*
 * Extends the base lifecycle proxy with hooks that mirror Android Activity callbacks, so an
 * activity can forward each callback to its proxy. On top of those it adds hooks for dialog
 * events, clicks, dialog attachment and holder creation.
 */
package net.kd.baseproxy

import android.app.Dialog
import android.content.Intent
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.Fragment

/**
 * @Use : Activity类代理接口
 */
interface LifecycleActivityProxyImlp : LifecycleProxyImpl {

    fun onDialog(event: Any?, view: View?, dialog: Dialog?)
    fun onStart()
    fun onStop()
    fun onResume()
    fun onPause()

    fun onBackPressed()
    fun dispatchTouchEvent(event: MotionEvent)
    fun onNewIntent(intent: Intent)
    fun onAttachFragment(fragment: Fragment)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * The permissions are typed Array<out String>, while the fragment proxy uses Array<String>.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    fun onAttachDialog(dialog: Dialog)

    fun onClick(view: View)

    /**
     * Receives the root view and returns a holder typed as nullable Any.
     */
    fun initHolder(rootView: View): Any?
}
