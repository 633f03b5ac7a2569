/*
 * Extends the lifecycle proxy with hooks that mirror Android Fragment callbacks, from attach
 * through view creation to detach, plus activity and permission results. It adds dialog, click and
 * holder hooks like the activity proxy.
 */
package net.kd.baseproxy

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * @Use : Fragment类代理接口
 */
interface LifecycleFragmentProxyImpl : LifecycleProxyImpl {
    /**
     * 弹窗回调
     */
    fun onDialog(event: Any?, view: View?, dialog: Dialog?)

    fun onAttach(context: Context)
    fun onDetach()
    /**
     * Returns the nullable view, so the proxy can supply the fragment's layout.
     */
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    fun onActivityCreated(savedInstanceState: Bundle?)
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroyView()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    /**
     * The permissions are typed Array<String>, unlike the activity proxy's Array<out String>.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    fun onClick(view: View)

    fun initHolder(rootView: View): Any?
}
