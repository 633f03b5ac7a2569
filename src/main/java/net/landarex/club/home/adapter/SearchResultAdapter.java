/*
 * Maps search results to view types taken directly from each item's search type.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.home.bean.SearchResultInfo;

/**
 * 搜索结果列表
 */
public class SearchResultAdapter extends BaseAdapter<SearchResultInfo, RecyclerView.ViewHolder> {
    public SearchResultAdapter(Context context, List<SearchResultInfo> contentList,
                               OnItemClickListener<SearchResultInfo> onItemClickListener) {
        super(context, contentList, onItemClickListener);
    }
    @Override
    public int getItemViewType(int position) {
        SearchResultInfo item = getItem(position);
        // A null item gives view type -1 instead of throwing. Two results share a view type
        // exactly when their getSearchType values are equal.
        if (item == null) {
            return -1;
        }
        return item.getSearchType();
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, SearchResultInfo searchResultInfo) {
    }
    @Override
    protected int getLayoutRes(int viewType) {
        return 0;
    }
}
