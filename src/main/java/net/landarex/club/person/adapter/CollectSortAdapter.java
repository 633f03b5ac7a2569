/*
 * Shows each collection group with its name, a formatted item count and a tick that is visible
 * only for the selected group. Every bind reads the item's select flag, so a change of selection
 * shows only after the row is rebound.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.social.bean.CollectSortInfo;

/**
 * 描述：收藏帖子列表排序
 */
public class CollectSortAdapter extends BaseAdapter<CollectSortInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "CollectSortAdapter";

    private Context mContext;

    public CollectSortAdapter(Context context, List<CollectSortInfo> list, OnItemClickListener<CollectSortInfo> listener) {
        super(context, list, listener);
        mContext = context;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View view, int position, CollectSortInfo info) {
        TextView tvSortName = view.findViewById(R.id.tv_collect_name);
        TextView tvCount = view.findViewById(R.id.tv_collect_count);
        ImageView ivSelectState = view.findViewById(R.id.iv_select_state);
        tvSortName.setText(info.getGroupName());
        // The group's num is passed as the format argument of person_content_count.
        tvCount.setText(mContext.getString(R.string.person_content_count, info.getNum()));
        // Both branches set the visibility because a recycled row may still show the previous
        // item's tick.
        if (info.isSelect()) {
            ivSelectState.setVisibility(View.VISIBLE);
        } else {
            ivSelectState.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.person_adapter_collect_sort;
    }
}
