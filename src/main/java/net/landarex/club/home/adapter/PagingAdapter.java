/*
 * Binds page-number cells for a paging list. Each PagingInfo shows its number as text, and its
 * select flag picks the styling. Every position uses the one grid-item layout returned by
 * getLayoutRes.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.home.bean.PagingInfo;

/**
 * 分页适配器
 */
public class PagingAdapter extends BaseAdapter<PagingInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "PagingAdapter";
    private Context mContext;

    public PagingAdapter(Context context, List<PagingInfo> list, OnItemClickListener<PagingInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
        this.mContext=context;
    }


    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View view, int i, PagingInfo pagingInfo) {
        TextView tv_number=view.findViewById(R.id.tv_number);
        tv_number.setText(String.valueOf(pagingInfo.getNumber()));

        // 选择
        if (pagingInfo.isSelect()){
            tv_number.setBackgroundResource(R.drawable.text_paging_bg);
            tv_number.setTextColor(Color.parseColor("#F7321C"));
        }else{
            tv_number.setBackgroundColor(Color.WHITE);
            tv_number.setTextColor(Color.parseColor("#363A42"));
        }
    }

    @Override
    protected int getLayoutRes(int i) {
        return R.layout.home_grid_item_paging_dialog;
    }
}
