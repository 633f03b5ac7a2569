package net.kd.appcomment.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import net.kd.appcomment.R;
import net.kd.appcomment.adapter.PagingAdapter;
import net.kd.appcomment.bean.PagingInfo;
import net.kd.appcomment.databinding.CommentDialogPagingBinding;
import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseadapter.listener.OnItemClickListener;

/**
 * Bottom sheet to jump to a comment page: the first page, the last page or any page number in
 * between (pages count from 1). Total and current page are set before each show.
 */
public class PagingDialog extends BaseDialog<CommonHolder> implements OnItemClickListener<PagingInfo>, DialogInterface.OnShowListener {
    private CommentDialogPagingBinding mBinding;
    private OnPageSelectListener mSelectListener;
    private int mTotalCount;
    private int mSelectPage;
    private PagingAdapter mAdapter;

    public PagingDialog(Context context) {
        super(context);
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = CommentDialogPagingBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        ((DialogProxy) $(DialogProxy.class)).setGravity(Gravity.BOTTOM);
        mAdapter = new PagingAdapter(getContext(), new ArrayList<PagingInfo>(), this);
        mBinding.rvPaging.setLayoutManager(new GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false));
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
        if (v == mBinding.tvStartPage) {
            select(1);
        } else if (v == mBinding.tvEndPage) {
            select(mTotalCount);
        }
    }

    @Override
    public void onItemClickListener(View view, int position, PagingInfo item) {
        select(item.getNumber());
    }

    private void select(int page) {
        if (mSelectListener != null) {
            mSelectListener.onPageSelect(page);
        }
        dismiss();
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        mBinding.tvPaging.setText(getContext().getString(R.string.turn_comment_page, mSelectPage, mTotalCount));
        List<PagingInfo> pages = new ArrayList<>();
        for (int i = 1; i <= mTotalCount; i++) {
            pages.add(new PagingInfo(i, i == mSelectPage));
        }
        mAdapter.setItems(pages);
        mBinding.rvPaging.scrollToPosition(Math.max(0, mSelectPage - 1));
    }

    public void setTotalCount(int totalCount) {
        this.mTotalCount = totalCount;
    }

    public void setSelectPage(int selectPage) {
        this.mSelectPage = selectPage;
    }

    public void setOnSelectListener(OnPageSelectListener listener) {
        mSelectListener = listener;
    }

    public interface OnPageSelectListener {
        void onPageSelect(int page);
    }
}
