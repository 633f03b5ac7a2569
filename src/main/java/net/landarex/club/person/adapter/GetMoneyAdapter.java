/*
 * Binds money-reward messages into the person_adapter_at_me row: avatar, nickname, content, first
 * picture and time. In the tips line, the formatted amount is appended after the tips text and
 * that appended part is drawn in bold. Avatar and article taps go through two shared listeners
 * that read the MsgInfo stored as a view tag. They open the person center or, only when the
 * article state is 1, the article view.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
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

public class GetMoneyAdapter extends BaseAdapter<MsgInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "GetMoneyAdapter";
    private Context mContext;

    public GetMoneyAdapter(Context context, List<MsgInfo> items, OnItemClickListener<MsgInfo> itemClickListener) {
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
        // The listener is shared by all rows. The tag set next to it is what tells it which user
        // was tapped, so both are set on every bind.
        sdvMsgUserHead.setOnClickListener(mUserHeadClickListener);
        sdvMsgUserHead.setTag(R.id.msg_info, item);

        tvMsgUserName.setText(item.getNickname());
        CharSequence content = item.getContent();
        tvMsgContent.setText(content);

        sdvMsgFirstPicture.setImageURI(item.getFirstPicture(), mContext);
        LinearLayout llArticleContent = convertView.findViewById(R.id.ll_article_content);
        // This tag is what mArticleContentClickListener reads back on a tap.
        llArticleContent.setTag(R.id.msg_info, item);
        llArticleContent.setOnClickListener(mArticleContentClickListener);

        // The amount is formatted by PelvoVikAppUtils, placed into the person_get_money_count
        // string, then joined to the tips with one space.
        String displayMoney = PelvoVikAppUtils.getDisplayMoney(item.getAmount());
        String money = mContext.getString(R.string.person_get_money_count, displayMoney);
        String allContent = item.getTips() + " " + money;
        // The bold span runs from the first occurrence of the money text to the end of the string.
        // With the tips "Thanks", the money starts at index 7, after the six letters and the
        // space. With INCLUSIVE_EXCLUSIVE, text inserted at the span's start would become bold and
        // text added at its end would not.
        int start = allContent.indexOf(money);
        int end = allContent.length();
        SpannableString style = new SpannableString(allContent);
        style.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvMsgTips.setText(style);

        TextView tvMsgTime = convertView.findViewById(R.id.tv_msg_time);
        // An empty create time hides the time view. A value that Long.parseLong rejects is caught
        // and also hides it. The VISIBLE reset restores rows recycled from a hidden state.
        String createTime = item.getCreateTime();
        if (TextUtils.isEmpty(createTime)) {
            tvMsgTime.setVisibility(View.GONE);
        } else {
            tvMsgTime.setVisibility(View.VISIBLE);
            try {
                tvMsgTime.setText(PelvoVikAppUtils.getDisplayTime(Long.parseLong(createTime)));
            } catch (Exception e) {
                e.printStackTrace();
                tvMsgTime.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutRes(int i) {
        return R.layout.person_adapter_at_me;
    }

    /**
     * Ignores taps on articles whose state is not 1; otherwise routes to the article view with the
     * article id and type.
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
     * Routes to the person center with the message's user id.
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
