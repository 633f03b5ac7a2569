/*
 * Binds each MyReplyInfo into one list row showing the user's reply and, when present, the comment
 * it answered. getItemViewType never changes the view type; it is used only to look up an emoji
 * for both texts and store the result on the item, so RecyclerView sets those fields before the
 * row is bound. bindView measures each text with StaticLayout, folds the reply past five lines and
 * the quoted comment past three, and tags views with the item and its position so the shared click
 * listeners can find them. The two fold listeners flip a flag on the item and call
 * notifyItemChanged, which runs bindView again in the new state. The three setters are read at
 * bind time, so rows bound before a call keep the old setting.
 */
package net.landarex.club.person.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;

import me.panpf.sketch.SketchImageView;

import net.kd.appcommonkdnet.utils.EmojiFactory;
import net.kd.appcommonkdnet.utils.EmojiUtils;
import net.kd.appcommonkdnet.utils.PelvoVikUtils;
import net.kd.appcommonnetwork.bean.MyReplyInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;

/**
 * 我的回复列表Adapter
 */

public class PersonCenterReplyListAdapter extends BaseAdapter<MyReplyInfo, RecyclerView.ViewHolder> {
    /**
     * Log tag for the line-count and nickname-click messages.
     */
    private static final  String TAG = "PersonCenterReplyListAdapter";
    /**
     * Read in bindView: true shows the more icon on every row, and the default false hides it.
     */
    private boolean mIsMyself;
    /**
     * Used for screen width, string formatting and article navigation.
     */
    private Context mContext;
    /**
     * Attached to the more icon only when non-null; the icon carries the item and position tags
     * for it to read.
     */
    private View.OnClickListener mMoreListener;
    //跳转到文章详情页
    private View.OnClickListener mReplyToArticleListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // Ignores clicks whose view is either picture container.
            if(v.getId() == R.id.layout_pic_view || v.getId() == R.id.layout_pic_view_reply){
                return;
            }
            // The item comes from the my_reply_info tag that bindView puts on the content, title
            // and gif views.
            MyReplyInfo info = (MyReplyInfo) v.getTag(R.id.my_reply_info);
            // An article id of 0 shows the deleted toast instead of opening the detail page.
            if(info.getArticleId() == 0){
                ToastUtils.showToast(R.string.person_already_delete);
            }else {
                PelvoVikUtils.goToArticleDetailActivity(info.getArticleId(), info.getArticleType(), mContext);
            }
        }
    };
    //折叠回复到我的主评论
    private View.OnClickListener mReplyToCommentListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // The position is the one stored when the row was bound.
            MyReplyInfo info = (MyReplyInfo) v.getTag(R.id.my_reply_info);
            int pos = (int) v.getTag(R.id.item_position);
            // The flag is stored on the item itself, so the folded or unfolded state survives
            // rebinding and recycling.
            info.setReplyToCommentPackUp(!info.isReplyToCommentPackUp());
            // Rebinding the row lets bindView pick up the flipped flag and swap text, label and
            // icon.
            notifyItemChanged(pos);
        }
    };
    //折叠回复我的评论内容
    private View.OnClickListener mReplyContentListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            MyReplyInfo info = (MyReplyInfo) v.getTag(R.id.my_reply_info);
            int pos = (int) v.getTag(R.id.item_position);
            // A true flag means expanded; false, the default, means folded.
            info.setReplyContentPackUp(!info.isReplyContentPackUp());
            notifyItemChanged(pos);
        }
    };
    //图片点击事件
    private View.OnClickListener mPicClickListener = null;
    private static final int EMOJI_GIF = 1;

    /**
     * Keeps the context for resources and navigation.
     */
    public PersonCenterReplyListAdapter(Context context, List<MyReplyInfo> list, OnItemClickListener<MyReplyInfo> itemClickListener) {
        super(context, list, itemClickListener);
        mContext = context;
    }

    @Override
    protected int getLayoutRes(int pos) {
        // Every row uses the same layout, which holds both the gif views and the picture
        // containers.
        return R.layout.home_recycle_item_person_center_reply_list_gif;
    }

    @Override
    public int getItemViewType(int position) {
        List<MyReplyInfo> list = getItems();
        // With no items there is nothing to look up, so the base type is returned at once.
        if(null == list || list.isEmpty()){
            return super.getItemViewType(position);
        }
        MyReplyInfo info = getItem(position);
        // A found emoji sets the flag plus its key and path on the item; none clears the flag, so
        // stale values from an earlier lookup are not used.
        EmojiFactory.Emoji emoji = EmojiUtils.queryEmojiByContent(info.getContent());
        if(emoji == null){
            info.setHasGifEmoji(false);
        }else{
            info.setHasGifEmoji(true);
            info.setEmoji(emoji.getKey());
            info.setEmojiPath(emoji.getPath());
        }
        // Same lookup for the parent comment's text, which feeds the reply-to block.
        EmojiFactory.Emoji emojiReply = EmojiUtils.queryEmojiByContent(info.getParentContent());
        if(emojiReply == null){
            info.setHasGifEmojiReply(false);
        }else{
            info.setHasGifEmojiReply(true);
            info.setEmojiReply(emojiReply.getKey());
            info.setEmojiPathReply(emojiReply.getPath());
        }
        // The returned type is always the base one; only the side effects above matter.
        return super.getItemViewType(position);
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View root, int pos, MyReplyInfo info) {
        TextView contentV = root.findViewById(R.id.tv_reply_content);
        RelativeLayout replyToCommentLayout = root.findViewById(R.id.rl_reply_to_comment);
        TextView replyToCommentV = root.findViewById(R.id.tv_reply_to_comment);
        TextView createTimeV = root.findViewById(R.id.tv_create_time);
        TextView comeTitleV = root.findViewById(R.id.tv_come_title);
        ImageView moreV = root.findViewById(R.id.iv_more);
        LinearLayout unfoldLayout = root.findViewById(R.id.layout_unfold);
        TextView unfoldV = root.findViewById(R.id.tv_unfold);
        ImageView unfoldIconV = root.findViewById(R.id.iv_unfold);
        LinearLayout replyUnfoldLayout = root.findViewById(R.id.ll_my_reply_unfold);
        TextView replyUnfoldV = root.findViewById(R.id.tv_my_reply_unfold);
        ImageView replyUnfoldIconV = root.findViewById(R.id.iv_my_reply_unfold);
        SketchImageView gifImageV = root.findViewById(R.id.iv_gif);
        SketchImageView gifImageReplyV = root.findViewById(R.id.iv_gif_reply);
        ViewGroup picV = root.findViewById(R.id.layout_pic_view);
        ViewGroup picReplyV = root.findViewById(R.id.layout_pic_view_reply);
        // With an emoji the text shown is getContentGif, and the text view is hidden when that is
        // empty so only the image shows.
        String contentstr = info.isHasGifEmoji() ? info.getContentGif() : info.getContent();
        if(info.isHasGifEmoji()){
            if(TextUtils.isEmpty(info.getContentGif())){
                contentV.setVisibility(View.GONE);
            }else{
                contentV.setVisibility(View.VISIBLE);
            }
        }else{
            contentV.setVisibility(View.VISIBLE);
        }
        TextPaint paint = contentV.getPaint();
        // The available width is the screen width minus 30dp. For example, a 1080px screen at
        // density 3 gives 1080 - 90 = 990px for measuring with the view's own paint.
        int w = (int) (mContext.getResources().getDisplayMetrics().widthPixels - ResUtils.dpToPx(30));
        StaticLayout staticLayout = new StaticLayout(contentstr, paint, w,
                        Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        // The reply folds only when it wraps past five lines.
        if(staticLayout.getLineCount() > 5){
            LogUtils.d(TAG, "大于五行");
            SpannableString fullContent = new SpannableString(contentstr);
            // The folded text is everything before the start of line six, less one character, plus
            // "...". If line six starts at index 120, characters 0 to 118 are kept.
            String collapsedContentText = contentstr.substring(0, staticLayout.getLineStart(5) - 1) + "...";
            SpannableString collapsedContent = new SpannableString(collapsedContentText);
            // While folded, the emoji gif is hidden with the rest of the text; the fold toggle
            // shows the unfold label.
            if(!info.isReplyContentPackUp()){
                contentV.setText(collapsedContent);
                replyUnfoldV.setText(R.string.unfold);
                replyUnfoldIconV.setImageResource(R.mipmap.home_ic_htplzk);
                if(info.isHasGifEmoji()){
                    gifImageV.setVisibility(View.GONE);
                }
            }else{
                contentV.setText(fullContent);
                replyUnfoldV.setText(R.string.pack_up);
                replyUnfoldIconV.setImageResource(R.mipmap.person_ic_htplsq);
                if(info.isHasGifEmoji()){
                    gifImageV.setVisibility(View.VISIBLE);
                }
            }
            // The fold toggle appears only for long replies; short ones hide it.
            replyUnfoldLayout.setVisibility(View.VISIBLE);
        }else {
            contentV.setText(contentstr);
            replyUnfoldLayout.setVisibility(View.GONE);
            if(info.isHasGifEmoji()){
                gifImageV.setVisibility(View.VISIBLE);
            }
        }
        // The reply-to block shows only when the parent user is known; otherwise the whole block
        // is hidden.
        if(info.getParentUserInfo() != null){
            replyToCommentLayout.setVisibility(View.VISIBLE);
            String strReplyTo;
            if(info.isHasGifEmojiReply()){
                strReplyTo = info.getContentGifReply();
            }else {
                strReplyTo = info.getParentContent();
            }
            // Formats the nickname and the parent text into one string; the clickable nickname
            // spans below rely on this layout.
            strReplyTo = mContext.getString(R.string.person_center_reply_to_comment, info.getParentUserInfo().getNickname(),
                    strReplyTo);
            TextPaint paintReply = replyToCommentV.getPaint();
            // The quoted comment is narrower, measured at the screen width minus 58dp.
            w = (int) (mContext.getResources().getDisplayMetrics().widthPixels - ResUtils.dpToPx(58));
            staticLayout = new StaticLayout(strReplyTo, paintReply, w,
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            LogUtils.d(TAG, "staticLayout.getLineCount()->" + staticLayout.getLineCount());
            // The quoted comment folds past three lines, cut at the start of line four in the same
            // way as the reply.
            if(staticLayout.getLineCount() > 3){
                LogUtils.d(TAG, "大于三行");
                SpannableString fullReplyTo = new SpannableString(strReplyTo);
                ////////////////////////////////////////////// 用于展开
                String collapsedReplyToText = strReplyTo.substring(0, staticLayout.getLineStart(3) - 1) + "...";
                // Every nickname span covers the nickname's length starting at index 2 of the
                // formatted string, so the format resource must place the nickname there. For
                // example, a 4-character nickname gets the range [2, 6).
                SpannableString collapsedReplyTo = new SpannableString(collapsedReplyToText);
                // A span belongs to one SpannableString. The collapsed text (collapsedReplyTo) and the
                // full text (fullReplyTo) therefore each get their own clickable nickname span, which
                // opens the parent user's center.
                collapsedReplyTo.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens the parent user's person center through RouteManager, passing the
                        // user id under CommonUserIntent.Id.
                        LogUtils.d(TAG, "点击用户昵称");
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(CommonUserIntent.Id, info.getParentUserInfo().getId());
                        RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", map);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Keeps the default link styling from super and only replaces the color.
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#4374B8"));
                    }
                }, 2, 2 + info.getParentUserInfo().getNickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ////////////////////////////////////////////// 用于收起
                fullReplyTo.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        LogUtils.d(TAG, "点击用户昵称");
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(CommonUserIntent.Id, info.getParentUserInfo().getId());
                        RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", map);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#4374B8"));
                    }
                }, 2, 2 + info.getParentUserInfo().getNickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Shows the folded text unless the item's flag says expanded; the gif follows the
                // same rule.
                if(!info.isReplyToCommentPackUp()){
                    replyToCommentV.setText(collapsedReplyTo);
                    unfoldV.setText(R.string.unfold);
                    unfoldIconV.setImageResource(R.mipmap.home_ic_htplzk);
                    if(info.isHasGifEmojiReply()){
                        gifImageReplyV.setVisibility(View.GONE);
                    }
                }else {
                    replyToCommentV.setText(fullReplyTo);
                    unfoldV.setText(R.string.pack_up);
                    unfoldIconV.setImageResource(R.mipmap.person_ic_htplsq);
                    if(info.isHasGifEmojiReply()){
                        gifImageReplyV.setVisibility(View.VISIBLE);
                    }
                }
                // The toggle for the quoted comment shows only when it is longer than three lines.
                unfoldLayout.setVisibility(View.VISIBLE);
            }else {
                // Short comments still get the clickable nickname but never fold.
                SpannableString fullReplyTo = new SpannableString(strReplyTo);
                fullReplyTo.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        LogUtils.d(TAG, "点击用户昵称");
                        HashMap<String, Object> map = new HashMap<>();
                       map.put(CommonUserIntent.Id, info.getParentUserInfo().getId());
                        RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", map);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#4374B8"));
                    }
                }, 2, 2 + info.getParentUserInfo().getNickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                replyToCommentV.setText(fullReplyTo);
                unfoldLayout.setVisibility(View.GONE);
                if(info.isHasGifEmojiReply()){
                    gifImageReplyV.setVisibility(View.VISIBLE);
                }
            }
        }else{
            // Hides the reply-to block when there is no parent user.
            replyToCommentLayout.setVisibility(View.GONE);
        }
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        replyToCommentV.setMovementMethod(LinkMovementMethod.getInstance());
        createTimeV.setText(PelvoVikAppUtils.getDisplayTime(info.getTime()));
        comeTitleV.setText(info.getTitle());
        // The listeners read these tags: the item for navigation and the position for
        // notifyItemChanged.
        moreV.setTag(R.id.my_reply_info, info);
        moreV.setTag(R.id.item_position, pos);
        comeTitleV.setTag(R.id.my_reply_info, info);
        unfoldLayout.setTag(R.id.my_reply_info, info);
        unfoldLayout.setTag(R.id.item_position, pos);
        replyUnfoldLayout.setTag(R.id.my_reply_info, info);
        replyUnfoldLayout.setTag(R.id.item_position, pos);
        contentV.setTag(R.id.my_reply_info, info);
        gifImageV.setTag(R.id.my_reply_info, info);
        // The content, title and gif open the article; each fold toggle flips its own flag.
        contentV.setOnClickListener(mReplyToArticleListener);
        unfoldLayout.setOnClickListener(mReplyToCommentListener);
        replyUnfoldLayout.setOnClickListener(mReplyContentListener);
        comeTitleV.setOnClickListener(mReplyToArticleListener);
        gifImageV.setOnClickListener(mReplyToArticleListener);
        // The more listener is attached only when one was set.
        if(null != mMoreListener){
            moreV.setOnClickListener(mMoreListener);
        }
        if(mIsMyself){
            moreV.setVisibility(View.VISIBLE);
        }else{
            moreV.setVisibility(View.GONE);
        }
        if(info.isHasGifEmoji()){
            // A picture-type emoji shows in the picture container only when a picture listener
            // exists. Otherwise the gif view decodes and loads the path, and its visibility is
            // left as the fold step set it.
            if(EmojiUtils.isNormalPic(info.getEmoji()) && mPicClickListener != null){
                picV.setTag(R.id.item_object, info.getEmojiPath());
                picV.setVisibility(View.VISIBLE);
                picV.setOnClickListener(mPicClickListener);
                gifImageV.setVisibility(View.GONE);
            }else{
                picV.setVisibility(View.GONE);
                gifImageV.setTag(R.id.item_object, info.getEmojiPath());
                gifImageV.getOptions().setDecodeGifImage(true);
                gifImageV.displayImage(info.getEmojiPath());
            }
        }else{
            picV.setVisibility(View.GONE);
            gifImageV.setVisibility(View.GONE);
        }
        // Same choice for the parent comment's emoji, using the reply-side key and path.
        if(info.isHasGifEmojiReply()){
            if(EmojiUtils.isNormalPic(info.getEmojiReply()) && mPicClickListener != null){
                picReplyV.setTag(R.id.item_object, info.getEmojiPathReply());
                picReplyV.setVisibility(View.VISIBLE);
                picReplyV.setOnClickListener(mPicClickListener);
                gifImageReplyV.setVisibility(View.GONE);
            }else{
                picReplyV.setVisibility(View.GONE);
                gifImageReplyV.setTag(R.id.item_object, info.getEmojiPathReply());
                gifImageReplyV.getOptions().setDecodeGifImage(true);
                gifImageReplyV.displayImage(info.getEmojiPathReply());
            }
        }else{
            picReplyV.setVisibility(View.GONE);
            gifImageReplyV.setVisibility(View.GONE);
        }
    }

    /**
     * Read in bindView, so rows already bound keep their old icon visibility until rebound.
     */
    public void setMyself(boolean isMyself){
        mIsMyself = isMyself;
    }

    public void setMoreListener(View.OnClickListener moreListener){
        mMoreListener = moreListener;
    }

    /**
     * Set this before rows bind; otherwise picture emojis fall back to the gif view.
     */
    public void setPicClickListener(View.OnClickListener picClickListener){
        mPicClickListener = picClickListener;
    }

}
