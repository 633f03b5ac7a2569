/*
 * Wraps a pull-to-refresh layout view so callers can switch refresh and load-more on or off, end
 * those states and set the load state through chained calls. Every method casts the held view to
 * AppRefreshLayout, so the holder only works when it is built with that layout. listener sends a
 * SimpleRefreshListener to the layout as both its refresh and its load-more listener, and leaves
 * any other object to the base holder.
 */
package net.kd.appcommon.holder;

import android.view.View;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import net.kd.appcommon.listener.SimpleRefreshListener;
import net.kd.appcommon.widget.AppRefreshLayout;
import net.kd.baseadapter.holder.ViewHolder;

/**
 * 公共页面holder，提供setEnableRefresh、setEnableLoadMore、finishRefresh、finishLoadMore方法
 */
public class CommonHolder extends ViewHolder<View> {

    public CommonHolder(View view) {
        super(view);
    }

    /**
     * 设置开启刷新
     */
    public CommonHolder setEnableRefresh(boolean enableRefresh) {
        ((AppRefreshLayout)getView()).setEnableRefresh(enableRefresh);
        return this;
    }

    /**
     * 设置开启加载更多
     */
    public CommonHolder setEnableLoadMore(boolean enableLoadMore) {
        ((AppRefreshLayout)getView()).setEnableLoadMore(enableLoadMore);
        return this;
    }

    /**
     * 完成刷新
     */
    public CommonHolder finishRefresh() {
        ((AppRefreshLayout)getView()).finishRefresh();
        return this;
    }


    /**
     * 完成加载更多
     */
    public CommonHolder finishLoadMore() {
        ((AppRefreshLayout)getView()).finishLoadMore();
        return this;
    }

    /**
     * 设置加载状态
     */
    public CommonHolder setLoadState(boolean finished) {
        ((AppRefreshLayout)getView()).setLoadState(finished);
        return this;
    }

    @Override
    public ViewHolder<View> listener(Object entrust) {
        // The same object goes to both setters, so one listener receives both refresh and
        // load-more callbacks; anything else falls back to the base handling.
        if(entrust instanceof SimpleRefreshListener) {
            ((AppRefreshLayout)getView()).setRefeshhListener((SimpleRefreshListener) entrust);
            ((AppRefreshLayout)getView()).setOnLoadMoreListener((OnLoadMoreListener) entrust);
        }else{
            return super.listener(entrust);
        }
        return this;
    }
}
