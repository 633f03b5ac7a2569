/*
 * Bottom sheet listing report reasons to pick one and submit. Clicking an ordinary reason marks it
 * as the only selected row and remembers it. Commit then dismisses and hands the remembered reason
 * to OnReportCommitListener, or shows a toast if nothing was picked. The reason with type 4
 * instead closes this dialog and asks the listener to open the other-reason dialog. The listener
 * must be set before commit or before that reason is clicked, since it is called without a null
 * check.
 */
package net.landarex.club.home.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.base.dialog.BaseDialog;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baseutils.utils.ToastUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.HomeDialogReportBinding;
import net.landarex.club.home.adapter.ReportAdapter;
import net.landarex.club.home.bean.ReportInfo;

/**
 * description ： 举报内容选择
 */
public class ReportDialog extends BaseDialog<CommonHolder> implements OnItemClickListener<ReportInfo> {

    private HomeDialogReportBinding mBinding;

    private OnReportCommitListener mListener;

    /**
     * Stays null until an ordinary reason is clicked; commit is blocked while it is null.
     */
    private ReportInfo mSelectReportInfo;

    private ReportAdapter mAdapter;

    public ReportDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = HomeDialogReportBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(DialogProxy.class).setGravity(Gravity.BOTTOM).transparentNavigationBar();
        mBinding.rvReportContent.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Report options come from PelvoVikAppUtils and are laid out in a vertical list.
        mAdapter = new ReportAdapter(getContext(), PelvoVikAppUtils.getReportInfos(getContext()), this);
        mBinding.rvReportContent.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.tvCommit);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mBinding.tvCommit) {
            if(mSelectReportInfo == null) {
                ToastUtils.showToast(R.string.select_report_type_tip);
                return;
            }
            // Dismissed before the callback, so the listener runs with this dialog already
            // closing.
            dismiss();
            mListener.onCommit(mSelectReportInfo);
        }
    }


    @Override
    public void onItemClickListener(View view, int position, ReportInfo selfData) {
        // A type-4 reason never becomes mSelectReportInfo, so any earlier selection stays as it
        // was.
        if (selfData.getReportType() == 4) { // 其他
            dismiss();
            mListener.onShowOtherReasonDialog();
            return;
        }
        mSelectReportInfo = selfData;

        // Clearing all flags before setting one keeps a single marked row. notifyDataSetChanged
        // redraws every row, since the previously marked one may be anywhere.
        clearAllSelect();
        selfData.setSelect(true);
        mAdapter.notifyDataSetChanged();
    }

    // 取消所有的选择状态
    public void clearAllSelect() {
        // Resets the flag on every adapter item but leaves mSelectReportInfo untouched.
        for (ReportInfo item : mAdapter.getItems()) {
            item.setSelect(false);
        }
    }

    public void setReportCommitListener(OnReportCommitListener listener) {
        this.mListener = listener;
    }

    public interface OnReportCommitListener {
        void onShowOtherReasonDialog(); // 显示其他原因弹窗

        void onCommit(ReportInfo info); // 常规举报提交的监听
    }

}
