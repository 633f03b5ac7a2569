/*
 * Renders the page-number items of a paging picker. The base adapter inflates the same layout for
 * every item type, and bindView shows each item's number, highlighted with a shaped background and
 * accent color when selected, otherwise on white with a darker text color. Item clicks go to the
 * listener passed to the base adapter.
 */
package net.kd.appcomment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.appcomment.R;
import net.kd.appcomment.bean.PagingInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;

public class PagingAdapter extends BaseAdapter<PagingInfo, RecyclerView.ViewHolder> {
    /** TAG */
    private static final String TAG = "PagingAdapter";

    /** 上下文对象 */
    private Context mContext;

    public PagingAdapter(Context context, List<PagingInfo> items, OnItemClickListener<PagingInfo> onItemClickListener) {
        super(context, items, onItemClickListener);
        this.mContext = context;
    }

    @Override
    protected int getLayoutRes(int itemType) {
        return R.layout.comment_dialog_item_paging;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, PagingInfo item) {
        TextView tvNumber = itemView.findViewById(R.id.tv_number);
        tvNumber.setText(String.valueOf(item.getNumber()));
        // Both branches set background and text color, so a recycled row never keeps an earlier
        // item's highlight.
        if(item.isSelect()) {
            tvNumber.setBackgroundResource(R.drawable.comment_shape_paging_bg);
            tvNumber.setTextColor(Color.parseColor("#F7321C"));
        } else {
            tvNumber.setBackgroundColor(Color.WHITE);
            tvNumber.setTextColor(Color.parseColor("#363A42"));
        }
    }
}
