/*
 * Binds each ManorFollowInfo to one row built from manor_recycle_recommend_follow, showing the
 * avatar, author and VIP badges, the name and the introduction text. The row's follow button is
 * styled from the item's focus value. Each bind stores the item, its user id and its position as
 * tags on the follow button. One shared click listener reads these tags back and passes them to
 * the registered OnManorFollowTextClickListener.
 */
package net.landarex.club.manor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.kd.appcommonnetwork.bean.ManorFollowInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;
import net.landarex.club.manor.listener.OnManorFollowTextClickListener;

public class ManorRecommendFollowAdapter extends BaseAdapter<ManorFollowInfo, RecyclerView.ViewHolder> {

    private static final String TAG = "ManorRecommendFollowAdapter";

    private OnManorFollowTextClickListener mFollowTextClickListener = null;

    public ManorRecommendFollowAdapter(Context context, List<ManorFollowInfo> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        // Every view type uses this one layout.
        return R.layout.manor_recycle_recommend_follow;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View convertView, int position, ManorFollowInfo item) {
        SimpleDraweeView ivAuthorHead = convertView.findViewById(R.id.iv_author_head);
        ImageView ivAuthorVerify = convertView.findViewById(R.id.iv_author_verify);
        ImageView ivAuthorVip = convertView.findViewById(R.id.iv_author_vip);
        TextView tvAuthorName = convertView.findViewById(R.id.tv_author_name);
        TextView tvFollow = convertView.findViewById(R.id.tv_follow);
        TextView tvPublishDate = convertView.findViewById(R.id.tv_publish_date);
        // This view receives the introduction text.
        tvPublishDate.setText(item.getIntroduction());
        ivAuthorHead.setImageURI(TextUtils.isEmpty(item.getAvatar()) ? "res:///" + R.drawable.home_def_head : item.getAvatar());
        //设置作者标识和会员标识
        ivAuthorVerify.setVisibility(item.getIsAuthor() == 1 ? View.VISIBLE : View.GONE);
        ivAuthorVip.setVisibility(item.isVip() ? View.VISIBLE : View.GONE);
        tvAuthorName.setText(item.getNickname());
        //关注行为
        boolean isFollow = item.getFocus() == 1 || item.getFocus() == 2;
        tvFollow.setText(ResUtils.getString(isFollow ? R.string.manor_followed : R.string.manor_follow));
        tvFollow.setTextColor(ResUtils.getColor(isFollow ? R.color.manor_gray_7F8A94 : R.color.manor_white_FFFFFF));
        tvFollow.setBackground(ResUtils.getDrawable(isFollow ? R.drawable.manor_shape_followed_btn_bg : R.drawable.manor_shape_follow_btn_bg));
        // The tags are rewritten on every bind, so a recycled row carries the item it currently
        // shows.
        tvFollow.setTag(R.id.item_id, item.getUserId());
        tvFollow.setTag(R.id.follow_info, item);
        tvFollow.setTag(R.id.item_position, position);
        tvFollow.setOnClickListener(mFansClickListener);
    }


    /**
     * One listener instance serves all rows and tells them apart only through the tags set in
     * bindView.
     */
    private View.OnClickListener mFansClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ManorFollowInfo followInfo = (ManorFollowInfo) v.getTag(R.id.follow_info);
            int followPosition = (int) v.getTag(R.id.item_position);
            // With no listener registered, clicks are ignored.
            if (mFollowTextClickListener != null) {
                mFollowTextClickListener.onFollowClick(v, followPosition, followInfo);
            }
        }
    };


    /**
     * 设置关注点击事件监听
     */
    public void setOnFollowTextClickListener(OnManorFollowTextClickListener followTextClickListener) {
        mFollowTextClickListener = followTextClickListener;
    }

}
