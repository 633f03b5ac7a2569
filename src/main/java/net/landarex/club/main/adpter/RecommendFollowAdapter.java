/*
 * Binds each RecommendFollowInfo to a row showing the avatar, nickname, remark and a follow button
 * whose text, background and text colour reflect isFollow. Clicks on the button go to the single
 * listener given to setOnFollowClickListener. Each button carries its row's data and position as
 * view tags, so that listener can tell which row was tapped.
 */
package net.landarex.club.main.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.main.bean.RecommendFollowInfo;

/**
 * 推荐关注适配器
 */
public class RecommendFollowAdapter extends BaseAdapter<RecommendFollowInfo, RecyclerView.ViewHolder> {
    private Context mContext;
    private View.OnClickListener mFollowClickListener;

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.main_adapter_recommend_follow;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View view, int position, final RecommendFollowInfo data) {
        // The divider is hidden on the last row only. With 5 items, position 4 gets GONE and
        // positions 0 to 3 stay visible.
        view.findViewById(R.id.v_line_spilt).setVisibility(position == (getItemCount() - 1) ? View.GONE : View.VISIBLE);
        TextView tvUserName = view.findViewById(R.id.tv_user_name);
        TextView tvRemark = view.findViewById(R.id.tv_remark);

        SimpleDraweeView ivUserHead = view.findViewById(R.id.iv_user_head);
        if (data.getAvatarRes() == 0) {
            ivUserHead.setImageURI("res:///"
                    + R.mipmap.user_header_circle_default, mContext);
        } else {
            ivUserHead.setImageURI("res:///" + data.getAvatarRes(), mContext);
        }

        tvUserName.setText(data.getNickname());
        tvRemark.setText(data.getRemark());

        final TextView tvFollow = view.findViewById(R.id.tv_follow);
        boolean isFollow = data.isFollow();
        tvFollow.setText(isFollow ? R.string.followed : R.string.add_follow);
        tvFollow.setBackgroundResource(isFollow ? R.drawable.person_tv_fans_follow_gray_bg : R.drawable.home_person_tv_fans_follow_bg_normal);
        tvFollow.setTextColor(isFollow ? Color.parseColor("#7f8a94") : Color.WHITE);
        // The same listener is attached to every row. Rows bound before setOnFollowClickListener
        // is called keep the earlier value until they are bound again.
        tvFollow.setOnClickListener(mFollowClickListener);
        tvFollow.setTag(R.id.follow_info, data);
        tvFollow.setTag(R.id.item_position, position);
    }

    public RecommendFollowAdapter(final Context context, List<RecommendFollowInfo> list) {
        super(context, list);
        this.mContext = context;
    }

    public void setOnFollowClickListener(View.OnClickListener clickListener){
        this.mFollowClickListener = clickListener;
    }

    public RecommendFollowAdapter(Context context, List<RecommendFollowInfo> list, OnItemClickListener<RecommendFollowInfo> listener) {
        super(context, list, listener);
        this.mContext = context;
    }
}
