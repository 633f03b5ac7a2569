/*
 * Binds report-reason rows: each shows its text and a selection mark that is visible only when
 * isSelect() is true. Selection state lives in the items and the adapter only reads it, so a
 * caller must change the flags and refresh the list to move the mark.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.home.bean.ReportInfo;

/**
 * 举报选择器
 */
public class ReportAdapter extends BaseAdapter<ReportInfo, RecyclerView.ViewHolder> {
    public ReportAdapter(Context context, List<ReportInfo> replyInfoList,
                         OnItemClickListener<ReportInfo> onItemClickListener) {
        super(context, replyInfoList, onItemClickListener);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, ReportInfo reportInfo) {
        //列表中的名称
        TextView tvReportContent = itemView.findViewById(R.id.tv_report_content);
        //是否选中
        ImageView ivSelectState = itemView.findViewById(R.id.iv_select_state);
        //赋值
        tvReportContent.setText(reportInfo.getReportContent());
        // INVISIBLE rather than GONE keeps the mark's space, so the row layout stays the same
        // whether or not the row is selected.
        ivSelectState.setVisibility(reportInfo.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.home_recycle_item_report;
    }
}
