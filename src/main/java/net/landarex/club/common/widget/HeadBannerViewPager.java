/*
 * A ViewPager that decides, on the first movements of each gesture, whether its parent may
 * intercept touches. Every event first asks the parent not to intercept. ACTION_DOWN resets the
 * distance counters, and each ACTION_MOVE adds the absolute x and y travel. Once vertical travel
 * reaches half the horizontal travel, the parent is allowed to intercept again. mIsBeingDragged
 * latches a horizontal decision until ACTION_UP or ACTION_CANCEL clears it.
 */
package net.landarex.club.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Description: 额外处理类
 * 解决ViewPager嵌套ViewPager滑动问题，
 * 注意：不只是ViewPager嵌套ViewPager，
 * 而是ViewPager1 继承了ViewGroup（例如：RecycleView），
 * 然后ViewGroup中包含ViewPager2 就能解决
 */
public class HeadBannerViewPager extends ViewPager {

    private static final String TAG = "HeadBannerViewPager";

    /**
     * 水平方向与垂直方向直接的最小值，大于此值，则交给父View处理，
     * 反之，则交给子View来处理
     */
    private static final double OFFSET = 0.5;
    /**
     * Travel accumulated since ACTION_DOWN and the last seen coordinates; only dispatchTouchEvent
     * reads or writes them.
     */
    private float xDistance, yDistance, xLast, yLast;

    /**
     * 是否第一次
     */
    private boolean mIsBeingDragged = false;

    public HeadBannerViewPager(Context context) {
        super(context);
    }

    public HeadBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before the action is classified, so a vertical decision further down has to
        // undo it on each move.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                // 判断是否是第一次移动
                if (!mIsBeingDragged) {
                    // Example: after moves totalling x 40 px and y 15 px, 15 < 40 * 0.5 = 20, so
                    // the gesture counts as horizontal and the parent stays blocked. With y at 25
                    // px, interception goes back to the parent.
                    if (yDistance < xDistance * OFFSET) {
                        // 水平方向移动，让父类不接受事件
                        mIsBeingDragged = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // A vertical result leaves mIsBeingDragged false, so each later move is
                        // classified again against the growing totals and can still switch to
                        // horizontal.
                        mIsBeingDragged = false;
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // 作为总结的事件
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_UP:
                // 作为总结的事件
                mIsBeingDragged = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void init() {
        try {
            Field mFieldScroller = ViewPager.class.getDeclaredField("mFlingDistance");
            mFieldScroller.setAccessible(true);
            mFieldScroller.set(this, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Field mFieldXposEdge = ViewPager.class.getDeclaredField("mMinimumVelocity");
            mFieldXposEdge.setAccessible(true);
            mFieldXposEdge.set(this, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
