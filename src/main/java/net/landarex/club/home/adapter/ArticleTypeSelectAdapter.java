/*
 * Lists categories by name for article type selection, painting the selected entry with a filled
 * highlight and the others neutrally. The click listener is handed to the base adapter. Selection
 * lives in each HeadChildTitleInfo's isSelect flag and is only read here at bind time, so the list
 * must be rebound after that flag changes for the colors to follow.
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
import net.kd.baselog.LogUtils;
import net.landarex.club.R;
import net.landarex.club.home.bean.HeadChildTitleInfo;

/**
 * 文章类型管理适配器
 */
public class ArticleTypeSelectAdapter extends
        BaseAdapter<HeadChildTitleInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "ArticleTypeSelectAdapter";
    public ArticleTypeSelectAdapter(Context context, List<HeadChildTitleInfo> items
            , OnItemClickListener<HeadChildTitleInfo> listener) {
        super(context, items, listener);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position
                            , HeadChildTitleInfo info) {
        TextView tvArticleType = itemView.findViewById(R.id.tv_article_type);
        tvArticleType.setText(info.getCategoryName());
        // Logs the whole item through its string form on every bind.
        LogUtils.d(TAG, "bindView->info:" + info);
        // Each branch resets both colors because a recycled row may carry the other state.
        if (info.isSelect()) { //当前选中项颜色
            tvArticleType.setTextColor(Color.parseColor("#FFFFFF"));
            tvArticleType.setBackgroundColor(Color.parseColor("#FF6338"));
        } else { //默认颜色
            tvArticleType.setTextColor(Color.parseColor("#7F8A94"));
            tvArticleType.setBackgroundColor(Color.parseColor("#F3F5F7"));
        }

    }

    @Override
    protected int getLayoutRes(int viewType) {
        // One layout for every item, whatever the viewType.
        return R.layout.person_adapter_article_type_select;
    }



}
