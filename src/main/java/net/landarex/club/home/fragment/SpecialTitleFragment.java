/*
 * Shows the content of one topic as a single list of title rows, article rows and load-more rows,
 * filled by setContent. Clicking a load-more row asks the presenter for more items of that row's
 * tag, starting after its last id, and remembers where the row sits. updateLoadMore then inserts
 * the answer at that spot and tells the hosting SpecialTitleActivity how many items went in and
 * where. Clicking an article row opens its detail page, while title rows ignore clicks. The
 * recycler view and its layout manager are exposed through getters.
 */
package net.landarex.club.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.HomeFragmentSpecialTitleBinding;
import net.landarex.club.home.activity.SpecialTitleActivity;
import net.landarex.club.home.adapter.SpecialTitleAdapter;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.presenter.SpecialTitleFragPresenter;

/**
 * description ：专题详情的内容页面
 */

public class SpecialTitleFragment extends BaseFragment<SpecialTitleFragPresenter, CommonHolder> {
    // 绑定布局
    private HomeFragmentSpecialTitleBinding mBinding;
    // 专题的适配器
    private SpecialTitleAdapter mAdapter;
    // 当前点击加载更多操作所处的位置
    private int mCurrPosition;
    // 频道的id
    private long mChannelId;
    // 集合的Manager
    private LinearLayoutManager mManager;
    // 显示的数据
    private List<HeadPageContentInfo> items = new ArrayList<>();
    // 专题categoryId
    private long mSpecialId;

    public SpecialTitleFragment() {
    }

    @Override
    public SpecialTitleFragPresenter initPresenter() {
        return new SpecialTitleFragPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeFragmentSpecialTitleBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        items.clear();
        items.addAll(items);
        // recyclerView的适配器设置
        mAdapter = new SpecialTitleAdapter(getContext(), new ArrayList<HeadPageContentInfo>(), new OnItemClickListener<HeadPageContentInfo>() {
            @Override
            public void onItemClickListener(View view, int position, HeadPageContentInfo data) {
                // Load-more rows are checked first, so a row flagged as both load-more and title
                // is treated as load-more. The request uses the ids stored by setContent, so
                // setContent must have run before such a click.
                if (data.isLoadMore()) {
                    // 请求数据，进行更新adapter中的集合
                    getPresenter().queryLoadMore(data.getTagId(), mChannelId, data.getLastId(), mSpecialId);
                    // 加载更多从哪个位置发出的;更新数据时需要此信息
                    mCurrPosition = position;
                } else if (!data.isTitle()) {
                    // 跳转到文章详情页面
                    PelvoVikAppUtils.goToArticleDetailActivity(data, getContext(), null, mChannelId);
                }
            }
        });
        mManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.rvContent.setLayoutManager(mManager);
        mBinding.rvContent.setAdapter(mAdapter);
    }

    public RecyclerView getRecyclerView() {
        return mBinding.rvContent;
    }

    public LinearLayoutManager getManager() {
        return mManager;
    }

    /**
     * 给集合添加专题展示的数据
     */
    public void setContent(long categoryId, long channelId, List<HeadPageContentInfo> content) {
        // The ids are kept for later clicks: mChannelId goes into load-more requests and article
        // detail navigation, and mSpecialId into load-more requests only.
        mChannelId = channelId;
        mSpecialId = categoryId;
        // Needs initLayout to have created the adapter first.
        mAdapter.setItems(content);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * 更新加载更多时请求到的数据
     *
     * @param result 请求到的数据
     */
    public void updateLoadMore(List<HeadPageContentInfo> result) {
        List<HeadPageContentInfo> items = mAdapter.getItems();
        // 如果数量小于10，不能再进行加载更多了，需要将加载更多信息移除
        if (result.size() < 10) {
            items.remove(mCurrPosition);
        }
        // 再加入数据
        items.addAll(mCurrPosition, result);
        // 通过activity来进行视图的更新
        ((SpecialTitleActivity) getActivity()).updateCategoryPosition(result.size(), mCurrPosition);
        // A full redraw covers both the removal and the insertion in one call.
        mAdapter.notifyDataSetChanged();
    }
}
