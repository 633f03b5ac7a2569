/*
 * Shows VIP membership price options as cells, each with a money sign, a formatted amount and a
 * month count. The first cell carries a recommend badge. The option whose isSelect flag is set
 * gets the selected background and a different fixed text color, so the caller moves the selection
 * by toggling the flags and rebinding.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.bean.VipMoneyInfo;

public class VIPMoneyAdapter extends BaseAdapter<VipMoneyInfo, RecyclerView.ViewHolder> {

    public VIPMoneyAdapter(@NonNull Context context, List<VipMoneyInfo> list, OnItemClickListener<VipMoneyInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, VipMoneyInfo vipMoneyInfo) {
        TextView tvMoney = itemView.findViewById(R.id.tv_money);
        TextView tvVipMonth = itemView.findViewById(R.id.tv_vip_month);
        TextView tvMoneySign = itemView.findViewById(R.id.tv_money_sign);
        ImageView ivRecommend = itemView.findViewById(R.id.iv_recommend);
        // 第一项是推荐
        if(position == 0) {
            // The badge is tied to position 0, not to any field of the item, so reordering the
            // list moves the badge to whichever option comes first.
            ivRecommend.setVisibility(View.VISIBLE);

        } else {
            ivRecommend.setVisibility(View.GONE);

        }


        // The background and all three text colors are set in both branches, because a recycled
        // cell keeps the styling from its last binding.
        if (!vipMoneyInfo.isSelect()){
            itemView.setBackgroundResource(R.drawable.person_rl_vip_price_normal_bg);
            tvMoneySign.setTextColor(Color.parseColor("#F5CB98"));
            tvVipMonth.setTextColor(Color.parseColor("#F5CB98"));
            tvMoney.setTextColor(Color.parseColor("#F5CB98"));
        } else {
            itemView.setBackgroundResource(R.drawable.person_rl_vip_price_selected_bg);
            tvMoneySign.setTextColor(Color.parseColor("#3D1F14"));
            tvVipMonth.setTextColor(Color.parseColor("#3D1F14"));
            tvMoney.setTextColor(Color.parseColor("#3D1F14"));

        }

        // The amount text comes from getDisplayMoney, and the month count is a format argument of
        // vip_month_count.
        tvMoney.setText(PelvoVikAppUtils.getDisplayMoney(vipMoneyInfo.getMoney()));
        tvVipMonth.setText(getContext().getString(R.string.vip_month_count,vipMoneyInfo.getMonth()));
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.person_adapter_vip_money;
    }
}
