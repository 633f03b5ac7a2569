// Stand-in for SuperSwipeRefreshLayout (net.fly.refresh, a renamed copy of the fly refresh library):
// a container that turns a pull down at the top of its child into a refresh and a pull up at the
// bottom into a load-more (no header/footer animation).
package net.fly.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SuperSwipeRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private float downY;
    private OnRefreshStartListener startListener;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnStartRefreshListener(OnRefreshStartListener listener) {
        startListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return canPullRefresh() || canPullLoadMore();
            case MotionEvent.ACTION_UP:
                int pull = pull(ev.getY() - downY);
                if (pull > 0) {
                    if (startListener != null) startListener.onRefreshStart();
                    onPullRefresh();
                } else if (pull < 0) {
                    onPullLoadMore();
                }
                return true;
            default:
                return true;
        }
    }

    /** 1 for a pull down at the top when a refresh may start, -1 for a pull up at the bottom when a load may start, else 0. */
    private int pull(float dy) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (dy > touchSlop && canPullRefresh() && (child == null || !child.canScrollVertically(-1))) return 1;
        if (dy < -touchSlop && canPullLoadMore() && (child == null || !child.canScrollVertically(1))) return -1;
        return 0;
    }

    protected boolean canPullRefresh() {
        return false;
    }

    protected boolean canPullLoadMore() {
        return false;
    }

    protected void onPullRefresh() {
    }

    protected void onPullLoadMore() {
    }

    public interface OnRefreshStartListener {
        void onRefreshStart();
    }
}
