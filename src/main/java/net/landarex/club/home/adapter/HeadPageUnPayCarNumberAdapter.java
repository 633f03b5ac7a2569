/*
 * Shows order entries as a grid of the same car-number chip layout used by the paid list. It binds
 * nothing per row, so each chip shows the layout's own content and styling.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.home.bean.HeadPageOrderInfo;

public class HeadPageUnPayCarNumberAdapter extends BaseAdapter<HeadPageOrderInfo, RecyclerView.ViewHolder> {

    public HeadPageUnPayCarNumberAdapter(Context context, List<HeadPageOrderInfo> infos, OnItemClickListener<HeadPageOrderInfo> listener) {
        super(context, infos, listener);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, View view, int position, HeadPageOrderInfo item) {
    }

    @Override
    protected int getLayoutRes(int position) {
        // The layout is shared with the paid car-number adapter.
        return R.layout.home_grid_item_head_page_car_number;
    }

}
