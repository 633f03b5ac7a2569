/*
 * Shows order car-number chips in a grid, using the shared car-number layout with the car-number
 * text drawn in the gray colour resource.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.home.bean.HeadPageOrderInfo;

public class HeadPagePayCarNumberAdapter extends BaseAdapter<HeadPageOrderInfo, RecyclerView.ViewHolder> {

    public HeadPagePayCarNumberAdapter(Context context, List<HeadPageOrderInfo> infos, OnItemClickListener<HeadPageOrderInfo> listener) {
        super(context, infos, listener);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, View view, int position, HeadPageOrderInfo item) {
        TextView tvCarNumber = view.findViewById(R.id.tv_car_number);
        // The layout is shared with the unpaid list, and this adapter differs from it only by
        // applying this text colour.
        tvCarNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_999999));
    }

    @Override
    protected int getLayoutRes(int position) {
        return R.layout.home_grid_item_head_page_car_number;
    }


}
