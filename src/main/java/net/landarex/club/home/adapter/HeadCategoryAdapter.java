/*
 * Shows category titles as a grid of chips. The item whose isSelect flag is set gets the selected
 * background with white text, and the rest get the unselected colours, so moving the selection
 * means changing the flags and rebinding.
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
import net.landarex.club.home.bean.HeadTitleInfo;

public class HeadCategoryAdapter extends BaseAdapter<HeadTitleInfo, RecyclerView.ViewHolder> {
    public HeadCategoryAdapter(Context context, List<HeadTitleInfo> infos, OnItemClickListener<HeadTitleInfo> listener) {
        super(context, infos, listener);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, View view, int position, HeadTitleInfo item) {
        // The id is read from the imported library R class while the layout comes from the app's R
        // class; library resource ids are merged into the app, so the lookup finds the view.
        TextView tv = view.findViewById(R.id.tv_title);
        tv.setText(item.getTitle());
        // Both branches set background and text colour, so a recycled chip never keeps the
        // previous item's look.
        if (item.isSelect()) {
            tv.setBackgroundColor(Color.parseColor("#F7321C"));
            tv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tv.setBackgroundColor(Color.parseColor("#F8F8F8"));
            tv.setTextColor(Color.parseColor("#858F99"));
        }
    }

    @Override
    protected int getLayoutRes(int position) {
        return net.landarex.club.R.layout.home_grid_item_head_category;
    }
}
