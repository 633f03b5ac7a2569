/*
 * Binds follow records: avatar, nickname, formatted time, and a follow button whose text and style
 * follow the record's status. A split line is hidden on the last row. Each row's record and
 * position are stored as view tags while binding, so the two shared click listeners can recover
 * them. A follow-button tap is forwarded to the OnFollowTextClickListener set by the caller, and
 * an avatar tap routes to the person-centre screen with the user's id. addItems appends and also
 * rebinds the old last row, so its split line reappears.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.net.commonintent.intent.CommonUserIntent;

import net.kd.appcommonnetwork.bean.FollowInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.listener.OnFollowTextClickListener;

public class FollowAdapter extends BaseAdapter<FollowInfo, RecyclerView.ViewHolder> {

    private static final String TAG = "FansAdapter";
    private OnFollowTextClickListener mFollowTextClickListener;
    /**
     * Passed as the caller context with every avatar image request.
     */
    private Context mContext;


    public FollowAdapter(Context context, List<FollowInfo> infos, OnItemClickListener<FollowInfo> listener) {
        super(context, infos, listener);
        mContext = context;
    }

    public void setOnFollowTextClickListener(OnFollowTextClickListener followTextClickListener) {
        mFollowTextClickListener = followTextClickListener;
    }

    @Override
    public void addItems(List<FollowInfo> addItems) {
        // This count, taken before appending, is both the index of the first new item and one past
        // the old last row.
        int length = getItemCount();
        getItems().addAll(addItems);
        // Refresh the previous last item so its split line is updated
        if (length > 0) {
            notifyItemChanged(length - 1);
        }
        // With 5 items and 3 added, this refreshes position 4 and inserts positions 5 to 7.
        notifyItemRangeInserted(length, addItems.size());
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, View view, int position, FollowInfo followInfo) {
        View vSplit = view.findViewById(R.id.v_line_spilt);
        // Only the current last row hides its split line, which is why addItems must rebind the
        // row that used to be last.
        if (position == getItemCount() - 1) {
            vSplit.setVisibility(View.GONE);
        } else {
            vSplit.setVisibility(View.VISIBLE);
        }

        TextView tvUserName = view.findViewById(R.id.tv_user_name);
        TextView tvTime = view.findViewById(R.id.tv_time);
        SimpleDraweeView ivUserHead = view.findViewById(R.id.iv_user_head);

        if (TextUtils.isEmpty(followInfo.getAvatar())) {
            String res = "res:///" + R.drawable.home_def_head;
            ivUserHead.setImageURI(res, mContext);
        } else {
            ivUserHead.setImageURI(followInfo.getAvatar(), mContext);
        }
        // The listeners are shared by every row, so the record and position travel as tags.
        // Rebinding overwrites them, so a recycled view reports its current item.
        ivUserHead.setTag(R.id.follow_info, followInfo);
        ivUserHead.setTag(R.id.item_position, position);
        ivUserHead.setOnClickListener(mHeadClickListener);
        tvUserName.setText(followInfo.getNickname());
        tvTime.setText(PelvoVikAppUtils.getDisplayTime(followInfo.getTime()));

        TextView tvFollowed = view.findViewById(R.id.tv_follow);
        tvFollowed.setTag(R.id.follow_info, followInfo);
        tvFollowed.setTag(R.id.item_position, position);
        tvFollowed.setOnClickListener(mFansClickListener);

        int followStatus = followInfo.getStatus();

        // Statuses 1 and 2 share the gray style and differ only in text, while status 0 uses the
        // highlighted background with white text. Any other value changes none of the text,
        // background or colour.
        if (followStatus == 1) {
            tvFollowed.setText(R.string.followed);
            tvFollowed.setBackgroundResource(R.drawable.person_tv_fans_follow_gray_bg);
            tvFollowed.setTextColor(Color.parseColor("#7F8A94"));
        } else if (followStatus == 2) {
            tvFollowed.setText(R.string.follow_each_other);
            tvFollowed.setBackgroundResource(R.drawable.person_tv_fans_follow_gray_bg);
            tvFollowed.setTextColor(Color.parseColor("#7F8A94"));
        } else if (followStatus == 0) {
            tvFollowed.setText(R.string.add_follow);
            tvFollowed.setBackgroundResource(R.drawable.home_person_tv_fans_follow_bg_normal);
            tvFollowed.setTextColor(Color.WHITE);
        }

    }

    /**
     * Shared by every row's follow button. It reads the tags set in bindView and does nothing when
     * no follow listener has been set.
     */
    private View.OnClickListener mFansClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            FollowInfo followInfo = (FollowInfo) view.getTag(R.id.follow_info);
            // The Integer tag is unboxed here; bindView sets it before attaching this listener.
            int position = (int) view.getTag(R.id.item_position);
            if (mFollowTextClickListener != null)
                mFollowTextClickListener.onFollowClick(view, position, followInfo);
        }
    };

    /**
     * Shared by every row's avatar. It opens the person centre for the tapped user, passing the
     * record's id under the CommonUserIntent.Id key through the route manager.
     */
    private View.OnClickListener mHeadClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            FollowInfo followInfo = (FollowInfo) view.getTag(R.id.follow_info);
            long id = followInfo.getId();

            Map<String, Object> map = new HashMap<>();
            map.put(CommonUserIntent.Id, id);
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", map);
        }
    };

    @Override
    protected int getLayoutRes(int position) {
        // Every position uses the same follow row layout.
        return R.layout.person_adapter_follows;
    }
}
