/*
 * Shows coupon messages. Each row puts the message content into the
 * person_coupon_list_second_title format string and shows the message's time text. The stored
 * context is used for that string lookup.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.appcommonnetwork.bean.MsgInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;

public class CouponAdapter extends BaseAdapter<MsgInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "CouponAdapter";

    private Context mContext;

    public CouponAdapter(Context context, List<MsgInfo> list, OnItemClickListener<MsgInfo> listener) {
        super(context, list, listener);
        mContext = context;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View view, int position, MsgInfo info) {
        TextView tvCouponName = view.findViewById(R.id.tv_coupon_name);
        TextView tvStartTime = view.findViewById(R.id.tv_time);
        // The message content is inserted as the format argument, so the row shows the resource
        // text around it.
        tvCouponName.setText(mContext.getString(R.string.person_coupon_list_second_title, info.getContent()));
        tvStartTime.setText(info.getStringTime());
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.home_recycle_item_coupon;
    }
}
