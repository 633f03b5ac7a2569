/*
 * Routes both SmartRefreshLayout callbacks into one abstract refresh method: onRefresh passes true
 * and onLoadMore passes false. The RefreshLayout argument is not passed on, so an implementation
 * that needs it has to hold its own reference.
 */
package net.kd.appcommon.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * One callback for pull-to-refresh (true) and load-more (false).
 */
public abstract class SimpleRefreshListener implements OnRefreshListener, OnLoadMoreListener {

    public abstract void refresh(boolean isRefresh);

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refresh(false);
    }
}
