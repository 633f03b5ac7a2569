package net.landarex.club.home.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import me.panpf.sketch.SketchImageView
import me.panpf.sketch.decode.ImageAttrs
import me.panpf.sketch.request.CancelCause
import me.panpf.sketch.request.DisplayListener
import me.panpf.sketch.request.ErrorCause
import me.panpf.sketch.request.ImageFrom
import me.panpf.sketch.zoom.ImageZoomer

import net.kd.appcommon.holder.CommonHolder
import net.kd.appcommon.proxy.DialogProxy
import net.kd.appcommon.utils.AnimatFactory
import net.kd.appcommon.widget.LockableFrameLayout
import net.kd.base.dialog.BaseDialog
import net.kd.baselog.LogUtils
import net.kd.baseutils.utils.ResUtils
import net.landarex.club.R
import net.landarex.club.databinding.HomeDialogPicViewBinding

@SuppressLint("ClickableViewAccessibility")
class PicIViewDialog(context: Context) : BaseDialog<CommonHolder>(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar) {

    private var isTouch: Boolean = false
    var isTouchMove: Boolean = false
    private var mLastTouchY: Float = 0f
    var mTouchStartY = 0F
    var mTouchTime = 0L
    private val TAG: String = "PicViewDialog"
    private var mContext: Context? = null

    init {
        mContext = context
    }

    // 顶部
    var isScrollTop: Boolean = true

    private val mScrollViewListener: NestedScrollView.OnScrollChangeListener = object :
        NestedScrollView.OnScrollChangeListener {
        override fun onScrollChange(
            v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int,
            oldScrollY: Int
        ) {
            // 对应的变量设置不同的值
            isScrollTop = scrollY == 0
            if (isTouchMove) {
            }
        }
    }


    private val mRootTouchlistener: View.OnTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            LogUtils.d(TAG, "event.action=${event.action}")

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouch = true
                    mTouchStartY = event.rawY
                    mLastTouchY = event.rawY
                    mTouchTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    isTouch = true
                    var mSrollProxy = findViewById<SketchImageView>(R.id.iv_pic)
                    isScrollTop = mSrollProxy!!.zoomer?.verScrollEdge == 0

                    if (isScrollTop && (mLastTouchY - event.rawY < 0.5f)) {
                        isTouchMove = true
                    } else if (!isTouchMove && mLastTouchY - event.rawY > 0.5f) {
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
                    val isMoved = mTouchStartY - mLastTouchY < 0.5F
                    val isDragSlop =
                        Math.abs(event.rawY - mTouchStartY) > ResUtils.dpToPx(20f)
                    val isDraged = System.currentTimeMillis() - mTouchTime < 200
                    if (isMoved && isDragSlop && isDraged && isScrollTop) {
                        dismiss()
                    }
                    mTouchStartY = 0F
                }
                else -> {
                }
            }
            return false
        }
    }


    override fun initData() {

    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = HomeDialogPicViewBinding.inflate(inflater)
        return binding.root
    }

    override fun initLayout() {
        `$`(DialogProxy::class.java)?.setGravity(Gravity.BOTTOM)?.transparentNavigationBar()
            ?.setAnimations(R.style.dialog_animate_alpha_alpha_translate)

        (findViewById<LinearLayout>(R.id.ll_nav) as ViewGroup).let {
            it.layoutParams = (it.layoutParams as MarginLayoutParams).apply {
                topMargin += ResUtils.getStatusBarHeight()
            }
        }
    }

    override fun initEvent() {
        setOnClickListener(findViewById<ImageView>(R.id.iv_back)!!)
        findViewById<SketchImageView>(R.id.iv_pic)!!.getZoomer()?.setOnScaleChangeListener(object :
            ImageZoomer.OnScaleChangeListener {
            override fun onScaleChanged(
                scaleFactor: Float,
                focusX: Float,
                focusY: Float
            ) {
                LogUtils.d(TAG, "setOnScaleChangeListener——${focusY}")
            }
        })
        findViewById<SketchImageView>(R.id.iv_pic)!!.getZoomer()?.setOnDragFlingListener(object :
            ImageZoomer.OnDragFlingListener {
            override fun onFling(
                startX: Float,
                startY: Float,
                velocityX: Float,
                velocityY: Float
            ) {
                LogUtils.d(TAG, "setOnDragFlingListener——${startY}")
            }
        })

        findViewById<SketchImageView>(R.id.iv_pic)!!.getZoomer()?.setOnViewTapListener(object :
            ImageZoomer.OnViewTapListener {
            override fun onViewTap(
                view: View,
                x: Float,
                y: Float
            ) {
                LogUtils.d(TAG, "setOnViewTapListener——${y}")
            }
        })

        findViewById<SketchImageView>(R.id.iv_pic)!!.getZoomer()?.setOnViewLongPressListener(object :
            ImageZoomer.OnViewLongPressListener {
            override fun onViewLongPress(
                view: View,
                x: Float,
                y: Float
            ) {
                LogUtils.d(TAG, "setOnViewLongPressListener——${y}")
            }
        })
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {

            kd.net.thirdyilan.R.id.iv_back -> {
                dismiss()
            }
        }

    }

    fun showDialog(path: String) {
        super.show()
        if(path.endsWith(".gif")) findViewById<SketchImageView>(R.id.iv_pic)!!.options.setDecodeGifImage(true)
        findViewById<SketchImageView>(R.id.iv_pic)!!.setZoomEnabled(true)
        findViewById<SketchImageView>(R.id.iv_pic)!!.setDisplayListener(object : DisplayListener {
            override fun onError(cause: ErrorCause) {
            }

            override fun onStarted() {
            }

            override fun onCompleted(
                drawable: Drawable,
                from: ImageFrom,
                attrs: ImageAttrs
            ) {
                findViewById<SketchImageView>(R.id.iv_pic)!!.postDelayed({
                    findViewById<SketchImageView>(R.id.iv_pic)!!.zoomer?.location(0.0F, 0.0F)
                    isScrollTop = true
                }, 50)
            }

            override fun onCanceled(cause: CancelCause) {
            }
        })
        findViewById<SketchImageView>(R.id.iv_pic)!!.displayImage(path)
    }

    private fun updateRootViewLayout(nowY: Float, lastY: Float, finish: Boolean) {
        findViewById<LockableFrameLayout>(R.id.lfl_root)!!.let { rootView ->
            val params = (rootView.layoutParams as LinearLayout.LayoutParams)
            val translationY = params.topMargin + (nowY - lastY)
            params.topMargin = translationY.toInt().coerceAtLeast(0)
            isTouchMove = true
            if (finish) {
                isTouchMove = false
                if (params.topMargin > (findViewById<LockableFrameLayout>(R.id.lfl_root)!!.parent as View).height / 3) {
                    dismiss()
                    params.topMargin = 0
                } else {
                    AnimatFactory.transitionBounds(
                        findViewById<LockableFrameLayout>(R.id.lfl_root)?.parent as ViewGroup?,
                        250L
                    )
                    params.topMargin = 0
                }
            }
            findViewById<LockableFrameLayout>(R.id.lfl_root)!!.layoutParams = params
        }
    }

}
