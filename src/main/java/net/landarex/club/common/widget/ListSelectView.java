/*
 * A ListView that remembers the last position passed to setSelection and reports it to a
 * ListSelectAdapter after the current message. It also stores a scroll state that callers set and
 * read.
 */
package net.landarex.club.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import net.landarex.club.home.adapter.ListSelectAdapter;

public class ListSelectView extends ListView {
    private int mSelection = 0;
    /**
     * Starts idle; only setScrollState changes it.
     */
    private int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;
    public ListSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public ListSelectView(Context context) {
        this(context, null);
    }

    public ListSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }
    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        mSelection = position;
        // 列表的focus
        post(new Runnable() {
            @Override
            public void run() {
                // This runs after setSelection returns and reads mSelection at that time, so two
                // quick calls both report the later position. setSelection(5) ends with
                // setTargetPosition(7).
                ListAdapter adapter = getAdapter();
                if (adapter instanceof ListSelectAdapter) {
                    ((ListSelectAdapter) adapter).setTargetPosition(mSelection+2);
                }
            }
        });
    }
    /**
     * 列表处于当前焦点位置
     * @return
     */
    public int getSelection() {
        return mSelection;
    }
    public void setScrollState(int scrollState) {
        mScrollState = scrollState;
    }
    public int getScrollState() {
        return mScrollState;
    }
}
