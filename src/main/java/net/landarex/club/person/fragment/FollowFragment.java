/*
 * Shows a paged list of followed users for the user id held by the host FansFollowActivity, with
 * pull-to-refresh and load-more requests going through FollowPresenter. The presenter answers
 * through the public methods here: updateContentList fills or extends the adapter, setOverState
 * marks the end of paging, stopRefresh and stopLoadMore end the spinners, and updateFollowStatus
 * redraws one row. A follow-button tap stores the tapped item and its position, so the later
 * status update knows which row to change.
 */
package net.landarex.club.person.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonnetwork.bean.FollowInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.databinding.PersonFragmentFollowBinding;
import net.landarex.club.home.adapter.FollowAdapter;
import net.landarex.club.home.listener.OnFollowTextClickListener;
import net.landarex.club.person.activity.FansFollowActivity;
import net.landarex.club.person.presenter.FollowPresenter;

public class FollowFragment extends BaseFragment<FollowPresenter, CommonHolder> implements OnItemClickListener<FollowInfo>,
        OnFollowTextClickListener {

    private static final String TAG = "FansFragment";

    private PersonFragmentFollowBinding mBinding;

    private FollowAdapter mAdapter;

    private FansFollowActivity mActivity;

    /**
     * True once setOverState reports no more pages; while it is set, a load-more gesture only ends
     * the spinner instead of asking the presenter for data.
     */
    private boolean mIsOver;

    //加关注的<item>对象

    private FollowInfo mFollowInfo;

    /**
     * Adapter position of the row whose follow button was tapped last, kept together with
     * mFollowInfo for updateFollowStatus.
     */
    private int mFansPosition;

    @Override
    public FollowPresenter initPresenter() {
        return new FollowPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonFragmentFollowBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        // Uses mActivity, which initLayout assigns, so initLayout must have run before this.
        getPresenter().reloadList(mActivity.getUserId_2());
    }

    @Override
    public void initLayout() {
        mIsOver = false;
        enableLoadMore();
        // The cast expects the host to be FansFollowActivity; any other host throws
        // ClassCastException here.
        mActivity = (FansFollowActivity) getActivity();
        mBinding.rvFollows.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Starts empty, so rows appear only through updateContentList.
        mAdapter = new FollowAdapter(getActivity(), new ArrayList<FollowInfo>(), this);
        mBinding.rvFollows.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        mAdapter.setOnFollowTextClickListener(this);

        mBinding.refreshLayoutFollows.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().reloadList(mActivity.getUserId_2());
                // A refresh restarts paging, so the end flag is cleared and load-more is turned
                // back on, undoing a disable caused by a short list.
                setOverState(false);
                enableLoadMore();
            }
        });
        mBinding.refreshLayoutFollows.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!mIsOver) {
                    getPresenter().getNextFans(mActivity.getUserId_2());
                } else {
                    stopLoadMore();
                }
            }
        });
    }

    @Override
    public void onItemClickListener(View view, int position, FollowInfo item) {

    }

    public void stopRefresh() {
        mBinding.refreshLayoutFollows.finishRefresh();
    }

    //停止加载更多
    public void stopLoadMore() {
        mBinding.refreshLayoutFollows.finishLoadMore();
    }

    //禁用加载更多
    public void disableLoadMore() {
        mBinding.refreshLayoutFollows.finishLoadMore();
        mBinding.refreshLayoutFollows.setEnableLoadMore(false);
    }

    //启用加载更多
    public void enableLoadMore() {
        mBinding.refreshLayoutFollows.setEnableLoadMore(true);
    }

    //启用刷新
    public void enableRefresh() {
        mBinding.refreshLayoutFollows.setEnableRefresh(true);
    }

    //是否浏览完毕
    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        mBinding.refreshLayoutFollows.setLoadState(mIsOver); }

    //更新数据
    public void updateContentList(final List<FollowInfo> list, boolean isReload) {
        // Reload replaces all rows and shows the empty view only when the new list has zero items;
        // an appended page leaves the empty view as it was.
        if (isReload) {
            mAdapter.setItems(list);
            if (list.size()==0){
                mBinding.llNoContent.setVisibility(View.VISIBLE);
            }else {
                mBinding.llNoContent.setVisibility(View.GONE);
            }

        } else {
            mAdapter.addItems(list);
        }
        //根据内容高度更新加载更多状态
        mBinding.rvFollows.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout, so both heights reflect the new items. Space is root height
                // minus the refresh layout top, e.g. 1000 - 200 = 800. A list 600 high fits, so
                // load-more is turned off. In this class initLayout and a refresh turn it back on.
                int recyclerViewHeight = mBinding.rvFollows.getHeight();
                int frameLayoutHeight = mBinding.rlFollowRoot.getHeight() - mBinding.refreshLayoutFollows.getTop();
                if (recyclerViewHeight < frameLayoutHeight) {
                    disableLoadMore();
                }
            }
        });
    }

    //更新关注状态
    public void updateFollowStatus(int status) {
        // Relies on onFollowClick having stored the item and position; before any tap mFollowInfo
        // is null and this call throws.
        mFollowInfo.setStatus(status);
        mAdapter.notifyItemChanged(mFansPosition);
    }

    @Override
    public void onFollowClick(View v, int position, final FollowInfo followInfo) {
        mFansPosition = position;
        mFollowInfo = followInfo;
        // Status 1 and status 2 both send a cancel and status 0 sends a follow; any other value
        // sends nothing, and the row is redrawn only when updateFollowStatus is called later.
        if (mFollowInfo.getStatus() == 1) {
            getPresenter().cancelFollowUser(followInfo.getId());
        } else if (mFollowInfo.getStatus() == 2) {
            getPresenter().cancelFollowUser(followInfo.getId());
        } else if (mFollowInfo.getStatus() == 0) {
            getPresenter().followUser(followInfo.getId());

        }
    }
}
