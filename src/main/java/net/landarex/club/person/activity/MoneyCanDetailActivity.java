/*
 * Shows a paged list of MoneyCanBillInfo bills in a RecyclerView wrapped in a refresh layout, and
 * swaps in a no-content view when a fresh load comes back empty. Pull-to-refresh and the first
 * load ask the presenter to reload the list, and load-more asks it for the next page. updateList,
 * stopRefresh and stopLoadMore are public, so the list contents and spinner state can be driven
 * from outside the activity. mBinding is created in initRootView, so the other hooks depend on
 * that having run first.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonnetwork.bean.MoneyCanBillInfo;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityMoneyCanDetailBinding;
import net.landarex.club.person.adapter.MoneyCanDetailAdapter;
import net.landarex.club.person.presenter.MoneyCanDetailPresenter;

public class MoneyCanDetailActivity extends BaseActivity<MoneyCanDetailPresenter, CommonHolder> {

    private PersonActivityMoneyCanDetailBinding mBinding;

    private MoneyCanDetailAdapter mAdapter;

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack);
        // Load-more and refresh map to two different presenter calls: next page versus reloading
        // from the start.
        mBinding.refreshLayout.setOnLoadMoreListener(() -> getPresenter().getNextPageList());
        mBinding.refreshLayout.setOnRefreshListener(() -> getPresenter().reloadList());
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        }
    }

    public void stopRefresh() {
        mBinding.refreshLayout.setRefreshing(false);
    }

    public void stopLoadMore() {
        mBinding.refreshLayout.setLoadMore(false);
    }

    /**
     * isLoadNew decides replace versus append. Example: a reload with 0 items clears the adapter,
     * hides the list and shows the no-content view. An appended page of 0 items changes nothing
     * visible.
     */
    public void updateList(List<MoneyCanBillInfo> data, boolean isLoadNew) {
        if (isLoadNew) {
            mAdapter.setItems(data);
            if (data.size() > 0) {
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
                mBinding.layoutNoContent.setVisibility(View.GONE);
            } else {
                mBinding.refreshLayout.setVisibility(View.GONE);
                mBinding.layoutNoContent.setVisibility(View.VISIBLE);
            }
        } else {
            // Appending never touches visibility, so an empty-state view set by an earlier reload
            // stays as it is.
            mAdapter.addItems(data);
        }
    }

    @Override
    public MoneyCanDetailPresenter initPresenter() {
        return new MoneyCanDetailPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        mBinding = PersonActivityMoneyCanDetailBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_money_can_detail, Color.parseColor("#303030"));

        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.rvMoneyCanDetail.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts on an empty list, so nothing shows until the first updateList call.
        mAdapter = new MoneyCanDetailAdapter(this, new ArrayList<>(), null);
        mBinding.rvMoneyCanDetail.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The first load uses the same presenter call as pull-to-refresh.
        getPresenter().reloadList();
    }
}
