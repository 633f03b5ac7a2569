/*
 * Loads images through SketchImageView but clips every draw to a rounded rectangle. Each
 * constructor calls initView to read the radius attributes. onMeasure caches the measured size,
 * and draw turns that size into a clip path before delegating to the parent. A positive uniform
 * radius overrides the per-corner values; otherwise the four corner radii are used, each
 * defaulting to the uniform radius.
 */
package com.kd.librarysketch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import me.panpf.sketch.SketchImageView

import net.kd.baseutils.utils.ResUtils
import net.kd.librarysketch.R

/**
 * 圆角图片加载
 */
class RoundSketchImageView : SketchImageView {
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private val TAG = "RoundSketchImageView"
    /**
     * Kotlin runs these property initializers before any secondary constructor body, so initView's
     * assignments are not overwritten by the zero defaults.
     */
    private var mContext: Context? = null
    private var mWidth = 0
    private var mHeight = 0
    private var mRadius = 0f
    private var mRightTopRadius = 0f
    private var mLeftTopRadius = 0f
    private var mRightBottomRadius = 0f
    private var mLeftBottomRadius = 0f
    private var mAutoCropBottom = false
    private fun initView(context: Context, attributeSet: AttributeSet?) {
        mContext = context
        // With a null attribute set (the code-only constructor), every lookup returns its default,
        // so all radii are 0 and auto-crop is off.
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.RoundSketchImageView
        )
        mRadius = typedArray.getDimension(R.styleable.RoundSketchImageView_rsiv_radius, 0.0f)
        // Each corner falls back to the uniform radius, so setting only rsiv_radius rounds all
        // four corners alike.
        mLeftTopRadius =
            typedArray.getDimension(R.styleable.RoundSketchImageView_rsiv_leftTopRadius, mRadius)
        mRightTopRadius =
            typedArray.getDimension(R.styleable.RoundSketchImageView_rsiv_rightTopRadius, mRadius)
        mRightBottomRadius =
            typedArray.getDimension(R.styleable.RoundSketchImageView_rsiv_rightBottomRadius,
                mRadius)
        mLeftBottomRadius =
            typedArray.getDimension(R.styleable.RoundSketchImageView_rsiv_leftBottomRadius,
                mRadius)
        mAutoCropBottom =
            typedArray.getBoolean(R.styleable.RoundSketchImageView_rsiv_auto_crop_bottom, false)
        // Recycling hands the TypedArray back for reuse, so it must come after the last read.
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The width and height are cached for draw; the size passed on is unchanged from the
        // parent's measurement.
        mWidth = measuredWidth
        mHeight = measuredHeight
        val height = mHeight
        setMeasuredDimension(mWidth, height)
    }

    override fun draw(canvas: Canvas) {
        // Save and restore bracket the clip, so it cannot leak into anything drawn on this canvas
        // afterwards.
        canvas.save()
        val path = Path()
        var rect = if (needCropPic()) { //高宽比例
            RectF(0f, 0f, mWidth.toFloat(), mHeight.toFloat())
        } else {
            RectF(0f, 0f, mWidth.toFloat(), mHeight.toFloat())
        }
        // Example: rsiv_radius 8dp with rsiv_leftTopRadius 20dp gives all four corners 8dp,
        // because the uniform branch wins.
        if (mRadius > 0f) {
            path.addRoundRect(rect, mRadius, mRadius, Path.Direction.CCW)
        } else {
            // Path.addRoundRect expects an x and y radius per corner, in the order top-left,
            // top-right, bottom-right, bottom-left.
            val floats =
                floatArrayOf(mLeftTopRadius, mLeftTopRadius, mRightTopRadius, mRightTopRadius,
                    mRightBottomRadius, mRightBottomRadius, mLeftBottomRadius,
                    mLeftBottomRadius)
            path.addRoundRect(rect, floats, Path.Direction.CCW)
        }
        // The clip is applied before super.draw, so the image, background and any overlays are all
        // cut to the rounded shape.
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restore()
    }

    /**
     * With auto-crop enabled, compares the view's height-to-width ratio with
     * ResUtils.getMobileRadio(). For example, 300 by 200 pixels gives 1.5.
     */
    private fun needCropPic(): Boolean {
        if (!mAutoCropBottom) {
            return false
        }
        val widthRadio: Float = mWidth.toFloat() / maxWidth
        val heightRadio: Float = mHeight.toFloat() / mWidth
        return if (ResUtils.getMobileRadio() > heightRadio) { //如果手机的比例比较大，手机就会按照高度缩放，所以不裁剪
            false
        } else false
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
    }
}
