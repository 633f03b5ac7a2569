/*
 * Screen that lists system notification messages with pull-to-refresh and load-more.
 * SystemNotifyPresenter fetches the pages and calls back into the public methods here, such as
 * updateContentList, setOverState, stopRefresh and stopLoadMore. A refresh reloads from the start
 * and clears the end-of-list flag. A load-more asks for the next page only while that flag is
 * false.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonnetwork.bean.MsgInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivitySystemNotifyBinding;
import net.landarex.club.person.adapter.SystemNotifyAdapter;
import net.landarex.club.person.presenter.SystemNotifyPresenter;

/**
 * 系统通知页面
 */
public class SystemNotifyActivity extends BaseActivity<SystemNotifyPresenter, CommonHolder> implements OnItemClickListener<MsgInfo> {

    private static final String TAG = "SystemNotifyActivity";
    private PersonActivitySystemNotifyBinding mBinding;
    //是否结束
    private boolean mIsOver;
    private SystemNotifyAdapter mAdapter;

    @Override
    public SystemNotifyPresenter initPresenter() {
        return new SystemNotifyPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivitySystemNotifyBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mIsOver = false;
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.system_notify, Color.parseColor("#303030"));
        mBinding.rvSystemNotify.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list and uses this activity as its item click listener.
        mAdapter = new SystemNotifyAdapter(this, new ArrayList<MsgInfo>(), this);
        mBinding.rvSystemNotify.setAdapter(mAdapter);
        enableLoadMore();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {//监听刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloading also clears the end flag, so load-more can fetch pages again after a
                // refresh.
                getPresenter().reloadList();
                setOverState(false);
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the list is already over, the load-more animation just ends without another
                // request.
                if (!mIsOver) {
                    getPresenter().getNexMsgList();
                } else {
                    stopLoadMore();
                }
            }
        });

    }

    @Override
    public void initData() {
        getPresenter().reloadList();
    }

    //停止刷新
    public void stopRefresh() {
        mBinding.refreshLayout.finishRefresh();
    }

    //停止加载更多
    public void stopLoadMore() {
        mBinding.refreshLayout.finishLoadMore();
    }

    //不可加载更多
    public void disableLoadMore() {
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    //可加载更多
    public void enableLoadMore() {
        mBinding.refreshLayout.setEnableLoadMore(true);/*开启上拉加载功能*/
    }

    //开启刷新功能
    public void enableRefresh() {
        mBinding.refreshLayout.setEnableRefresh(true);
    }

    //设置加载结束状态
    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        // The same flag is also passed to the refresh layout's setLoadState.
        mBinding.refreshLayout.setLoadState(mIsOver);
    }

    /**
     * 更新消息列表
     *
     * @param data
     * @param refresh
     */
    public void updateContentList(List<MsgInfo> data, boolean refresh) {
        // On refresh the items are replaced, and an empty result swaps the list for the no-message
        // layout. Otherwise the new page is appended after the existing items.
        if (refresh) {
            mAdapter.setItems(data);
            if (data.size() == 0) {
                mBinding.refreshLayout.setVisibility(View.GONE);
                mBinding.layoutNoMsg.setVisibility(View.VISIBLE);
            } else {
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
                mBinding.layoutNoMsg.setVisibility(View.GONE);
            }
        } else {
            mAdapter.addItems(data);
        }
        // Posted so it runs after layout, when heights are measured. If the list is shorter than
        // the root height minus the refresh layout's top, load-more is disabled. For example, with
        // a root of 2000, a top of 200 and a list of 900, 900 < 1800 turns load-more off.
        mBinding.rvSystemNotify.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d(TAG, "post->mBinding.rvSystemNotify.getHeight()->" + mBinding.rvSystemNotify.getHeight());
                if (mBinding.rvSystemNotify.getHeight() < mBinding.layoutSystemNotifyRoot.getHeight() - mBinding.refreshLayout.getTop()) {
                    disableLoadMore();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        }
    }

    /**
     * Item clicks reach here but have no effect.
     */
    @Override
    public void onItemClickListener(View v, int position, MsgInfo data) {

    }
}
