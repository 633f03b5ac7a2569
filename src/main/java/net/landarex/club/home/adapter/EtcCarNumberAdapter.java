/*
 * Lists car numbers, binding each item's car number into one text view of a fixed row layout; the
 * item click listener goes to the base adapter through the constructor.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.home.bean.EtcCarNumberInfo;

public class EtcCarNumberAdapter extends BaseAdapter<EtcCarNumberInfo, RecyclerView.ViewHolder> {
    public EtcCarNumberAdapter(Context context, List<EtcCarNumberInfo> infos, OnItemClickListener<EtcCarNumberInfo> listener) {
        super(context, infos, listener);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, View view, int position, EtcCarNumberInfo item) {
        // Each row shows only the car number, and every position uses the same layout.
        TextView tvCarNumber = view.findViewById(R.id.tv_car_number);
        tvCarNumber.setText(item.getCarNumber());
    }

    @Override
    protected int getLayoutRes(int position) {
        return R.layout.home_recycle_item_etc_car_number;
    }
}
