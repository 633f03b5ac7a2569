/*
 * Shows reply or mention messages, each with the sender's avatar and nickname, the related content
 * and first picture, the reply text and a relative time. Rows whose reply text matches a GIF emoji
 * use a separate layout. getItemViewType looks the emoji up and stores its key and path on the
 * message, and onCreateViewHolder inflates the layout that getRootView picks for that type.
 * Clicking the avatar opens the sender's profile page, and clicking the article block opens the
 * article, both through RouteManager routes.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.Map;

import kd.net.commonintent.intent.CommonUserIntent;

import me.panpf.sketch.SketchImageView;

import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonkdnet.utils.EmojiFactory;
import net.kd.appcommonkdnet.utils.EmojiUtils;
import net.kd.appcommonnetwork.bean.MsgInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;

public class MsgReplyAdapter extends BaseAdapter<MsgInfo, RecyclerView.ViewHolder>{

    private static final int EMOJI_GIF = 1;

    public MsgReplyAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are inflated here from getRootView, since getLayoutRes returns 0 and the layout
        // depends on the view type.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(getRootView(viewType), parent, false);
        return new BaseAdapter.BaseHolder(itemView);

    }

    @Override
    public int getItemViewType(int position) {
        // With no items there is no message to inspect, so the base type is returned.
        if (getItems() == null || getItems().isEmpty()) {
            return super.getItemViewType(position);
        }
        MsgInfo msgInfo = getItem(position);
        boolean isHasGifEmoji = msgInfo.isHasGifEmoji();
         // 判断一下需不需要更新 Emoji 图标，有些可能没有 Emoji 图标
        if (isHasGifEmoji) {
            return EMOJI_GIF;
        }
        // The tips text is looked up as emoji content; a hit stores the emoji's key and path on
        // the message so bindView can show the image.
        EmojiFactory.Emoji emoji = EmojiUtils.queryEmojiByContent(msgInfo.getTips());
        if (emoji == null) {
            // A miss is not stored as a result, so the lookup runs again each time the type of
            // this position is asked for.
            msgInfo.setHasGifEmoji(false);
        } else {
            msgInfo.setHasGifEmoji(true);
            msgInfo.setEmoji(emoji.getKey());
            msgInfo.setEmojiPath(emoji.getPath());
        }
        if (msgInfo.isHasGifEmoji()) {
            return EMOJI_GIF;
        }
        return super.getItemViewType(position);
    }

    @Override
    protected int getLayoutRes(int position) {
        return 0;
    }

    public int getRootView(int itemType) {
        if (itemType == EMOJI_GIF) {
            return R.layout.person_adapter_at_me_gif;
        }
        return R.layout.person_adapter_at_me;
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder viewHolder, View convertView, int position, MsgInfo msgInfo) {

        SimpleDraweeView sdvUserHead = convertView.findViewById(R.id.sdv_msg_user_head);
        TextView tvNick = convertView.findViewById(R.id.tv_msg_user_name);
        TextView tvContent = convertView.findViewById(R.id.tv_msg_content);
        SimpleDraweeView sdvOpusImage = convertView.findViewById(R.id.sdv_msg_first_picture);
        TextView tvTips = convertView.findViewById(R.id.tv_msg_tips);
        SketchImageView ivGif = convertView.findViewById(R.id.iv_gif);
        // Single-line mode is turned off and the line limit lifted so long tips wrap instead of
        // being cut to one line.
        tvTips.setSingleLine(false);
        tvTips.setMaxLines(Integer.MAX_VALUE);

        String userHead = msgInfo.getAvatar();
        if (TextUtils.isEmpty(userHead)) {
            sdvUserHead.setImageURI("res:///" + R.drawable.home_def_head, getContext());
        } else {
            sdvUserHead.setImageURI(userHead, getContext());
        }
        sdvUserHead.setOnClickListener(mUserHeadClickListener);
        sdvUserHead.setTag(R.id.msg_info, msgInfo);
        tvNick.setText(msgInfo.getNickname());
        tvContent.setText(msgInfo.getContent());
        sdvOpusImage.setImageURI(msgInfo.getFirstPicture(), getContext());
        // GIF rows show getContentGif as text, and they hide the text view when that is empty so
        // only the GIF image remains.
        tvTips.setText(msgInfo.isHasGifEmoji() ? msgInfo.getContentGif() : msgInfo.getTips());
        if (msgInfo.isHasGifEmoji()) {
            tvTips.setVisibility(TextUtils.isEmpty(msgInfo.getContentGif()) ? View.GONE : View.VISIBLE);
        }
        TextView tvTime = convertView.findViewById(R.id.tv_msg_time);
        String createTime = msgInfo.getCreateTime();
        if (TextUtils.isEmpty(createTime)) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            // The create time must parse as a long; a value such as "12a" throws, which hides the
            // time view instead of showing it.
            try {
                String displayTime = PelvoVikAppUtils.getDisplayTime(Long.parseLong(createTime));
                tvTime.setText(displayTime);
            } catch (Exception e) {
                e.printStackTrace();
                tvTime.setVisibility(View.GONE);
            }
        }
        // The GIF view may be absent from the inflated layout, so each use is guarded by a null
        // check; setDecodeGifImage(true) asks Sketch to decode the file as an animated GIF.
        if (msgInfo.isHasGifEmoji() && ivGif != null) {
            ivGif.setVisibility(View.VISIBLE);
            ivGif.getOptions().setDecodeGifImage(true);
            ivGif.displayImage(msgInfo.getEmojiPath());
        } else if (ivGif != null) {
            ivGif.setVisibility(View.GONE);
        }

        LinearLayout articleContent = convertView.findViewById(R.id.ll_article_content);
        // Layouts without an article block stop here, leaving the row without an article click
        // handler.
        if (articleContent == null) {
            return;
        }
        articleContent.setTag(R.id.msg_info, msgInfo);
        articleContent.setOnClickListener(mArticleContentClickListener);
    }

    private View.OnClickListener mArticleContentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MsgInfo info = (MsgInfo) v.getTag(R.id.msg_info);
            // Only an article state of 1 opens the article; any other state makes the click do
            // nothing.
            if (info.getArticleState() != 1) {
                return;
            }
            Map<String, Object> parameters = new HashMap<>();
            parameters.put(AppArticleIntent.Id, info.getArticleId());
            parameters.put(AppArticleIntent.Type, info.getArticleType());
            // The article id and type are passed as route parameters under the AppArticleIntent
            // keys.
            RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", parameters);
        }
    };

    private View.OnClickListener mUserHeadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MsgInfo info = (MsgInfo) v.getTag(R.id.msg_info);
            // The sender's user id is passed under CommonUserIntent.Id to open that user's profile
            // screen.
            long userId = info.getUserId();
            Map<String, Object> parameters = new HashMap<>();
            parameters.put(CommonUserIntent.Id, userId);
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", parameters);
        }
    };
}
