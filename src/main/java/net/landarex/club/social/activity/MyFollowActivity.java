/*
 * Shows the users the current account follows in a paged list with pull-to-refresh and load-more,
 * and lets each row be followed or unfollowed. MyFollowPresenter loads pages for the id stored in
 * MMKV under CommonUserKey.Id. It answers through updateContentList, updateFollowStatus,
 * setOverState and the stop and disable methods. mFansPosition and mFollowInfo remember the tapped
 * row so a later status update can patch just that row. mIsOver decides whether a load-more
 * gesture asks for another page or only ends the spinner.
 */
package net.landarex.club.social.activity;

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

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonnetwork.bean.FollowInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.databinding.SocialActivityMyFollowBinding;
import net.landarex.club.home.adapter.FollowAdapter;
import net.landarex.club.home.listener.OnFollowTextClickListener;
import net.landarex.club.social.presenter.MyFollowPresenter;

/**
 * description: 我关注的人
 */
public class MyFollowActivity extends BaseActivity<MyFollowPresenter, CommonHolder> implements OnItemClickListener<FollowInfo>, OnFollowTextClickListener {

    private static final String TAG = "MyFollowActivity";

    //View
    private SocialActivityMyFollowBinding mBinding;

    private FollowAdapter mAdapter;

    /**
     * True once the list is marked as fully loaded through setOverState. It is reset in initLayout
     * and on every refresh.
     */
    private boolean mIsOver;
    //点击的位置
    private int mFansPosition;
    //点击的item
    private FollowInfo mFollowInfo;

    /**
     * 注册Presenter
     *
     * @return 返回值Presenter
     */
    @Override
    public MyFollowPresenter initPresenter() {
        return new MyFollowPresenter();
    }

    /**
     * 配置View
     *
     * @param layoutInflater 传递的inflater
     * @param root           根布局，通过它获取LayoutParams等属性
     * @return 绑定的view
     */
    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup root) {
        mBinding = SocialActivityMyFollowBinding.inflate(layoutInflater);

        return mBinding.getRoot();
    }

    /**
     * 初始化View
     */
    @Override
    public void initLayout() {
        mIsOver = false;
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);

        $(NavigationProxy.class).setTitle(R.string.social_my_follow, Color.parseColor("#303030"));

        mBinding.rvFollow.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter starts empty, and rows arrive through updateContentList. This activity is
        // also its follow-button listener.
        mAdapter = new FollowAdapter(this, new ArrayList<>(), this);
        mAdapter.setOnFollowTextClickListener(this);
        mBinding.rvFollow.setAdapter(mAdapter);

        // Load-more starts enabled. updateContentList may disable it when the loaded rows do not
        // fill the screen.
        enableLoadMore();
    }

    /**
     * 设置事件
     */
    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeTitle.ivBack);

        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the list for the stored user id and clears the over state, so
                // later load-more gestures request pages again.
                getPresenter().reloadList(MMKVManager.getLong(CommonUserKey.Id));
                setOverState(false);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When everything is loaded, the gesture only stops the spinner and sends no
                // request.
                if (!mIsOver) {
                    getPresenter().getNextFollows(MMKVManager.getLong(CommonUserKey.Id));
                } else {
                    stopLoadMore();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The first load uses the same reload call as pull-to-refresh.
        getPresenter().reloadList(MMKVManager.getLong(CommonUserKey.Id));
    }

    /**
     * 注入点击事件
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.includeTitle.ivBack) {
            finish();
        }
    }

    /**
     * 点击事件
     *
     * @param view     view
     * @param position position
     * @param bean     bean
     */
    @Override
    public void onFollowClick(View view, int position, FollowInfo bean) {

        // Only the latest tap is remembered. A second tap before the presenter answers makes
        // updateFollowStatus change the second row.
        mFansPosition = position;
        mFollowInfo = bean;

        // Status 1 and status 2 both send a cancel request, and status 0 sends a follow request.
        // Any other value does nothing.
        if (mFollowInfo.getStatus() == 1) {
            //取消关注
            getPresenter().cancelFollowUser(mFollowInfo.getId());
            return;
        }

        if (mFollowInfo.getStatus() == 2) {
            //取消关注
            getPresenter().cancelFollowUser(mFollowInfo.getId());
            return;
        }


        if (mFollowInfo.getStatus() == 0) {
            //关注
            getPresenter().followUser(mFollowInfo.getId());
        }
    }

    /**
     * 点击事件
     *
     * @param view     view
     * @param position position
     * @param bean     bean
     */
    @Override
    public void onItemClickListener(View view, int position, FollowInfo bean) {

    }

    /**
     * 加载内容列表
     *
     * @param content  内容
     * @param isLocalData 本地数据
     */
    public void updateContentList(final List<FollowInfo> content, boolean isLocalData) {
        // When the flag is true, the whole list is replaced and the empty view is shown only when
        // content has no items. When it is false, the page is appended and the empty view is left
        // as it is.
        if (isLocalData) {
            mAdapter.setItems(content);
            if (content.size() == 0) {
                mBinding.llNoContent.setVisibility(View.VISIBLE);
            } else {
                mBinding.llNoContent.setVisibility(View.GONE);
            }

        } else {
            mAdapter.addItems(content);
        }

        // Posted so the heights are read after the list has laid out the new rows. For example,
        // with a root height of 1600 and the refresh layout's top at 200, there are 1400 pixels of
        // space. A list 900 pixels tall does not fill that space, so load-more is turned off.
        mBinding.rvFollow.post(new Runnable() {
            @Override
            public void run() {
                if (mBinding.rvFollow.getHeight() < mBinding.llMyFollowRoot.getHeight() - mBinding.refreshLayout.getTop()) {
                    disableLoadMore();
                }
            }
        });
    }

    /**
     * 设置关注状态
     *
     * @param status 关注状态
     */
    public void updateFollowStatus(int status) {
        // This must follow an onFollowClick, since mFollowInfo is only set there. The shared bean
        // is changed in place, and only its row is redrawn.
        mFollowInfo.setStatus(status);
        mAdapter.notifyItemChanged(mFansPosition);
    }


    /**
     * 刷新结束
     */
    public void stopRefresh() {
        mBinding.refreshLayout.finishRefresh();
    }

    /**
     * 加载结束
     */
    public void stopLoadMore() {
        mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * 加载结束禁用加载更多
     */
    public void disableLoadMore() {
        // The pending load-more is finished before being disabled, so the spinner does not stay
        // visible.
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 允许加载更多
     */
    public void enableLoadMore() {
        mBinding.refreshLayout.setEnableLoadMore(true);
    }

    /**
     * 允许刷新
     */
    public void enableRefresh() {
        mBinding.refreshLayout.setEnableRefresh(true);
    }

    /**
     * 设置加载结束
     *
     * @param isOver 是否已加载完毕
     */
    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        // The field and the refresh layout's load state are updated together, which keeps the
        // onLoadMore check in step with the layout.
        mBinding.refreshLayout.setLoadState(mIsOver);
    }
}
