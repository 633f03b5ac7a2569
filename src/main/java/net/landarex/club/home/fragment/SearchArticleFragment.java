/*
 * Shows the article results of a search as a vertical list with pull-to-refresh and load-more, and
 * shows a no-result notice when a refreshed search comes back empty. The search text is kept in
 * mSearchContent. setSearchContent stores it, passes it to the adapter for highlighting and
 * restarts the search. Refresh reruns the search, and load-more asks the presenter for the next
 * page with the same text. Results come back through updateList, which either replaces the list or
 * appends to it, and the stop, enable and disable methods let callers drive the refresh layout.
 * initLayout must run before initEvent and updateList, because both use the adapter it creates.
 */
package net.landarex.club.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.HomeFragmentSearchArticleBinding;
import net.landarex.club.home.adapter.ComplexArticleAdapter;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.presenter.SearchArticlePresenter;

/**
 * description ：搜索列表中的文章模块的搜索结果展示
 */

public class SearchArticleFragment
        extends BaseFragment<SearchArticlePresenter, CommonHolder> {
    private HomeFragmentSearchArticleBinding mBinding;
    // 适配器
    private ComplexArticleAdapter mAdapter;
    // 搜索内容
    private String mSearchContent;
    // 搜索文章类型
    private int mSearchContentType;

    public SearchArticleFragment() {
    }

    @Override
    public SearchArticlePresenter initPresenter() {
        return new SearchArticlePresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeFragmentSearchArticleBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Load-more and refresh are switched on before the list is wired up, so a freshly built
        // view starts with both gestures available; disableLoadMore can switch load-more off again
        // later.
        enableLoadMore();
        enableRefresh();
        mBinding.includeArticle.rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new ComplexArticleAdapter(getContext());
        mBinding.includeArticle.rvContent.setAdapter(mAdapter);
        // Applies any search text stored before the layout existed, since setSearchContent skips
        // the adapter while it is still null.
        mAdapter.setMarkText(mSearchContent);
    }

    @Override
    public void initData() {
        // 加载数据
        getPresenter().reloadList(mSearchContent);
    }

    @Override
    public void initEvent() {
        // 设置刷新事件
        mBinding.includeArticle.arlContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 按搜索内容重新加载
                getPresenter().reloadList(mSearchContent);
            }
        });
        // 设置加载更多事件
        mBinding.includeArticle.arlContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 按搜索内容加载下一页
                getPresenter().getNextList(mSearchContent);
            }
        });
        // 设置点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener<HeadPageContentInfo>() {
            @Override
            public void onItemClickListener(View view, int position, HeadPageContentInfo data) {
                // 跳转到文章详情页面
                PelvoVikAppUtils.goToArticleDetailActivity(data, getContext(), null, data.getProduct());
            }
        });
        // 设置暂无搜索结果的点击事件
        setOnClickListener(mBinding.rlNoContent);
    }

    /**
     * 设置搜索内容
     *
     * @param searchContent
     */
    public void setSearchContent(String searchContent) {
        mSearchContent = searchContent;
        // The adapter is null until initLayout runs, and initLayout then picks up the stored text
        // itself.
        if (mAdapter != null) {
            mAdapter.setMarkText(mSearchContent);
        }
        // The search restarts from the first page each time the text changes, using the same
        // presenter call as the refresh gesture.
        getPresenter().reloadList(mSearchContent);
    }

    /**
     * 点击暂无搜索结果的事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.rlNoContent) {
            // The notice is hidden before the refresh starts, so it stays hidden unless the next
            // refreshed result is empty again.
            mBinding.rlNoContent.setVisibility(View.GONE);
            mBinding.includeArticle.arlContent.onRefresh();
        }
    }

    /**
     * 设置当前的搜索类型
     *
     * @param searchType
     */
    public void setSearchType(int searchType) {
        mSearchContentType = searchType;
        getPresenter().setSearchType(mSearchContentType);
    }

    /**
     * 收到回调结果来更新列表
     *
     * @param result 查询结果的数据
     */
    public void updateList(List<HeadPageContentInfo> result, boolean isRefresh) {
        // A refresh replaces all rows and decides the notice from this result alone, while an
        // appended page never touches the notice. Example: a refresh with 0 items shows the
        // notice, and a later refresh with 3 items hides it.
        if (isRefresh) {
            LogUtils.d(TAG, "适配器添加信息");
            mAdapter.setItems(result);
            //改变⽆搜索结果提示view的显示与隐藏
            mBinding.rlNoContent.setVisibility(result.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            mAdapter.addItems(result);
        }
    }

    /**
     * 停止刷新
     */
    public void stopRefresh() {
        mBinding.includeArticle.arlContent.finishRefresh();
    }

    /**
     * 停止加载更多
     */
    public void stopLoadMore() {
        mBinding.includeArticle.arlContent.finishLoadMore();
    }

    /**
     * 禁用加载更多
     */
    public void disableLoadMore() {
        // Ends any load-more in progress before turning the footer off, so the loading state does
        // not stay on once load-more is disabled.
        mBinding.includeArticle.arlContent.finishLoadMore();
        mBinding.includeArticle.arlContent.setEnableLoadMore(false);
    }

    /**
     * 启用加载更多
     */
    public void enableLoadMore() {
        mBinding.includeArticle.arlContent.setEnableLoadMore(true);
    }

    /**
     * 启用刷新
     */
    public void enableRefresh() {
        mBinding.includeArticle.arlContent.setEnableRefresh(true);
    }

    private final static String TAG = "SearchArticleFragment";
}
