/*
 * Binds tab titles. The selected title is shown in its highlight colour with a visible indicator
 * line; the others use the default colour with the line hidden.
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

public class HeadTitleAdapter extends BaseAdapter<HeadTitleInfo, RecyclerView.ViewHolder> {

    public HeadTitleAdapter(Context context, List<HeadTitleInfo> infos, OnItemClickListener<HeadTitleInfo> listener) {
        super(context, infos, listener);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, View view, int position, HeadTitleInfo info) {
        // A null item leaves the row as it was last bound, since nothing below runs.
        if (info == null) {
            return;
        }
        // The title id comes from the imported library R class and the indicator id from the app's
        // R class.
        TextView tv = view.findViewById(R.id.tv_title);
        View viewLineIndicate = view.findViewById(net.landarex.club.R.id.view_line_indicate);

        tv.setText(info.getTitle());

        // Both branches set colour and indicator visibility, so a recycled row never keeps the
        // previous item's selected look.
        if (info.isSelect()) {
            tv.setTextColor(Color.parseColor("#F7321C"));
            viewLineIndicate.setVisibility(View.VISIBLE);
        } else {
            tv.setTextColor(Color.parseColor("#1C1E17"));
            viewLineIndicate.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutRes(int position) {
        return net.landarex.club.R.layout.home_grid_item_head_title_2;
    }
}
