/*
 * Binds ReplyInfo items into a single reply-row layout: avatar, user name, reply time, praise
 * count and reply text, plus a praise icon chosen by isSelfPraise(). Binding only sets display
 * values; no click listeners are attached here.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.home.bean.ReplyInfo;

/**
 * 评论详情列表适配器
 */
public class ReplyAdapter extends BaseAdapter<ReplyInfo, RecyclerView.ViewHolder> {
    public ReplyAdapter(Context context, List<ReplyInfo> replyInfoList,
                        OnItemClickListener<ReplyInfo> onItemClickListener) {
        super(context, replyInfoList, onItemClickListener);
    }
    /**
     * Every displayed value is overwritten on each bind, so a recycled row keeps nothing from its
     * previous item.
     */
    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, ReplyInfo replyInfo) {
        //头像
        SimpleDraweeView ivHeadIcon = itemView.findViewById(R.id.iv_head_icon);
        //姓名
        TextView tvName = itemView.findViewById(R.id.tv_name);
        //点赞
        ImageView ivPraise = itemView.findViewById(R.id.iv_praise);
        //回复他人
        TextView tvReplyOther = itemView.findViewById(R.id.tv_reply_other);
        //时间
        TextView tvTime = itemView.findViewById(R.id.tv_time);
        //点赞数
        TextView tvPraiseCount = itemView.findViewById(R.id.tv_praise_count);
        //评论内容
        TextView tvCommentDetail = itemView.findViewById(R.id.tv_comment_detail);
        //赋值
        ivHeadIcon.setImageURI(replyInfo.getHeadPhotoUrl(), getContext());
        tvName.setText(replyInfo.getUserName());
        tvTime.setText(replyInfo.getReplyTime());
        // Concatenating with an empty string turns the count into text; if the count is an int,
        // passing it bare would pick the setText overload that takes a resource id.
        tvPraiseCount.setText(replyInfo.getPraiseCount() + "");
        tvCommentDetail.setText(replyInfo.getReplyContent());
        // Both branches set the icon, so a recycled row never keeps the praise state of the item
        // it showed before.
        if (replyInfo.isSelfPraise()) {
            ivPraise.setImageResource(R.mipmap.home_ic_ydz);
        } else {
            ivPraise.setImageResource(R.mipmap.home_btn_dz);
        }
    }
    @Override
    protected int getLayoutRes(int viewType) {
        // Every row uses this one layout, whatever the view type.
        return R.layout.home_recycle_item_reply;
    }
}
