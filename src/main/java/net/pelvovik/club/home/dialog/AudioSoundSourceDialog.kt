package net.pelvovik.club.home.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import net.kd.appcommon.holder.CommonHolder
import net.kd.appcommon.proxy.DialogProxy
import net.kd.appcommon.utils.AnimatFactory
import net.kd.appcommon.widget.LockableLinearLayout
import net.kd.appcommon.widget.LockableNestedScrollView
import net.kd.base.R as BaseR
import net.kd.base.dialog.BaseDialog
import net.kd.baseutils.utils.ResUtils
import net.landarex.club.R
import net.landarex.club.databinding.HomeDialogAudioSoundSourceBinding
import net.landarex.club.home.listener.OnAudioDialogListener
import net.landarex.club.home.utils.AudioPlayerManager

class AudioSoundSourceDialog : BaseDialog<CommonHolder> {
    private val TAG = "AudioSoundSourceDialog"

    private var mLastSelIndex = 0//上一次选择的音色
    private var mDataTag = "AudioControlSelectDialog_声源"
    private var mSelects = AudioPlayerManager.mSelectMap.get(mDataTag)?: emptyArray()
    private var mSelectTVs: Array<TextView>? = null//选择的 NameTextView
    private var mSelectIVs: Array<ImageView>? = null//选择的 ImageView

    private var mListener: OnAudioDialogListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, listener: OnAudioDialogListener?) : super(
        context,
        android.R.style.Theme_DeviceDefault_Light_NoActionBar
    ) {
        mListener = listener
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        var mBinding = HomeDialogAudioSoundSourceBinding.inflate(LayoutInflater.from(context));
        var mRootView = mBinding.getRoot()
        return mRootView
    }

    override fun initEvent() {
        setOnClickListener(
            findViewById<View>(R.id.include_head_top).findViewById<ImageView>(R.id.iv_close),
            findViewById<View>(R.id.v_holder_top),
            findViewById<View>(R.id.include_sel1).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel2).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel3).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel4).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel5).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel6).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel7).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel8).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel9).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel10).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel11).findViewById<TextView>(R.id.tv_select_name)
        )

        findViewById<LockableLinearLayout>(R.id.lll_root)
            .setOnTouchListener(mRootTouchlistener)
        findViewById<LockableNestedScrollView>(R.id.lnsv_scroll)
            .setOnScrollChangeListener(mScrollViewListener)
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
        super.onClick(v)

        val index: Int = v.tag as Int? ?: 0

        if (findViewById<View>(R.id.include_head_top).findViewById<ImageView>(R.id.iv_close).isDirectReturn(v)) return
        if (findViewById<View>(R.id.v_holder_top).isDirectReturn(v)) return

        refreshLayout(mSelectIVs,mSelectTVs,index)
        saveSelectData(v,index,mListener)
    }

    private fun initSelectLayout(tvs: Array<TextView>?, selects: Array<String>, dataTag: String) {
        tvs ?: return
        for (i in tvs.indices) {
            tvs[i].tag = i
            tvs[i].text = selects[i]
        }
    }

    fun showDialog(index : Int){
        mLastSelIndex = index
        refreshLayout(mSelectIVs,mSelectTVs,mLastSelIndex)

        show()
    }

    override fun initLayout() {
        `$`(DialogProxy::class.java)
            ?.setGravity(Gravity.BOTTOM)
            ?.transparentNavigationBar()
            ?.setAnimations(BaseR.style.dialog_animate_alpha_alpha_translate)

        mSelectTVs = arrayOf(
            findViewById<View>(R.id.include_sel1).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel2).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel3).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel4).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel5).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel6).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel7).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel8).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel9).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel10).findViewById<TextView>(R.id.tv_select_name),
            findViewById<View>(R.id.include_sel11).findViewById<TextView>(R.id.tv_select_name)
        )
        initSelectLayout(mSelectTVs, mSelects, mDataTag)

        mSelectIVs = arrayOf(
            findViewById<View>(R.id.include_sel1).findViewById<ImageView>(R.id.iv_select),
            findViewById<View>(R.id.include_sel2).findViewById<ImageView>(R.id.iv_select),
            findViewById<View>(R.id.include_sel3).findViewById<ImageView>(R.id.iv_select),
            findViewById<View>(R.id.include_sel4).findViewById<ImageView>(R.id.iv_select),
            findViewById<View>(R.id.include_sel5).findViewById<ImageView>(R.id.iv_select),
            findViewById<View>(R.id.include_sel6).findViewById<ImageView>(R.id.iv_select),
            findViewById<View>(R.id.include_sel7).findViewById<ImageView>(R.id.iv_select),
            findViewById<View>(R.id.include_sel8).findViewById<ImageView>(R.id.iv_select),
            findViewById<View>(R.id.include_sel9).findViewById<ImageView>(R.id.iv_select),
            findViewById<View>(R.id.include_sel10).findViewById<ImageView>(R.id.iv_select),
            findViewById<View>(R.id.include_sel11).findViewById<ImageView>(R.id.iv_select)
        )
        refreshLayout(mSelectIVs,mSelectTVs,mLastSelIndex)

        findViewById<TextView>(R.id.tv_title).text = "声音切换"
    }

    private fun refreshLayout(ivs: Array<ImageView>?, tvs: Array<TextView>?, selIndex: Int) {
        for (i in (ivs ?: emptyArray()).indices) {
            if (i != selIndex) {
                if (ivs != null) {
                    ivs[i].visibility = View.GONE
                }
                if (tvs != null) {
                    tvs[i].setTextColor(ResUtils.getColor(BaseR.color.black_000000))
                }
            }
        }
        if (ivs != null) {
            ivs[selIndex].visibility = View.VISIBLE
        }
        if (tvs != null) {
            tvs[selIndex].setTextColor(ResUtils.getColor(BaseR.color.orange_F7321C))
        }
    }

    // Dismisses the dialog on any click and reports whether the clicked view is this one
    private fun View.isDirectReturn(v: View): Boolean {
        dismiss()
        return v == this
    }

    private fun saveSelectData(v: View, selIndex: Int, listener: OnAudioDialogListener?) {
        listener?.onClick(v,selIndex,getSelectValue(selIndex))
    }

    private fun getSelectValue(selIndex: Int): Any {
        return (AudioPlayerManager.SOUND_SOURCES?.get(selIndex)?: "xiaoyu")
    }

    //touch
    private var mLastTouchY = 0F
    private var mTouchStartY = 0F
    private var mTouchTime = 0L
    private var isTouch = false
    private var isTouchMove = false
    private val mRootTouchlistener: View.OnTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouch = true
                    mTouchStartY = event.rawY
                    mLastTouchY = event.rawY
                    mTouchTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_MOVE -> {
                    isTouch = true

                    if (isScrollTop && mLastTouchY - event.rawY < 0) {
                        isTouchMove = true
                        findViewById<LockableNestedScrollView>(R.id.lnsv_scroll)?.setScrollEnabled(false)
                    } else if (!isTouchMove && mLastTouchY - event.rawY >= 0) {
                        isTouchMove = false
                    }
                    if (isScrollTop && isTouchMove) {
                        updateRootViewLayout(event.rawY, mLastTouchY, false)
                    }

                    mLastTouchY = event.rawY
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isTouch = false
                    if (isScrollTop && isTouchMove) {
                        updateRootViewLayout(event.rawY, mLastTouchY, true)
                    }

                    val isLoadMore = mTouchStartY - mLastTouchY < 0
                    val isMoreFar = Math.abs(event.rawY - mTouchStartY) > ResUtils.dpToPx(20f)
                    val isMoreFast = System.currentTimeMillis() - mTouchTime < 200

                    if (isLoadMore && isMoreFar && isMoreFast && isScrollTop) {
                        dismiss()
                    }

                    mTouchStartY = 0F
                }

                else -> {}
            }
            return false
        }
    }

    var mScrollY = 0
    private var isScrollTop = true
    var mLastScrollY = -1
    private val mScrollViewListener: NestedScrollView.OnScrollChangeListener =
        object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                mScrollY = scrollY
                isScrollTop = (scrollY == 0)
                if (isTouchMove) {
                    val lns: LockableNestedScrollView =
                        (findViewById(R.id.lnsv_scroll))
                    lns.scrollTo(0, 0)
                } else {
                    mLastScrollY = scrollY
                }
            }
        }

    fun updateRootViewLayout(nowY: Float, lastY: Float, finish: Boolean) {
        val linearRoot: LockableLinearLayout = findViewById(R.id.lll_root)
        val layoutParams: LinearLayout.LayoutParams =
            (linearRoot.getLayoutParams()) as LinearLayout.LayoutParams
        layoutParams.topMargin = (layoutParams.topMargin + (nowY - lastY)).toInt()
        isTouchMove = true
        if (finish) {
            isTouchMove = false
            val lns: LockableNestedScrollView =
                (findViewById(R.id.lnsv_scroll))
            lns.setScrollEnabled(true)

            val rootH: Int = (linearRoot.getParent() as View).height
            if (layoutParams.topMargin > rootH / 3) {
                dismiss()
                layoutParams.topMargin = 0
            } else {
                AnimatFactory.transitionBounds(
                    linearRoot.getParent() as ViewGroup?,
                    250
                )
                layoutParams.topMargin = 0
            }
        }
        linearRoot.setLayoutParams(layoutParams)
    }
}
