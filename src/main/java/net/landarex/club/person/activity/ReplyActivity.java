/*
 * Shows the user's reply messages in a vertical RecyclerView inside a refresh layout (arlContent)
 * that supports pull-to-refresh and load-more, with an empty-state view (llNoMsg) for when there
 * are none. Pull-to-refresh asks ReplyPresenter to reload, and load-more asks it for the next
 * page. The public methods let other code end the refresh and load-more spinners, switch either
 * feature on or off, mark the list as fully loaded, and replace or append items. mIsOver is shared
 * state: setOverState writes it, and the load-more listener reads it to decide whether to fetch
 * again.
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

import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonnetwork.bean.MsgInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityReplyBinding;
import net.landarex.club.person.adapter.MsgReplyAdapter;
import net.landarex.club.person.presenter.ReplyPresenter;

/**
 * 回复列表页面
 */
public class ReplyActivity extends BaseActivity<ReplyPresenter, CommonHolder> implements OnItemClickListener<MsgInfo> {
    private PersonActivityReplyBinding mBinding;

    private MsgReplyAdapter mAdapter;
    /**
     * True once there are no more pages; while set, load-more requests end at once without calling
     * the presenter.
     */
    private boolean mIsOver;

    @Override
    public ReplyPresenter initPresenter() {
        return new ReplyPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityReplyBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mIsOver = false;
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.reply, Color.parseColor("#303030"));
        mBinding.rvReply.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new MsgReplyAdapter(this);
        mBinding.rvReply.setAdapter(mAdapter);
        enableLoadMore();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeTitle.ivBack);
        mAdapter.setOnItemClickListener(this);
        mBinding.arlContent.setEnableLoadMore(false);
        mBinding.arlContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().reloadList();
                // A refresh starts the list over, so the end flag is cleared and later load-more
                // gestures fetch pages again.
                setOverState(false);
            }
        });
        mBinding.arlContent.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Fetches the next page only while more data may exist.
                if (!mIsOver) {
                    getPresenter().getNexMsgList();
                } else {
                    // With nothing left to load, the load-more spinner is closed at once rather
                    // than left running.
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
    public void onClick(View v) {
        if (v == mBinding.includeTitle.ivBack) {
            finish();
        }
    }

    @Override
    public void onItemClickListener(View convertView, int viewType, MsgInfo info) {
    }

    public void stopRefresh() {
        mBinding.arlContent.finishRefresh();
    }

    public void stopLoadMore() {
        mBinding.arlContent.finishLoadMore();
    }

    public void disableLoadMore() {
        // Ends any load-more animation in progress before the feature is switched off, so the
        // footer does not stay stuck.
        mBinding.arlContent.finishLoadMore();
        mBinding.arlContent.setEnableLoadMore(false);
    }

    public void enableLoadMore() {
        mBinding.arlContent.setEnableLoadMore(true);
    }

    public void enableRefresh() {
        mBinding.arlContent.setEnableRefresh(true);
    }

    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        mBinding.arlContent.setLoadState(mIsOver);
    }

    /**
     * isRefresh true replaces the whole list and updates the empty state; false appends a page.
     * list must be non-null, since its size is read on refresh.
     */
    public void updateContentList(List<MsgInfo> list, boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setItems(list);
            // An empty first page hides the refresh layout and shows the no-message view in its
            // place.
            if (list.size() == 0) {
                mBinding.arlContent.setVisibility(View.GONE);
                mBinding.llNoMsg.setVisibility(View.VISIBLE);
            } else {
                mBinding.arlContent.setVisibility(View.VISIBLE);
                mBinding.llNoMsg.setVisibility(View.GONE);
            }
        } else {
            mAdapter.addItems(list);
        }
        // Posted so the check runs after the new items are laid out; reading the height straight
        // away would give the size from before the update.
        mBinding.rvReply.post(new Runnable() {
            @Override
            public void run() {
                // If the list is shorter than the space below the refresh layout's top, the
                // content does not fill the screen, so load-more is turned off. Example: root
                // height 1000 and arlContent top 100 leave 900; a RecyclerView 600 high is
                // smaller, so disableLoadMore runs.
                if (mBinding.rvReply.getHeight() < (mBinding.layoutReplyRoot.getHeight() - mBinding.arlContent.getTop())) {
                    disableLoadMore();
                }
            }
        });
    }


}
