/*
 * Lists earnings entries, each shown as a credit. The amount gets a plus sign and a highlight
 * color. The title joins the entry's formatted time with a profit label, and the time line comes
 * from PelvoVikAppUtils.getDisplayTime.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.appcommonnetwork.bean.MoneyCanBillInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;

public class MoneyCanDetailAdapter extends BaseAdapter<MoneyCanBillInfo, RecyclerView.ViewHolder> {

    public MoneyCanDetailAdapter(Context context, List<MoneyCanBillInfo> list, OnItemClickListener<MoneyCanBillInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
    }

    @Override
    protected int getLayoutRes(int position) {
        return R.layout.person_adapter_money_can_detail;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, View convertView, int position, MoneyCanBillInfo moneyCanBillInfo) {

        TextView tvDetailTime = convertView.findViewById(R.id.tv_detail_time);
        TextView tvDetailNumber = convertView.findViewById(R.id.tv_detail_number);
        TextView tvDetailTitle = convertView.findViewById(R.id.tv_detail_title);
        ImageView ivDetailType = convertView.findViewById(R.id.iv_detail_type);


        tvDetailNumber.setTextColor(Color.parseColor("#363244"));
        // The whole long is shown; a cast to int would wrap amounts above Integer.MAX_VALUE.
        String benefit = String.valueOf(moneyCanBillInfo.getAccount());
        // Every entry is shown with a plus sign, so an account of 250 becomes +250.
        String text = "+" + benefit;
        ivDetailType.setImageResource(R.mipmap.person_ic_money_can_detail_article_benfit);
        // getContext() from the base adapter supplies the profit label string, which is appended
        // directly after the formatted time with no separator.
        tvDetailTitle.setText(moneyCanBillInfo.getFormatTime() + getContext().getString(R.string.person_money_can_profit));
        tvDetailNumber.setTextColor(Color.parseColor("#FE6841"));

        // The raw time value is formatted here, separately from the formatted time already used in
        // the title.
        tvDetailTime.setText(PelvoVikAppUtils.getDisplayTime(moneyCanBillInfo.getTime()));
        tvDetailNumber.setText(text);
    }
}
