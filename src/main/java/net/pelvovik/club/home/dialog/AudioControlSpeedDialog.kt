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
import net.kd.base.dialog.BaseDialog
import net.kd.baseutils.utils.ResUtils
import net.landarex.club.R
import net.landarex.club.databinding.HomeDialogAudioControlSpeedBinding
import net.landarex.club.home.listener.OnAudioDialogListener
import net.landarex.club.home.utils.AudioPlayerManager

class AudioControlSpeedDialog : BaseDialog<CommonHolder> {

    private val TAG:String = "AudioControlSpeedDialog"
    var mLastSelIndex: Int = 0
    private var mDataTag:String = "AudioControlSelectDialog_倍速"

    private var mSelectIVs: Array<out ImageView>? = null
    private var mSelectTVs: Array<out TextView>? = null
    private var mSelects:Array<String> = AudioPlayerManager.mSelectMap[mDataTag] as Array<String>? ?: arrayOf()
    var mListener: OnAudioDialogListener? = null

    constructor(context: Context) : super(context);
    constructor(context: Context, listener: OnAudioDialogListener?) : super(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar) {mListener = listener}

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        var mViewBinding = HomeDialogAudioControlSpeedBinding.inflate(LayoutInflater.from(context))
        return mViewBinding.getRoot();
    }

    override fun onClick(v: View) {
        super.onClick(v)

        val selectIndex = v.tag as Int? ?: 0

        val include_head = findViewById<View>(R.id.include_head)
        var iv_close = include_head.findViewById<ImageView>(R.id.iv_close)
        if(isDirectReturn(v, iv_close))return
        val include_holder_top = findViewById<View>(R.id.include_holder_top)
        if(isDirectReturn(v, include_holder_top))return
        refreshLayout(mSelectIVs, mSelectTVs, selectIndex)
        saveSelectData(v, selectIndex, mListener)
    }

    fun showDialog(showIndex:Int){
        mLastSelIndex = showIndex
        refreshLayout(mSelectIVs, mSelectTVs, showIndex)
        show()
    }

    override fun initLayout() {
        `$`(DialogProxy::class.java)?.setGravity(Gravity.BOTTOM)?.transparentNavigationBar()?.setAnimations(net.kd.base.R.style.dialog_animate_alpha_alpha_translate)

        mSelectTVs = arrayOf<TextView>(
            findViewById<View>(R.id.layout_sel1)!!.findViewById(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel2)!!.findViewById(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel3)!!.findViewById(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel4)!!.findViewById(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel5)!!.findViewById(R.id.tv_select_name)
        )
        initSelectLayout(mSelectTVs, mSelects)
        mSelectIVs = arrayOf<ImageView>(
            findViewById<View>(R.id.layout_sel1)!!.findViewById(R.id.iv_select),
            findViewById<View>(R.id.layout_sel2)!!.findViewById(R.id.iv_select),
            findViewById<View>(R.id.layout_sel3)!!.findViewById(R.id.iv_select),
            findViewById<View>(R.id.layout_sel4)!!.findViewById(R.id.iv_select),
            findViewById<View>(R.id.layout_sel5)!!.findViewById(R.id.iv_select)
        )
        refreshLayout(mSelectIVs, mSelectTVs, mLastSelIndex)

        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.setText("倍速播放")
    }


    override fun initEvent() {
        /* 点击事件 */
        val include_head = findViewById<View>(R.id.include_head)
        setOnClickListener(
            include_head.findViewById<ImageView>(R.id.iv_close),
            findViewById<View>(R.id.include_holder_top),
            findViewById<View>(R.id.layout_sel1)!!.findViewById(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel2)!!.findViewById(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel3)!!.findViewById(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel4)!!.findViewById(R.id.tv_select_name),
            findViewById<View>(R.id.layout_sel5)!!.findViewById(R.id.tv_select_name)
        )
    }

    override fun initData() {
    }

    private fun initSelectLayout(tvs: Array<out TextView>?, names: Array<String>) {
        if(tvs == null)return
        val length = tvs.size
        for(index in 0 until length){
            val view = tvs[index]
            view.setTag(index)
            view.text = names[index]
        }
    }

    private fun refreshLayout(ivs: Array<out ImageView>?, tvs: Array<out TextView>?, selIndex:Int) {
        for(index in ivs?.indices?: arrayOf<ImageView>().indices){
            if(index != selIndex) {
                ivs?.get(index)?.setVisibility(View.GONE);
                tvs?.get(index)?.setTextColor(ResUtils.getColor(net.kd.base.R.color.black_000000));
            }
        }
        ivs?.get(selIndex)?.setVisibility(View.VISIBLE);
        tvs?.get(selIndex)?.setTextColor(ResUtils.getColor(net.kd.base.R.color.orange_F7321C));
    }

    private fun saveSelectData(v: View?, selIndex: Int, listener: OnAudioDialogListener?) {
        /* 保存选择数据 */
        listener?.onClick(v, selIndex, getSelectValue(selIndex))
    }


    /* 判断是否是 关闭/取消: */
    private fun isDirectReturn(v: View, close: View): Boolean {
        dismiss()
        return v == close
    }


    private fun getSelectValue(selIndex: Int): Any {
        return AudioPlayerManager.SPEEDS?.get(selIndex) ?: "50"
    }
}
