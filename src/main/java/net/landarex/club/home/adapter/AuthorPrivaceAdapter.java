/*
 * Renders each price option as a grid cell whose text is the item's price formatted into the
 * author_praise_cat_food string resource. The selected cell gets a highlight background and accent
 * text color; unselected cells get a transparent background and a muted text color.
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
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;
import net.landarex.club.home.bean.AuthorPrivaceInfo;

public class AuthorPrivaceAdapter extends BaseAdapter<AuthorPrivaceInfo, RecyclerView.ViewHolder> {

    public AuthorPrivaceAdapter(Context context, List<AuthorPrivaceInfo> items, OnItemClickListener<AuthorPrivaceInfo> listener) {
        super(context, items, listener);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, AuthorPrivaceInfo item) {
        TextView tvPrivace = itemView.findViewById(R.id.tv_privace);
        tvPrivace.setText(ResUtils.getString(R.string.author_praise_cat_food, item.getPrice()));
        // Both branches set the background and the text color because cells are reused; setting
        // only the selected style would leave a recycled cell highlighted after its item is
        // deselected.
        if (item.isSelect()) {
            tvPrivace.setBackgroundResource(R.drawable.home_shape_author_privace_bg_select);
            tvPrivace.setTextColor(Color.parseColor("#F7321C"));
        } else {
            tvPrivace.setBackgroundColor(Color.TRANSPARENT);
            tvPrivace.setTextColor(Color.parseColor("#414449"));
        }
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.home_grid_item_author_privace;
    }
}
