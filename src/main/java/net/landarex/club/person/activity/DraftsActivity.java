/*
 * Shows the user's drafts in a pull-to-refresh list and lets them pick drafts for deletion in an
 * edit mode. initData asks the presenter for the first page, and the public update methods apply
 * loaded pages and completed deletions to the adapter and views. Selection is tracked twice: each
 * item's select flag drives how its row is drawn, and mSelectContentInfos holds the same items for
 * counting and deletion, so every selection change must update both. Tapping a row toggles its
 * selection in edit mode; otherwise it opens an editor chosen by the draft's article type. When
 * that editor returns RESULT_OK, the list is reloaded.
 */
package net.landarex.club.person.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonintent.intent.AppVideoIntent;
import net.kd.appcommonkdnet.data.KdNets;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityDraftsBinding;
import net.landarex.club.home.bean.KdNumberArticleContentInfo;
import net.landarex.club.home.dialog.ConfirmDeleteDialog;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.person.adapter.DraftsAdapter;
import net.landarex.club.person.presenter.DraftsPresenter;

public class DraftsActivity extends BaseActivity<DraftsPresenter, CommonHolder> implements OnItemClickListener<KdNumberArticleContentInfo> {
    private static final String TAG = "DraftsActivity";
    /**
     * Assigned in initRootView; every other method reads views through it, so the root view must
     * be built before initLayout or initEvent run.
     */
    private PersonActivityDraftsBinding mBinding;

    // 草稿列表的Adapter
    private DraftsAdapter mDraftsAdapter;

    // 是否全选
    private boolean mIsSelectAll;
    // 选中删除的数据
    private List<KdNumberArticleContentInfo> mSelectContentInfos;
    /**
     * Created on the first delete press that has a selection, then reused for later presses.
     */
    private ConfirmDeleteDialog mConfirmDeleteDialog;

    // 判断是否没有数据了
    private boolean mIsOver;

    @Override
    public DraftsPresenter initPresenter() {
        return new DraftsPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityDraftsBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Resets the selection and paging state each time the layout is built, so the list always
        // starts out of select-all mode and with more pages assumed.
        mIsSelectAll = false;
        mIsOver = false;
        mSelectContentInfos = new LinkedList<>();

        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.person_drafts, Color.parseColor("#303030"));
        $(NavigationProxy.class).setRightText(R.string.person_edit, Color.parseColor("#303030"));
        // The edit button starts dimmed and disabled; updateContentList enables it only when a
        // first page arrives with at least one draft.
        mBinding.layoutTitle.tvRight.setTextColor(Color.parseColor("#7f303030"));
        mBinding.layoutTitle.tvRight.setEnabled(false);

        mBinding.rvDrafts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty. In edit mode a tap flips the item's flag, redraws that row and
        // syncs the selected list. Otherwise type 2 opens the post editor with the draft id, type
        // 3 opens the video editor, and any other type does nothing. Both editors use
        // Request_Send_Post so onActivityResult can reload.
        mDraftsAdapter = new DraftsAdapter(this, new ArrayList<KdNumberArticleContentInfo>(), new OnItemClickListener<KdNumberArticleContentInfo>() {
            @Override
            public void onItemClickListener(View itemView, int position, KdNumberArticleContentInfo item) {
                // 点击了item
                if (mDraftsAdapter.isEditMode()) {
                    item.setSelect(!item.isSelect());
                    mDraftsAdapter.notifyItemChanged(position);
                    updateSelectContentInfo(item);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    if (item.getArticleType() == 2) {
                        map.put(AppArticleIntent.Post_Send_Type, 4);
                        map.put(AppArticleIntent.Publish_Type, 2);
                        map.put(AppArticleIntent.Draft_Id, item.getId());
                        RouteManager.startActivity("/kdd/club/person/activity/ArticlePostActivity", map, DraftsActivity.this, KdNets.ActivityRequestCode.Request_Send_Post);
                    } else if (item.getArticleType() == 3) {
                        map.put(AppVideoIntent.Video_Id, item.getId());
                        RouteManager.startActivity("/kdd/club/video/activity/EditVideoActivity", map, DraftsActivity.this, KdNets.ActivityRequestCode.Request_Send_Post);
                    }
                }
            }
        });
        mBinding.rvDrafts.setAdapter(mDraftsAdapter);
        mBinding.refreshLayout.setEnableRefresh(true);
        // Load-more stays off until a pull-to-refresh turns it on.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack,
                mBinding.layoutTitle.tvRight,
                mBinding.tvAllSelect,
                mBinding.layoutDelete);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts paging, so the end-of-data flag is cleared and load-more is
                // turned back on.
                getPresenter().reloadList();
                setOverState(false);
                enableLoadMore();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once the last page has been reached, no request is sent and the load-more
                // spinner is simply closed.
                if (!mIsOver) {
                    getPresenter().getNextDrafts();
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
            LogUtils.d(TAG, "点击了编辑");
            // The whole list is redrawn because the mode change affects every row, not a single
            // item.
            mDraftsAdapter.setEditMode(!mDraftsAdapter.isEditMode());
            mDraftsAdapter.notifyDataSetChanged();
            if (mDraftsAdapter.isEditMode()) {
                mBinding.layoutTitle.tvRight.setText(R.string.cancel);
                mBinding.layoutOp.setVisibility(View.VISIBLE);
                // Pull-to-refresh is blocked while editing, so a reload cannot replace the items
                // the user is selecting.
                mBinding.refreshLayout.setEnableRefresh(false);
                updateBottomUI();
            } else {
                mBinding.layoutTitle.tvRight.setText(R.string.person_edit);
                mBinding.layoutOp.setVisibility(View.GONE);
                mBinding.refreshLayout.setEnableRefresh(true);
                // Leaving edit mode drops select-all and clears every row's flag along with the
                // selected list.
                mIsSelectAll = false;
                clearSelect();
            }
        } else if (v == mBinding.tvAllSelect) {
            LogUtils.d(TAG, "点击全选");
            mIsSelectAll = !mIsSelectAll;
            setSelectAll();
        } else if (v == mBinding.layoutDelete) {
            LogUtils.d(TAG, "点击删除");
            // With nothing selected, a toast is shown instead of the dialog.
            if (mSelectContentInfos.size() == 0) ToastUtils.showToast(R.string.person_select_content_tip);
            else {
                if (mConfirmDeleteDialog == null) {
                    // Confirming sends the deletion; cancelling leaves the selection as it is.
                    mConfirmDeleteDialog = new ConfirmDeleteDialog(this, new OnConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            deleteSelectDraft();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                mConfirmDeleteDialog.show();
            }
        } 
    }

    /**
     * 设置全选
     */
    public void setSelectAll() {
        // Select-all marks every loaded item and copies all of them into the selected list. With 5
        // drafts loaded, the list holds 5 and the bottom bar shows a count of 5. Deselecting
        // clears both the flags and the list.
        if (mIsSelectAll) {
            // 设置为全选
            List<KdNumberArticleContentInfo> contentInfos = mDraftsAdapter.getItems();
            for (KdNumberArticleContentInfo contentInfo : contentInfos) {
                contentInfo.setSelect(true);
            }
            mSelectContentInfos.clear();
            mSelectContentInfos.addAll(contentInfos);
        } else {
            // 设置为取消全选
            List<KdNumberArticleContentInfo> contentInfos = mDraftsAdapter.getItems();
            for (KdNumberArticleContentInfo contentInfo : contentInfos) {
                contentInfo.setSelect(false);
            }
            mSelectContentInfos.clear();
        }
        mDraftsAdapter.notifyDataSetChanged();
        updateBottomUI();
    }

    /**
     * 删除选中的草稿内容
     */
    private void deleteSelectDraft() {
        // Collects ids in selection order; selecting drafts with ids 7 and then 9 sends [7, 9] to
        // the presenter.
        long[] ids = new long[mSelectContentInfos.size()];
        for (int i = 0; i < mSelectContentInfos.size(); i++) {
            ids[i] = mSelectContentInfos.get(i).getId();
        }
        getPresenter().deleteDrafts(ids);
    }

    /**
     * 清除选中
     */
    public void clearSelect() {
        // The adapter is redrawn only when some rows actually had a selected flag to clear.
        if (mSelectContentInfos.size() > 0) {
            for (KdNumberArticleContentInfo selectContentInfo : mSelectContentInfos) {
                selectContentInfo.setSelect(false);
            }
            mDraftsAdapter.notifyDataSetChanged();
        }
        mSelectContentInfos.clear();
    }

    /**
     * 更新选中内容信息
     */
    public void updateSelectContentInfo(KdNumberArticleContentInfo contentInfo) {
        if (contentInfo.isSelect()) {
            // The contains check keeps an item from being counted twice. When the count reaches
            // the number of loaded items (3 of 3), select-all turns on, so the next all-select
            // press clears everything.
            if (!mSelectContentInfos.contains(contentInfo)) {
                mSelectContentInfos.add(contentInfo);
            }
            if (mSelectContentInfos.size() == mDraftsAdapter.getItems().size()) {
                mIsSelectAll = true;
            }
        } else {
            // Any deselection turns select-all off, even when other items stay selected.
            mSelectContentInfos.remove(contentInfo);
            mIsSelectAll = false;
        }
        updateBottomUI();
    }

    private void updateBottomUI() {
        // With at least one selection, the bar turns red and shows the count. With none, it
        // returns to the grey style and plain delete text.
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
     * 更新内容列表UI
     */
    public void updateContentList(List<KdNumberArticleContentInfo> contentInfos, boolean isFirstAdd) {
        LogUtils.d(TAG, "updateContentList->isFirstAdd:" + isFirstAdd);
        LogUtils.d(TAG, "updateContentList->contentInfos->size::" + contentInfos.size());
        // A first page replaces the items and also decides between the empty-state view with the
        // edit button disabled and the list with edit enabled. Later pages are appended.
        if (isFirstAdd) {
            mDraftsAdapter.setItems(contentInfos);
            if (contentInfos.size() > 0) {
                mBinding.layoutNoContent.setVisibility(View.GONE);
                mBinding.layoutTitle.tvRight.setTextColor(Color.parseColor("#303030"));
                mBinding.layoutTitle.tvRight.setEnabled(true);
            } else {
                mBinding.layoutNoContent.setVisibility(View.VISIBLE);
                mBinding.layoutTitle.tvRight.setTextColor(Color.parseColor("#7f303030"));
                mBinding.layoutTitle.tvRight.setEnabled(false);
            }
        } else {
            mDraftsAdapter.addItems(contentInfos);
        }
        // While select-all is on, newly added items are marked too and the selected list is
        // rebuilt from every item.
        if (mIsSelectAll) setSelectAll();

        // 列表高度不足一屏时关闭加载更多
        mBinding.rvDrafts.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d(TAG, "post->mBinding.rvDrafts.getHeight()->" + mBinding.rvDrafts.getHeight());
                if (mBinding.rvDrafts.getHeight() < mBinding.layoutDraftRoot.getHeight() - mBinding.refreshLayout.getTop()) {
                    disableLoadMore();
                }
            }
        });
    }

    /**
     * 删除草稿数据ui更新
     */
    public void updateDeleteList() {
        List<KdNumberArticleContentInfo> contentInfos = mDraftsAdapter.getItems();
        // Drops the deleted drafts from the list returned by getItems, then redraws.
        contentInfos.removeAll(mSelectContentInfos);
        mDraftsAdapter.notifyDataSetChanged();
        // Deleting is only possible in edit mode, so this simulated edit click leaves that mode:
        // it restores the button text, hides the bottom bar, re-enables refresh and clears the
        // selection.
        mBinding.layoutTitle.tvRight.performClick();
        mSelectContentInfos.clear();
        // If every loaded draft was deleted, the first page is requested again so the empty state
        // or the remaining drafts are shown.
        if (contentInfos.size() == 0) {
            // 当前列表没有数据了，重新加载列表
            getPresenter().reloadList();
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
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    public void enableLoadMore() {
        mBinding.refreshLayout.setEnableLoadMore(true);
    }

    public void enableRefresh() {
        mBinding.refreshLayout.setEnableRefresh(true);
    }

    /**
     * Stores the end-of-data flag that onLoadMore checks and passes it to the refresh layout.
     */
    public void setOverState(boolean isOver) {
        mIsOver = isOver;
        mBinding.refreshLayout.setLoadState(mIsOver);
    }

    @Override
    public void onItemClickListener(View view, int position, KdNumberArticleContentInfo data) {
        if (mDraftsAdapter.isEditMode()) {
            data.setSelect(!data.isSelect());
            mDraftsAdapter.notifyItemChanged(position);
            updateSelectContentInfo(data);
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put(AppArticleIntent.Id, data.getId());
            map.put(AppArticleIntent.Type, data.getArticleType());
            RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", map);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d(TAG, "requestCode->" + requestCode);
        // Only a successful return from an editor started with Request_Send_Post reloads the list;
        // other results leave it unchanged.
        if (requestCode == KdNets.ActivityRequestCode.Request_Send_Post && resultCode == RESULT_OK) {
            getPresenter().reloadList();
        }
    }
}
