/*
 * ListView that remembers the last position passed to setSelection and, on a later UI-thread pass,
 * tells a ListSelectAdapter to target that position plus two. It also holds a scroll state value
 * that callers set and read, which the view itself never changes.
 */
package net.landarex.club.person.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

import net.landarex.club.home.adapter.ListSelectAdapter;

/**
 * description: 自定义ListView
 */
public class ListSelectView extends ListView {

    private int mSelection = 0;
    private int mScrollState = 0;

    public ListSelectView(Context context) {
        this(context, null);
    }

    public ListSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(final int position) {
        super.setSelection(position);
        // Stored so that getSelection returns the last requested position.
        mSelection = position;

        // Posted so the adapter update runs after the current selection call returns. The runnable
        // reads mSelection when it runs, so two quick calls such as setSelection(3) and then
        // setSelection(5) both set the target to 7.
        post(new Runnable() {
            @Override
            public void run() {
                ListAdapter adapter = getAdapter();
                // Adapters of any other type are left untouched.
                if (adapter instanceof ListSelectAdapter) {
                    ((ListSelectAdapter) adapter).setTargetPosition(mSelection + 2);
                }
            }
        });
    }

    public int getSelection() {
        return mSelection;
    }

    /**
     * 设置View滚动状态
     */
    public void setScrollState(int scrollState) {
        mScrollState = scrollState;
    }

    /**
     * 获取View的滚动状态
     */
    public int getScrollState() {
        return mScrollState;
    }

}
