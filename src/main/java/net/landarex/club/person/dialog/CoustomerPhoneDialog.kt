package net.landarex.club.person.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import net.kd.appcommon.holder.CommonHolder
import net.kd.appcommon.proxy.DialogProxy
import net.kd.base.dialog.BaseDialog
import net.landarex.club.R
import net.landarex.club.databinding.PersonDialogCustomerPhoneBinding
import net.landarex.club.home.listener.OnConfirmCancelListener

class CoustomerPhoneDialog(context: Context): BaseDialog<CommonHolder>(context) {

    var mListener: OnConfirmCancelListener? = null

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val bind = PersonDialogCustomerPhoneBinding.inflate(inflater)
        return bind.root
    }

    override fun initLayout() {
        `$`(DialogProxy::class.java)?.setCommon()
        initWindow()
    }

    override fun initEvent() {
        setOnClickListener(findViewById<TextView?>(R.id.tv_bottom_right))
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == findViewById<TextView?>(R.id.tv_bottom_right)) {
            dismiss()
        }
    }

    private fun initWindow() {
        `$`(DialogProxy::class.java)?.setCommon()
        window?.setGravity(Gravity.CENTER)
    }
}
