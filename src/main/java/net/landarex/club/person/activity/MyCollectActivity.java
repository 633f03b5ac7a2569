/*
 * Shows the user's saved articles and videos, filtered by a content-type tab and by a horizontal
 * row of collection sorts, with an edit mode for deleting ticked items or moving them to another
 * sort. User actions go to MyCollectPresenter, and the public update, stop and enable methods are
 * where results come back in. updateCollectSort picks which sort is selected and, through
 * setChildTitleSelect, asks the presenter to reload the content list for that sort and the current
 * type. Shared state is the current type, the selected sort, and the selection list, which must
 * stay in step with each item's select flag and with mIsSelectAll. Paging is gated by mIsOver,
 * which setOverState clears whenever a refresh runs or the sort changes.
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
import java.util.LinkedList;
import java.util.List;

import kd.net.commonkey.key.CommonLoginKey;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityMyCollectBinding;
import net.landarex.club.home.bean.KdNumberArticleContentInfo;
import net.landarex.club.home.dialog.ConfirmDeleteDialog;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.person.adapter.CollectAdapter;
import net.landarex.club.person.adapter.CollectTitleSortAdapter;
import net.landarex.club.person.dialog.AddCollectSortDialog;
import net.landarex.club.person.dialog.SelectCollectSortDialog;
import net.landarex.club.person.presenter.MyCollectPresenter;
import net.landarex.club.social.bean.CollectSortInfo;

/**
 * The activity is also the row click listener passed to CollectAdapter, so taps on content rows
 * arrive in onItemClickListener at the bottom.
 */
public class MyCollectActivity extends BaseActivity<MyCollectPresenter, CommonHolder> implements OnItemClickListener<KdNumberArticleContentInfo> {

    private static final String TAG = "MyCollectActivity";
    private PersonActivityMyCollectBinding mBinding;
    private List<CollectSortInfo> mCollectSortInfos;
    /**
     * 收藏内容类别适配器
     */
    private CollectTitleSortAdapter mCollectSortAdapter;
    /**
     * 新增收藏分类 弹窗
     */
    private AddCollectSortDialog mAddCollectSortDialog;
    /**
     * Raised when the user confirms a new sort name. The next setChildTitleSelect call that gets
     * past its identity check only resets this flag. It then skips clearing the ticked items and
     * reloading the content list.
     */
    private boolean mIsAddSort;
    /**
     * 是否下拉加载到底了
     */
    private boolean mIsOver;
    /**
     * 当前选择的分类，默认选中全部
     */
    private CollectSortInfo mSelectCollectSortInfo;
    /**
     * 当前选择的类型，0.全部、2.文章、3.视频
     */
    private int mCurrSelectType;
    private CollectAdapter mAdapter;
    /**
     * 选择全部
     */
    private boolean mIsSelectAll;
    /**
     * Items ticked in edit mode, kept in tick order; that order becomes the order of ids sent for
     * delete or move.
     */
    private List<KdNumberArticleContentInfo> mSelectContentInfos;
    /**
     * 确认删除收藏 弹窗
     */
    private ConfirmDeleteDialog mConfirmDeleteDialog;
    /**
     * 移动到其他分类 弹窗
     */
    private SelectCollectSortDialog mSelectCollectSortDialog;
    private CollectSortInfo mRemoveToSortInfo;
    /**
     * 新加的收藏分类的id
     */
    private long mCurrAddCollectSortId;

    @Override
    public MyCollectPresenter initPresenter() {
        return new MyCollectPresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        mBinding = PersonActivityMyCollectBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mIsOver = false;
        mIsAddSort = false;
        mIsSelectAll = false;
        // -2 means no newly added sort is waiting to be scrolled to in the move dialog;
        // updateCollectSort checks this value and resets it.
        mCurrAddCollectSortId = -2;

        // This same instance is handed to the title adapter below, and updateCollectSort later
        // refills it in place rather than replacing it.
        mCollectSortInfos = new ArrayList<>();
        mSelectContentInfos = new LinkedList<>();

        mCurrSelectType = 0;

        mBinding.rvCollect.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new CollectAdapter(this, new ArrayList<>(), this);
        mBinding.rvCollect.setAdapter(mAdapter);

        mBinding.rvCollectSort.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mCollectSortAdapter = new CollectTitleSortAdapter(this, mCollectSortInfos, new OnItemClickListener<CollectSortInfo>() {
            @Override
            public void onItemClickListener(View view, int i, CollectSortInfo kdNumberChildTitleInfo) {
                // Sort tab taps go straight to setChildTitleSelect with the tapped position.
                setChildTitleSelect(kdNumberChildTitleInfo, i);
            }
        });
        mBinding.rvCollectSort.setAdapter(mCollectSortAdapter);
        // Load-more stays off until a sort is selected or a pull refresh runs, and both of those
        // call enableLoadMore.
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.ivBack, mBinding.tvRight, mBinding.tvTitle, mBinding.tvAllSelect, mBinding.layoutDelete, mBinding.tvRemoveToOtherSort);
        setOnClickListener(mBinding.llArticle, mBinding.llVideo, mBinding.llTotal);

        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh re-queries the sorts for the current type, not just the list, and
                // reopens paging by clearing the end flag.
                getPresenter().queryCollectSort(mCurrSelectType);
                setOverState(false);
                enableLoadMore();
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once mIsOver is set, no further page is requested and the indicator is simply
                // closed. Otherwise the next page is asked for using the selected sort's id and
                // the current type.
                if (!mIsOver) {
                    getPresenter().getNextConditionInfos(mSelectCollectSortInfo.getId(), mCurrSelectType);
                } else {
                    stopLoadMore();
                }
            }
        });
    }

    @Override
    public void initData() {
        getPresenter().queryCollectSort(mCurrSelectType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries every time the screen resumes while the login flag is set. This way, sorts
        // changed in the manage screen opened from tvTitle are picked up on return.
        if (MMKVManager.getBoolean(CommonLoginKey.Is_Login)) {
            getPresenter().queryCollectSort(mCurrSelectType);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.ivBack) {
            finish();
        } else if (view == mBinding.tvRight) {
            //编辑
            LogUtils.d(TAG, "点击了编辑");
            // Edit mode cannot be entered while the list is empty, but leaving edit mode is always
            // allowed.
            if (mAdapter.getItems().size() == 0 && !mAdapter.isEditMode()) {
                return;
            }

            mAdapter.setEditMode(!mAdapter.isEditMode());
            mAdapter.notifyDataSetChanged();
            if (mAdapter.isEditMode()) {
                //展开了编辑
                mBinding.tvRight.setTextColor(Color.parseColor("#312D3F"));
                mBinding.tvRight.setText(R.string.cancel);
                mBinding.layoutOp.setVisibility(View.VISIBLE);
                // Pull refresh is off while editing, so the list is not reloaded under a pending
                // selection. Leaving edit mode turns it back on and clears all ticks.
                mBinding.refreshLayout.setEnableRefresh(false);
                updateBottomUI();
            } else {
                // On leaving edit mode, the label colour depends on whether any items are loaded,
                // using the same two colours as the list update methods.
                if (mAdapter.getItems().size() == 0) {
                    mBinding.tvRight.setTextColor(Color.parseColor("#707276"));
                } else {
                    mBinding.tvRight.setTextColor(Color.parseColor("#312D3F"));
                }
                mBinding.tvRight.setText(R.string.person_edit);
                mBinding.layoutOp.setVisibility(View.GONE);
                mBinding.refreshLayout.setEnableRefresh(true);
                clearSelect();
            }
        } else if (view == mBinding.tvAllSelect) {
            //全选
            LogUtils.d(TAG, "点击全选");
            // Toggles the flag and applies it to every loaded item, so a second tap unticks them
            // all.
            mIsSelectAll = !mIsSelectAll;
            setSelectAll();
        } else if (view == mBinding.layoutDelete) {
            //删除
            LogUtils.d(TAG, "点击删除");
            if (mSelectContentInfos.size() == 0) {
                ToastUtils.showToast(R.string.person_select_content_tip);
            } else {
                // The confirm dialog is built once and reused; only its confirm action triggers
                // the delete.
                if (mConfirmDeleteDialog == null) {
                    mConfirmDeleteDialog = new ConfirmDeleteDialog(this, new OnConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            deleteSelectCollect();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                mConfirmDeleteDialog.show();
            }
        } else if (view == mBinding.tvRemoveToOtherSort) {
            //移动到其他分类
            LogUtils.d(TAG, "移动到其他分类");
            // Moving needs at least one ticked item, which guarantees setRemoveCollectSort builds
            // a non-empty id array from this path.
            if (mSelectContentInfos.size() == 0) {
                ToastUtils.showToast(R.string.person_select_first);
            } else {
                if (mSelectCollectSortDialog == null) {
                    mSelectCollectSortDialog = new SelectCollectSortDialog(this);
                    mSelectCollectSortDialog.setSelectListener(new SelectCollectSortDialog.OnSelectCollectSortListener() {
                        @Override
                        public void onAddSort() {
                            showAddCollectSortDialog();
                        }

                        @Override
                        public void onItemClick(CollectSortInfo collectSortInfo) {
                            setRemoveCollectSort(collectSortInfo);
                        }
                    });
                }
                // The dialog is filled after show, here with the activity's own sort objects,
                // whereas updateCollectSort hands it clones.
                mSelectCollectSortDialog.show();
                mSelectCollectSortDialog.setCollectSortInfo(mCollectSortInfos);
            }
        } else if (view == mBinding.llTotal) {
            //全部
            LogUtils.d(TAG, "全部");
            // Tapping the tab that is already active does nothing. Another tab stores the new type
            // before its set method re-queries the sorts with it.
            if (mCurrSelectType == 0) {
                return;
            }
            mCurrSelectType = 0;
            setTotalSelect();
        } else if (view == mBinding.llArticle) {
            //文章
            LogUtils.d(TAG, "文章");
            if (mCurrSelectType == 2) {
                return;
            }
            mCurrSelectType = 2;
            setArticleSelect();
        } else if (view == mBinding.llVideo) {
            //视频
            LogUtils.d(TAG, "视频");
            if (mCurrSelectType == 3) {
                return;
            }
            mCurrSelectType = 3;
            setVideoSelect();
        } else if (view == mBinding.tvTitle) {
            //管理收藏分类
            RouteManager.startActivity("/kdd/club/person/activity/CollectSortManageActivity");
        }
    }

    /**
     * 重新加载分类列表
     */
    public void reloadSort() {
        getPresenter().queryCollectSort(mCurrSelectType);
    }

    /**
     * 全部
     */
    private void setTotalSelect() {
        // Recolours the three tabs and their underlines, then queries the sorts with
        // mCurrSelectType. Callers must store the new type before calling this.
        mBinding.tvTotal.setTextColor(ResUtils.getColor(R.color.black_242831));
        mBinding.tvArticle.setTextColor(ResUtils.getColor(R.color.gray_707276));
        mBinding.tvVideo.setTextColor(ResUtils.getColor(R.color.gray_707276));
        //设置文字、tab颜色变化
        mBinding.viewTotalLine.setVisibility(View.VISIBLE);
        mBinding.viewArticleLine.setVisibility(View.INVISIBLE);
        mBinding.viewVideoLine.setVisibility(View.INVISIBLE);
        getPresenter().queryCollectSort(mCurrSelectType);
    }

    /**
     * 文章
     */
    private void setArticleSelect() {
        mBinding.tvTotal.setTextColor(ResUtils.getColor(R.color.gray_707276));
        mBinding.tvArticle.setTextColor(ResUtils.getColor(R.color.black_242831));
        mBinding.tvVideo.setTextColor(ResUtils.getColor(R.color.gray_707276));

        mBinding.viewTotalLine.setVisibility(View.INVISIBLE);
        mBinding.viewArticleLine.setVisibility(View.VISIBLE);
        mBinding.viewVideoLine.setVisibility(View.INVISIBLE);
        getPresenter().queryCollectSort(mCurrSelectType);
    }

    /**
     * 视频
     */
    private void setVideoSelect() {
        mBinding.tvTotal.setTextColor(ResUtils.getColor(R.color.gray_707276));
        mBinding.tvArticle.setTextColor(ResUtils.getColor(R.color.gray_707276));
        mBinding.tvVideo.setTextColor(ResUtils.getColor(R.color.black_242831));

        mBinding.viewTotalLine.setVisibility(View.INVISIBLE);
        mBinding.viewArticleLine.setVisibility(View.INVISIBLE);
        mBinding.viewVideoLine.setVisibility(View.VISIBLE);
        getPresenter().queryCollectSort(mCurrSelectType);
    }

    /**
     * 移动分类
     */
    public void setRemoveCollectSort(CollectSortInfo collectSortInfo) {
        // Collects the article ids in tick order and sends them with the chosen sort's id as the
        // move target.
        long[] ids = new long[mSelectContentInfos.size()];
        for (int index = 0; index < mSelectContentInfos.size(); index++) {
            ids[index] = mSelectContentInfos.get(index).getArticleId();
        }

        mRemoveToSortInfo = collectSortInfo;
        getPresenter().removeToOtherSort(ids, collectSortInfo.getId());
    }

    /**
     * 设置tab子标题选择
     */
    public void setChildTitleSelect(CollectSortInfo collectSortInfo, int position) {
        //检查选择的分类是否一致
        if (mSelectCollectSortInfo == collectSortInfo) {
            //同一标题，不做操作
            return;
        }

        //设置可以下拉加载了
        setOverState(false);
        // Choosing a different sort reopens paging. The check above compares references, so a
        // different instance with the same id still gets past it.
        enableLoadMore();

        // All sorts are unflagged first and then only the chosen one is flagged, so at most one
        // tab appears selected.
        if (mCollectSortInfos != null && mCollectSortInfos.size() > 0) {
            for (CollectSortInfo temp : mCollectSortInfos) {
                temp.setSelect(false);
            }
        }
        //当前选中
        collectSortInfo.setSelect(true);
        mSelectCollectSortInfo = collectSortInfo;

        mCollectSortAdapter.notifyDataSetChanged();

        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvCollectSort.getLayoutManager();
        // Scrolls the horizontal row so the chosen tab sits 140 dp in from its start.
        layoutManager.scrollToPositionWithOffset(position, (int) ResUtils.dpToPx(140));

        // Right after a sort is added, only the flag is reset, so the ticked items survive and can
        // still be moved. In every other case the selection is cleared and the first page for the
        // new sort and type is requested.
        if (mIsAddSort) {
            mIsAddSort = !mIsAddSort;
        } else {
            clearSelect();
            updateBottomUI();
            getPresenter().reloadConditionList(mSelectCollectSortInfo.getId(), mCurrSelectType);
        }
    }

    /**
     * 显示新增分类的dialog
     */
    public void showAddCollectSortDialog() {
        if (mAddCollectSortDialog == null) {
            // The flag is raised before the add request so that the reselection which follows
            // keeps the current selection.
            mAddCollectSortDialog = new AddCollectSortDialog(this, new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    //已经是添加了分类
                    mIsAddSort = true;
                    //添加
                    getPresenter().addCollectSort(mAddCollectSortDialog.getSortName());

                    // Clears the input after sending, so the reused dialog opens empty the next
                    // time.
                    mAddCollectSortDialog.clearEditText();
                }

                @Override
                public void onCancel() {

                }
            });
        }
        mAddCollectSortDialog.show();
        mAddCollectSortDialog.setKeyBoardShow();
    }

    public void stopRefresh() {
        mBinding.refreshLayout.finishRefresh();
    }

    public void stopLoadMore() {
        mBinding.refreshLayout.finishLoadMore();
    }

    /**
     * 禁用加载更多
     */
    public void disableLoadMore() {
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 启用加载更多
     */
    public void enableLoadMore() {
        mBinding.refreshLayout.setEnableLoadMore(true);
    }

    /**
     * 启用刷新
     */
    public void enableRefresh() {
        mBinding.refreshLayout.setEnableRefresh(true);
    }

    public void updateContentList(List<KdNumberArticleContentInfo> infos, boolean refresh) {
        // A refresh replaces the items and updates the empty state and the edit label colour,
        // while a non-refresh call just appends a page. Unlike updateConditionCollectList, this
        // method does not reapply select-all.
        if (refresh) {
            mAdapter.setItems(infos);
            if (infos.size() > 0) {
                mBinding.tvRight.setTextColor(Color.parseColor("#312D3F"));
                mBinding.layoutNoContent.setVisibility(View.GONE);
            } else {
                if (!mAdapter.isEditMode()) {
                    mBinding.tvRight.setTextColor(Color.parseColor("#707276"));
                }
                mBinding.layoutNoContent.setVisibility(View.VISIBLE);
            }
        } else {
            mAdapter.addItems(infos);
        }
    }

    public void updateSelectContentInfo(KdNumberArticleContentInfo contentInfo) {
        // Mirrors one item's flag into the selection list, and the contains check keeps duplicates
        // out. Select-all turns on when the counts match, for example 3 loaded and 3 ticked. Any
        // untick turns it off.
        if (contentInfo.isSelect()) {
            if (!mSelectContentInfos.contains(contentInfo)) {
                mSelectContentInfos.add(contentInfo);
            }
            //数量是否一致
            if (mSelectContentInfos.size() == mAdapter.getItems().size()) {
                mIsSelectAll = true;
            }
        } else {
            mSelectContentInfos.remove(contentInfo);
            mIsSelectAll = false;
        }
        updateBottomUI();
    }

    /**
     * 更新收藏分类UI
     */
    private void updateBottomUI() {
        // The bar's colours, icon and delete label depend only on whether anything is ticked. When
        // items are ticked, the label shows their count through person_delete_count.
        if (mSelectContentInfos.size() > 0) {
            //选中了其中某一个item
            mBinding.layoutOp.setBackgroundColor(Color.parseColor("#F7321C"));
            mBinding.tvAllSelect.setTextColor(Color.WHITE);
            mBinding.tvDelete.setTextColor(Color.WHITE);
            mBinding.tvRemoveToOtherSort.setTextColor(Color.WHITE);
            mBinding.ivDelete.setImageResource(R.mipmap.person_ic_delete_white);
            mBinding.tvDelete.setText(getString(R.string.person_delete_count, mSelectContentInfos.size()));
        } else {
            mBinding.layoutOp.setBackgroundColor(Color.parseColor("#F3F6F9"));
            mBinding.tvAllSelect.setTextColor(Color.parseColor("#414449"));
            mBinding.tvDelete.setTextColor(Color.parseColor("#414449"));
            mBinding.tvRemoveToOtherSort.setTextColor(Color.parseColor("#414449"));
            mBinding.ivDelete.setImageResource(R.mipmap.ic_delete);
            mBinding.tvDelete.setText(R.string.person_delete);
        }
    }

    /**
     * 更新收藏分类
     */
    public void updateCollectSort(List<CollectSortInfo> infos) {
        // Refilled in place because the title adapter was built on this instance.
        mCollectSortInfos.clear();
        mCollectSortInfos.addAll(infos);

        int selectPosition = 0;
        //查看但前选择的position，防止删除后出现找不到Item的位置
        if (mSelectCollectSortInfo == null) {
            //重置为全部
            mSelectCollectSortInfo = new CollectSortInfo(-1, getString(R.string.all), 0, false);
        } else {
            // Finds the index of the previously chosen sort by id. With sorts of ids 5, 7 and 9
            // and a chosen id of 7, the loop stops at 1. If the chosen sort was deleted, say id 4,
            // the loop ends at 3, which equals the size, so the choice falls back to the all
            // placeholder at index 0.
            for (CollectSortInfo temp : mCollectSortInfos) {
                if (temp.getId() == mSelectCollectSortInfo.getId()) {
                    break;
                }
                selectPosition++;
            }
            //判断是否已经超过最大的size
            if (selectPosition == mCollectSortInfos.size()) {
                //重置为全部
                mSelectCollectSortInfo = new CollectSortInfo(-1, getString(R.string.all), 0, false);
                selectPosition = 0;
            }
        }

        for (CollectSortInfo temp : mCollectSortInfos) {
            LogUtils.d(TAG, "前" + temp.getGroupName() + "->" + temp.isSelect());
        }

        // If the move dialog already exists, it gets clones rather than the row's own objects; any
        // sort that fails to clone is left out.
        if (mSelectCollectSortDialog != null) {
            List<CollectSortInfo> collectSortInfos = new ArrayList<>(infos.size());
            for (CollectSortInfo temp : infos) {
                try {
                    collectSortInfos.add(temp.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
            mSelectCollectSortDialog.setCollectSortInfo(collectSortInfos);

            // A pending new-sort id set through setCurrAddCollectSortId is used once here to
            // scroll the dialog to that sort, then reset to -2.
            if (mCurrAddCollectSortId != -2) {
                mSelectCollectSortDialog.locationToAddSort(mCurrAddCollectSortId);
                mCurrAddCollectSortId = -2;
            }
        }

        // The sort passed here always comes from the list. So when the choice was reset to the
        // placeholder, the identity check passes and the list entry at the index replaces the
        // placeholder.
        setChildTitleSelect(mCollectSortInfos.get(selectPosition), selectPosition);
    }

    /**
     * 设置全选
     */
    public void setSelectAll() {
        // Works only on the items loaded so far. Pages appended later get ticked when
        // updateConditionCollectList calls this method again.
        if (mIsSelectAll) {
            //选择全选
            LogUtils.d(TAG, "全选");
            List<KdNumberArticleContentInfo> infos = mAdapter.getItems();
            for (KdNumberArticleContentInfo temp : infos) {
                temp.setSelect(true);
            }
            //添加到选择list
            mSelectContentInfos.clear();
            mSelectContentInfos.addAll(infos);
        } else {
            //取消全选
            LogUtils.d(TAG, "取消全选");
            List<KdNumberArticleContentInfo> infos = mAdapter.getItems();
            for (KdNumberArticleContentInfo temp : infos) {
                temp.setSelect(false);
            }
            //从选择list移除
            mSelectContentInfos.clear();
        }
        mAdapter.notifyDataSetChanged();
        updateBottomUI();
    }

    /**
     * 清楚所有选择
     */
    public void clearSelect() {
        // Item flags are reset and the adapter redrawn only if something was ticked; the list and
        // the select-all flag are cleared either way.
        if (mSelectContentInfos.size() > 0) {
            //取消选择
            for (KdNumberArticleContentInfo temp : mSelectContentInfos) {
                temp.setSelect(false);
            }
            mAdapter.notifyDataSetChanged();
        }
        mSelectContentInfos.clear();
        mIsSelectAll = false;
    }

    /**
     * 删除选择的收藏内容
     */
    private void deleteSelectCollect() {
        // Ids follow tick order; the delete button opens the confirm dialog only when the
        // selection is non-empty, so the array is never empty from that path.
        long[] ids = new long[mSelectContentInfos.size()];
        for (int index = 0; index < mSelectContentInfos.size(); index++) {
            ids[index] = mSelectContentInfos.get(index).getArticleId();
        }
        getPresenter().deleteCollectArticle(ids);
    }

    public void updateDeleteList() {
        // After a delete, the sorts are re-queried for the current type and the selection is
        // emptied. Unlike clearSelect, this does not touch the items' own flags.
        getPresenter().queryCollectSort(mCurrSelectType);
        mSelectContentInfos.clear();
        mIsSelectAll = false;
        updateBottomUI();
    }

    public void updateRemove() {
        // Same reset as updateDeleteList, applied after a move.
        getPresenter().queryCollectSort(mCurrSelectType);
        mSelectContentInfos.clear();
        mIsSelectAll = false;
        updateBottomUI();
    }

    /**
     * 更新收藏列表
     */
    public void updateConditionCollectList(List<KdNumberArticleContentInfo> infos, boolean isRefresh) {
        // Refresh and empty-state handling matches updateContentList.
        if (isRefresh) {
            mAdapter.setItems(infos);
            if (infos.size() > 0) {
                mBinding.tvRight.setTextColor(Color.parseColor("#312D3F"));
                mBinding.layoutNoContent.setVisibility(View.GONE);
            } else {
                if (!mAdapter.isEditMode()) {
                    mBinding.tvRight.setTextColor(Color.parseColor("#707276"));
                }
                mBinding.layoutNoContent.setVisibility(View.VISIBLE);
            }
        } else {
            mAdapter.addItems(infos);
            if (infos.size() == 0) {
            }
        }
        //判断是否已经是全选，如果是，view完成刷新后，重新执行一次
        if (mIsSelectAll) {
            // When select-all is on, it is applied again so that freshly loaded or appended items
            // are ticked and counted too.
            setSelectAll();
        }

        mBinding.rvCollect.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d(TAG, "post->mBinding.rvCollect.getHeight()->" + mBinding.rvCollect.getHeight());
                int rvCollectHeight = mBinding.rvCollect.getHeight();
                int layoutCollectRootHeight = mBinding.layoutCollectRoot.getHeight();
                int refreshLayoutTop = mBinding.refreshLayout.getTop();
            }
        });
    }


    public void locationSelectCollectSort(long collectId) {
        // The move dialog must already exist here, and only the move button in onClick creates it.
        mSelectCollectSortDialog.locationToAddSort(collectId);
    }

    public void setCurrAddCollectSortId(long currAddCollectSortId) {
        // Kept until the next updateCollectSort, which scrolls the move dialog to this id only if
        // the dialog has been created.
        mCurrAddCollectSortId = currAddCollectSortId;
    }

    public void setOverState(boolean state) {
        // The flag gates onLoadMore and is also passed on to the refresh layout.
        mIsOver = state;
        mBinding.refreshLayout.setLoadState(mIsOver);
    }

    @Override
    public void onItemClickListener(View view, int i, KdNumberArticleContentInfo kdNumberArticleContentInfo) {
        // In edit mode a tap flips the tick, redraws just that row and syncs the selection list.
        // Outside edit mode, the item's status decides between showing a toast and opening the
        // detail screen.
        if (mAdapter.isEditMode()) {
            kdNumberArticleContentInfo.setSelect(!kdNumberArticleContentInfo.isSelect());
            mAdapter.notifyItemChanged(i);
            updateSelectContentInfo(kdNumberArticleContentInfo);
        } else {
            // The private-content toast applies only when the viewer is not the author, judged
            // against the stored user id. For example, status 92 with matching user ids skips all
            // three toasts and opens the detail. A type name equal to the article label opens it
            // as type 2 and any other name as type 3, the same codes used by mCurrSelectType.
            if (kdNumberArticleContentInfo.getStatus() == 92 && kdNumberArticleContentInfo.getUserId() != MMKVManager.getLong(CommonUserKey.Id)) {
                //不能查看私有内容
                ToastUtils.showToast(R.string.person_privacy_content_tip);
            } else if (kdNumberArticleContentInfo.getStatus() == 98 || kdNumberArticleContentInfo.getStatus() == 9) {
                //后台隐藏文章
                ToastUtils.showToast(R.string.person_article_hide_by_backstage_tip);
            } else if (kdNumberArticleContentInfo.getStatus() == 99) {
                //作者删除
                ToastUtils.showToast(R.string.person_article_delete_by_author);
            } else {
                //跳转到详情
                PelvoVikUtils.goToArticleDetailActivity(kdNumberArticleContentInfo.getArticleId(), kdNumberArticleContentInfo.getTypeName().equals("文章") ? 2 : 3, this);
            }
        }
    }
}
