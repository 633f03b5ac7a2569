/*
 * Shows a pull-to-refresh, load-more list of MsgInfo items supplied by the presenter. The
 * presenter reloads the list at startup and on each refresh, and fetches the next page through
 * getNexMsgList. It pushes results back through updateContentList and controls the refresh layout
 * through the public stop, enable and disable methods and setOverState. mIsOver records whether
 * the list has ended, and after each update the code compares the list's height with the space
 * available to decide whether load-more can stay on.
 */
package net.landarex.club.person.activity;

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
import net.kd.appcommonnetwork.bean.MsgInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityFollowPeopleWorksBinding;
import net.landarex.club.person.adapter.FollowPeopleWorksAdapter;
import net.landarex.club.person.presenter.FollowPeopleWorksPresenter;

public class FollowPeopleWorksActivity extends BaseActivity<FollowPeopleWorksPresenter, CommonHolder> implements OnItemClickListener<MsgInfo> {
    private PersonActivityFollowPeopleWorksBinding mBinding;
    private FollowPeopleWorksAdapter mAdapter;
    /**
     * Set by setOverState. While true, a load-more gesture only finishes the spinner instead of
     * asking for another page.
     */
    private boolean mIsOver;

    @Override
    public FollowPeopleWorksPresenter initPresenter() {
        return new FollowPeopleWorksPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityFollowPeopleWorksBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        // The first page is requested during setup and arrives later through updateContentList
        // with isReload set.
        getPresenter().reloadList();
    }

    @Override
    public void initLayout() {
        mIsOver = false;
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_follow_people_works, Color.parseColor("#303030"));
        mBinding.rvFollowPeopleWorks.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts empty until the presenter delivers items.
        mAdapter = new FollowPeopleWorksAdapter(this, new ArrayList<>(), this);
        mBinding.rvFollowPeopleWorks.setAdapter(mAdapter);
        enableLoadMore();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack);
        // This turns load-more off, while initLayout turns it on, so the final state depends on
        // which of the two runs later.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout fresh) {
                getPresenter().reloadList();
                // A refresh clears the end flag so that load-more can fetch again after the
                // reload.
                setOverState(false);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                if (!mIsOver) {
                    getPresenter().getNexMsgList();
                } else {
                    // Finishing the load right away stops the spinner once the list has ended.
                    stopLoadMore();
                }
            }
        });
    }

    public void stopRefresh() {
        mBinding.refreshLayout.finishRefresh();
    }

    public void stopLoadMore() {
        mBinding.refreshLayout.finishLoadMore();
    }

    public void disableLoadMore() {
        // Finishes any load in progress before disabling, so no spinner is left running.
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    public void enableLoadMore() {
        mBinding.refreshLayout.setEnableLoadMore(true);
    }

    public void enableRefresh() {
        mBinding.refreshLayout.setEnableRefresh(true);
    }

    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        mBinding.refreshLayout.setLoadState(mIsOver);
    }

    public void updateContentList(List<MsgInfo> infoList, boolean isReload) {
        // A reload replaces the items and switches to the no-message view when the list is empty;
        // any other update appends items and leaves the views as they are.
        if (isReload) {
            mAdapter.setItems(infoList);
            if (infoList.size() == 0) {
                mBinding.refreshLayout.setVisibility(View.GONE);
                mBinding.layoutNoMsg.setVisibility(View.VISIBLE);
            } else {
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
                mBinding.layoutNoMsg.setVisibility(View.GONE);
            }
        } else {
            mAdapter.addItems(infoList);
        }

        // 刷新，这个都是需要计算 RecyclerView 的高度，如果 RecyclerView 高度不够，就需要禁止上拉加载
        mBinding.rvFollowPeopleWorks.post(new Runnable() {
            @Override
            public void run() {
                int rvHeight = mBinding.rvFollowPeopleWorks.getHeight();
                // The space available runs from the refresh layout's top to the root's bottom.
                // Example: root height 1800 and top 200 give 1600; a list height of 900 is below
                // that, so load-more is disabled.
                int fullHeight = mBinding.layoutFollowPeopleWorksRoot.getHeight() - mBinding.refreshLayout.getTop();
                if (rvHeight < fullHeight) {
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
    public void onItemClickListener(View view, int position, MsgInfo data) {

    }
}
