package net.landarex.club.task.dialog

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.kd.appcommon.holder.CommonHolder
import net.kd.appcommon.proxy.DialogProxy
import net.kd.appcommonnetwork.bean.UserCoinInfo
import net.kd.base.dialog.BaseDialog
import net.kd.baseutils.utils.ToastUtils
import net.landarex.club.databinding.TaskDialogExchangeBinding
import net.landarex.club.task.utils.MathUtil

class TaskExchangeDialog(context: Context) : BaseDialog<CommonHolder>(context) {

    private lateinit var mBinding: TaskDialogExchangeBinding

    private var mUserCoinInfo: UserCoinInfo? = null
    private var mContext: Context? = null
    private var mOnExchangeListener: OnExchangeListener? = null

    init {
        mContext = context
    }

    public fun setContext(context: Context): TaskExchangeDialog {
        mContext = context
        return this
    }

    fun setData(userCoinInfo: UserCoinInfo): TaskExchangeDialog {
        mUserCoinInfo = userCoinInfo
        mBinding.tvTaskDialogTip!!.text = MathUtil.divByScale(userCoinInfo.currentCoin.toDouble(),10000.0,2).toString()
        Log.i("TAG_Coin", MathUtil.divByScale(userCoinInfo.currentCoin .toDouble(),10000.0,2).toString())
        return this
    }

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Any {
        mBinding = TaskDialogExchangeBinding.inflate(inflater)
        return mBinding.root
    }

    override fun initData() {}

    override fun initLayout() {
        `$`(DialogProxy::class.java)?.setCommon()
        mBinding.etTaskDialogNumber!!.setFilters(arrayOf<InputFilter>(MoneyInputFilter()))
    }

    override fun initEvent() {
        setOnClickListener(mBinding.tvTaskDialogCancel, mBinding.tvTaskDialogConfirm)

        mBinding.etTaskDialogNumber!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (mBinding.etTaskDialogNumber!!.text.toString() == "") {
                    return
                }
                if (mBinding.etTaskDialogNumber!!.text.toString().toDouble() == 0.0) {
                    return
                }
                if (!mBinding.etTaskDialogNumber!!.text.toString().endsWith(".") && mBinding.etTaskDialogNumber!!.text.toString().toDouble() > MathUtil.divByScale(mUserCoinInfo?.currentCoin!!.toDouble(),10000.0,2)) {
                    mBinding.etTaskDialogNumber!!.setText(
                        MathUtil.divByScale(mUserCoinInfo?.currentCoin!!.toDouble(), 10000.0, 2).toString()
                    )
                    return;
                }
                if (!mBinding.etTaskDialogNumber!!.text.toString().endsWith(".") && mBinding.etTaskDialogNumber!!.text.toString().toDouble() < 0.01) {
                    mBinding.etTaskDialogNumber!!.setText(0.01.toString())
                    return;
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

        })
    }

    override fun onClick(v: View) {
        if (v == mBinding.tvTaskDialogCancel) {
            dismiss()
        } else if (v == mBinding.tvTaskDialogConfirm) {
            if (mBinding.etTaskDialogNumber!!.text.toString() == "") {
                ToastUtils.showToast("请输入兑换数量")
                return
            }
            if (mBinding.etTaskDialogNumber!!.text.toString().toDouble() > MathUtil.divByScale(mUserCoinInfo?.currentCoin!!.toDouble(),10000.0,2)) {
                ToastUtils.showToast("兑换数量不能超过" + MathUtil.divByScale(mUserCoinInfo?.currentCoin!!.toDouble(),10000.0,2))
                return
            }
            if (mBinding.etTaskDialogNumber!!.text.toString().toDouble() <= 0) {
                ToastUtils.showToast("兑换数量不能小于或等于0")
                return
            }
            if (mOnExchangeListener != null) { //兑换
                mOnExchangeListener!!.onExchange(mBinding.etTaskDialogNumber!!.text.toString().toDouble())
            }
            dismiss()
        }
    }

    public fun setOnExchangeListener(onExchangeListener: OnExchangeListener): TaskExchangeDialog {
        mOnExchangeListener = onExchangeListener
        return this
    }

    interface OnExchangeListener {
        fun onExchange(fishCount: Double)
    }

    class MoneyInputFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            Log.d("MoneyInputFilter", "[source:$source][start:$start][end:$end][dest:$dest][dstart:$dstart][dend:$dend]")
            val keep: CharSequence = dest.subSequence(0, dstart)
            val end_str: CharSequence = dest.subSequence(dend, dest.length)
            val newS = keep.toString() + source + end_str
            val dstart: CharSequence = dest.subSequence(dstart, dend)
            val builder: CharSequence = newS
            if (builder.indexOf(".") === 0) {
                return dstart
            }
            if(newS.startsWith("0")) {
                if (!newS.startsWith("0.") && "0" != newS) {
                    return dstart
                }
            }
            if (builder.indexOf(".") >= 0) {
                if ((builder.indexOf(".") + POINT_LENGTH + 2) <= builder.length) {
                    return dstart
                }
            }
            return source
        }

        companion object {
            val POINT_LENGTH: Int = 2
        }
    }


}
