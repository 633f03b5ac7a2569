// Stand-in for BaseRefreshLayout (net.fly.refresh): the refresh / load-more state and listeners.
package net.fly.refresh;

import android.content.Context;
import android.util.AttributeSet;

public class BaseRefreshLayout extends SuperSwipeRefreshLayout {
    private boolean refreshing, loading, enableRefresh = true, enableLoadMore = true;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    public BaseRefreshLayout(Context context) {
        super(context);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /** Only false has an effect: it ends a load-more in progress. */
    public void setLoadMore(boolean loadMore) {
        if (!loadMore) loading = false;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    @Override
    protected boolean canPullRefresh() {
        return enableRefresh && !refreshing && !loading && refreshListener != null;
    }

    @Override
    protected boolean canPullLoadMore() {
        return enableLoadMore && !refreshing && !loading && loadMoreListener != null;
    }

    @Override
    protected void onPullRefresh() {
        refreshing = true;
        refreshListener.onRefresh();
    }

    @Override
    protected void onPullLoadMore() {
        loading = true;
        loadMoreListener.onLoadMore();
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
