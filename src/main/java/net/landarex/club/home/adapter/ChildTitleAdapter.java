/*
 * Binds each sub-category name into a horizontal list cell and styles it by its selected flag,
 * using the app's color resources.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baseutils.utils.ResUtils;
import net.kd.libraryad.R;
import net.landarex.club.home.bean.HeadChildTitleInfo;

public class ChildTitleAdapter extends BaseAdapter<HeadChildTitleInfo, RecyclerView.ViewHolder> {
    public ChildTitleAdapter(Context context, List<HeadChildTitleInfo> items, OnItemClickListener<HeadChildTitleInfo> listener) {
        super(context, items, listener);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, HeadChildTitleInfo item) {
        // tv_title resolves through the imported library R class, while the drawables, colors and
        // layout are written out with the app's own R.
        TextView tv_title = itemView.findViewById(R.id.tv_title);
        tv_title.setText(item.getCategoryName());
        // Both branches set the background and the text color so a recycled cell drops the style
        // of its earlier item.
        if (item.isSelect()) {
            tv_title.setBackgroundResource(net.landarex.club.R.drawable.home_shape_news_category_bg_select);
            tv_title.setTextColor(ResUtils.getColor(net.landarex.club.R.color.orange_F7321C));
        } else {
            tv_title.setBackgroundResource(net.landarex.club.R.drawable.news_category_normal_bg);
            tv_title.setTextColor(ResUtils.getColor(net.landarex.club.R.color.black_3A3E45));
        }
    }

    /**
     * Every view type gets this same cell layout.
     */
    @Override
    protected int getLayoutRes(int viewType) {
        return net.landarex.club.R.layout.home_grid_item_horizontal_news_category;
    }
}
