package net.landarex.club.person.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import net.kd.appcommon.holder.CommonHolder
import net.kd.appcommon.proxy.DialogProxy
import net.kd.appcommonnetwork.bean.WithdrawSettleInfo
import net.kd.base.dialog.BaseDialog
import net.landarex.club.R
import net.landarex.club.databinding.PersonDialogWithdrawSettleBinding
import net.landarex.club.home.listener.OnConfirmCancelListener

class WithdrawSettleDialog(context: Context, listener: OnConfirmCancelListener?): BaseDialog<CommonHolder>(context) {

    private val TAG: String = "WithdrawSettleDialog"

    var mListener: OnConfirmCancelListener? = null

    init {
        this.mListener = listener
    }

    var mInfo: WithdrawSettleInfo? = null

    fun showDialog(info: WithdrawSettleInfo?) {
        this.mInfo = info
        show()
        refreshLayout()
    }

    override fun initData() {
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?): View = PersonDialogWithdrawSettleBinding.inflate(
        LayoutInflater.from(context)).root

    override fun initLayout() {
        `$`(DialogProxy::class.java)?.setCommon()
        window?.setGravity(Gravity.CENTER)
    }

    override fun initEvent() {
        setOnClickListener(findViewById<TextView?>(R.id.tv_bottom_left),
            findViewById(R.id.tv_bottom_right)
        )
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (isDirectReturn(v, findViewById<TextView?>(R.id.tv_bottom_left))) {
            return
        }
        if (v == findViewById<TextView?>(R.id.tv_bottom_right)) {
            mListener?.onConfirm()
        }
    }

    private fun refreshLayout() {
        findViewById<TextView>(R.id.tv_this_time_money)?.setText("本次提现金额：" + mInfo?.amount + "元")
        findViewById<TextView>(R.id.tv_after_tax)?.setText("扣税金额：" + mInfo?.taxFee + "元")
        findViewById<TextView>(R.id.tv_service_charge)?.setText("手续费：" + mInfo?.handlingFee + "元")
        findViewById<TextView>(R.id.tv_this_month_tax)?.setText("本月已累计扣税金额：" + mInfo?.monthTax + "元")
        findViewById<TextView>(R.id.tv_this_month_money)?.setText("本月已累计提现金额：" + mInfo?.monthWithdraw + "元")
        findViewById<TextView>(R.id.tv_into_money)?.setText("应到账金额：" + mInfo?.realMoney + "元")
    }

    private fun isDirectReturn(v: View?, ivClose: Any?): Boolean {
        dismiss()
        return v == findViewById<TextView?>(R.id.tv_bottom_left)
    }

}
