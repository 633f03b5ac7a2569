/*
 * Sizes a SurfaceView to cover the whole screen at a chosen aspect ratio, centered so any overflow
 * is cropped evenly on both sides. The screen size is read once at construction. setAspectSize
 * stores the ratio and requests layout, onMeasure computes the target size from it, and layout
 * centers that size against the screen instead of the parent's bounds. Until a positive ratio is
 * set, the view takes the plain screen size.
 */
package net.kd.appcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

import net.kd.baseutils.utils.ResUtils

class CameraSurfaceView : SurfaceView {

    private var mScreenHeight: Int = 0
    private var mScreenWidth: Int = 0
    private var mAspectHeight: Int = 0
    private var mAspectWidth: Int = 0
    private var mTargetWidth: Int = 0
    private var mTargetHeight: Int = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun init() {
        mScreenWidth = ResUtils.getScreenWidth()
        mScreenHeight = ResUtils.getScreenHeight()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The incoming measure specs are ignored: the screen size is the starting point, and it
        // replaces whatever super measured.
        mTargetHeight = mScreenHeight
        mTargetWidth = mScreenWidth
        if (mAspectWidth > 0 && mAspectHeight > 0) {
            // Grows whichever dimension falls short so the ratio still covers the screen, using
            // truncating integer division. For example, a 1080x1920 screen with a 3:4 ratio gives
            // 1920*3/4 = 1440, which is more than 1080, so the view becomes 1440x1920.
            if (mTargetWidth < mTargetHeight * mAspectWidth / mAspectHeight){
                mTargetWidth = mTargetHeight * mAspectWidth / mAspectHeight
            } else {
                mTargetHeight = mTargetWidth * mAspectHeight / mAspectWidth
            }
        }
        setMeasuredDimension(mTargetWidth, mTargetHeight)
    }

    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        var left = l
        var top = t
        var right = r
        var bottom = b
        // Before the first measure, or if the screen size read as zero, the parent's bounds are
        // kept. Otherwise a 1440-wide target on a 1080 screen gives left = (1080-1440)/2 = -180,
        // so 180 px spill off each edge.
        if (mScreenWidth > 0 && mScreenHeight > 0 && mTargetWidth > 0 && mTargetHeight > 0) {
            left = (mScreenWidth - mTargetWidth) / 2
            top = (mScreenHeight - mTargetHeight) / 2
            right = left + mTargetWidth
            bottom = top + mTargetHeight
        }
        super.layout(left, top, right, bottom)
    }

    /**
     * Zero or negative values switch the ratio off, and the view reverts to full screen size on
     * the next measure.
     */
    fun setAspectSize(aspectWidth: Int, aspectHeight: Int) {
        mAspectWidth = aspectWidth
        mAspectHeight = aspectHeight
        requestLayout()
    }

    companion object {

        private val TAG = CameraSurfaceView::class.java.simpleName
    }
}
