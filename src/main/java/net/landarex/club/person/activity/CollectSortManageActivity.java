/*
 * Screen for managing collection categories: the presenter loads the category list on start and on
 * pull-to-refresh, then hands it back through updateCollectSort, which drops the first two
 * entries, fills the adapter and switches between the list and the empty layout. The delete and
 * edit buttons on each row, and the add button, open dialogs that are built once and then reused.
 * Their confirm callbacks call the presenter's delete, change or add methods. Delete and edit
 * share mCurrCollectInfo, which each click sets before the dialog is shown, so the reused
 * callbacks act on the row tapped last. Load-more is switched off in initEvent, so pull-to-refresh
 * is the only way to reload.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityCollectSortManageBinding;
import net.landarex.club.home.dialog.ConfirmDeleteDialog;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.person.adapter.CollectSortManageAdapter;
import net.landarex.club.person.dialog.AddCollectSortDialog;
import net.landarex.club.person.dialog.ChangeCollectSortDialog;
import net.landarex.club.person.presenter.CollectSortManagePresenter;
import net.landarex.club.social.bean.CollectSortInfo;

/**
 * 收藏分类管理页面
 */
public class CollectSortManageActivity extends BaseActivity<CollectSortManagePresenter, CommonHolder> {
    private static final String TAG = "CollectSortManageActivity";
    private PersonActivityCollectSortManageBinding mBinding;
    private CollectSortManageAdapter mAdapter;
    /**
     * Category whose delete or edit button was tapped last; the reused dialog callbacks read it at
     * confirm time, so it must be set before each show.
     */
    private CollectSortInfo mCurrCollectInfo;
    /**
     * Each dialog is created on first use and then kept, so later clicks only update its contents
     * and show it again.
     */
    private ConfirmDeleteDialog mConfirmDeleteDialog;
    private AddCollectSortDialog mAddCollectSortDialog;
    private ChangeCollectSortDialog mChangeCollectSortDialog;

    @Override
    public CollectSortManagePresenter initPresenter() {
        return new CollectSortManagePresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup container) {
        mBinding = PersonActivityCollectSortManageBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_sort_manage, Color.parseColor("#303030"));
        mBinding.rvCollectSort.setLayoutManager(new LinearLayoutManager(CollectSortManageActivity.this,
                RecyclerView.VERTICAL, false));
        // Starts empty and gets its rows from updateCollectSort. Row taps do nothing here; only
        // the delete and edit buttons wired in setAdapterListener react.
        mAdapter = new CollectSortManageAdapter(CollectSortManageActivity.this, new ArrayList<>(),
                new OnItemClickListener<CollectSortInfo>() {
            @Override
            public void onItemClickListener(View v, int pos, CollectSortInfo info) {
            }
        });
        mBinding.rvCollectSort.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.tvAddSort, mBinding.layoutTitle.ivBack);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the whole category list the same way initData does.
                getPresenter().queryCollectSort();
            }
        });
        // This screen has no paging, so load-more is turned off and any load-more in progress is
        // finished.
        disableLoadMore();
        setAdapterListener();
    }

    /**
     * 设置子项内控件的监听器
     */
    private void setAdapterListener() {
        //分类删除按钮
        mAdapter.setDeleteListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's CollectSortInfo is read from the button's tag under collect_sort_info;
                // if the tag is missing, the getId call below throws a NullPointerException.
                mCurrCollectInfo = (CollectSortInfo) v.getTag(R.id.collect_sort_info);
                LogUtils.d(TAG, "info.getId()->" + mCurrCollectInfo.getId());
                if (mConfirmDeleteDialog == null) {
                    // Built only once. onConfirm reads mCurrCollectInfo when confirm is pressed
                    // instead of capturing the info, so it deletes whichever row was tapped most
                    // recently.
                    mConfirmDeleteDialog = new ConfirmDeleteDialog(CollectSortManageActivity.this,
                            new OnConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            // The presenter takes a list of ids, so a one-element list is built;
                            // the long id is narrowed to int, e.g. 42L becomes 42.
                            List<Integer> ids = new ArrayList<>();
                            ids.add((int) mCurrCollectInfo.getId());
                            LogUtils.d(TAG, "info.getId()->" + mCurrCollectInfo.getId());
                            getPresenter().deleteCollectSort(ids);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                //设置为分类的相关删除文案
                mConfirmDeleteDialog.setDeleteDetail(R.string.person_delete_sort_detail);
                mConfirmDeleteDialog.show();
            }
        });
        //分类编辑按钮
        mAdapter.setEditListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrCollectInfo = (CollectSortInfo) v.getTag(R.id.collect_sort_info);
                LogUtils.d(TAG, "info.getId()->" + mCurrCollectInfo.getId());
                if (mChangeCollectSortDialog == null) {
                    mChangeCollectSortDialog = new ChangeCollectSortDialog(CollectSortManageActivity.this,
                            new OnConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            // The new name is read from the dialog when confirm is pressed and
                            // paired with the id of the row tapped last.
                            getPresenter().changeCollectSort(mCurrCollectInfo.getId(),
                                    mChangeCollectSortDialog.getSortName());
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                mChangeCollectSortDialog.show();
                // Prefills the input with the row's current name on every show, because the same
                // dialog instance serves all rows.
                mChangeCollectSortDialog.setEditText(mCurrCollectInfo.getGroupName());
            }
        });
    }

    @Override
    public void initData() {
        // First load of the categories when the screen opens.
        getPresenter().queryCollectSort();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        } else if (v == mBinding.tvAddSort) {
            // Created once; its confirm callback reads the typed name from this same instance.
            if (mAddCollectSortDialog == null) {
                mAddCollectSortDialog = new AddCollectSortDialog(CollectSortManageActivity.this,
                        new OnConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        getPresenter().addCollectSort(mAddCollectSortDialog.getSortName());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
            mAddCollectSortDialog.show();
            //清空输入框并弹出键盘
            mAddCollectSortDialog.clearEditText();
            // The input is cleared before the keyboard opens, so the reused dialog never shows the
            // name typed the previous time.
            mAddCollectSortDialog.setKeyBoardShow();
        }
    }

    /**
     * 更新收藏分类列表
     * @param collectSortInfos 收藏分类列表
     */
    public void updateCollectSort(List<CollectSortInfo> collectSortInfos) {
        //去除列表前两个子项
        collectSortInfos.remove(0);
        // Together with the line above, this removes the first two entries from the caller's list
        // in place, so the list must hold at least two items; e.g. five categories from the
        // presenter leave three rows.
        collectSortInfos.remove(0);
        mAdapter.setItems(collectSortInfos);
        // If nothing is left, the RecyclerView is hidden and the no-content layout is shown;
        // otherwise the reverse.
        if (collectSortInfos.size() == 0) {
            mBinding.layoutNoContent.setVisibility(View.VISIBLE);
            mBinding.rvCollectSort.setVisibility(View.GONE);
        } else {
            mBinding.rvCollectSort.setVisibility(View.VISIBLE);
            mBinding.layoutNoContent.setVisibility(View.GONE);
        }
    }

    /**
     * 停止刷新
     */
    public void stopRefresh() {
        // Ends the pull-to-refresh animation once a reload has finished.
        mBinding.refreshLayout.finishRefresh();
    }

    /**
     * 停止加载更多
     */
    public void stopLoadMore() {
        mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * 禁止加载
     */
    public void disableLoadMore() {
        // Finishes any load-more in progress before turning the feature off, so the footer does
        // not stay in its loading state.
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 允许加载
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
}
