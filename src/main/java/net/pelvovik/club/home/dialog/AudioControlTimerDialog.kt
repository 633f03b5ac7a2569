package net.pelvovik.club.home.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import net.kd.appcommon.holder.CommonHolder
import net.kd.appcommon.proxy.DialogProxy
import net.kd.base.R as BaseR
import net.kd.base.dialog.BaseDialog
import net.kd.baseutils.utils.ResUtils
import net.landarex.club.R
import net.landarex.club.databinding.HomeDialogAudioControlTimerBinding
import net.landarex.club.home.listener.OnAudioDialogListener
import net.landarex.club.home.utils.AudioPlayerManager

class AudioControlTimerDialog : BaseDialog<CommonHolder> {
    private val TAG = "AudioControlTimerDialog"
    private var mDataTag = "AudioControlSelectDialog_定时"
    private var mSelects = (AudioPlayerManager.mSelectMap.get(mDataTag) as Array<String?>?)?: arrayOf()
    private var mSelectTVs: Array<TextView>? = null
    private var mSelectIVs: Array<ImageView>? = null
    var mLastSelIndex = 0
    var mListener: OnAudioDialogListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, listener: OnAudioDialogListener?) : super(context,
        android.R.style.Theme_DeviceDefault_Light_NoActionBar) {
        mDataTag = "AudioControlSelectDialog_定时"
        mSelects = (AudioPlayerManager.mSelectMap.get(mDataTag) as Array<String?>?)?: arrayOf()
        mListener = listener
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = HomeDialogAudioControlTimerBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun initData() {

    }

    override fun initLayout() {
        `$`(DialogProxy::class.java)?.setGravity(Gravity.BOTTOM)?.transparentNavigationBar()?.setAnimations(BaseR.style.dialog_animate_alpha_alpha_translate)

        mSelectTVs = arrayOf<TextView>(
            findViewById<View>(R.id.layout_sel1).findViewById(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel2).findViewById(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel3).findViewById(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel4).findViewById(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel5).findViewById(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel6).findViewById(R.id.tv_select_name))

        initSelectLayout(mSelectTVs, mSelects)

        mSelectIVs = arrayOf<ImageView>(
            findViewById<View>(R.id.layout_sel1).findViewById(R.id.iv_select),
            findViewById<View>(R.id.layout_sel2).findViewById(R.id.iv_select),
            findViewById<View>(R.id.layout_sel3).findViewById(R.id.iv_select),
            findViewById<View>(R.id.layout_sel4).findViewById(R.id.iv_select),
            findViewById<View>(R.id.layout_sel5).findViewById(R.id.iv_select),
            findViewById<View>(R.id.layout_sel6).findViewById(R.id.iv_select))
        refreshLayout(mSelectIVs, mSelectTVs, mLastSelIndex)

        findViewById<TextView>(R.id.tv_title).setText("定时关闭")
    }

    override fun initEvent() {
        setOnClickListener(
            findViewById<View>(R.id.include_head).findViewById<ImageView>(R.id.iv_close),
            findViewById<View>(R.id.include_holder_top),
            findViewById<View>(R.id.layout_sel1).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel2).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel3).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel4).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel5).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel6).findViewById<TextView>(R.id.tv_select_name))
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val selIndex = v.tag as Int? ?: 0

        if (isDirectReturn(v, findViewById<View>(R.id.include_head).findViewById<ImageView>(R.id.iv_close))) return
        if (isDirectReturn(v, findViewById<View>(R.id.include_holder_top))) return

        refreshLayout(mSelectIVs, mSelectTVs, selIndex)
        saveSelectData(v, selIndex, mListener)
    }

    fun showDialog(index: Int) {
        mLastSelIndex = index
        refreshLayout(mLastSelIndex)
        show()
    }

    private fun initSelectLayout(tvs: Array<TextView>?, selects: Array<String?>) {
        if(null == tvs) return
        for (i in tvs.indices) {
            tvs[i].setTag(i)
            tvs[i].text = selects[i]
        }
    }

    private fun refreshLayout(ivs: Array<ImageView>?, tvs: Array<TextView>?, selIndex: Int) {
        for (i in (ivs?: arrayOfNulls<ImageView>(0)).indices) {
            if(selIndex != i){
                ivs?.get(i)?.setVisibility(View.GONE)
                tvs?.get(i)?.setTextColor(ResUtils.getColor(BaseR.color.black_000000))
            }
        }
        ivs?.get(selIndex)?.setVisibility(View.VISIBLE)
        tvs?.get(selIndex)?.setTextColor(ResUtils.getColor(BaseR.color.orange_F7321C))
    }

    fun refreshLayout(selIndex: Int) {
        if(null == mSelectIVs || mSelectIVs!!.isEmpty()) return
        refreshLayout(mSelectIVs, mSelectTVs, selIndex)
    }

    private fun isDirectReturn(v: View, close: View?): Boolean {
        dismiss()
        return v == close
    }
    private fun saveSelectData(v: View, selIndex: Int, listener: OnAudioDialogListener?) {
        if (listener != null) {
            listener.onClick(v, selIndex, getSelectValue(selIndex))
        }
    }
    private fun getSelectValue(selIndex: Int): Any? {
        return AudioPlayerManager.TIMERS?.get(selIndex) ?: 0L
    }
}
