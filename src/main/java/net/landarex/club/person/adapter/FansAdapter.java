/*
 * Shows a list of FansInfo rows, each with an avatar, nickname, formatted time and a follow button
 * whose label and style follow the item's status. bindView stores the item and its position as
 * view tags on the avatar and on the follow button. Two shared click listeners read those tags
 * back when a row is tapped. An avatar tap opens the person center for that user id, and a
 * follow-button tap is handed to the OnFansTextClickListener given through
 * setOnFansTextClickListener.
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

import net.kd.appcommonnetwork.bean.FansInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.person.listener.OnFansTextClickListener;

public class FansAdapter extends BaseAdapter<FansInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "FansAdapter";
    private Context mContext;
    /**
     * Optional callback for follow-button taps. It is read at click time, so it can be set before
     * or after rows are bound; while it is null, taps are ignored.
     */
    private OnFansTextClickListener mFansTextClickListener;

    public FansAdapter(Context context, List<FansInfo> items, OnItemClickListener<FansInfo> itemClickListener) {
        super(context, items, itemClickListener);
        this.mContext = context;
    }

    public void setOnFansTextClickListener(OnFansTextClickListener onFansTextClickListener) {
        this.mFansTextClickListener = onFansTextClickListener;
    }

    @Override
    public void addItems(List<FansInfo> items) {
        // The former last row is rebound so that it redraws with its divider, which was hidden
        // while it was last, and the new rows are inserted after it. With 10 old rows row 9 is
        // rebound and the new rows start at 10. With none there is no row to rebind.
        int oldSize = getItemCount();
        getItems().addAll(items);
        if (oldSize > 0) {
            notifyItemChanged(oldSize - 1);
        }
        notifyItemRangeInserted(oldSize, items.size());
    }

    /**
     * Binds one row. The divider is hidden only on the row at the last position, which is why
     * addItems rebinds the former last row.
     */
    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View convertView, int position, FansInfo item) {
        //分隔线
        convertView.findViewById(R.id.view_line_spilt).setVisibility(position == (getItemCount() - 1) ? View.GONE : View.VISIBLE);

        TextView tvUserName = convertView.findViewById(R.id.tv_user_name);
        TextView tvTime = convertView.findViewById(R.id.tv_time);

        SimpleDraweeView sdvUserHead = convertView.findViewById(R.id.iv_user_head);
        if (TextUtils.isEmpty(item.getAvatar())) {
            sdvUserHead.setImageURI("res:///" + R.drawable.home_def_head, mContext);
        } else {
            sdvUserHead.setImageURI(item.getAvatar(), mContext);
        }
        // The item and its bind-time position are stored on the view as tags, so the single shared
        // head listener can tell which row was tapped.
        sdvUserHead.setTag(R.id.fans_info, item);
        sdvUserHead.setTag(R.id.item_position, position);
        sdvUserHead.setOnClickListener(mHeadClickListener);

        tvUserName.setText(item.getNickname());
        tvTime.setText(PelvoVikAppUtils.getDisplayTime(item.getTime()));
        TextView tvFollow = convertView.findViewById(R.id.tv_follow);
        tvFollow.setTag(R.id.fans_info, item);
        tvFollow.setTag(R.id.item_position, position);
        tvFollow.setOnClickListener(mFansClickListener);
        /**
         * 0没关注  1粉丝关注  2互相关注
         */
        int status = item.getStatus();
        // Status 0 shows the add-follow label in white on the normal background. Statuses 1 and 2
        // share the gray background and text color and differ only in label.
        if (status == 0) {
            tvFollow.setText(R.string.add_follow);
            tvFollow.setBackgroundResource(R.drawable.home_person_tv_fans_follow_bg_normal);
            tvFollow.setTextColor(Color.WHITE);
        } else if (status == 1) {
            tvFollow.setText(R.string.followed);
            tvFollow.setBackgroundResource(R.drawable.person_tv_fans_follow_gray_bg);
            tvFollow.setTextColor(Color.parseColor("#7F8A94"));
        } else if (status == 2) {
            tvFollow.setText(R.string.follow_each_other);
            tvFollow.setBackgroundResource(R.drawable.person_tv_fans_follow_gray_bg);
            tvFollow.setTextColor(Color.parseColor("#7F8A94"));
        }
    }

    @Override
    protected int getLayoutRes(int i) {
        return R.layout.person_adapter_fans;
    }

    /**
     * Shared by every row: it reads back the tags set in bindView and forwards the tapped view,
     * position and item to mFansTextClickListener when one is set.
     */
    private View.OnClickListener mFansClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FansInfo item = (FansInfo) v.getTag(R.id.fans_info);
            // Unboxes the Integer tag, so it relies on bindView having set item_position on this
            // view.
            int position = (int) v.getTag(R.id.item_position);
            if(mFansTextClickListener != null) {
                mFansTextClickListener.onFansClick(v, position, item);
            }
        }
    };

    /**
     * Opens the person center screen through the router, passing the fan's id under the
     * CommonUserIntent.Id key.
     */
    private View.OnClickListener mHeadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FansInfo item = (FansInfo) v.getTag(R.id.fans_info);
            long id = item.getId();

            HashMap<String, Object> map = new HashMap<>();
            map.put(CommonUserIntent.Id, id);
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", map);
        }
    };
}
