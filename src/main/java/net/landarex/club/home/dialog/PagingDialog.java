/*
 * Bottom sheet for jumping to a page. It shows a 6-column grid of numbered pages, first and last
 * shortcuts, and a header with the current and total page. Callers set the total and the current
 * page before showing. onShow, registered in initEvent, rebuilds the page list from those two
 * values on each showing. Every choice, whether a grid cell or a shortcut, is reported as a
 * 1-based page number to OnPageSelectListener and then closes the dialog.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.databinding.HomeDialogPagingDialogBinding;
import net.landarex.club.home.adapter.PagingAdapter;
import net.landarex.club.home.bean.PagingInfo;

/**
 * description ： 文章分页
 */
public class PagingDialog extends BaseDialog<CommonHolder> implements OnItemClickListener<PagingInfo>, DialogInterface.OnShowListener {

    private HomeDialogPagingDialogBinding mBinding;

    private Context mContext;

    private OnPageSelectListener mSelectListener;

    /**
     * Pages are 1-based; the last-page shortcut reports this value directly.
     */
    private int mTotalCount; // 总页数
    private int mSelectPage; // 选择的页数

    /**
     * This is the same list instance passed to PagingAdapter in initLayout, so initAdapterData
     * refills it in place instead of replacing it.
     */
    private List<PagingInfo> mPagingNumber;

    private PagingAdapter mAdapter;

    private static final String TAG = "PagingDialog";

    public PagingDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeDialogPagingDialogBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setGravity(Gravity.BOTTOM);

        mPagingNumber = new ArrayList<>();
        mAdapter = new PagingAdapter(getContext(), mPagingNumber, this);
        mBinding.rvPaging.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        setOnShowListener(this);
        setOnClickListener(mBinding.tvStartPage, mBinding.tvEndPage);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // Both shortcuts dismiss even when no listener is set.
        if (v == mBinding.tvStartPage) { // 第一页
            if (null != mSelectListener) {
                mSelectListener.onPageSelect(1);
            }
            dismiss();
        } else if (v == mBinding.tvEndPage) { // 最后一页
            if (null != mSelectListener) {
                mSelectListener.onPageSelect(mTotalCount);
            }
            dismiss();
        }
    }

    @Override
    public void onItemClickListener(View view, int position, PagingInfo selfData) {
        // Clearing every flag first leaves exactly one page marked: the one just clicked.
        for (PagingInfo item : mPagingNumber) { // 重置select状态
            item.setSelect(false);
        }
        selfData.setSelect(true);

        mAdapter.notifyDataSetChanged();

        if (null != mSelectListener) {
            mSelectListener.onPageSelect(selfData.getNumber());
        }
        dismiss();
    }

    /**
     * Builds entries 1..mTotalCount and marks the current page. For example, a total of 12 with
     * select 3 gives 12 entries with index 2 marked. A select page of 0 or above the total marks
     * none, and a total of 0 leaves the list empty.
     */
    private void initAdapterData() {
        mPagingNumber.clear();
        for (int i = 1; i <= mTotalCount; i++) {
            mPagingNumber.add(new PagingInfo(i, false));
        }
        if (mSelectPage - 1 >= 0 && mSelectPage - 1 < mTotalCount) {
            mPagingNumber.get(mSelectPage - 1).setSelect(true);
        }
    }

    public void setTotalCount(int totalCount) {
        this.mTotalCount = totalCount;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The header inserts the current page, then the total, into turn_comment_page, for example
        // 3 and 12.
        mBinding.tvPaging.setText(mContext.getString(R.string.turn_comment_page, mSelectPage , mTotalCount));
        initAdapterData();

        // With 6 columns, 12 pages fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false);
        mBinding.rvPaging.setLayoutManager(gridLayoutManager);
        // Brings the current page's cell, at index mSelectPage - 1, into view.
        mBinding.rvPaging.scrollToPosition(mSelectPage - 1);
    }

    public void setOnSelectListener(OnPageSelectListener listener) {
        mSelectListener = listener;
    }

    public void setSelectPage(int selectPage) {
        this.mSelectPage = selectPage;
    }

    // 分页 监听
    public interface OnPageSelectListener {
        void onPageSelect(int item);
    }


}
