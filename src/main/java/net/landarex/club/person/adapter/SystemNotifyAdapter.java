/*
 * Binds each official MsgInfo into a row with nickname, content and a formatted time. The time
 * arrives as a string and is shown only if it parses as a long timestamp.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.kd.appcommonnetwork.bean.MsgInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;

/**
 * 官方消息列表Adapter
 */

public class SystemNotifyAdapter extends BaseAdapter<MsgInfo, RecyclerView.ViewHolder> {
    public SystemNotifyAdapter(Context context, List<MsgInfo> list, OnItemClickListener<MsgInfo> itemClickListener){
        super(context, list, itemClickListener);
    }

    @Override
    protected int getLayoutRes(int pos) {
        return R.layout.person_adapter_system_notify;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View root, int pos, MsgInfo info) {
        TextView tvNickName = root.findViewById(R.id.tv_nick_name);
        TextView tvMsgTime = root.findViewById(R.id.tv_msg_time);
        TextView tvMsgContent = root.findViewById(R.id.tv_msg_content);
        tvNickName.setText(info.getNickname());
        tvMsgContent.setText(info.getContent());
        // An empty time hides the view. A non-numeric value such as "abc" throws inside the try,
        // is caught, and also hides it instead of failing the bind.
        String strTime = info.getCreateTime();
        if(TextUtils.isEmpty(strTime)){
            tvMsgTime.setVisibility(View.GONE);
        }else{
            tvMsgTime.setVisibility(View.VISIBLE);
            try{
                tvMsgTime.setText(PelvoVikAppUtils.getDisplayTime(Long.parseLong(strTime)));
            }catch (Exception e){
                e.printStackTrace();
                tvMsgTime.setVisibility(View.GONE);
            }
        }
    }
}
