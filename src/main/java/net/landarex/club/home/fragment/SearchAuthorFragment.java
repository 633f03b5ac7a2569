/*
 * Shows the authors found by a search as a vertical list with pull-to-refresh, load-more, a
 * no-result notice and a follow button on each row. The search text in mSearchContent drives the
 * highlighting and every reload or next-page request sent to the presenter. A follow click
 * remembers the row's info and position, checks login, then asks the presenter to follow or
 * unfollow. updateFansStatus then changes that remembered row. Results arrive through updateList,
 * which replaces the list on refresh and appends otherwise.
 */
package net.landarex.club.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonnetwork.bean.SearchAuthorInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.HomeFragmentSearchAuthorBinding;
import net.landarex.club.home.adapter.ComplexAuthorAdapter;
import net.landarex.club.home.listener.OnSearchFollowListener;
import net.landarex.club.home.presenter.SearchAuthorPresenter;

/**
 * description ：搜索到的作者列表
 */

public class SearchAuthorFragment extends BaseFragment<SearchAuthorPresenter, CommonHolder> {
    private HomeFragmentSearchAuthorBinding mBinding;
    // 适配器
    private ComplexAuthorAdapter mAdapter;
    // 搜索内容
    private String mSearchContent;
    // 当前的搜索到的作者的info
    private SearchAuthorInfo mCurrSearchAuthorInfo;
    // 当前作者在列表中的位置
    private int mCurrAuthorPosition;

    public SearchAuthorFragment() {
    }

    @Override
    public SearchAuthorPresenter initPresenter() {
        return new SearchAuthorPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeFragmentSearchAuthorBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        enableLoadMore();
        enableRefresh();
        mBinding.includeAuthor.rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new ComplexAuthorAdapter(getActivity());
        mBinding.includeAuthor.rvContent.setAdapter(mAdapter);
        // 设置关注点击事件监听
        mAdapter.setOnSearchFollowListener(new OnSearchFollowListener() {
            @Override
            public void onFollow(View view, int position, SearchAuthorInfo searchAuthorInfo) {
                // 关注按钮的点击情况更新
                mCurrSearchAuthorInfo = searchAuthorInfo;
                // Both values are stored before the login check, so a click that fails the check
                // still replaces the previously remembered row.
                mCurrAuthorPosition = position;
                // 检查登录状态
                if (!PelvoVikAppUtils.checkLogin(SearchAuthorFragment.this, true)) {
                    // 没有登陆成功，不再进行
                    return;
                }
                // 判断关注的状态进行关注和取消关注
                if (searchAuthorInfo.getStatus() == 0) {
                    getPresenter().followUser(searchAuthorInfo.getId());
                } else {
                    getPresenter().cancelFollowUser(searchAuthorInfo.getId());
                }
            }
        });
        // Applies search text that was stored before the adapter existed; setSearchContent skips
        // the adapter while it is null.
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
        mBinding.includeAuthor.arlContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().reloadList(mSearchContent);
            }
        });
        // 设置加载更多事件
        mBinding.includeAuthor.arlContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getPresenter().getNextList(mSearchContent);
            }
        });
        // 设置点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener<SearchAuthorInfo>() {
            @Override
            public void onItemClickListener(View view, int position, SearchAuthorInfo data) {
                // 跳转到个人主页
                long userId = data.getId();
                // The profile page is opened by route path, with the author's id passed as a long
                // under the CommonUserIntent.Id key.
                HashMap map = new HashMap<>();
                map.put(CommonUserIntent.Id, userId);
                RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", map);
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
        if (mAdapter != null) {
            mAdapter.setMarkText(mSearchContent);
        }
        //重新设置搜索内容后进行刷新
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
            // Starts the refresh and then hides the notice; a refreshed result that is empty again
            // makes updateList show the notice once more.
            mBinding.includeAuthor.arlContent.onRefresh();
            mBinding.rlNoContent.setVisibility(View.GONE);
        }
    }

    /**
     * 收到回调结果来更新列表
     *
     * @param result 查询结果的数据
     */
    public void updateList(List<SearchAuthorInfo> result, boolean isRefresh) {
        // A refresh replaces all rows and sets the notice from this result's size, so 0 authors
        // shows it; an appended page leaves the notice as it was.
        if (isRefresh) {
            mAdapter.setItems(result);
            //改变⽆搜索结果提示view的显示与隐藏
            mBinding.rlNoContent.setVisibility(result.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            mAdapter.addItems(result);
        }
    }

    /**
     * 更新关注的状态
     */
    public void updateFansStatus(int status) {
        // Must follow at least one onFollow call, which sets the info and position used here; the
        // status is written into that object and only its row is redrawn.
        mCurrSearchAuthorInfo.setStatus(status);
        mAdapter.notifyItemChanged(mCurrAuthorPosition);
    }

    /**
     * 停止刷新
     */
    public void stopRefresh() {
        mBinding.includeAuthor.arlContent.finishRefresh();
    }

    /**
     * 停止加载更多
     */
    public void stopLoadMore() {
        mBinding.includeAuthor.arlContent.finishLoadMore();
    }

    /**
     * 禁用加载更多
     */
    public void disableLoadMore() {
        // Finishes any running load-more before disabling the footer, so the footer does not stay
        // in the loading state.
        mBinding.includeAuthor.arlContent.finishLoadMore();
        mBinding.includeAuthor.arlContent.setEnableLoadMore(false);
    }

    /**
     * 启用加载更多
     */
    public void enableLoadMore() {
        mBinding.includeAuthor.arlContent.setEnableLoadMore(true);
    }

    /**
     * 启用刷新
     */
    public void enableRefresh() {
        mBinding.includeAuthor.arlContent.setEnableRefresh(true);
    }

    private static final String TAG = "SearchAuthorFragment";
}
