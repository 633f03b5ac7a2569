/*
 * Binds each private conversation into a row with avatar, nickname, time, last message and unread
 * badge. The whole row carries its PrivateMsgInfo as a tag and hands long presses to the listener
 * supplied at construction. Tapping the avatar opens that user's person center.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;

import net.kd.appcommonnetwork.bean.PrivateMsgInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;

/**
 * 私信列表Adapter
 */
public class PrivateMsgAdapter extends BaseAdapter<PrivateMsgInfo, RecyclerView.ViewHolder> {
    private static final  String TAG = "PrivateMsgAdapter";
    //长按监听
    private View.OnLongClickListener mListener;

    private Context mContext;


    /**
     * The long-click listener is shared by every row and finds its item through the
     * private_msg_info tag.
     */
    public PrivateMsgAdapter(Context context, List<PrivateMsgInfo> list, OnItemClickListener<PrivateMsgInfo> itemClickListener,
                             View.OnLongClickListener longClickListener){
        super(context, list, itemClickListener);
        mListener = longClickListener;
        mContext = context;
    }

    @Override
    protected int getLayoutRes(int pos) {
        return R.layout.person_adapter_private_msg;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View root, int pos, PrivateMsgInfo info) {
        // The tag must be set on the root because the long-click listener reads the item from it.
        root.setOnLongClickListener(mListener);
        root.setTag(R.id.private_msg_info, info);
        View viewLineSpilt = root.findViewById(R.id.v_line_spilt);
        // The divider is hidden only on the last row, judged by the item count when bound.
        if(pos == getItemCount()-1){
            viewLineSpilt.setVisibility(View.GONE);
        }else{
            viewLineSpilt.setVisibility(View.VISIBLE);
        }
        TextView tvUserName = root.findViewById(R.id.tv_user_name);
        TextView tvTime = root.findViewById(R.id.tv_time);
        SimpleDraweeView imgUserHead = root.findViewById(R.id.iv_user_head);
        if(TextUtils.isEmpty(info.getAvatar())){
            imgUserHead.setImageURI("res:///" + R.drawable.home_def_head, mContext);
        }else{
            imgUserHead.setImageURI(info.getAvatar(), mContext);
        }
        imgUserHead.setTag(R.id.private_msg_info, info);
        imgUserHead.setTag(R.id.item_position, pos);
        imgUserHead.setOnClickListener(mHeadClickListener);
        tvUserName.setText(info.getNickname());
        tvTime.setText(PelvoVikAppUtils.getDisplayTime(info.getChatTime()));
        TextView tvPrivateContent = root.findViewById(R.id.tv_private_content);
        tvPrivateContent.setText(info.getMsg());
        TextView tvUnreadCount = root.findViewById(R.id.tv_unread_count);
        long count = info.getAmount();
        // Unread counts of 0 or less hide the badge, 1 to 99 show the number, and more show an
        // ellipsis. For example, 150 shows "…".
        if(count <= 0){
            tvUnreadCount.setVisibility(View.GONE);
        }else{
            tvUnreadCount.setVisibility(View.VISIBLE);
            if(count <= 99){
                tvUnreadCount.setText(count + "");
            }else{
                tvUnreadCount.setText("…");
            }

        }
    }

    private View.OnClickListener mHeadClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // Reads the item from the tag set on the avatar in bindView and routes to the person
            // center with its user id.
            PrivateMsgInfo info = (PrivateMsgInfo) v.getTag(R.id.private_msg_info);
            long userId = info.getUserId();
            HashMap<String, Object> map = new HashMap<>();
            map.put(CommonUserIntent.Id, userId);
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", map);
        }
    };

}
