package net.landarex.club.person.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import net.kd.appcommon.holder.CommonHolder
import net.kd.appcommon.proxy.DialogProxy
import net.kd.appcommonnetwork.bean.WithdrawSubsidiaryInfo
import net.kd.base.dialog.BaseDialog
import net.landarex.club.R
import net.landarex.club.common.utils.PelvoVikAppUtils
import net.landarex.club.databinding.PersonDialogWithdrawSubsidiaryBinding
import net.landarex.club.home.listener.OnConfirmCancelListener

class WithdrawSubsidiaryDialog(context: Context, listener: OnConfirmCancelListener?): BaseDialog<CommonHolder>(context) {

    var mListener: OnConfirmCancelListener? = null

    init {
        this.mListener = listener
    }

    var mInfo: WithdrawSubsidiaryInfo? = null

    fun showDialog(info: WithdrawSubsidiaryInfo?) {
        this.mInfo = info
        show()
        refreshLayout()
    }

    override fun initData() {
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?): View = PersonDialogWithdrawSubsidiaryBinding.inflate(
        LayoutInflater.from(context)).root

    override fun initLayout() {
        `$`(DialogProxy::class.java)?.setCommon()
        window?.setGravity(Gravity.CENTER)
    }

    override fun initEvent() {
        setOnClickListener(findViewById<TextView?>(R.id.tv_bottom_right))
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == findViewById<TextView?>(R.id.tv_bottom_right)) {
            mListener?.onConfirm()
            dismiss()
        }
    }

    private fun refreshLayout() {
        findViewById<TextView>(R.id.tv_this_time_money)
            ?.setText("本次提现金额：" + PelvoVikAppUtils.getDisplayMoney(mInfo?.amount ?: 0L) + "元")
        findViewById<TextView>(R.id.tv_after_tax)
            ?.setText("扣税金额：" + PelvoVikAppUtils.getDisplayMoney(mInfo?.tax ?: 0L) + "元")
        findViewById<TextView>(R.id.tv_service_charge)
            ?.setText("手续费：" + PelvoVikAppUtils.getDisplayMoney(mInfo?.rate ?: 0L) + "元")
        findViewById<TextView>(R.id.tv_into_money)
            ?.setText("应到账金额：" + PelvoVikAppUtils.getDisplayMoney(mInfo?.amountReceived ?: 0L) + "元")
    }

}
