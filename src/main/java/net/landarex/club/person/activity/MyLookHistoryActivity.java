/*
 * Shows the user's browsing history in a paged, pull-to-refresh list and lets the user enter an
 * edit mode to pick entries and delete them. MyLookHistoryPresenter loads pages and calls back
 * into updateContentList, stopRefresh, stopLoadMore, setOverState and updateDeleteList. The
 * selection lives both in each item's select flag and in mSelectContentInfos, and every selection
 * method keeps the two in step before updateBottomUI redraws the bottom bar. Select-all leaves the
 * first item out, and the all-selected check compares against item count minus one to match.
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
import java.util.LinkedList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonActivityMyLookHistoryBinding;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.presenter.MyLookHistoryPresenter;
import net.landarex.club.person.adapter.LookHistoryAdapter;

public class MyLookHistoryActivity extends BaseActivity<MyLookHistoryPresenter, CommonHolder> implements OnItemClickListener<HeadPageContentInfo> {
    private static final String TAG = "MyLookHistoryActivity";
    private PersonActivityMyLookHistoryBinding mBinding;
    // 是否点击了全选
    private boolean mIsSelectAll;
    private LookHistoryAdapter mAdapter;
    /**
     * Selected items in the order they were picked; its size drives the bottom bar, and its items
     * supply the article ids for a delete request.
     */
    private List<HeadPageContentInfo> mSelectContentInfos;
    /**
     * Set to true through setOverState when no more pages exist; load-more then just finishes
     * instead of asking the presenter for the next page.
     */
    private boolean mIsOver;

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup bodyContainer) {
        mBinding = PersonActivityMyLookHistoryBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mIsSelectAll = false;
        mIsOver = false;
        mSelectContentInfos = new LinkedList<>();
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_my_look_history, Color.parseColor("#303030"));
        $(NavigationProxy.class).setRightText(R.string.person_edit, Color.parseColor("#303030"));
        mBinding.rvHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty; rows arrive through updateContentList once the reload started
        // in initData returns.
        mAdapter = new LookHistoryAdapter(this, new ArrayList<HeadPageContentInfo>(), this);
        mAdapter.setMyPostType(2);
        mBinding.rvHistory.setAdapter(mAdapter);
        mBinding.refreshLayout.setEnableRefresh(true);
    }

    @Override
    public MyLookHistoryPresenter initPresenter() {
        return new MyLookHistoryPresenter();
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack, mBinding.layoutTitle.tvRight
                , mBinding.tvAllSelect, mBinding.layoutDelete);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads from the first page and clears the end-of-list state,
                // so load-more requests pages again.
                getPresenter().reloadList();
                setOverState(false);
                enableLoadMore();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!mIsOver) {
                    getPresenter().getNextCollectInfos();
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
    public void onClick(View v) {
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        } else if (v == mBinding.layoutTitle.tvRight) {
            LogUtils.d("MyLookHistoryActivity", "点击了编辑");
            // Every row is redrawn because each row's look depends on the mode.
            mAdapter.setEditMode(!mAdapter.isEditMode());
            mAdapter.notifyDataSetChanged();
            if (mAdapter.isEditMode()) {
                mBinding.layoutTitle.tvRight.setText(R.string.cancel);
                mBinding.layoutOp.setVisibility(View.VISIBLE);
                // While editing, pull-to-refresh is off, so a reload cannot replace the items
                // behind the current selection.
                mBinding.refreshLayout.setEnableRefresh(false);
                updateBottomUI();
            } else {
                // 列表只剩首项时隐藏编辑按钮
                if (mAdapter.getItems().size() == 1) {
                    mBinding.layoutTitle.tvRight.setVisibility(View.GONE);
                } else {
                    mBinding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
                }
                mBinding.layoutTitle.tvRight.setText(R.string.person_edit);
                mBinding.layoutOp.setVisibility(View.GONE);
                mBinding.refreshLayout.setEnableRefresh(true);
                // Leaving edit mode drops both the select-all flag and the selection, so the next
                // edit session starts with nothing picked.
                mIsSelectAll = false;
                clearSelect();
            }
        } else if (v == mBinding.tvAllSelect) {
            LogUtils.d("MyLookHistoryActivity", "点击全选");
            // Each tap flips select-all, so a second tap deselects everything.
            mIsSelectAll = !mIsSelectAll;
            setSelectAll();
        } else if (v == mBinding.layoutDelete) {
            LogUtils.d("MyLookHistoryActivity", "点击删除");
            // Delete with an empty selection only shows a hint and sends no request.
            if (mSelectContentInfos.size() == 0) {
                ToastUtils.showToast(R.string.person_select_content_tip);
                return;
            }
            deleteSelectHistory();
        }
    }

    public void stopRefresh() {
        mBinding.refreshLayout.finishRefresh();
    }

    public void stopLoadMore() {
        mBinding.refreshLayout.finishLoadMore();
    }

    public void disableLoadMore() {
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    public void enableLoadMore() {
        mBinding.refreshLayout.setEnableLoadMore(true);
    }

    public void enableRefresh() {
        mBinding.refreshLayout.setEnableRefresh(true);
    }

    /**
     * Receives a page from the presenter: isReload true replaces the whole list, false appends to
     * it. On an empty reload the no-content view appears and the edit button stays visible only in
     * edit mode, so the user can still leave edit mode.
     */
    public void updateContentList(final List<HeadPageContentInfo> list, boolean isReload) {
        if (isReload) {
            mAdapter.setItems(list);
            if (list.size() > 0) {
                mBinding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
                mBinding.layoutNoContent.setVisibility(View.GONE);
            } else {
                if (mAdapter.isEditMode()) {
                    mBinding.layoutTitle.tvRight.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutTitle.tvRight.setVisibility(View.GONE);
                }
                mBinding.layoutNoContent.setVisibility(View.VISIBLE);
            }
        } else {
            mAdapter.addItems(list);
        }
        // With select-all on, the rebuild also flags newly loaded items, so a page appended during
        // select-all joins the selection.
        if (mIsSelectAll) {
            setSelectAll();
        }
        mBinding.rvHistory.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d(TAG, "post->mBinding.rvHistory.getHeight()->" + mBinding.rvHistory.getHeight());
                mBinding.rvHistory.getHeight();
                mBinding.layoutHistoryRoot.getHeight();
                mBinding.refreshLayout.getTop();
            }
        });
    }

    /**
     * Red bar with white text and the count in the delete label when at least one item is picked;
     * grey bar with the plain delete label otherwise.
     */
    private void updateBottomUI() {
        if (mSelectContentInfos.size() > 0) {
            mBinding.layoutOp.setBackgroundColor(Color.parseColor("#F7321C"));
            mBinding.tvAllSelect.setTextColor(Color.WHITE);
            mBinding.tvDelete.setTextColor(Color.WHITE);
            mBinding.ivDelete.setImageResource(R.mipmap.person_ic_delete_white);
            mBinding.tvDelete.setText(getString(R.string.person_delete_count, mSelectContentInfos.size()));
        } else {
            mBinding.layoutOp.setBackgroundColor(Color.parseColor("#F3F6F9"));
            mBinding.tvAllSelect.setTextColor(Color.parseColor("#414449"));
            mBinding.tvDelete.setTextColor(Color.parseColor("#414449"));
            mBinding.ivDelete.setImageResource(R.mipmap.ic_delete);
            mBinding.tvDelete.setText(R.string.person_delete);
        }
    }

    /**
     * Applies mIsSelectAll to every adapter item and rebuilds mSelectContentInfos from scratch.
     * Example: items A, B, C with select-all on are all flagged, then A is unflagged and the
     * selection becomes B, C.
     */
    public void setSelectAll() {
        if (mIsSelectAll) {
            List<HeadPageContentInfo> list = mAdapter.getItems();
            for (HeadPageContentInfo info : list) {
                info.setSelect(true);
            }
            // 首项不参与选择
            if (!list.isEmpty()) {
                list.get(0).setSelect(false);
                mSelectContentInfos.clear();
                mSelectContentInfos.addAll(list);
                mSelectContentInfos.remove(0);
            } else {
                mSelectContentInfos.clear();
            }
        } else {
            List<HeadPageContentInfo> list = mAdapter.getItems();
            for (HeadPageContentInfo info : list) {
                info.setSelect(false);
            }
            mSelectContentInfos.clear();
        }
        mAdapter.notifyDataSetChanged();
        updateBottomUI();
    }

    public void clearSelect() {
        // 退出编辑模式的时候，则要把所有选中的取消掉
        if (mSelectContentInfos.size() > 0) {
            for (HeadPageContentInfo contentInfo : mSelectContentInfos) {
                contentInfo.setSelect(false);
            }
            mAdapter.notifyDataSetChanged();
        }
        mSelectContentInfos.clear();
    }


    /**
     * Collects the article ids of the selected items in selection order and passes them to the
     * presenter; the list is changed later, in updateDeleteList.
     */
    private void deleteSelectHistory() {
        long[] ids = new long[mSelectContentInfos.size()];
        for (int i = 0; i < mSelectContentInfos.size(); i++) {
            HeadPageContentInfo info = mSelectContentInfos.get(i);
            ids[i] = info.getArticleId();
        }
        getPresenter().deleteHistoryArticle(ids);
    }

    /**
     * Runs after a deletion: removeAll drops every adapter item equal to a selected one, then the
     * selection, select-all flag and bottom bar are reset.
     */
    public void updateDeleteList() {
        List<HeadPageContentInfo> list = mAdapter.getItems();
        list.removeAll(mSelectContentInfos);
        mAdapter.notifyDataSetChanged();
        mIsSelectAll = false;
        clearSelect();
        updateBottomUI();
        // When only the first item remains, the edit button is hidden and the list is reloaded
        // from the first page.
        if (list.size() == 1) {
            mBinding.layoutTitle.tvRight.setVisibility(View.GONE);
            getPresenter().reloadList();
        }
    }

    public void updateSelectContentInfo(HeadPageContentInfo info) {
        if (info.isSelect()) {
            // 如果是选中状态，则判断一下这条数据列表里面有没有有，没有则添加
            if (!mSelectContentInfos.contains(info)) {
                mSelectContentInfos.add(info);
            }
            // 判断，如果选中的项目数等于列表的数量减一，则说明是全部选中状态
            if (mSelectContentInfos.size() == mAdapter.getItems().size() - 1) {
                // Example: with items A, B, C, picking B then C gives a size of 2, which equals 3
                // minus 1.
                mIsSelectAll = true;
            }
        } else {
            // Deselecting any item turns select-all off, so later page loads do not auto-select
            // new items.
            mSelectContentInfos.remove(info);
            mIsSelectAll = false;
        }
        updateBottomUI();
    }

    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        // The refresh layout receives the same flag; a pull-to-refresh sets it back to false.
        mBinding.refreshLayout.setLoadState(mIsOver);
    }

    @Override
    public void onItemClickListener(View itemView, int position, HeadPageContentInfo info) {
        // In edit mode a tap flips the item's flag, redraws only that row and syncs the selection;
        // otherwise the article's detail page opens.
        if (mAdapter.isEditMode()) {
            info.setSelect(!info.isSelect());
            mAdapter.notifyItemChanged(position);
            updateSelectContentInfo(info);
        } else {
            PelvoVikAppUtils.goToArticleDetailActivity(info, this, null, info.getProduct());
        }
    }
}
