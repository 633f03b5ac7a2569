/*
 * Shows a paged list of messages in which the user was mentioned, with pull-to-refresh and
 * load-more driven by a presenter. The first data load and every pull-to-refresh call reloadList,
 * load-more calls getNexMsgList, and the presenter answers through updateContentList, setOverState
 * and the stop/enable methods. The mIsOver flag ties these callbacks together: once it is set,
 * load-more requests only close the footer instead of fetching. After each data update the list
 * height is measured, and load-more is switched off when the items do not fill the screen.
 */
package net.landarex.club.person.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityAtMeBinding;
import net.landarex.club.person.adapter.AtMeAdapter;
import net.landarex.club.person.presenter.AtMePresenter;

/**
 * Description: @ 我的消息页面 {@link BaseActivity}
 */

public class AtMeActivity extends BaseActivity<AtMePresenter, CommonHolder> implements
        OnItemClickListener<MsgInfo> {
    private static final String TAG = "AtMeActivity";
    private PersonActivityAtMeBinding mBinding;
    private AtMeAdapter               mAdapter;
    /**
     * True once the presenter reports that no further pages exist; reset to false on every
     * pull-to-refresh.
     */
    private boolean                   mIsOver; //是否加载完成

    @Override
    public AtMePresenter initPresenter() {
        return new AtMePresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivityAtMeBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mIsOver = false;
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_msg_at_me, ResUtils.getColor(R.color
                .black_303030));
        mBinding.rvAtMe.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,
                false));
        mAdapter = new AtMeAdapter(this, new ArrayList<>(), this);
        mBinding.rvAtMe.setAdapter(mAdapter);
        enableLoadMore();
    }

    @Override
    public void initEvent() {
        setOnClickListener(
                mBinding.layoutTitle.ivBack);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPresenter().reloadList();
                // Clears the end-of-list flag so load-more fetches again once the list starts over
                // from the first page.
                setOverState(false);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When every page is already loaded, the footer spinner is just finished, so it
                // does not stay open without a request behind it.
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

    /**
     * 关闭刷新
     */
    public void stopRefresh() {
        mBinding.refreshLayout.finishRefresh();
    }

    /**
     * 关闭加载更多
     */
    public void stopLoadMore() {
        mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * 禁用加载更多
     */
    public void disableLoadMore() {
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 启用加载更多
     */
    public void enableLoadMore() {
        mBinding.refreshLayout.setEnableLoadMore(true);
    }

    /**
     * 启用刷新
     */
    public void enableRefresh() {
        mBinding.refreshLayout.setEnableRefresh(true);
    }

    /**
     * 设置加载是否完成
     */
    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        mBinding.refreshLayout.setLoadState(mIsOver);
    }

    /**
     * 数据填充
     */
    public void updateContentList(List<MsgInfo> msgList, boolean isReload) {
        // On reload the items are replaced and the empty view is toggled, so msgList must be
        // non-null here because its size is read. On load-more the items are appended, and an
        // empty page changes nothing visible.
        if (isReload) {
            mAdapter.setItems(msgList);
            if (msgList.size() == 0) {
                //无数据,显示空布局
                mBinding.refreshLayout.setVisibility(View.GONE);
                mBinding.layoutNoMsg.setVisibility(View.VISIBLE);
            } else {
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
                mBinding.layoutNoMsg.setVisibility(View.GONE);
            }
        } else {
            //加载更多
            mAdapter.addItems(msgList);
        }
        // Posted so the heights are read after the RecyclerView has laid out the new items. If the
        // list is shorter than the space below the refresh layout's top, load-more is turned off.
        // For example, with a root of 2000 px, a top of 200 px and a list of 1200 px, 1200 < 1800,
        // so load-more is disabled.
        mBinding.rvAtMe.post(new Runnable() {
            @Override
            public void run() {
                if (mBinding.rvAtMe.getHeight() < (mBinding.layoutAtMeRoot.getHeight() -
                        mBinding.refreshLayout.getTop())) {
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

    @Override
    public void onItemClickListener(View view, int position, MsgInfo msgInfo) {
        //不跳转

    }
}
