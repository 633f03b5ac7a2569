/*
 * A DaisyRefreshLayout that, once setNeedInterceptTouch(true) has been called, refuses to
 * intercept any gesture whose press lands in its top 180 dp, leaving that gesture to the children
 * there. All other cases defer to the parent class.
 */
package net.landarex.club.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import net.fly.refresh.DaisyRefreshLayout;
import net.kd.baseutils.utils.PixeUtils;
import net.kd.logrecord.LogUtil;

/**
 * 刷新容器
 */
public class KdRefreshLayout extends DaisyRefreshLayout {
    private static final String TAG = "KdRefreshLayout";

    /***是否需要拦截触摸事件的标记*/
    private boolean mNeedInterceptTouch;
    /***是否有一个手指按下的标记*/
    private boolean mHasDown;
    /***点击事件是否在首页轮播图中*/
    private boolean mHasTouchPager;
    /***按下时的Y坐标*/
    private float mTouchDownY;


    public KdRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtil.d(TAG,"onInterceptTouchEvent->mNeedInterceptTouch:"+mNeedInterceptTouch);
        // 是否需要拦截事件
        if (mNeedInterceptTouch) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // mHasTouchPager is re-evaluated on every press; both flags are also cleared by
                    // ACTION_UP or ACTION_CANCEL seen while interception is enabled.
                    mHasDown = true;
                    mHasTouchPager = false;
                    mTouchDownY = ev.getY();

                    // 获取轮播图的高度 (固定为180dp)
                    int topHeight = PixeUtils.dip2px(getContext(), 180);
                    // ev.getY() is relative to this layout, so the zone is measured from its own
                    // top edge.
                    int clickHeight = (int) mTouchDownY;

                    if (clickHeight < topHeight ){
                        LogUtil.d(TAG,"点击点小于180dp");
                        mHasTouchPager = true;
                    }
                    break;

                // 正常抬起，取消
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mHasDown = false;
                    mHasTouchPager = false;
                    break;
            }

            // 按在轮播图区域时不拦截事件
            if (mHasDown && mHasTouchPager) return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * While the flag is false, onInterceptTouchEvent skips the flag bookkeeping. Flags left from
     * an earlier gesture stay until the next press seen with the flag enabled.
     */
    public void setNeedInterceptTouch(boolean isNeed) {
        mNeedInterceptTouch = isNeed;
    }
}
