/*
 * Shows a combined search result, with an author list above an article list, inside one refresh
 * layout whose load-more is turned off. The search text in mSearchContent is used for highlighting
 * in both adapters and for each searchComplex request. That request is sent on first load, on
 * refresh and whenever setSearchContent changes the text. The two lists are filled separately
 * through updateAuthorList and updateArticleList, and each checks the other adapter to decide
 * whether the shared no-result notice is shown. Follow clicks remember the row and are completed
 * by updateFansStatus, and the look-more links hand over to the hosting PostAuthorSearchActivity.
 */
package net.landarex.club.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonnetwork.bean.SearchAuthorInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.HomeFragmentSearchSynthesisBinding;
import net.landarex.club.home.activity.PostAuthorSearchActivity;
import net.landarex.club.home.adapter.ComplexArticleAdapter;
import net.landarex.club.home.adapter.ComplexAuthorAdapter;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.listener.OnSearchFollowListener;
import net.landarex.club.home.presenter.SearchSynthesisPresenter;

/**
 * description ：搜索→搜索作者和文章的综合展示情况
 */

public class SearchSynthesisFragment extends BaseFragment<SearchSynthesisPresenter, CommonHolder> {
    // 绑定跟布局的类
    private HomeFragmentSearchSynthesisBinding mBinding;
    // 作者的适配器
    private ComplexAuthorAdapter mAuthorAdapter;
    // 文章的适配器
    private ComplexArticleAdapter mArticleAdapter;
    // 搜索内容
    private String mSearchContent;
    // 搜索到的作者的info
    private SearchAuthorInfo mCurrSearchAuthorInfo;
    // 作者在列表的位置
    private int mCurrAuthorPosition;

    public SearchSynthesisFragment() {
    }

    @Override
    public SearchSynthesisPresenter initPresenter() {
        return new SearchSynthesisPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeFragmentSearchSynthesisBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // 将加载更多禁用
        disableLoadMore();
        enableRefresh();
        // 作者列表进行适配
        mBinding.includeAuthor.rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Both adapters are built with the activity as context. Each list has its own layout
        // manager, because one manager cannot serve two RecyclerViews.
        mAuthorAdapter = new ComplexAuthorAdapter(getActivity());
        mBinding.includeAuthor.rvContent.setAdapter(mAuthorAdapter);
        // 文章列表进行适配
        mBinding.includeArticle.rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mArticleAdapter = new ComplexArticleAdapter(getActivity());
        mBinding.includeArticle.rvContent.setAdapter(mArticleAdapter);
        // Highlight text is set here from the content known when the layout was built.
        // setSearchContent updates it again before re-running the search.
        mAuthorAdapter.setMarkText(mSearchContent);
        mArticleAdapter.setMarkText(mSearchContent);
    }

    @Override
    public void initEvent() {
        // 作者列表设置点击事件
        mAuthorAdapter.setOnItemClickListener(new OnItemClickListener<SearchAuthorInfo>() {
            @Override
            public void onItemClickListener(View view, int position, SearchAuthorInfo data) {
                // 跳转到个人主页
                long userId = data.getId();
                HashMap map = new HashMap<>();
                map.put(CommonUserIntent.Id, userId);
                // Opens the profile page by route path with the author's id as a long under
                // CommonUserIntent.Id, the same route the author-only list uses.
                RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", map);
            }
        });
        // 文章列表设置点击事件
        mArticleAdapter.setOnItemClickListener(new OnItemClickListener<HeadPageContentInfo>() {
            @Override
            public void onItemClickListener(View view, int position, HeadPageContentInfo data) {
                // 跳转到文章详情页面
                PelvoVikAppUtils.goToArticleDetailActivity(data, getContext(), null, data.getProduct());
            }
        });
        // 作者列表关注的点击事件监听
        mAuthorAdapter.setOnSearchFollowListener(new OnSearchFollowListener() {
            @Override
            public void onFollow(View view, int position, SearchAuthorInfo searchAuthorInfo) {
                // 关注按钮的点击情况更新
                mCurrSearchAuthorInfo = searchAuthorInfo;
                // The row is remembered before the login check, so a click that fails the check
                // still replaces the previously stored row; updateFansStatus later writes to this
                // row.
                mCurrAuthorPosition = position;
                // 检查登录状态
                if (!PelvoVikAppUtils.checkLogin(SearchSynthesisFragment.this, true)) {
                    // 没有登陆成功，不再进行
                    return;
                }
                // 判断关注的状态进行关注和取消关注
                if (searchAuthorInfo.getStatus() == 0) {
                    // 进行关注
                    getPresenter().followUser(searchAuthorInfo.getId());
                } else {
                    // 取消关注
                    getPresenter().cancelFollowUser(searchAuthorInfo.getId());
                }

            }
        });
        // 设置刷新事件
        mBinding.arlContent.setOnRefreshListener(new OnRefreshListener() {
            // Refresh runs the whole combined search again; there is no paging here, since
            // load-more stays disabled.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新
                getPresenter().searchComplex(mSearchContent);
            }
        });
        // 设置各个模块中的查看更多事件
        setOnClickListener(mBinding.rlNoContent, mBinding.includeArticle.tvLookMore, mBinding.includeAuthor.tvLookMore);
    }

    /**
     * The first search uses whatever text was stored before this point, and passes null or empty
     * text to the presenter unchanged.
     */
    @Override
    public void initData() {
        // 加载数据
        getPresenter().searchComplex(mSearchContent);
    }

    /**
     * Both adapters are updated together and only when both exist; the search request is sent in
     * either case.
     */
    public void setSearchContent(String searchContent) {
        mSearchContent = searchContent;
        if (mAuthorAdapter != null && mArticleAdapter != null) {
            mAuthorAdapter.setMarkText(mSearchContent);
            mArticleAdapter.setMarkText(mSearchContent);
        }
        getPresenter().searchComplex(mSearchContent);
    }

    /**
     * 页面中的其他点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Both look-more links cast the context to PostAuthorSearchActivity, so this fragment must
        // be hosted by that activity, or the click throws ClassCastException.
        if (v == mBinding.includeAuthor.tvLookMore) {
            LogUtils.d(TAG, "查看更多作者");
            // 切换到作者列表
            ((PostAuthorSearchActivity) getContext()).authorClick();
        } else if (v == mBinding.includeArticle.tvLookMore) {
            LogUtils.d(TAG, "查看更多文章");
            // 切换到文章列表
            ((PostAuthorSearchActivity) getContext()).articleClick();
        } else if (v == mBinding.rlNoContent) {
            // Hides the notice and restarts the combined search through the refresh layout; if
            // both lists come back empty again, the update methods show the notice again.
            mBinding.rlNoContent.setVisibility(View.GONE);
            mBinding.arlContent.onRefresh();
        }
    }

    /**
     * 更新关注的点击状态
     *
     * @param status 关注的状态
     */
    public void updateFansStatus(int status) {
        // 更新信息的状态
        mCurrSearchAuthorInfo.setStatus(status);
        // Needs an earlier follow click to have set the remembered info and position; only that
        // row is redrawn, not the whole list.
        mAuthorAdapter.notifyItemChanged(mCurrAuthorPosition);
    }

    /**
     * 更新作者列表的内容
     *
     * @param authorInfos 作者的信息
     */
    public void updateAuthorList(List<SearchAuthorInfo> authorInfos) {
        // 将数据更新〈更新数据〉
        mAuthorAdapter.setItems(authorInfos);
        // 如果更新后数据的长度是0需要将查看更多以及下方的无搜索结果显示
        // 数据为空判断想要展示的内容是否为空
        if (authorInfos.size() == 0) {
            // 不显示 查看更多
            mBinding.includeAuthor.tvLookMore.setVisibility(View.GONE);
            // 获取文章的长度
            List<HeadPageContentInfo> articleInfos = mArticleAdapter.getItems();
            // 如果第二个模块的长度是0就display显示无搜索结果 (the article adapter's first row is its banner)
            mBinding.rlNoContent.setVisibility((articleInfos != null && articleInfos.size() > 1) ? View.GONE : View.VISIBLE);
        } else {
            // 作者的数据不为空
            // 施展查看更多
            mBinding.includeAuthor.tvLookMore.setVisibility(View.VISIBLE);
            // Any author row hides the notice whatever the article list holds. When the authors
            // are empty, the notice depends on the article adapter: with 3 article rows it is
            // hidden, and with 1 row or none it is shown.
            mBinding.rlNoContent.setVisibility(View.GONE);
        }
    }

    /**
     * 更新文章列表的内容
     *
     * @param headPageContentInfos 文章内容
     */
    public void updateArticleList(List<HeadPageContentInfo> headPageContentInfos) {
        // 更新文章列表的内容
        mArticleAdapter.setItems(headPageContentInfos);
        // 如果更新后数据的长度是0需要将查看更多以及下方的无搜索结果显示
        // 数据为空判断想要展示的内容是否为空
        if (headPageContentInfos.size() == 0) {
            // 不显示 查看更多
            mBinding.includeArticle.tvLookMore.setVisibility(View.GONE);
            // 获取作者的列表
            List<SearchAuthorInfo> authorInfos = mAuthorAdapter.getItems();
            // 如果第二个模块的长度是0就display显示无搜索结果
            mBinding.rlNoContent.setVisibility((authorInfos != null && authorInfos.size() != 0) ? View.GONE : View.VISIBLE);
        } else {
            // 施展查看更多
            mBinding.includeArticle.tvLookMore.setVisibility(View.VISIBLE);
            // 文章的数据不为空
            mBinding.rlNoContent.setVisibility(View.GONE);
        }
    }

    /**
     * Ends the refresh of the one layout that wraps both lists.
     */
    public void stopRefresh() {
        mBinding.arlContent.finishRefresh();
    }

    public void stopLoadMore() {
        mBinding.arlContent.finishLoadMore();
    }

    /**
     * Called from initLayout, so the layout offers no load-more unless enableLoadMore is called
     * later; finishing first ends any load-more still running.
     */
    public void disableLoadMore() {
        mBinding.arlContent.finishLoadMore();
        mBinding.arlContent.setEnableLoadMore(false);
    }

    public void enableLoadMore() {
        mBinding.arlContent.setEnableLoadMore(true);
    }

    /**
     * Called from initLayout so pull-to-refresh is on from the start.
     */
    public void enableRefresh() {
        mBinding.arlContent.setEnableRefresh(true);
    }

    private static final String TAG = "SearchSynthesisFragment";
}
