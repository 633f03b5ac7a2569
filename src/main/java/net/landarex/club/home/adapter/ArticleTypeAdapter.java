/*
 * Binds article type choices into a list, one text label per item, drawing the selected item in
 * highlight text and background colors and the rest in neutral ones. Every item uses one layout,
 * and the item click listener is handed to the base adapter.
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
import net.landarex.club.home.bean.ArticleTypeInfo;

public class ArticleTypeAdapter extends BaseAdapter<ArticleTypeInfo, RecyclerView.ViewHolder> {

    public ArticleTypeAdapter(Context context, List<ArticleTypeInfo> items
                              , OnItemClickListener<ArticleTypeInfo> listener) {
        super(context, items, listener);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView
            , final int position, ArticleTypeInfo info) {
        TextView tvType = itemView.findViewById(R.id.tv_type);
        tvType.setText(info.getDes());
        // Both branches set text and background colors, so a recycled row never keeps the other
        // state's look.
        if (info.isSelect()) { //当前选中
            tvType.setTextColor(Color.parseColor("#F7321C"));
            tvType.setBackgroundColor(Color.parseColor("#FFF5F2"));
        } else {
            tvType.setTextColor(Color.parseColor("#7F8A94"));
            tvType.setBackgroundColor(Color.parseColor("#F3F5F7"));
        }
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.home_recycle_item_article_type;
    }

}
