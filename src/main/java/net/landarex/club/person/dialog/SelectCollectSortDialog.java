/*
 * Shows a bottom sheet listing collection folders in a vertical RecyclerView so the user can pick
 * one. setCollectSortInfo fills it, hiding the first (default) folder and copying its selected
 * state onto the first shown entry. Tapping a row dismisses the dialog and reports that folder.
 * The add button asks the listener to create a folder, after which locationToAddSort selects and
 * scrolls to it. initLayout must run before either data method, since it creates the list and
 * adapter. setSelectListener must be called before any tap, because both click paths call the
 * listener without a null check.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.landarex.club.databinding.PersonDialogSelectCollectSortBinding;
import net.landarex.club.person.adapter.CollectSortAdapter;
import net.landarex.club.social.bean.CollectSortInfo;

/**
 * 选择收藏夹弹框
 */
public class SelectCollectSortDialog extends BaseDialog<CommonHolder> implements OnItemClickListener<CollectSortInfo> {

    private PersonDialogSelectCollectSortBinding mBinding;

    private static final String TAG = "SelectCollectSortDialog";
    /**
     * The list is shared with the adapter and changed in place followed by notifyDataSetChanged.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    private List<CollectSortInfo> mCollectSortList;
    private CollectSortAdapter mAdapter;
    private CollectSortInfo mSelectSortInfo;//选中的分类
    private OnSelectCollectSortListener mListener;

    public SelectCollectSortDialog(Context context) {
        super(context);
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonDialogSelectCollectSortBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        Window window = getWindow();
        // Returning early leaves mCollectSortList and mAdapter unset. The data methods below
        // therefore need a dialog that has a window.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);   //底部弹窗

        mCollectSortList = new ArrayList<>();
        mBinding.rvCollectSort.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mAdapter = new CollectSortAdapter(getContext(), mCollectSortList, this);
        mBinding.rvCollectSort.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.llClose, mBinding.tvAddSort);
    }

    /**
     * 设置收藏夹标签数据
     *
     * @param collectSortList
     */
    public void setCollectSortInfo(List<CollectSortInfo> collectSortList) {
        mCollectSortList.clear();
        // This is a shallow copy. The CollectSortInfo objects are the caller's own, so setSelect
        // below also changes them in the caller's list.
        mCollectSortList.addAll(new ArrayList<>(collectSortList));
        // The input must hold at least one folder. On an empty list, remove(0) throws
        // IndexOutOfBoundsException.
        mCollectSortList.remove(0); //默认收藏夹不展示
        // The check reads the caller's list, which still holds the default folder. For example,
        // [default(selected), A, B] is shown as [A, B] with A selected. With only [default], the
        // shown list is empty and the guard skips get(0).
        if (collectSortList.get(0).isSelect() && !mCollectSortList.isEmpty())
            mCollectSortList.get(0).setSelect(true);//默认收藏夹选中时，选中展示的第一项
        mAdapter.notifyDataSetChanged();

        for (CollectSortInfo collectSortInfo : collectSortList) {
            LogUtils.d(TAG, collectSortInfo.getGroupName() + "->" + collectSortInfo.isSelect());
        }
    }

    /**
     * 选中并跳到新建分类
     *
     * @param newAddSortId
     */
    public void locationToAddSort(long newAddSortId) {
        // All selections are cleared first, so at most one folder ends up selected. If no id
        // matches, nothing is selected and the adapter is not refreshed.
        for (CollectSortInfo info : mCollectSortList)
            info.setSelect(false);

        for (CollectSortInfo info : mCollectSortList) {
            if (info.getId() == newAddSortId) {
                info.setSelect(true);
                mAdapter.notifyDataSetChanged();
                // The newly selected folder is scrolled into view.
                mBinding.rvCollectSort.scrollToPosition(mCollectSortList.indexOf(info));
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.llClose)//关闭底部弹框
            dismiss();
        else if (v == mBinding.tvAddSort) {//新建分类
            LogUtils.d(TAG, "添加分类");
            // No null check is made here, so setSelectListener must have been called first.
            mListener.onAddSort();
        }
    }

    @Override
    public void onItemClickListener(View view, int position, CollectSortInfo data) {
        // Records the choice, closes the sheet, then reports the tapped folder.
        mSelectSortInfo = data;
        dismiss();
        mListener.onItemClick(data);
    }

    /**
     * 选择监听分类
     */
    public interface OnSelectCollectSortListener {
        /**
         * item选中收藏分类信息
         *
         * @param collectSortInfo
         */
        void onItemClick(CollectSortInfo collectSortInfo);

        /**
         * 新建分类
         */
        void onAddSort();
    }

    public void setSelectListener(OnSelectCollectSortListener listener) {
        this.mListener = listener;
    }
}
