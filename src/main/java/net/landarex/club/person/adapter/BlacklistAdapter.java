/*
 * Lists blocked users with avatar, nickname, remark and an unblock button whose text and styling
 * follow the entry's status. Tapping the avatar opens that user's person center page through the
 * router. Tapping the button passes the view, position and BlacklistInfo to the
 * OnBlacklistTextClickListener set through setOnBlacklistTextClickListener. Both click listeners
 * are shared by all rows and read the entry and position back from view tags that bindView sets
 * under R.id.blacklist_info and R.id.item_position.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;

import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.person.bean.BlacklistInfo;
import net.landarex.club.person.listener.OnBlacklistTextClickListener;

public class BlacklistAdapter extends BaseAdapter<BlacklistInfo, RecyclerView.ViewHolder> {

    private static final String TAG = "BlacklistAdapter";
    private Context mContext;
    private OnBlacklistTextClickListener mBlacklistTextClickListener;

    public BlacklistAdapter(Context context, List<BlacklistInfo> items, OnItemClickListener<BlacklistInfo> onItemClickListener) {
        super(context, items, onItemClickListener);
        mContext = context;
    }

    public void setOnBlacklistTextClickListener(OnBlacklistTextClickListener blacklistTextClickListener) {
        mBlacklistTextClickListener = blacklistTextClickListener;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.person_adapter_blacklist;
    }

    /**
     * Passes the user id from the tagged BlacklistInfo as the CommonUserIntent.Id extra to the
     * person center route.
     */
    private View.OnClickListener mHeadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BlacklistInfo blacklistInfo = (BlacklistInfo) v.getTag(R.id.blacklist_info);
            long userId = blacklistInfo.getUserId();
            HashMap<String, Object> extras = new HashMap<>();
            extras.put(CommonUserIntent.Id, userId);
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", extras);
        }
    };

    /**
     * Reads the position tag back as an int; the listener field is checked at click time, so with
     * none registered the tap does nothing, and one set after binding still receives taps.
     */
    private View.OnClickListener mBlacklistClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BlacklistInfo blacklistInfo = (BlacklistInfo) v.getTag(R.id.blacklist_info);
            int pos = (int) v.getTag(R.id.item_position);
            if (mBlacklistTextClickListener != null) {
                mBlacklistTextClickListener.onBlacklistClick(v, pos, blacklistInfo);
            }
        }
    };

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View item, int position, BlacklistInfo blacklistInfo) {
        item.findViewById(R.id.v_line_spilt);
        TextView userName = item.findViewById(R.id.tv_user_name);
        TextView introduce = item.findViewById(R.id.tv_introduce);
        SimpleDraweeView userHead = item.findViewById(R.id.iv_user_head);

        String strUserHead = blacklistInfo.getAvatar();
        if (TextUtils.isEmpty(strUserHead)) {
            userHead.setImageURI("res:///" + R.drawable.home_def_head, mContext);
        } else {
            userHead.setImageURI(blacklistInfo.getAvatar(), mContext);
        }
        userHead.setTag(R.id.blacklist_info, blacklistInfo);
        userHead.setTag(R.id.item_position, position);
        userHead.setOnClickListener(mHeadClickListener);

        userName.setText(blacklistInfo.getNickname());
        introduce.setText(blacklistInfo.getRemark());

        TextView unBlack = item.findViewById(R.id.tv_unblock);
        unBlack.setTag(R.id.blacklist_info, blacklistInfo);
        unBlack.setTag(R.id.item_position, position);
        unBlack.setOnClickListener(mBlacklistClickListener);
        // Status 0 shows the already-relieved text in gray on a gray background; status 1 shows
        // the unblock text in white on the normal background; any other status leaves the button's
        // text and style as they were.
        switch (blacklistInfo.getStatus()) {
            case 0:
                unBlack.setText(R.string.person_already_relieve);
                unBlack.setBackgroundResource(R.drawable.person_tv_fans_follow_gray_bg);
                unBlack.setTextColor(Color.parseColor("#7F8A94"));
                break;
            case 1:
                unBlack.setText(R.string.person_unblock);
                unBlack.setBackgroundResource(R.drawable.home_person_tv_fans_follow_bg_normal);
                unBlack.setTextColor(Color.WHITE);
                break;
        }
    }
}
