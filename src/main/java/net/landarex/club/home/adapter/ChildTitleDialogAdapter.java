/*
 * Binds sub-category names into grid cells and styles them by their selected flag, with hard-coded
 * text colors and the grid category layout.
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
import net.kd.libraryad.R;
import net.landarex.club.home.bean.HeadChildTitleInfo;

public class ChildTitleDialogAdapter extends BaseAdapter<HeadChildTitleInfo, RecyclerView.ViewHolder> {
    public ChildTitleDialogAdapter(Context context, List<HeadChildTitleInfo> items, OnItemClickListener<HeadChildTitleInfo> listener) {
        super(context, items, listener);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, HeadChildTitleInfo item) {
        // The view id comes from the imported library R class; the drawables and layout use the
        // app's R, written in full.
        TextView tv_title = itemView.findViewById(R.id.tv_title);
        tv_title.setText(item.getCategoryName());
        // Each branch sets both the background and the text color so a reused cell never keeps the
        // previous item's style.
        if (item.isSelect()) {
            tv_title.setBackgroundResource(net.landarex.club.R.drawable.home_shape_news_category_bg_select);
            tv_title.setTextColor(Color.parseColor("#F7321C"));
        } else {
            tv_title.setBackgroundResource(net.landarex.club.R.drawable.news_category_normal_bg);
            tv_title.setTextColor(Color.parseColor("#858F99"));
        }
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return net.landarex.club.R.layout.home_grid_item_news_category;
    }
}
