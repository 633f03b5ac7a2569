/*
 * Lists blacklist entries with a per-row toggle that adds a user to the blacklist or removes them
 * from it, paging through BlacklistPresenter.reloadList and getNextBlacklistInfos. A toggle tap
 * saves the row position and item before it calls the presenter, and updateBlacklistStatus later
 * patches that same row. mIsOver marks the end of the list: once it is set, load-more only stops
 * its indicator, and a pull-down clears it and re-enables load-more. updateBlacklist also turns
 * load-more off when the loaded rows don't fill the visible area.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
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
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityBlacklistBinding;
import net.landarex.club.person.adapter.BlacklistAdapter;
import net.landarex.club.person.bean.BlacklistInfo;
import net.landarex.club.person.listener.OnBlacklistTextClickListener;
import net.landarex.club.person.presenter.BlacklistPresenter;

public class BlacklistActivity extends BaseActivity<BlacklistPresenter, CommonHolder> implements OnItemClickListener<BlacklistInfo> {
    private static final String TAG = "BlacklistActivity";
    private PersonActivityBlacklistBinding mBinding;
    private List<BlacklistInfo> mBlacklistInfos;
    private BlacklistAdapter mBlacklistAdapter;
    /**
     * Position and item of the row whose toggle was last tapped. updateBlacklistStatus uses both.
     */
    private int mBlacklistPosition;
    private BlacklistInfo mBlacklistInfo;
    /**
     * True once there are no more pages. Set only through setOverState and reset on refresh.
     */
    private boolean mIsOver;

    public BlacklistActivity() {

    }

    @Override
    public BlacklistPresenter initPresenter() {
        return new BlacklistPresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        mBinding = PersonActivityBlacklistBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mIsOver = false;
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_blacklist, Color.parseColor("#303030"));
        mBlacklistInfos = new ArrayList<BlacklistInfo>();
        mBinding.rvBlacklist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter gets the same list instance as mBlacklistInfos, and this activity as its
        // item listener, whose handler is empty.
        mBlacklistAdapter = new BlacklistAdapter(this, mBlacklistInfos, this);
        mBinding.rvBlacklist.setAdapter(mBlacklistAdapter);
        enableLoadMore();
    }

    @Override
    public void initEvent() {
        // Three views are registered, but onClick acts only on the back icon.
        setOnClickListener(mBinding.layoutTitle.ivBack, mBinding.refreshLayout, mBinding.rvBlacklist);
        mBlacklistAdapter.setOnBlacklistTextClickListener(new OnBlacklistTextClickListener() {
            @Override
            public void onBlacklistClick(View view, int position, BlacklistInfo blacklistInfo) {
                mBlacklistPosition = position;
                mBlacklistInfo = blacklistInfo;
                // status 1: blacklisted, status 0: normal
                if(blacklistInfo.getStatus() == 1) {
                    // The user id is turned into a String by concatenation before the presenter
                    // call.
                    getPresenter().getRemoveUserBlacklist(blacklistInfo.getUserId() + "");
                } else if(blacklistInfo.getStatus() == 0) {
                    getPresenter().getAddUserBlacklist(blacklistInfo.getUserId() + "");
                }
            }
        });
        // A reload must clear mIsOver and re-enable load-more, because setOverState or
        // disableLoadMore may have turned paging off during the last pass.
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().reloadList();
                setOverState(false);
                enableLoadMore();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After the last page, the gesture is ended at once with no request.
                if(!mIsOver) {
                    getPresenter().getNextBlacklistInfos();
                } else {
                    stopLoadMore();
                }
            }
        });
    }

    @Override
    public void initData() {
        getPresenter().reloadList();
    }

    @Override
    public void onClick(View view) {
        if(view == mBinding.layoutTitle.ivBack) {
            finish();
        }
    }

    @Override
    public void onItemClickListener(View view, int position, BlacklistInfo blacklistInfo) {

    }

    public void stopRefresh() {
        mBinding.refreshLayout.finishRefresh();
    }

    public void stopLoadMore() {
        mBinding.refreshLayout.finishLoadMore();
    }

    public void disableLoadMore() {
        // Finishes any running load-more before disabling it so the indicator isn't left showing.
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

    /**
     * A reload replaces the rows and shows the empty-state layout only when the list is empty.
     * Otherwise the rows are appended.
     */
    public void updateBlacklist(List<BlacklistInfo> list, boolean isReLoad) {
        if(isReLoad) {
            mBlacklistAdapter.setItems(list);
            if(list.size() > 0) {
                mBinding.layoutNoContent.setVisibility(View.GONE);
            } else {
                mBinding.layoutNoContent.setVisibility(View.VISIBLE);
            }
        } else {
            mBlacklistAdapter.addItems(list);
        }
        // Posting delays the check until the RecyclerView has laid out. For example, with a root
        // height of 1800, a refresh layout top of 200 and a list height of 900, 900 < 1600 holds,
        // so load-more is disabled.
        mBinding.rvBlacklist.post(new Runnable() {
            @Override
            public void run() {
                if(mBinding.rvBlacklist.getHeight() < mBinding.layoutBlacklistRoot.getHeight() - mBinding.refreshLayout.getTop()) {
                    disableLoadMore();
                }
            }
        });
    }

    /**
     * Requires an earlier toggle tap to have set mBlacklistInfo and mBlacklistPosition. The item
     * is changed in place and only that row is redrawn.
     */
    public void updateBlacklistStatus(int status) {
        mBlacklistInfo.setStatus(status);
        mBlacklistAdapter.notifyItemChanged(mBlacklistPosition);
    }

}
