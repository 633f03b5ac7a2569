/*
 * Renders a private chat history in which each row shows either the current user's message bubble
 * or the other person's, never both. The current user's profile is read once from MMKV storage
 * when the adapter is built. The other person's profile arrives later through setPrivateMsgInfo.
 * bindView picks the side by testing the message's user id with PelvoVikAppUtils.isMySelf, then
 * takes the avatar from the matching profile.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonnetwork.bean.HistoryChatInfo;
import net.kd.appcommonnetwork.bean.PrivateMsgInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;

public class HistoryChatAdapter extends BaseAdapter<HistoryChatInfo, RecyclerView.ViewHolder> {

    private static final String TAG = "HistoryChatAdapter";
    private Context mContext;
    /**
     * Profile of the other person in the chat; it must be set before any row not sent by the
     * current user is bound, because bindView reads its avatar.
     */
    private PrivateMsgInfo msgInfo;
    private UserInfo mUserInfo;

    public HistoryChatAdapter(Context context, List<HistoryChatInfo> list, OnItemClickListener<HistoryChatInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
        // The stored profile is read only here, so the current user's rows take their avatar from
        // this snapshot for the adapter's whole life.
        mUserInfo = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
        mContext = context;
    }

    public void setPrivateMsgInfo(PrivateMsgInfo info){
        this.msgInfo = info;
    }

    @Override
    protected int getLayoutRes(int position) {
        return R.layout.home_recycle_item_history_chat;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, View convertView, int position, HistoryChatInfo historyChatInfo) {
        LinearLayout otherPerson = convertView.findViewById(R.id.layout_other_person);
        LinearLayout myChat = convertView.findViewById(R.id.layout_my_chat);
        SimpleDraweeView otherHead = convertView.findViewById(R.id.iv_user_head);
        TextView otherChatText = convertView.findViewById(R.id.tv_other_chat);
        TextView myChatText = convertView.findViewById(R.id.tv_my_chat);
        SimpleDraweeView myHead = convertView.findViewById(R.id.iv_my_head);
        // Each branch shows one bubble layout and hides the other, so a recycled row never keeps
        // the bubble of the message it showed before.
        if(PelvoVikAppUtils.isMySelf(historyChatInfo.getUserId())){
            myChat.setVisibility(View.VISIBLE);
            otherPerson.setVisibility(View.GONE);
            myChatText.setText(historyChatInfo.getMsg());
            String userHead = mUserInfo.getAvatar();
            if(TextUtils.isEmpty(userHead)){
                myHead.setImageURI("res:///" + R.drawable.home_def_head, mContext);
            }else{
                myHead.setImageURI(userHead, mContext);
            }
        }else{
            myChat.setVisibility(View.GONE);
            otherPerson.setVisibility(View.VISIBLE);
            otherChatText.setText(historyChatInfo.getMsg());
            String userHead = msgInfo.getAvatar();
            if(TextUtils.isEmpty(userHead)){
                otherHead.setImageURI("res:///" + R.drawable.home_def_head, mContext);
            }else{
                otherHead.setImageURI(userHead, mContext);
            }
        }
    }
}
