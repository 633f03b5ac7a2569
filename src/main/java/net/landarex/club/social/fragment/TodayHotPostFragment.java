/*
 * Shows today's hot posts in a vertical list with pull-to-refresh, load-more and scroll-triggered
 * preloading, paging by the article id of the last loaded row. The first load and refresh ask the
 * presenter for the list from id 0, while next-page and preload requests pass getLastId of the
 * current rows. The presenter answers through updateContentList, setOverState, stopRefresh,
 * stopLoadMore and closeLoading. mIsOver gates every paging request. Tapping a row routes to the
 * article view with that post's id and type.
 */
package net.landarex.club.social.fragment;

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
import java.util.HashMap;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.databinding.SocialFragmentTodayHotPostBinding;
import net.landarex.club.home.bean.TodayHotPostInfo;
import net.landarex.club.social.adapter.TodayHotPostNewAdapter;
import net.landarex.club.social.presenter.TodayHotPostPresenter;

public class TodayHotPostFragment extends BaseFragment<TodayHotPostPresenter, CommonHolder> implements
                                                                                            OnItemClickListener<TodayHotPostInfo> {

    private static final String TAG = "TodayHotPostFragment";

    private SocialFragmentTodayHotPostBinding mBinding;

    private TodayHotPostNewAdapter            mAdapter;

    /**
     * 加载更多是否没有更多了，为true表示禁用加载更多
     */
    private boolean                           mIsOver;

    @Override
    public TodayHotPostPresenter initPresenter() {
        return new TodayHotPostPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = SocialFragmentTodayHotPostBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mIsOver = false;

        mBinding.lvLoading.setVisibility(View.VISIBLE);
        mBinding.lvLoading.startLoad();

        mBinding.rvSocialToday.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The fragment itself receives item clicks through onItemClickListener.
        mAdapter = new TodayHotPostNewAdapter(getActivity(), new ArrayList<>(), this);

        mBinding.rvSocialToday.setAdapter(mAdapter);

        mBinding.refreshLayoutToday.setEnableRefresh(true);
        mBinding.refreshLayoutToday.setEnableLoadMore(true);
    }

    @Override
    public void initEvent() {
        mBinding.refreshLayoutToday.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 0L starts from the first page, the same value getLastId gives for an empty list.
                getPresenter().reloadList(0L);

                // Clearing the over flag lets a list that had run out of pages page again after a
                // refresh.
                setOverState(false);
            }
        });

        mBinding.refreshLayoutToday.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once paging is over, the gesture only closes its animation.
                if (!mIsOver) {
                    getPresenter().getNextPageList(getLastId(mAdapter.getItems()));
                } else {
                    stopLoadMore();
                }
            }
        });

        // Runs the preload check on scroll-state changes and on every scroll delta, so it can fire
        // repeatedly while scrolling.
        mBinding.rvSocialToday.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (!mIsOver) {
                    preLoadNexPageList();
                } else {
                    stopLoadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!mIsOver) {
                    preLoadNexPageList();
                } else {
                    stopLoadMore();
                }
            }
        });
    }

    @Override
    public void initData() {
        getPresenter().reloadList(0L);
    }

    /**
     * 预加载下一页数据
     */
    private void preLoadNexPageList() {
        int itemCount = mAdapter.getItemCount();

        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvSocialToday.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        int pos = layoutManager.findLastVisibleItemPosition();

        // Same threshold as a load-more: with 20 rows, preload starts once position 10 is visible,
        // and with 30 rows at position 20. No network check is made here.
        if (itemCount >= 20 && pos >= (itemCount - 10)) {
            getPresenter().preLoadNextPageList(getLastId(mAdapter.getItems()));
        }
    }

    /**
     * 最后一条数据id,用作分页一下页数据获取参数
     */
    private long getLastId(List<TodayHotPostInfo> list) {
        // A null or empty list gives 0, matching the id used for the first page.
        if (list == null || list.size() == 0) {
            return 0;
        }
        // The last row's article id is the paging cursor, so the rows must stay in the order the
        // server returned them.
        return list.get(list.size() - 1).getArticleId();
    }

    @Override
    public void onItemClickListener(View view, int pos, TodayHotPostInfo item) {
        HashMap<String, Object> param = new HashMap<>();
        param.put(AppArticleIntent.Id, item.getArticleId());
        param.put(AppArticleIntent.Type, item.getArticleType());
        // Opens the article view by route path, passing the post's id and type under the intent
        // keys.
        RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", param);
    }

    public void stopRefresh() {
        mBinding.refreshLayoutToday.finishRefresh();
    }

    public void stopLoadMore() {
        mBinding.refreshLayoutToday.finishLoadMore();
    }

    public void setOverState(boolean isOver) {
        mIsOver = isOver;

        mBinding.refreshLayoutToday.setLoadState(mIsOver);
    }

    public void closeLoading() {
        mBinding.lvLoading.setVisibility(View.GONE);
        mBinding.lvLoading.stopLoad();
    }

    public void updateContentList(List<TodayHotPostInfo> list, boolean isFirstAdd) {
        LogUtils.d(TAG, "updateContentList->isFirstAdd:" + isFirstAdd);
        mBinding.lvLoading.setVisibility(View.GONE);
        mBinding.lvLoading.stopLoad();

        // Both animations are closed first because this one callback serves refresh and load-more
        // alike.
        stopRefresh();
        stopLoadMore();

        if (isFirstAdd) {
            // A first page replaces all rows; later pages are appended after the current last row.
            mAdapter.setItems(list);
        } else {

            mAdapter.addItems(list);

            if (list.size() > 0) {
                // Posting the scroll defers it until the appended rows have been laid out. It then
                // moves the list 40 dp, for example 100 px at density 2.5, to bring the new rows
                // into view.
                mBinding.rvSocialToday.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.rvSocialToday.smoothScrollBy(0, (int) ResUtils.dpToPx(40.0F));
                    }
                });

            }
        }
    }
}
