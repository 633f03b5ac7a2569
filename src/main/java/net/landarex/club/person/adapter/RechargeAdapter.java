/*
 * Binds each MoneyInfo recharge option into a tile showing the price twice: alone, and followed by
 * the money unit string. The item's isSelect flag chooses a highlighted or plain background and
 * text color. This adapter only reads the selection, so a caller must update it and rebind.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.person.bean.MoneyInfo;

/**
 * 充值Adapter
 */

public class RechargeAdapter extends BaseAdapter<MoneyInfo, RecyclerView.ViewHolder> {

    public RechargeAdapter(Context context, List<MoneyInfo> list, OnItemClickListener<MoneyInfo> itemClickListener){
        super(context, list, itemClickListener);
    }

    @Override
    protected int getLayoutRes(int pos) {
        return R.layout.person_adapter_recharge;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View root, int pos, MoneyInfo info) {
        TextView tvCatFoodCount = root.findViewById(R.id.tv_cat_food_count);
        // For example, a price of 6 shows "6" here and "6" plus the unit text below.
        tvCatFoodCount.setText(String.valueOf(info.getPrice()));
        TextView tvMoneyDes = root.findViewById(R.id.tv_money_des);
        tvMoneyDes.setText(info.getPrice() + getContext().getString(R.string.money_unit));
        TextView tvCatUnit = root.findViewById(R.id.tv_cat_unit);
        LinearLayout llContainer = root.findViewById(R.id.ll_container);
        // Selected tiles use the select background and one text color on all three labels; others
        // use the normal background and the other color.
        if(info.isSelect()){
            llContainer.setBackgroundResource(R.drawable.home_shape_pay_way_bg_select);
            tvCatUnit.setTextColor(Color.parseColor("#F7321C"));
            tvCatFoodCount.setTextColor(Color.parseColor("#F7321C"));
            tvMoneyDes.setTextColor(Color.parseColor("#F7321C"));
        }else{
            llContainer.setBackgroundResource(R.drawable.home_shape_pay_way_bg_normal);
            tvCatUnit.setTextColor(Color.parseColor("#414449"));
            tvCatFoodCount.setTextColor(Color.parseColor("#414449"));
            tvMoneyDes.setTextColor(Color.parseColor("#414449"));
        }

    }
}
