/*
 * Shows a list of recommended authors with pull-to-refresh, follow buttons and a task popup, and
 * asks ManorTaskManager and the presenter for the data. initEvent wires up the adapter and the
 * refresh listener and starts with load-more disabled. initData requests the first page and the
 * task list. Results come back through the public update and stop methods. A follow click saves
 * the clicked item and its position. updateFollowState later uses these to change the item's
 * focus, redraw the row and report a follow event, and a successful report queries the task list
 * again. isOver records whether paging has run out.
 */
package net.landarex.club.manor.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonnetwork.bean.ManorFollowInfo;
import net.kd.appcommonnetwork.bean.ManorTaskInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.functiontask.TaskManager;
import net.kd.functiontask.bean.TaskInfo;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.databinding.ManorActivityRecommendFollowBinding;
import net.landarex.club.manor.adapter.ManorRecommendFollowAdapter;
import net.landarex.club.manor.listener.OnManorFollowTextClickListener;
import net.landarex.club.manor.presenter.ManorRecommendFollowPresenter;
import net.landarex.club.manor.utils.ManorTaskManager;
import net.landarex.club.manor.widget.ManorTaskPupWindow;

public class ManorRecommendFollowActivity extends BaseActivity<ManorRecommendFollowPresenter, CommonHolder> implements OnManorFollowTextClickListener {

    private static final String TAG = "ManorRecommendFollowActivity";

    private ManorActivityRecommendFollowBinding mBinding;

    private ManorRecommendFollowAdapter mFollowAdapter;

    /**
     * Together with mFollowInfo, this is written by onFollowClick and read by updateFollowState.
     * Only the latest click is kept, so a second click before the first result arrives replaces
     * it.
     */
    private int mFansPosition;

    /**
     * Stays null until the first follow click, so updateFollowState must only be called after
     * onFollowClick.
     */
    private ManorFollowInfo mFollowInfo;

    //任务弹窗
    private ManorTaskPupWindow mManorTaskPupWindow;

    //是否加载完毕
    private boolean isOver;

    @Override
    public ManorRecommendFollowPresenter initPresenter() {
        return new ManorRecommendFollowPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = ManorActivityRecommendFollowBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The back icon is matched by identity. The follow branch unboxes the user id from the
        // item_id tag set by the adapter, so a view without that tag would throw here.
        if (v == mBinding.includeNavBar.ivBack) {
            finish();
        } else if (v.getId() == R.id.tv_follow) {
            //关注
            long userId = (long) v.getTag(R.id.item_id);
            getPresenter().followAuthor(userId);
        }
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.manor_kd_recommend_author, Color.parseColor("#303030"));
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.includeNavBar.ivBack);
        // The adapter starts empty, and rows arrive only through updateAuthorsList.
        mFollowAdapter = new ManorRecommendFollowAdapter(this, new ArrayList<>());
        mBinding.rvAuthors.setAdapter(mFollowAdapter);
        mBinding.rvAuthors.setLayoutManager(new LinearLayoutManager(this));
        mFollowAdapter.setOnFollowTextClickListener(this);
        //下拉刷新
        mBinding.arlAuthors.setOnRefreshListener(mRefreshListener);
        // Load-more starts disabled. A refresh re-enables paging only through setOverState, which
        // changes the load state and not the enable flag.
        disableLoadMore();
    }

    /**
     * The first argument matches the refresh listener (true) and the load-more listener (false),
     * so true asks for the first page.
     */
    @Override
    public void initData() {
        //请求推荐关注列表数据
        ManorTaskManager.INSTANCE.queryRecommendFollows(true, getPresenter());
        //获取任务列表
        ManorTaskManager.INSTANCE.queryTasks(getPresenter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the popup on destroy keeps it from outliving its window, and the field is
        // nulled so it is not reused.
        if (mManorTaskPupWindow != null) {
            mManorTaskPupWindow.dismiss();
            mManorTaskPupWindow = null;
        }
    }

    private OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            //刷新数据
            ManorTaskManager.INSTANCE.queryRecommendFollows(true, getPresenter());
            // A refresh starts paging over, so the finished flag is cleared and later load-more
            // calls may fetch again.
            setOverState(false);
        }
    };

    private OnLoadMoreListener mLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            //加载更多数据
            if (!isOver) {
                // Fetches the next page only while isOver is false. Otherwise it just ends the
                // load-more animation.
                ManorTaskManager.INSTANCE.queryRecommendFollows(false, getPresenter());
            } else {
                //数据已加载完毕
                stopLoadMore();
            }
        }
    };

    /**
     * 设置加载状态
     */

    public void setOverState(boolean over) {
        // The field and the layout's load state are written together so that they always agree.
        isOver = over;
        mBinding.arlAuthors.setLoadState(over);
    }

    /**
     * 更新推荐列表
     */
    public void updateAuthorsList(List<ManorFollowInfo> followInfoList, boolean isRefresh) {
        // A refresh replaces the rows and updates the empty view, while an append leaves the empty
        // view as it is. For example, a refresh with 0 items shows rlNoData, and a later append of
        // 5 items keeps it visible.
        if (isRefresh) {
            mFollowAdapter.setItems(followInfoList);
            mBinding.rlNoData.setVisibility(followInfoList.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            mFollowAdapter.addItems(followInfoList);
        }
    }

    /**
     * 停止刷新
     */
    public void stopRefresh() {
        mBinding.arlAuthors.finishRefresh();
    }

    /**
     * 停止加载更多
     */
    public void stopLoadMore() {
        mBinding.arlAuthors.finishLoadMore();
    }

    /**
     * 禁止加载更多
     */
    public void disableLoadMore() {
        // Any running load-more is finished before the feature is turned off, so the footer does
        // not stay stuck in its loading state.
        mBinding.arlAuthors.finishLoadMore();
        mBinding.arlAuthors.setEnableLoadMore(false);
    }

    @Override
    public void onFollowClick(View v, int position, ManorFollowInfo followInfo) {
        mFansPosition = position;
        mFollowInfo = followInfo;
        // Only focus 0 sends a follow request, while the adapter shows "followed" for 1 or 2. An
        // item with focus 3 would therefore show the follow button but do nothing when clicked.
        if (mFollowInfo.getFocus() == 0) {
            getPresenter().followAuthor(mFollowInfo.getUserId());
        }
    }

    /**
     * 更新关注状态
     */
    public void updateFollowState(int focus) {
        // Updates the item saved by the last click in place and redraws only its row at the saved
        // position.
        mFollowInfo.setFocus(focus);
        mFollowAdapter.notifyItemChanged(mFansPosition);
        //上报任务
        postFollowClickEvent();
    }

    /**
     * 更新开任务弹窗
     */
    public void updateManorTaskWindow(ManorTaskInfo taskInfo, boolean refresh, boolean refreshTaskList) {
        // The popup is created lazily and reused. A non-refresh call clears and hides it but keeps
        // the instance.
        if (mManorTaskPupWindow == null) {
            mManorTaskPupWindow = new ManorTaskPupWindow(this);
        }
        if (refresh) {
            mManorTaskPupWindow.setData(taskInfo);
            mManorTaskPupWindow.show(mBinding.viewPup, false, refreshTaskList);
        } else {
            mManorTaskPupWindow.clearData();
            mManorTaskPupWindow.dismiss();
        }
    }


    /**
     * 上报关注事件
     */
    public void postFollowClickEvent() {
        long userId = MMKVManager.getLong(CommonUserKey.Id);
        // The event marks a follow with target 0, the logged-in user's id as a string, and the
        // current time in milliseconds.
        TaskInfo followInfo = new TaskInfo();
        followInfo.setTaskFollow(1);
        followInfo.setTargetId(0L);
        followInfo.setUserId(String.valueOf(userId));
        followInfo.setTs(System.currentTimeMillis());
        // An empty string is passed as the third argument, and only the success case gets a
        // listener.
        TaskManager.INSTANCE.postFollowClickEvent(this, followInfo, "")
                .setOnSuccessListener(new TaskManager.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        LogUtils.d(TAG, "上报关注行为成功---->");
                        //上报成功后重新获取任务列表
                        ManorTaskManager.INSTANCE.queryTasks(getPresenter());
                    }
                });
    }
}
