/*
 * Binds MsgInfo messages into the person_adapter_at_me row layout: avatar, nickname, content,
 * first picture, tips and a formatted time. The item is kept as a view tag on the avatar and on
 * the article container. Two shared listeners read it back and route either to the user's person
 * center or to the article view. Taps on the article are ignored unless the item's article state
 * is 1.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;

import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonnetwork.bean.MsgInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;

/**
 * 关注人的动态
 */
public class FollowPeopleWorksAdapter extends BaseAdapter<MsgInfo, RecyclerView.ViewHolder> {

    private Context mContext;

    public FollowPeopleWorksAdapter(Context context, List<MsgInfo> items, OnItemClickListener<MsgInfo> itemClickListener) {
        super(context, items, itemClickListener);
        this.mContext = context;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View convertView, int position, MsgInfo item) {

        SimpleDraweeView sdvMsgUserHead = convertView.findViewById(R.id.sdv_msg_user_head);
        TextView tvMsgUserName = convertView.findViewById(R.id.tv_msg_user_name);
        TextView tvMsgContent = convertView.findViewById(R.id.tv_msg_content);
        SimpleDraweeView sdvMsgFirstPicture = convertView.findViewById(R.id.sdv_msg_first_picture);
        TextView tvMsgTips = convertView.findViewById(R.id.tv_msg_tips);

        String avatar = item.getAvatar();
        if (TextUtils.isEmpty(avatar)) {
            sdvMsgUserHead.setImageURI("res:///" + R.drawable.home_def_head, mContext);
        } else {
            sdvMsgUserHead.setImageURI(avatar, mContext);
        }

        sdvMsgUserHead.setOnClickListener(mUserHeadClickListener);
        sdvMsgUserHead.setTag(R.id.msg_info, item);

        tvMsgUserName.setText(item.getNickname());
        CharSequence content = item.getContent();
        tvMsgContent.setText(content);
        sdvMsgFirstPicture.setImageURI(item.getFirstPicture(), mContext);
        tvMsgTips.setText(item.getTips());

        TextView tvMsgTime = convertView.findViewById(R.id.tv_msg_time);
        // The create time is a string holding a long value. When it is empty the time view is
        // hidden. Text that does not parse as a long, such as "abc" or digits beyond the long
        // range, throws inside the try and also hides the view.
        String createTime = item.getCreateTime();
        if (TextUtils.isEmpty(createTime)) {
            tvMsgTime.setVisibility(View.GONE);
        } else {
            // Made visible again here because a recycled row may have had its time hidden.
            tvMsgTime.setVisibility(View.VISIBLE);
            try {
                tvMsgTime.setText(PelvoVikAppUtils.getDisplayTime(Long.parseLong(createTime)));
            } catch (Exception e) {
                e.printStackTrace();
                tvMsgTime.setVisibility(View.GONE);
            }
        }

        LinearLayout llArticleContent = convertView.findViewById(R.id.ll_article_content);
        // When the layout has no article container, binding ends here and the row gets no article
        // click; nothing else is skipped.
        if(llArticleContent == null) {
            return;
        }
        llArticleContent.setTag(R.id.msg_info, item);
        llArticleContent.setOnClickListener(mArticleContentClickListener);
    }


    @Override
    protected int getLayoutRes(int i) {
        return R.layout.person_adapter_at_me;
    }

    /**
     * Shared by all rows. Only an article state of 1 opens the article; the article id and type
     * are passed to the article view route.
     */
    private View.OnClickListener mArticleContentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MsgInfo item = (MsgInfo) v.getTag(R.id.msg_info);
            int articleState = item.getArticleState();
            if (articleState != 1) {
                return;
            }

            HashMap<String, Object> map = new HashMap<>();
            map.put(AppArticleIntent.Id, item.getArticleId());
            map.put(AppArticleIntent.Type, item.getArticleType());
            RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", map);
        }
    };

    /**
     * Opens the person center for the message's user id, read from the tag set in bindView.
     */
    private View.OnClickListener mUserHeadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MsgInfo item = (MsgInfo) v.getTag(R.id.msg_info);

            HashMap<String, Object> map = new HashMap<>();
            map.put(CommonUserIntent.Id, item.getUserId());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", map);
        }
    };
}
