/*
 * Draws collection groups as horizontal title chips that read "name · count". The selected chip
 * gets the selected background and one text colour, and the other chips get the normal background
 * and a second colour.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.libraryad.R;
import net.landarex.club.social.bean.CollectSortInfo;

/**
 * 描述：收藏帖子列表标题排序
 */
public class CollectTitleSortAdapter extends BaseAdapter<CollectSortInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "CollectTitleSortAdapter";

    private Context mContext;

    public CollectTitleSortAdapter(Context context
            , List<CollectSortInfo> list
            , OnItemClickListener<CollectSortInfo> listener) {
        super(context, list, listener);
        mContext = context;
    }

    /**
     * tv_title is resolved through the imported net.kd.libraryad.R, while the layout and drawables
     * use net.landarex.club.R by full name.
     */
    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View view, int position, CollectSortInfo info) {
        TextView textView = view.findViewById(R.id.tv_title);
        // A group named "Work" with num 5 shows "Work · 5".
        textView.setText(info.getGroupName() + " · " + info.getNum());
        // Background and colour are set in both branches, because a recycled view would otherwise
        // keep the selected look.
        if (info.isSelect()) {
            // Each selected group is logged with its name whenever it is bound.
            LogUtils.d(TAG,"选中GroupName->" + info.getGroupName());
            textView.setBackgroundResource(net.landarex.club.R.drawable.home_shape_news_category_bg_select);
            textView.setTextColor(Color.parseColor("#F7321C"));
        } else {
            textView.setBackgroundResource(net.landarex.club.R.drawable.news_category_normal_bg);
            textView.setTextColor(Color.parseColor("#858F99"));
        }
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return net.landarex.club.R.layout.person_adapter_horizontal_collect_sort_item;
    }
}
