/*
 * Shows each social group entry as a grid cell holding a photo loaded from the entry's URL and a
 * description line, using the same layout for every cell.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.home.bean.SocialHeadGroupInfo;

public class SocialGroupAdapter extends BaseAdapter<SocialHeadGroupInfo, RecyclerView.ViewHolder> {

    public SocialGroupAdapter(@NonNull Context context, List<SocialHeadGroupInfo> list,
                              OnItemClickListener<SocialHeadGroupInfo> onItemClickListener) {
        super(context, list, onItemClickListener);

    }

    /**
     * Both views are looked up again from itemView on every bind, because a cell is reused for
     * different entries.
     */
    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, SocialHeadGroupInfo groupInfo) {
        SimpleDraweeView ivPhoto = itemView.findViewById(R.id.iv_photo);
        TextView tvDescription = itemView.findViewById(R.id.tv_description);

        // The adapter's context is passed along with the photo URL into this setImageURI overload
        // of the drawee view.
        ivPhoto.setImageURI(groupInfo.getPhotoUrl(),getContext());

        tvDescription.setText(groupInfo.getDescription());
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.home_grid_item_social_group;
    }
}
