/*
 * Shows mentions as rows with avatar, nickname, article content, first picture, tips and time,
 * using either a plain layout or one with an animated emoji view. getItemViewType runs before
 * binding and writes the emoji lookup result back into each MsgInfo as a flag, key and path.
 * bindView then reads that flag to pick the tips text and to load the GIF. onCreateViewHolder
 * inflates the layout from getRootView by view type. Avatar taps route to the person center, and
 * taps on the article area route to the article page only when the article state is 1.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;

import me.panpf.sketch.SketchImageView;

import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonkdnet.utils.EmojiFactory;
import net.kd.appcommonkdnet.utils.EmojiUtils;
import net.kd.appcommonnetwork.bean.MsgInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;

public class AtMeAdapter extends BaseAdapter<MsgInfo, RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * View type for rows whose tips match a known emoji; all other rows use the base adapter's
     * view type.
     */
    private static final int EMOJI_GIF = 1;

    public AtMeAdapter(Context context, List<MsgInfo> items, OnItemClickListener<MsgInfo> onItemClickListener) {
        super(context, items, onItemClickListener);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Inflates the layout chosen by getRootView for this view type, so GIF rows and plain rows
        // get different layouts.
        return new BaseHolder(LayoutInflater.from(parent.getContext()).inflate(getRootView(viewType), parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // With no items the base type is returned without calling getItem.
        if (getItems() == null || getItems().isEmpty()) {
            return super.getItemViewType(position);
        }
        MsgInfo msgInfo = getItem(position);
        // Once a message is flagged, later calls return the GIF type straight away and skip the
        // lookup.
        if (msgInfo.isHasGifEmoji()) {
            return EMOJI_GIF;
        }
        // Looks up an emoji matching the tips text and caches the result on the MsgInfo: a miss
        // clears the flag, and a hit stores the key and the path that bindView later uses to load
        // the GIF.
        EmojiFactory.Emoji emoji = EmojiUtils.queryEmojiByContent(msgInfo.getTips());
        if (emoji == null) {
            msgInfo.setHasGifEmoji(false);
        } else {
            msgInfo.setHasGifEmoji(true);
            msgInfo.setEmoji(emoji.getKey());
            msgInfo.setEmojiPath(emoji.getPath());
        }
        if (msgInfo.isHasGifEmoji()) {
            return EMOJI_GIF;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    protected int getLayoutRes(int viewType) {
        // Returns 0; the layout for each view type comes from getRootView, which
        // onCreateViewHolder uses here.
        return 0;
    }

    public int getRootView(int viewType){
        switch (viewType){
            case EMOJI_GIF:
                return R.layout.person_adapter_at_me_gif;
            default:
                return R.layout.person_adapter_at_me;
        }
    }

    private View.OnClickListener mUserHeadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MsgInfo msgInfo = (MsgInfo) v.getTag(R.id.msg_info);
            HashMap<String, Object> params = new HashMap<>();
            params.put(CommonUserIntent.Id, msgInfo.getUserId());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", params);
        }
    };

    private View.OnClickListener mArticleContentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MsgInfo msgInfo = (MsgInfo) v.getTag(R.id.msg_info);
            // Only an article with state 1 opens; for any other state the tap is ignored.
            if (msgInfo.getArticleState() != 1) {
                return;
            }

            HashMap<String, Object> params = new HashMap<>();
            params.put(AppArticleIntent.Id, msgInfo.getArticleId());
            params.put(AppArticleIntent.Type, msgInfo.getArticleType());
            RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", params);
        }
    };

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View item, int position, MsgInfo msgInfo) {
        SimpleDraweeView userHead = item.findViewById(R.id.sdv_msg_user_head);
        TextView userName = item.findViewById(R.id.tv_msg_user_name);
        TextView content = item.findViewById(R.id.tv_msg_content);
        SimpleDraweeView firstPicture = item.findViewById(R.id.sdv_msg_first_picture);
        TextView tips = item.findViewById(R.id.tv_msg_tips);
        TextView time = item.findViewById(R.id.tv_msg_time);
        SketchImageView gifImageView = item.findViewById(R.id.iv_gif);

        String strUserHead = msgInfo.getAvatar();
        if (TextUtils.isEmpty(strUserHead)) {
            userHead.setImageURI("res:///" + R.drawable.home_def_head, mContext);
        } else {
            userHead.setImageURI(strUserHead, mContext);
        }
        userHead.setOnClickListener(mUserHeadClickListener);
        userHead.setTag(R.id.msg_info, msgInfo);

        userName.setText(msgInfo.getNickname());
        content.setText(msgInfo.getContent());
        firstPicture.setImageURI(msgInfo.getFirstPicture(), mContext);

        // GIF rows show getContentGif as the tips text and other rows show getTips; for GIF rows
        // the tips view is also hidden when that text is empty.
        tips.setText(msgInfo.isHasGifEmoji() ? msgInfo.getContentGif() : msgInfo.getTips());

        if (msgInfo.isHasGifEmoji()){
            tips.setVisibility(TextUtils.isEmpty(msgInfo.getContentGif()) ? View.GONE : View.VISIBLE);
        }

        LinearLayout articleContent = item.findViewById(R.id.ll_article_content);
        articleContent.setTag(R.id.msg_info, msgInfo);
        articleContent.setOnClickListener(mArticleContentClickListener);

        // An empty create time hides the label; otherwise the value must parse as a long, and a
        // parse or format failure also hides it.
        String strCreateTime = msgInfo.getCreateTime();
        if (TextUtils.isEmpty(strCreateTime)) {
            time.setVisibility(View.GONE);
        } else {
            time.setVisibility(View.VISIBLE);
            try {
                long createTime = Long.parseLong(strCreateTime);
                time.setText(PelvoVikAppUtils.getDisplayTime(createTime));
            } catch (Exception e) {
                e.printStackTrace();
                time.setVisibility(View.GONE);
            }
        }

        // Both branches check gifImageView for null, so a layout without iv_gif still binds; GIF
        // decoding is turned on before the emoji path is displayed.
        if (msgInfo.isHasGifEmoji() && gifImageView != null){
            gifImageView.setVisibility(View.VISIBLE);
            gifImageView.getOptions().setDecodeGifImage(true);
            gifImageView.displayImage(msgInfo.getEmojiPath());
        }else if (gifImageView != null){
            gifImageView.setVisibility(View.GONE);
        }
    }
}
