/*
 * Shows a paged list of coin detail records with pull-to-refresh and load-more on a smart refresh
 * layout. initData asks the presenter for the first page and then installs an empty adapter on the
 * RecyclerView. updateCoinList and the public enable, disable and stop methods let results and
 * paging state be pushed into the activity from outside. A refresh turns load-more back on and
 * removes any end-of-list footer before reloading. A page shorter than a full page appends a
 * footer marking the end.
 */
package net.landarex.club.task.activity;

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
import net.kd.appcommonnetwork.bean.CoinDetailedInfo;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.R;
import net.landarex.club.databinding.TaskActivityCoinDetailedBinding;
import net.landarex.club.task.adpter.CoinDetailAdapter;
import net.landarex.club.task.presenter.CoinDetailedPresenter;

public class CoinDetailedActivity extends BaseActivity<CoinDetailedPresenter, CommonHolder> {
    private TaskActivityCoinDetailedBinding mBinding;
    private CoinDetailAdapter mCoinDetailAdapter;

    //---------------------------------- Init Region Start ----------------------------------

    @Override
    public CoinDetailedPresenter initPresenter() {
        return new CoinDetailedPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup savedInstanceState) {
        mBinding = TaskActivityCoinDetailedBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.task_coin_detail, Color.parseColor("#303030"));
        mBinding.rvCoin.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initEvent() {
        mBinding.appRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is re-enabled here because disableLoadMore may have switched it off.
                // The old footer is removed so the reloaded page does not end up with two footers.
                enableLoadMore();
                mCoinDetailAdapter.removeAllFooterView();
                getPresenter().reloadCoinList();
            }
        });
        mBinding.appRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getPresenter().getNextCoinList();
            }
        });
        this.setOnClickListener(mBinding.includeTitle.ivBack);
    }

    @Override
    public void initData() {
        // updateCoinList needs mCoinDetailAdapter to be set, so any result of this request must be
        // delivered after the adapter is assigned below.
        getPresenter().reloadCoinList();
        mCoinDetailAdapter = new CoinDetailAdapter(R.layout.task_recycle_item_coin, new ArrayList<>());
        mBinding.rvCoin.setAdapter(mCoinDetailAdapter);
    }

    //---------------------------------- Init Region End ----------------------------------


    //---------------------------------- Click Event Region Start ----------------------------------

    @Override
    public void onClick(View v) {
        if (v == mBinding.includeTitle.ivBack) {
            finish();
        }
    }

    //---------------------------------- Click Event Region End ----------------------------------


    public void updateCoinList(List<CoinDetailedInfo> data, boolean isReloadPage) {
        // A reload replaces the old rows instead of appending to them. The empty-state view is
        // shown only when the new page has zero items.
        if (isReloadPage) {
            mCoinDetailAdapter.getData().clear();
            mCoinDetailAdapter.notifyDataSetChanged();
            mBinding.llNoContent.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
        }
        mCoinDetailAdapter.addData(data);

        // A full page is taken as 20 items, so a shorter page means the last page was reached. For
        // example, a reload returning 7 items adds the footer. A reload returning 0 shows only the
        // empty view, with no footer. A load-more returning 0 still adds the footer.
        if (isReloadPage && data.size() < 20 && data.size() > 0 ||
                !isReloadPage && data.size() < 20) {
            //分页请求，返回的数据不足，说明最后一页不够后续内容了
            View layout = this.getLayoutInflater().inflate(R.layout.task_recycle_item_save_seven_record, null);
            mCoinDetailAdapter.addFooterView(layout, mCoinDetailAdapter.getItemCount() - 1, 1);
        }
    }

    public void enableLoadMore() {
        mBinding.appRefreshLayout.setEnableLoadMore(true);
    }

    public void stopRefresh() {
        mBinding.appRefreshLayout.finishRefresh();
    }

    /**
     * Ends any running load-more before switching the feature off.
     */
    public void disableLoadMore() {
        mBinding.appRefreshLayout.finishLoadMore();
        mBinding.appRefreshLayout.setEnableLoadMore(false);
    }

    public void stopLoadMore() {
        mBinding.appRefreshLayout.finishLoadMore();
    }

    public void enableRefresh(){
        mBinding.appRefreshLayout.setEnableRefresh(true);
    }
}
