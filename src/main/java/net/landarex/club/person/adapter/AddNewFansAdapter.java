/*
 * Binds each FansInfo in the list to a row showing the fan's avatar, nickname and a display time,
 * and turns a tap on the avatar into a route to the person center page with that fan's id. The
 * avatar view carries its FansInfo as a view tag under R.id.msg_info. That lets one listener,
 * shared by all rows, recover which fan was tapped without keeping any per-row state.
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

import net.kd.appcommonnetwork.bean.FansInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;

public class AddNewFansAdapter extends BaseAdapter<FansInfo, RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Shared by every row; it reads the FansInfo that bindView stored on the clicked view, so it
     * relies on bindView having set that tag before any tap.
     */
    private View.OnClickListener mUserHeadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FansInfo fansInfo = (FansInfo) v.getTag(R.id.msg_info);
            HashMap<String, Object> params = new HashMap<>();
            params.put(CommonUserIntent.Id, fansInfo.getId());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", params);
        }
    };

    public AddNewFansAdapter(Context context, List<FansInfo> items, OnItemClickListener<FansInfo> onItemClickListener) {
        super(context, items, onItemClickListener);
        mContext = context;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.home_recycle_item_add_new_fans;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View item, int position, FansInfo fansInfo) {
        SimpleDraweeView userHead = item.findViewById(R.id.iv_user_head);
        TextView userName = item.findViewById(R.id.tv_user_name);
        TextView time = item.findViewById(R.id.tv_time);

        String strUserHead = fansInfo.getAvatar();
        if (TextUtils.isEmpty(strUserHead)) {
            userHead.setImageURI("res:///" + R.drawable.home_def_head, mContext);
        } else {
            userHead.setImageURI(strUserHead, mContext);
        }
        userHead.setOnClickListener(mUserHeadClickListener);
        userHead.setTag(R.id.msg_info, fansInfo);

        userName.setText(fansInfo.getNickname());
        // If formatting the time throws, the exception is caught and the time label is hidden
        // instead of failing the whole bind.
        try {
            time.setText(PelvoVikAppUtils.getDisplayTime(fansInfo.getTime()));
            time.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            time.setVisibility(View.GONE);
        }
    }
}
