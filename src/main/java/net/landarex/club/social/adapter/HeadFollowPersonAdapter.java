/*
 * Binds a list of FollowInfo entries into rows showing a name, an avatar and a verification badge.
 * Tapping an avatar routes to the person center page with that user's id. Each bind stores the
 * row's item on the avatar view, and one shared listener reads it back on click.
 */
package net.landarex.club.social.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;

import net.kd.appcommonnetwork.bean.FollowInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;

public class HeadFollowPersonAdapter extends BaseAdapter<FollowInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "HeadFollowPersonAdapter";
    /**
     * Kept so every setImageURI call gets the adapter's context.
     */
    private Context mContext;
    public HeadFollowPersonAdapter(Context context, List<FollowInfo> list, OnItemClickListener<FollowInfo> onItemClickListener) {
        super(context, list, onItemClickListener);
        mContext = context;
    }
    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, FollowInfo item) {
        TextView textView = itemView.findViewById(R.id.tv_person_name);
        SimpleDraweeView simpleDraweeView = itemView.findViewById(R.id.sdv_follow_person_picture);
        ImageView iv_verify=itemView.findViewById(R.id.iv_verify);
        textView.setText(item.getNickname());
        if (TextUtils.isEmpty(item.getAvatar())) {
            simpleDraweeView.setImageURI("res:///" + R.drawable.social_icon_pic_default, mContext);
        } else {
            simpleDraweeView.setImageURI(item.getAvatar(), mContext);
        }
        // Only a certify value of 1 shows the badge; any other value hides it. Both branches are
        // needed because recycled rows keep the visibility from their previous bind.
        if (item.getCertify()==1){
            iv_verify.setVisibility(View.VISIBLE);
        }else{
            iv_verify.setVisibility(View.GONE);
        }
        // Tagging the item and position on the view lets the single shared click listener tell
        // which row was tapped.
        simpleDraweeView.setTag(R.id.follow_info, item);
        simpleDraweeView.setTag(R.id.item_position, position);

        simpleDraweeView.setOnClickListener(mHeadClickListener);
    }

    // Opens the person center page of the clicked avatar's user
    private View.OnClickListener mHeadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FollowInfo followInfo = (FollowInfo) view.getTag(R.id.follow_info);
            // The tagged item's id is passed to the routed activity under the CommonUserIntent.Id
            // key.
            final long id = followInfo.getId();
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put(CommonUserIntent.Id, id);
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", hashMap);
        }


    };
    @Override
    protected int getLayoutRes(int viewType) {
        // Every viewType uses this same row layout.
        return R.layout.social_recycle_item_head_follow_person;
    }
}
