package net.landarex.club.task.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.kd.appcommon.holder.CommonHolder
import net.kd.appcommon.proxy.StatusBarProxy
import net.kd.base.dialog.BaseDialog
import net.kd.functionarouter.RouteManager
import net.landarex.club.databinding.TaskDialogNewUserBinding

class TaskNewUserDialog(context: Context) : BaseDialog<CommonHolder>(context) {

    private lateinit var mBinding: TaskDialogNewUserBinding

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Any {
        mBinding = TaskDialogNewUserBinding.inflate(inflater)
        return mBinding.root
    }

    override fun initData() {

    }

    override fun initLayout() {
        `$`(StatusBarProxy::class.java)?.setFullScreen()
    }

    override fun initEvent() {
        setOnClickListener(mBinding.btnTaskDialogDo, mBinding.ivTaskDialogClose)
    }

    public fun setData(coin: Int): TaskNewUserDialog {
        mBinding.tvTaskDialogCoin!!.text = coin.toString()
        return this
    }

    override fun onClick(v: View) {
        if (v == mBinding.ivTaskDialogClose) {
            dismiss()
        } else if (v == mBinding.btnTaskDialogDo) {
            RouteManager.startActivity("/kdd/club/task/activity/WelfareCenterActivity")
            dismiss()
        }
    }


}
