/*
 * Shows two switchable lists of hot posts, the 24-hour list and today's list, inside one refresh
 * layout that supports pull-to-refresh and load-more, with the active list chosen by mCurrHotType.
 * Refresh, load-more and scroll-triggered preloading all ask the presenter for data, using the
 * article id of the last loaded item as the paging cursor. The presenter answers through
 * updateTodayHot and updateTwentyFourHourHot, which either replace or append items. The shared
 * mIsOver flag, set through setOverState, stops further paging and is cleared on refresh and on
 * every tab switch.
 */
package net.landarex.club.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeFragmentHotListBinding;
import net.landarex.club.home.adapter.TwentyFourHourHotAdapter;
import net.landarex.club.home.bean.TodayHotPostInfo;
import net.landarex.club.home.presenter.HeadHotListPresenter;
import net.landarex.club.social.adapter.TodayHotPostNewAdapter;

/**
 * 今日热贴和24小时热贴列表
 */
public class HeadHotListFragment
        extends BaseFragment<HeadHotListPresenter, CommonHolder>
        implements OnItemClickListener<TodayHotPostInfo> {
    private static final String TAG = "HeadHotListFragment";
    private HomeFragmentHotListBinding mBinding;
    private TodayHotPostNewAdapter mTodayHotAdapter;
    private TwentyFourHourHotAdapter mTwentyFourHotAdapter;
    /**
     * True when paging has reached the end; shared by both lists, so switching tabs must reset it.
     */
    private boolean mIsOver;
    /**
     * 1 selects the 24-hour list and 2 selects today's list; refresh, load-more and tab clicks
     * branch on this value.
     */
    private int mCurrHotType;

    @Override
    public HeadHotListPresenter initPresenter() {
        return new HeadHotListPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeFragmentHotListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Starts on the 24-hour tab with paging open, which matches initData loading only the
        // 24-hour list.
        mIsOver = false;
        mCurrHotType = 1;
        mBinding.rvTodayHot.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Both adapters start empty and report item taps back to this fragment through
        // onItemClickListener.
        mTodayHotAdapter = new TodayHotPostNewAdapter(getContext(), new ArrayList<>(), this);
        mBinding.rvTodayHot.setAdapter(mTodayHotAdapter);

        mBinding.rv24hourHot.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mTwentyFourHotAdapter = new TwentyFourHourHotAdapter(getContext(), new ArrayList<>(), this);
        mBinding.rv24hourHot.setAdapter(mTwentyFourHotAdapter);

        mBinding.arlContent.setEnableRefresh(true);
        mBinding.arlContent.setEnableLoadMore(true);

    }

    @Override
    public void initEvent() {
        mBinding.arlContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the list on the active tab is reloaded; the id 0 is passed for every
                // refresh.
                if (mCurrHotType == 2) {
                    getPresenter().reloadTodayHotList(0);
                } else {
                    getPresenter().reloadTwentyFourList(0);
                }
                // A refresh starts paging over, so any earlier end-of-list state is dropped.
                setOverState(false);
            }
        });

        mBinding.arlContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the end is reached, load-more requests only close the indicator so the
                // layout does not stay in its loading state.
                if (!mIsOver) {
                    if (mCurrHotType == 2) {
                        // The last loaded article id acts as the cursor for the next page, and it
                        // is 0 when the list is empty.
                        getPresenter().getNextTodayHotPageList(getLastId(mTodayHotAdapter.getItems()));
                    } else {
                        getPresenter().getNextTwentyFourPageList(getLastId(mTwentyFourHotAdapter.getItems()));
                    }
                } else {
                    stopLoadMore();
                }

            }
        });

        // Each scroll event and state change checks whether preloading should start, so the next
        // page can be requested before the user reaches the bottom.
        mBinding.rv24hourHot.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (!mIsOver) {
                    preLoadTwentyFourNexPageList(getLastId(mTwentyFourHotAdapter.getItems()));
                } else {
                    stopLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!mIsOver) {
                    preLoadTwentyFourNexPageList(getLastId(mTwentyFourHotAdapter.getItems()));
                } else {
                    stopLoadMore();
                }
            }
        });

        mBinding.rvTodayHot.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (!mIsOver) {
                    preLoadTodayHotNexPageList(getLastId(mTodayHotAdapter.getItems()));
                } else {
                    stopLoadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!mIsOver) {
                    preLoadTodayHotNexPageList(getLastId(mTodayHotAdapter.getItems()));
                } else {
                    stopLoadMore();
                }
            }
        });
        // Both tab images go to onClick, which switches the active list.
        setOnClickListener(mBinding.iv24hourHot, mBinding.ivTodayHot);
    }

    @Override
    public void initData() {
        // Only the 24-hour list is fetched at startup, and today's list is loaded the first time
        // its tab is opened.
        getPresenter().reloadTwentyFourList(0);
    }

    /**
     * Returns the article id of the last item, or 0 when the list is null or empty.
     */
    private long getLastId(List<TodayHotPostInfo> items) {
        if (items != null && items.size() != 0) {
            return items.get(items.size() - 1).getArticleId();
        }
        return 0;
    }

    private void preLoadTwentyFourNexPageList(long id) {
        int totalItemCount = mTwentyFourHotAdapter.getItemCount();
        LinearLayoutManager llm = (LinearLayoutManager) mBinding.rv24hourHot.getLayoutManager();
        if (llm == null) {
            return;
        }
        // 最后一个可见的item
        int lastVisibleItem = llm.findLastVisibleItemPosition();
        // Preloading starts only once at least 20 items are loaded and the last visible position
        // is within the final 10. For example, with 30 items, it fires when position 20 or later
        // is visible (20 >= 30 - 10).
        if (totalItemCount >= 20) {
            if (lastVisibleItem >= (totalItemCount - 10)) {
                getPresenter().preLoadNextTwentyFourPageList(id);
            }
        }
    }

    private void preLoadTodayHotNexPageList(long id) {
        int totalItemCount = mTodayHotAdapter.getItemCount();
        LinearLayoutManager llm = (LinearLayoutManager) mBinding.rvTodayHot.getLayoutManager();
        if (llm == null) {
            return;
        }
        int lastVisibleItem = llm.findLastVisibleItemPosition();
        // Same threshold as the 24-hour list: at least 20 items, with the last visible position
        // within the final 10.
        if (totalItemCount >= 20) {
            if (lastVisibleItem >= (totalItemCount - 10)) {
                getPresenter().preLoadNextTodayHotPageList(id);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab that is already active returns early, so the list is not reset and its
        // paging state is kept.
        if (v == mBinding.iv24hourHot) {
            if (mCurrHotType == 1) {
                return;
            }
            mCurrHotType = 1;
            set24HourHotSelect(getLastId(mTwentyFourHotAdapter.getItems()));
        } else if (v == mBinding.ivTodayHot) {
            if (mCurrHotType == 2) {
                return;
            }
            mCurrHotType = 2;
            setTodayHotSelect(getLastId(mTodayHotAdapter.getItems()));
        }

    }

    /**
     * Both indicators are closed because this result may answer either a refresh or a load-more;
     * isRefresh decides whether the items are replaced or appended.
     */
    public void updateTodayHot(List<TodayHotPostInfo> list, boolean isRefresh) {
        stopRefresh();
        stopLoadMore();
        if (isRefresh) {
            LogUtils.i(TAG, "刷新数据");
            mTodayHotAdapter.setItems(list);
        } else {
            mTodayHotAdapter.addItems(list);
        }
    }

    /**
     * Works like updateTodayHot but fills the 24-hour adapter.
     */
    public void updateTwentyFourHourHot(List<TodayHotPostInfo> list, boolean isRefresh) {
        stopRefresh();
        stopLoadMore();
        if (isRefresh) {
            LogUtils.i(TAG, "刷新数据");
            mTwentyFourHotAdapter.setItems(list);
        } else {
            mTwentyFourHotAdapter.addItems(list);
        }
    }

    @Override
    public void onItemClickListener(View view, int position, TodayHotPostInfo data) {
        // Opens the article view through the router, passing the article's id and type.
        Map<String, Object> params = new HashMap<>();
        params.put(AppArticleIntent.Id, data.getArticleId());
        params.put(AppArticleIntent.Type, data.getArticleType());
        RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", params);
    }

    private void set24HourHotSelect(long id) {
        // Switching back does not reload, so the 24-hour list keeps its items and only its paging
        // flag is reset.
        setOverState(false);

        mBinding.iv24hourHot.setImageResource(R.mipmap.home_btn_24hour_hot_select);
        mBinding.ivTodayHot.setImageResource(R.mipmap.home_btn_today_hot_normal);

        mBinding.rv24hourHot.setVisibility(View.VISIBLE);
        mBinding.rvTodayHot.setVisibility(View.GONE);
    }

    private void setTodayHotSelect(long id) {
        // Today's list is fetched only while it is empty, and then id is 0, so the first switch
        // loads from the start and later switches reuse the cached items.
        if (mTodayHotAdapter.getItems().size() == 0) {
            getPresenter().reloadTodayHotList(id);
        }
        setOverState(false);

        mBinding.iv24hourHot.setImageResource(R.mipmap.home_btn_24hour_hot_normal);
        mBinding.ivTodayHot.setImageResource(R.mipmap.home_btn_today_hot_select);

        mBinding.rv24hourHot.setVisibility(View.GONE);
        mBinding.rvTodayHot.setVisibility(View.VISIBLE);
    }

    public void stopRefresh() {
        mBinding.arlContent.finishRefresh();
    }

    public void stopLoadMore() {
        mBinding.arlContent.finishLoadMore();
    }

    /**
     * Keeps the local flag and the refresh layout's load state in step, and mIsOver gates both
     * load-more and scroll preloading.
     */
    public void setOverState(boolean b) {
        mIsOver = b;
        mBinding.arlContent.setLoadState(mIsOver);
    }
}
