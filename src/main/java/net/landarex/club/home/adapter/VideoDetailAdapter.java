/*
 * Lists video detail entries as grid cells, each holding an icon and a label. Both are resource
 * ids stored in VideoDetailInfo rather than data loaded at run time.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.home.bean.VideoDetailInfo;

public class VideoDetailAdapter extends BaseAdapter<VideoDetailInfo, RecyclerView.ViewHolder> {

    public VideoDetailAdapter(@NonNull Context context, List<VideoDetailInfo> list, OnItemClickListener<VideoDetailInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, VideoDetailInfo videoDetailInfo) {
        ImageView ivDetailType = itemView.findViewById(R.id.iv_detail_type);
        TextView tvDetailName = itemView.findViewById(R.id.tv_detail_name);

        // getImgRes must return a drawable resource id and getTitleRes a string resource id.
        // setText with an int looks the text up in resources, so an id that does not resolve
        // throws instead of showing text.
        ivDetailType.setImageResource(videoDetailInfo.getImgRes());
        tvDetailName.setText(videoDetailInfo.getTitleRes());
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.home_grid_item_video_detail;
    }
}
