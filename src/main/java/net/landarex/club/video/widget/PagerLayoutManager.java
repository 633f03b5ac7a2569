/*
 * Turns a vertical LinearLayoutManager into a pager. A PagerSnapHelper makes each fling stop on
 * one page, and a child attach/detach listener plus the scroll-state callback report page events
 * to the OnViewPagerListener. scrollVerticallyBy records the sign of the last scroll so a page's
 * release can say which way the list was moving. The listener can be set before or after
 * attachment, since each callback checks it when it fires.
 */
package net.landarex.club.video.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import net.landarex.club.video.listener.OnViewPagerListener;

/**
 * A vertical list that moves one full-screen page at a time and tells its listener when the
 * first page is laid out, when a page is selected and when a page leaves the screen.
 */
public class PagerLayoutManager extends LinearLayoutManager {
    /**
     * Besides snapping, this finds the page at rest when scrolling stops.
     */
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /** Last scroll direction: positive means towards the next page. */
    private int mDrift;

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper installs itself as the fling listener, and attaching a second one
        // throws, so an existing listener means the set-up already ran and is skipped.
        if (view.getOnFlingListener() != null) return;
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
                // Fires when the attached child is the only one, as on the first layout.
                if (mOnViewPagerListener != null && getChildCount() == 1) {
                    mOnViewPagerListener.onInitComplete();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
                if (mOnViewPagerListener != null) {
                    // True when the last scroll went towards the next page, or when there has been
                    // no scroll yet (drift 0).
                    mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(child), child);
                }
            }
        });
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Pages are reported only once scrolling is idle, so passing pages during a fling are not
        // selected.
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) return;
        View snap = mSnapHelper.findSnapView(this);
        if (snap == null) return;
        int position = getPosition(snap);
        // The second argument tells the listener whether the selected page is the last item.
        mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1, snap);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stores the requested delta before scrolling, so a detach during this scroll sees its
        // direction.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public boolean viewPagerListenerIsNull() {
        return mOnViewPagerListener == null;
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mOnViewPagerListener = listener;
    }
}
