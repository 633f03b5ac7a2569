/*
 * Supplies the row layout for author search results to the base adapter; bindView writes no item
 * data into the row, so each row shows the layout as inflated.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.home.bean.AuthorSearchInfo;

public class AuthorSearchAdapter extends BaseAdapter<AuthorSearchInfo, RecyclerView.ViewHolder> {
    public AuthorSearchAdapter(Context context, List<AuthorSearchInfo> items, OnItemClickListener<AuthorSearchInfo> listener) {
        super(context, items, listener);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, AuthorSearchInfo item) {

    }

    /**
     * Every position uses this one layout, whatever the view type.
     */
    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.home_recycle_item_author_search;
    }
}
