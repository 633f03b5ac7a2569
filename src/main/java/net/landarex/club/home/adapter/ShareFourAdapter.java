/*
 * Binds ShareInfo items into home_grid_item_share_2 cells, each with an icon resource and an app
 * label. Apart from the layout id, its binding matches ShareAdapter.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.home.bean.ShareInfo;

/**
 * 分享四个的 adapter
 */
public class ShareFourAdapter extends BaseAdapter<ShareInfo, RecyclerView.ViewHolder> {
    public ShareFourAdapter(Context context, List<ShareInfo> contentList, OnItemClickListener<ShareInfo> onItemClickListener) {
        super(context, contentList, onItemClickListener);
    }
    /**
     * Each bind sets both the icon and the label, so a recycled cell never keeps the previous
     * entry; getImg must hold a drawable resource id.
     */
    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, ShareInfo shareInfo) {
        //分享图标
        ImageView iv_share_icon = itemView.findViewById(R.id.iv_share_icon);
        //APP 名称
        TextView tv_app_name = itemView.findViewById(R.id.tv_app_name);
        //设置图标
        iv_share_icon.setImageResource(shareInfo.getImg());
        //设置名称
        tv_app_name.setText(shareInfo.getText());
    }
    @Override
    protected int getLayoutRes(int viewType) {
        // Every cell uses this one layout, whatever the view type.
        return R.layout.home_grid_item_share_2;
    }
}
