package net.landarex.club.task.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.kd.appcommon.holder.CommonHolder
import net.kd.appcommon.proxy.StatusBarProxy
import net.kd.base.dialog.BaseDialog
import net.kd.baselog.LogUtils
import net.kd.functionad.AdManager
import net.kd.functionad.utils.AdInfoFactory
import net.kd.libraryad.listener.SimpleAdThridListener
import net.kd.thirdopenad.widget.AdOpenRewardedVideoView
import net.landarex.club.R
import net.landarex.club.databinding.TaskDialogSignBinding
import net.landarex.club.task.activity.WelfareCenterActivity
import net.landarex.club.task.presenter.WelfareCenterPresenter

/**
 * function： 签到奖励弹窗
 */
class TaskSignDialog(context: Context) : BaseDialog<CommonHolder>(context) {
    private val TAG: String = "TaskSignDialog"
    private lateinit var mBinding: TaskDialogSignBinding
    private var mContext: Context
    private var mType = 0
    private lateinit var mDays: String
    private lateinit var mSignType: String
    private var mCoin = 0
    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Any {
        mBinding = TaskDialogSignBinding.inflate(inflater)
        return mBinding.root
    }

    override fun initData() {
    }

    override fun initLayout() {
        val statusBarProxy: StatusBarProxy = `$`(
            StatusBarProxy::class.java
        ) as StatusBarProxy
        statusBarProxy.setFullScreen()
    }

    override fun initEvent() {
        setOnClickListener(
            mBinding.btnTaskDialogDo,
            mBinding.ivTaskDialogClose
        )
    }

    override fun onClick(v: View) {
        if (v === mBinding.ivTaskDialogClose) {
            if (mType == 1) {
                dismiss()
                return
            }
            if (mSignType == "2") {
                dismiss()
                return
            }
            val welfareCenterPresenter: WelfareCenterPresenter? =
                (mContext as WelfareCenterActivity).getPresenter()
            welfareCenterPresenter?.signIn(mDays, mSignType)
            dismiss()
        } else if (v === mBinding.btnTaskDialogDo) {
            if (mType == 1) {
                dismiss()
                return
            }
            if (mSignType == "2") {
                dismiss()
                return
            }
            //签到双倍
            val openRewardedVideoView: AdOpenRewardedVideoView =
                AdManager.createAd(mContext, AdOpenRewardedVideoView::class.java, 9)!! as AdOpenRewardedVideoView
            openRewardedVideoView.setAdListener(object : SimpleAdThridListener() {
                override fun onAdRewarded() {
                    LogUtils.d(TAG, "激励成功")
                    mSignType = "2"
                    val welfareCenterPresenter: WelfareCenterPresenter? =
                        (mContext as WelfareCenterActivity).getPresenter()
                    welfareCenterPresenter?.signIn(mDays, mSignType)
                    setDialogInfo(
                        "知道了",
                        mCoin * 2,
                        "已翻倍"
                    )
                }

                override fun onAdFailed(code: Int) {
                    LogUtils.d(TAG, "播放失败")
                }

                override fun onAdClosed() {
                    LogUtils.d(TAG, "播放关闭")
                }
            }).setAdInfo(
                AdInfoFactory.createAdThirdInfo(
                    0L /* rewarded video ad slot id */,
                    9,
                    2
                )
            ).showAd()
        }
    }

    fun setContext(context: Context): TaskSignDialog {
        mContext = context
        return this
    }


    fun setType(type: Int): TaskSignDialog {
        mType = type
        if (mType == 0) {
            mBinding.ivTaskDialogLogo.setImageResource(
                R.drawable.task_ic_dialog_coin
            )
        } else {
            mBinding.ivTaskDialogLogo.setImageResource(
                R.drawable.task_ic_dialog_chest
            )
        }
        return this
    }

    fun setSignInfo(day: String, signType: String): TaskSignDialog {
        mDays = day
        mSignType = signType
        return this
    }

    fun setDialogInfo(state: String, coin: Int, taskDo: String): TaskSignDialog {
        mCoin = coin
        mBinding.tvTaskDialogState.text = state
        mBinding.tvTaskDialogCoin.text = coin.toString()
        mBinding.btnTaskDialogDo.text = taskDo
        return this
    }

    fun setExtraCoin(coin: Int): TaskSignDialog {
        mBinding.tvTaskDialogExtraCoin.setVisibility(View.VISIBLE)
        mBinding.tvTaskDialogExtraCoin.text = "已额外为您赠送" + coin.toString() + "金币"
        return this
    }

    init {
        mContext = context
    }
}
