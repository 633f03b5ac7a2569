/*
 * Fills special-column list rows from HeadPageContentInfo with a cover image, the title, a
 * source-and-time line, a praise count and a comment count. The time text comes from
 * PelvoVikAppUtils.getDisplayTime, and the origin is put in front of it only when one is present.
 * All rows share one layout.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.bean.HeadPageContentInfo;

public class SpecialColumnAdapter extends BaseAdapter<HeadPageContentInfo, RecyclerView.ViewHolder> {
    private Context mContext;

    public SpecialColumnAdapter(Context context, List<HeadPageContentInfo> list,
                                OnItemClickListener<HeadPageContentInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
        this.mContext = context;

    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position,
                            HeadPageContentInfo pageContentInfo) {
        SimpleDraweeView ivCover = itemView.findViewById(R.id.iv_cover);
        TextView tvDes = itemView.findViewById(R.id.tv_des);
        TextView tvSourceTime = itemView.findViewById(R.id.tv_source_time);
        TextView tvPraiseCount = itemView.findViewById(R.id.tv_praise_count);
        TextView tvCommentCount = itemView.findViewById(R.id.tv_comment_count);

        ivCover.setImageURI(pageContentInfo.getFirstPicture(),mContext);
        tvDes.setText(pageContentInfo.getTitle());
        // TextUtils.isEmpty treats null and "" alike, so either gives just the display time. An
        // origin of "News" gives "News · " followed by the display time.
        if (TextUtils.isEmpty(pageContentInfo.getOrigin())){
            tvSourceTime.setText(PelvoVikAppUtils.getDisplayTime(pageContentInfo.getTime()));
        } else {
            tvSourceTime.setText(pageContentInfo.getOrigin()+" · "+PelvoVikAppUtils.getDisplayTime(pageContentInfo.getTime()));
        }

        // Appending "" turns a number into its decimal text, so 12 becomes "12". A bare int passed
        // to setText would be taken as a string resource id instead.
        tvPraiseCount.setText(pageContentInfo.getPraiseCount()+"");
        tvCommentCount.setText(pageContentInfo.getCommentCount()+"");

    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.home_recycle_item_special_column;
    }


}
