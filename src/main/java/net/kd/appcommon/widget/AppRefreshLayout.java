/*
 * Refresh layout that connects data binding to the custom header and footer. onBind ends the
 * refresh or load-more animation for each bound result and passes a Response's no-more flag to the
 * footer; entering Refreshing clears that flag again. The text setters forward only when the
 * installed header or footer is the App variant and do nothing otherwise.
 */
package net.kd.appcommon.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import net.kd.appcommon.R;
import net.kd.appcommon.listener.SimpleRefreshListener;
import net.kd.basebinddata.bean.BindInfo;
import net.kd.basebinddata.listener.OnBindListener;
import net.kd.basenetwork.bean.Response;

/**
 * Description: 自定义刷新组合组件
 */

public class AppRefreshLayout extends SmartRefreshLayout implements OnBindListener {

    /**
     * Kept only to resolve the already-loaded string in setLoadState.
     */
    private Context mContext;

    public AppRefreshLayout(Context context) {
        super(context);
        mContext = context;
    }

    public AppRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * 设置刷新结束文案
     */
    public void setRefreshFinishText(String text){
        RefreshHeader header = getRefreshHeader();
        if(header instanceof AppRefreshHeader){
            ((AppRefreshHeader)header).setRefreshFinishText(text);
        }
    }
    /**
     * 设置refresh 与 load监听
     */
    public void setRefeshhListener(SimpleRefreshListener refreshListener){
        // One listener object serves both the pull-down refresh and the load-more callbacks.
        setOnRefreshListener(refreshListener);
        setOnLoadMoreListener(refreshListener);
    }
    /**
     * 调用此方法可直接自动刷新
     */
    public void onRefresh(){
        setStateRefreshing(true);
    }
    /**
     * 设置加载更多结束文案
     */
    public void setLoadFinishText(String text){
        RefreshFooter footer = getRefreshFooter();
        if(footer instanceof AppRefreshFooter){
            ((AppRefreshFooter)footer).setRefreshFinishText(text);
        }
    }

    /**
     * 设置加载更多结束状态
     */
    public void setLoadState(boolean isOver){
        RefreshFooter footer = getRefreshFooter();
        if(footer instanceof AppRefreshFooter){
            AppRefreshFooter loadFooter = (AppRefreshFooter) footer;
            loadFooter.setOverState(isOver);
            if(isOver){
                // This resource text shows until the footer's next state change, where its
                // onStateChanged substitutes its own fixed wording while over.
                loadFooter.setRefreshFinishText(mContext.getString(R.string.already_load_over));
            }
        }
    }
    /**
     * 重写刷新状态处理
     */
    @Override
    protected void notifyStateChanged(RefreshState state) {
        // Clearing the flag before super dispatches the state lets a fresh refresh drop the
        // all-loaded banner.
        if(state==RefreshState.Refreshing){
            setOverState(false);
        }
        super.notifyStateChanged(state);
    }

    @Override
    public boolean onBind(int code, Object getter, BindInfo bind, Object data, Object d, boolean isDataEmpty) {
        // Example: a first-page result with data calls finishRefresh, then both finish calls
        // again; a later page with no data only calls finishLoadMore.
        if(bind.isFirstPage()){
            finishRefresh();
        }else {
            finishLoadMore();
        }
        if(!isDataEmpty){
            finishRefresh();
            finishLoadMore();
        }
        if(data instanceof Response){
            setOverState(((Response)data).isNoMore());
        }
        return false;
    }

    public void setOverState(boolean isOver){
        RefreshFooter refreshFooter = getRefreshFooter();
        if(!(refreshFooter instanceof AppRefreshFooter)){
            return;
        }
        AppRefreshFooter appRefreshFooter = (AppRefreshFooter) getRefreshFooter();
        appRefreshFooter.setOverState(isOver);
    }
}
