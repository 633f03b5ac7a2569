/*
 * Binds article comments into a RecyclerView, each row with an optional emoji gif, an optional
 * quoted parent comment and collapsible text. getItemViewType marks end rows and, for every other
 * item, looks up emojis in the content and parent content and writes the results onto the item,
 * which bindView then reads. bindView measures the body and parent text twice, uncapped and
 * capped, to decide whether an open/close toggle shows. It tags views with the item and position
 * so shared listeners can act on them, and the toggles flip flags on the item and rebind that
 * position.
 */
package net.landarex.club.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;

import me.panpf.sketch.SketchImageView;

import net.kd.appcommon.widget.AppCommonTextView;
import net.kd.appcommonkdnet.utils.EmojiFactory;
import net.kd.appcommonkdnet.utils.EmojiUtils;
import net.kd.appcommonnetwork.bean.ArticleCommentInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.dialog.CommentMoreDialog;

/**
 * 评论适配器
 */
public class ArticleCommentAdapter
        extends BaseAdapter<ArticleCommentInfo, RecyclerView.ViewHolder> {
    private static final String TAG = "ArticleCommentAdapter";
    /**
     * View type returned for items whose isOver() is true; getLayoutRes maps it to the over layout
     * and bindView binds nothing for it.
     */
    private static final int EMOJI_GIF = 1;
    private CommentMoreDialog mCommentMoreDialog;
    /**
     * These listeners stay null until their setters run; bindView attaches whatever value is
     * current at bind time.
     */
    private View.OnClickListener mMoreClickListener;
    private View.OnClickListener mCommentDetailClickListener;
    private View.OnClickListener mReplyClickListener;
    /**
     * Optional; told the position after an open/close toggle has rebound it.
     */
    private OnItemChangeListener mItemChangeListener;
    private View.OnClickListener mPraiseClickListener;
    private BaseActivity mContext;

    public ArticleCommentAdapter() {
        mContext = (BaseActivity) getContext();
    }

    /**
     * Keeps the activity in mContext as well as handing it, the items and the item click listener
     * to the base adapter.
     */
    public ArticleCommentAdapter(BaseActivity context, List<ArticleCommentInfo> items
                                 , OnItemClickListener<ArticleCommentInfo> listener) {
        super(context, items, listener);
        //维护mContext
        this.mContext = context;
    }

    /**
     * Besides choosing the type, this writes onto the item: it resolves emojis for the content and
     * parent content and stores the flag, key and path (and their Reply variants), which bindView
     * depends on. An empty or null list falls back to the base type, and over items return
     * EMOJI_GIF without any emoji lookup.
     */
    @Override
    public int getItemViewType(int position) {

        if (getItems() == null || getItems().isEmpty()) {
            return super.getItemViewType(position);
        }

        ArticleCommentInfo emojiInfo = getItem(position);
        if (emojiInfo.isOver()) {
            return EMOJI_GIF;
        }

        //解析content字符串的emoji情况
        String emojiContent = emojiInfo.getContent();

        // queryEmojiByContent returns null when nothing matches; the flag is then set to false, so
        // an earlier positive result on the same item does not linger.
        EmojiFactory.Emoji emoji = EmojiUtils.queryEmojiByContent(emojiContent);

        if (emoji == null) {
            emojiInfo.setHasEmoji(false);
        } else {
            emojiInfo.setHasEmoji(true);
            emojiInfo.setEmoji(emoji.getKey());
            emojiInfo.setEmojiPath(emoji.getPath());
        }

        //解析parent content评论内容的emoji情况
        String emojiContentReply = emojiInfo.getParentContent();
        // Same lookup for the quoted parent text; its results fill the Reply fields that drive
        // ivGifReply and the parent text shown.
        EmojiFactory.Emoji emojiReply = EmojiUtils.queryEmojiByContent(emojiContentReply);
        if (emojiReply == null) {
            emojiInfo.setHasEmojiReply(false);
        } else {
            emojiInfo.setHasEmojiReply(true);
            emojiInfo.setEmojiReply(emojiReply.getKey());
            emojiInfo.setEmojiPathReply(emojiReply.getPath());
        }
        // All regular comments share the base type, so they use one layout.
        return super.getItemViewType(position);
    }

    /**
     * EMOJI_GIF selects the over layout; every other type, including the base default, selects the
     * comment layout that holds the gif views.
     */
    @Override
    protected int getLayoutRes(int viewType) {
        LogUtils.d(TAG, "viewType->" + viewType);
        return viewType == EMOJI_GIF
                ? R.layout.home_recycle_item_article_comment_over
                : R.layout.home_recycle_item_article_comment_gif;
    }



    /**
     * Rebuilds every view of a regular row from info; each branch below sets both the shown and
     * the hidden state, so a recycled row keeps nothing from its previous item. Calling
     * getItemViewType here also reruns the emoji lookup, so the hasEmoji fields are current before
     * they are read.
     */
    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, final int position
                            , final ArticleCommentInfo info) {
        //结束条目不绑定内容
        if (getItemViewType(position) ==  EMOJI_GIF) {
            return;
        }
        SimpleDraweeView ivHeadIcon = itemView.findViewById(R.id.iv_head_icon);
        TextView tvName = itemView.findViewById(R.id.tv_name);
        ImageView ivPraise = itemView.findViewById(R.id.iv_praise);
        TextView tvReplyOther = itemView.findViewById(R.id.tv_reply_other);
        TextView tvTime = itemView.findViewById(R.id.tv_time);
        TextView tvPraiseCount = itemView.findViewById(R.id.tv_praise_count);
        TextView tvCommentDetail = itemView.findViewById(R.id.tv_comment_detail);
        TextView tvHotComment = itemView.findViewById(R.id.tv_hot_comment);
        ImageView ivHotComment = itemView.findViewById(R.id.iv_hot_comment);
        ImageView ivVerifyState = itemView.findViewById(R.id.iv_verify_state);
        ImageView ivVip = itemView.findViewById(R.id.iv_vip);

        //gif动图控件
        SketchImageView ivGif = itemView.findViewById(R.id.iv_gif);
        //父评论动图
        SketchImageView ivGifReply = itemView.findViewById(R.id.iv_gif_reply);


        //回复
        tvReplyOther.setTag(R.id.comment_info, info);
        // The item and its position ride on the view as tags, so one listener instance serves
        // every row.
        tvReplyOther.setTag(R.id.item_position, position);
        tvReplyOther.setOnClickListener(mReplyClickListener);

        ImageView ivReplyMore = itemView.findViewById(R.id.iv_reply_more);
        ivReplyMore.setTag(R.id.comment_info, info);
        ivReplyMore.setTag(R.id.item_position, position);
        ivReplyMore.setOnClickListener(mMoreClickListener);

        //点赞
        ivPraise.setTag(R.id.comment_info, info);
        // The praise button carries only the item, with no position tag.
        ivPraise.setOnClickListener(mPraiseClickListener);
        //头像
        ivHeadIcon.setImageURI(info.getAvatar(), getContext());
        ivHeadIcon.setTag(R.id.comment_info, info);
        // Avatar and nickname share the listener that opens the author's personal center using
        // info.getUserId().
        ivHeadIcon.setOnClickListener(mHeadPhotoClickListener);
        //昵称
        tvName.setText(info.getNickName());
        tvName.setTag(R.id.comment_info, info);
        tvName.setOnClickListener(mHeadPhotoClickListener);

        //时间
        tvTime.setText(PelvoVikAppUtils.getDisplayTime(info.getTimeLong()));
        //点赞数量
        tvPraiseCount.setText("" + info.getPraise());

        //评论内容
        tvCommentDetail.setText(info.isHasEmoji() ? info.getContentEmoji() : info.getContent());
        tvCommentDetail.setTag(R.id.comment_info, info);
        tvCommentDetail.setOnClickListener(mCommentDetailClickListener);

        //注意对内容为空情况的处理，避免显示问题
        if (info.isHasEmoji()) { //正文是emoji表情才进行判断
            // With an emoji the text shown is getContentEmoji(), which may be empty; the view is
            // hidden in that case so no blank line is left above the gif.
            tvCommentDetail.setVisibility(TextUtils.isEmpty(info.getContentEmoji()) ? View.GONE : View.VISIBLE);
        } else { //正文文字直接显示
            tvCommentDetail.setVisibility(View.VISIBLE);
        }

        //点赞
        if (info.isAppreciate()) { //已点赞
            ivPraise.setImageResource( R.mipmap.home_ic_ydz);
            // Liked and not-liked each set both the icon and the count color, since the row may
            // last have been bound in the other state.
            tvPraiseCount.setTextColor(Color.parseColor("#F7321C"));
        } else { //未点赞
            ivPraise.setImageResource(R.mipmap.home_btn_comment_praise);
            tvPraiseCount.setTextColor(Color.parseColor("#909AA8"));
        }
        //热评
        if (info.isHot()) { //热评
            ivHotComment.setVisibility(View.VISIBLE);
            tvHotComment.setVisibility(View.VISIBLE);
        } else { //普通评论
            ivHotComment.setVisibility(View.GONE);
            tvHotComment.setVisibility(View.GONE);
        }
        //回复数量
        if (info.getReplies() > 0) {
            // reply_other_count is a format string filled with the reply count; a count of zero or
            // less shows the plain reply label instead.
            tvReplyOther.setText(getContext().getString(R.string.reply_other_count, info.getReplies()));
        } else {
            tvReplyOther.setText(R.string.comment_reply);
        }
        //认证状态
        if (info.isVerify()) {
            ivVerifyState.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so neighboring views stay in
            // place for unverified authors.
            ivVerifyState.setVisibility(View.INVISIBLE);
        }
        //VIP
        if (info.isVip()) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }

        //下面是父评论的内容
        LinearLayout llParentReplyContainer = itemView.findViewById(R.id.ll_parent_reply_container);
        // Null or empty parent content means there is no quoted parent, and the whole container is
        // hidden.
        if (TextUtils.isEmpty(info.getParentContent())) { //不存在父评论，直接GONE
            llParentReplyContainer.setVisibility(View.GONE);
        } else {
            // Width available to the parent text: screen width minus 104 dp. It bounds both parent
            // measurements and caps the nickname width.
            int parentMaxWidth = (int)(ResUtils.getScreenWidth() - ResUtils.dpToPx(104));
            llParentReplyContainer.setVisibility(View.VISIBLE);
            //存在父评论，需要处理内容是否显示问题
            LinearLayout llParentReply = itemView.findViewById(R.id.ll_parent_reply);
            LinearLayout llParentOpenCloseState = itemView.findViewById(R.id.ll_parent_open_close_state);
            llParentOpenCloseState.setTag(R.id.comment_info, info);
            llParentOpenCloseState.setTag(R.id.item_position, position);
            llParentOpenCloseState.setOnClickListener(mParentCommentOpenCloseClickListener);

            llParentReply.removeAllViews(); //避免父评论文字重复叠加，先进行重置

            // A null parent nickname is passed as empty, since the method returns null for null.
            AppCommonTextView tvParentReplyCommentText = addParentCommentText(info.getParentUserId(),
                    info.getParentNickName() == null ? "" : info.getParentNickName(),
                    info.getParentContent(), llParentReply);

            // The parent user id is stored for the nickname click handler, which casts it back to
            // long.
            tvParentReplyCommentText.setTag(R.id.parent_user_id, info.getParentUserId());
            // Stays empty without a nickname, so the bold span below then covers zero characters.
            String nickName = "";
            if (!TextUtils.isEmpty(info.getParentNickName())) {
                nickName = info.getParentNickName() + ": ";
                tvParentReplyCommentText.setText(nickName); //设置昵称部分
                //获取昵称的宽度
                tvParentReplyCommentText
                        .measure(View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // Measured with only the nickname set, this size is the area from the view's
                // top-left that counts as a nickname tap in mParentCommentClickListener.
                int nickNameWidth = tvParentReplyCommentText.getMeasuredWidth();
                int nickNameHeight = tvParentReplyCommentText.getMeasuredHeight();
                //不超过父评论的最大宽度
                if (nickNameWidth > parentMaxWidth) {
                    // Example: screen 1080 px at density 3 gives parentMaxWidth 1080 - 312 = 768;
                    // a nickname measuring 900 px is clamped to 768.
                    nickNameWidth = parentMaxWidth;
                }
                tvParentReplyCommentText.setTag(R.id.parent_nick_name_width, nickNameWidth);
                tvParentReplyCommentText.setTag(R.id.parent_nick_name_height, nickNameHeight);

            } else {
                // Without a nickname the stored hit-test bounds are zero.
                tvParentReplyCommentText.setTag(R.id.parent_nick_name_width, 0);
                tvParentReplyCommentText.setTag(R.id.parent_nick_name_height, 0);
            }




            // The nickname prefix is put in front of the parent text, or of its emoji form when
            // the parent has an emoji.
            String content = nickName + (info.isHasEmojiReply() ? info.getContentEmojiReply() : info.getParentContent());
            SpannableString spannableContent = new SpannableString(content);
            //昵称部分加粗
            StyleSpan span = new StyleSpan(Typeface. BOLD);
            // Bolds the first nickName.length() characters; e.g. nickname "ab" gives prefix "ab: "
            // and bold over indices 0 to 4 of the content.
            spannableContent.setSpan(span, 0, nickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvParentReplyCommentText.setText(spannableContent); //设置内容部分
            tvParentReplyCommentText.setTag(R.id.item_position, position);
            tvParentReplyCommentText.setTag(R.id.comment_info, info);
            tvParentReplyCommentText.setOnClickListener(mParentCommentClickListener);

            //获取整个父评论的总高度
            tvParentReplyCommentText
                    .measure(View.MeasureSpec.makeMeasureSpec(parentMaxWidth, View.MeasureSpec.AT_MOST)
                    , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Measured before this method applies any line cap, giving the full height of the
            // parent text.
            int parentCommentHeightFull = tvParentReplyCommentText.getMeasuredHeight();
            //修改为3行再进行测量
            tvParentReplyCommentText.setMaxLines(3);
            tvParentReplyCommentText.measure(View.MeasureSpec.makeMeasureSpec(parentMaxWidth, View.MeasureSpec.AT_MOST)
                    , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int parentCommentHeightClose = tvParentReplyCommentText.getMeasuredHeight();
            // A smaller 3-line height means the text overflows three lines and gets the toggle;
            // e.g. a 5-line text is taller uncapped than capped, while a 2-line text measures the
            // same both ways and takes the else branch.
            if (parentCommentHeightClose < parentCommentHeightFull) {
                llParentOpenCloseState.setVisibility(View.VISIBLE);
                //加收起内容部分
                TextView tvParentOpenCloseState = itemView.findViewById(R.id.tv_parent_open_close_state);
                ImageView ivParentOpenCloseState = itemView.findViewById(R.id.iv_parent_open_close_state);
                // isOpenParentComment is flipped by mParentCommentOpenCloseClickListener and kept
                // on the item, so the state survives rebinding.
                if (info.isOpenParentComment()) { //已经是打开状态
                    tvParentOpenCloseState.setText(R.string.text_close);
                    ivParentOpenCloseState.setImageResource(R.mipmap.home_ic_text_close);
                    tvParentReplyCommentText.setMaxLines(Integer.MAX_VALUE);
                    //父评论gif图
                    if (info.isHasEmojiReply()) {
                        ivGifReply.setVisibility(View.VISIBLE); //父评论gif图
                    }
                } else {
                    tvParentOpenCloseState.setText(R.string.text_open);
                    ivParentOpenCloseState.setImageResource(R.mipmap.home_ic_text_open);
                    tvParentReplyCommentText.setMaxLines(3);
                    if (info.isHasEmojiReply()) {
                        ivGifReply.setVisibility(View.GONE);
                    }
                }
            } else { //三行之内可以全部显示, GONE
                // Text that fits in three lines needs no toggle, and its gif, if any, is always
                // shown.
                llParentOpenCloseState.setVisibility(View.GONE);
                if (info.isHasEmojiReply()) {
                    ivGifReply.setVisibility(View.VISIBLE);
                }
            }


        }

        //下面是评论详情的解析
        //注意全文控制下的情况  同时通过setTag进行当前条目是否全文展开的判断
        int commentDetailMaxWidth = (int)(ResUtils.getScreenWidth() - ResUtils.dpToPx(80));



        //不限制行数测量全部内容的高度
        tvCommentDetail.setMaxLines(Integer.MAX_VALUE); //不进行最大行数的限制
        // Same two-pass measurement as the parent, with a 5-line cap and a bound of screen width
        // minus 80 dp; the uncapped pass must come first because setMaxLines(5) changes the
        // result.
        tvCommentDetail.measure(
                View.MeasureSpec.makeMeasureSpec(commentDetailMaxWidth, View.MeasureSpec.AT_MOST) ,
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int contentFullHeight = tvCommentDetail.getMeasuredHeight();
        //修改为最大的5行，再看一下高度
        tvCommentDetail.setMaxLines(5);
        tvCommentDetail.measure( //刷新
                View.MeasureSpec.makeMeasureSpec(commentDetailMaxWidth, View.MeasureSpec.AT_MOST) ,
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int contentOpenHeight = tvCommentDetail.getMeasuredHeight();
        //收缩相关内容部分
        //1.测量文本框的高度，谁大谁小
        LinearLayout llDetailOpenCloseState = itemView.findViewById(R.id.ll_detail_open_close_state);
        // The toggle carries position and item so its listener can flip the flag and rebind this
        // row.
        llDetailOpenCloseState.setTag(R.id.item_position, position);
        llDetailOpenCloseState.setTag(R.id.comment_info, info);
        llDetailOpenCloseState.setOnClickListener(mCommentDetailOpenCloseClickListener);

        // The cast requires tvCommentDetail's parent in the item layout to be a RelativeLayout.
        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) tvCommentDetail.getLayoutParams();
        //contentOpenHeight 收缩高度 contentFullHeight 打开高度
        if (contentOpenHeight < contentFullHeight) { //需要收缩功能部分
            // Only text taller than five lines gets the toggle.
            llDetailOpenCloseState.setVisibility(View.VISIBLE);
            //加收起内容部分
            TextView tvDetailOpenCloseState = itemView.findViewById(R.id.tv_detail_open_close_state);
            ImageView ivDetailOpenCloseState = itemView.findViewById(R.id.iv_detail_open_close_state);

            //根据是否是展开全文状态
            tvCommentDetail.setVisibility(View.VISIBLE);

            // Expanded sets an explicit height equal to the full measured height; collapsed uses
            // the 5-line height, and requestLayout makes the row adopt it.
            if (info.isOpenDetailComment()) { //展开状态
                tvDetailOpenCloseState.setText(R.string.text_close);
                ivDetailOpenCloseState.setImageResource(R.mipmap.home_ic_text_close);
                //内容部分的展示问题 设置最大高度
                tvCommentDetail.setMaxLines(Integer.MAX_VALUE);
                //修改content的高度 设置为最大高度
                contentLayoutParams.height = contentFullHeight;
                itemView.requestLayout();

                //部分gif图的情况
                if (info.isHasEmoji()) {
                    ivGif.setVisibility(View.VISIBLE);
                }
            } else {
                tvDetailOpenCloseState.setText(R.string.text_open);
                ivDetailOpenCloseState.setImageResource(R.mipmap.home_ic_text_open);
                tvCommentDetail.setMaxLines(5);

                //修改content的高度 设置为收缩高度
                contentLayoutParams.height = contentOpenHeight;
                itemView.requestLayout();

                //部分gif图的情况
                if (info.isHasEmoji()) {
                    ivGif.setVisibility(View.GONE);
                }

            }
        } else { //不需要收缩的情况
            // Text that fits gets its full height, replacing any collapsed height left on this
            // recycled view.
            contentLayoutParams.height = contentFullHeight;
            llDetailOpenCloseState.setVisibility(View.GONE);

            //部分gif图的情况
            if (info.isHasEmoji()) {
                ivGif.setVisibility(View.VISIBLE);
            }
        }
        //设置评论内容布局参数的改变
        tvCommentDetail.setLayoutParams(contentLayoutParams);


        // Independently of the branches above, a comment with no emoji hides its gif; with one,
        // the gif loads from the emoji path, shares the comment detail listener and carries the
        // path as its item_object tag.
        if (!info.isHasEmoji()) {
            ivGif.setVisibility(View.GONE);
        } else {
            ivGif.setTag(R.id.item_object, info.getEmojiPath());
            ivGif.setOnClickListener(mCommentDetailClickListener);
            // GIF decoding and zoom are set on the view before displayImage starts the load.
            ivGif.getOptions().setDecodeGifImage(true);
            //支持图片缩放
            ivGif.setZoomEnabled(true);
            ivGif.displayImage(info.getEmojiPath());
        }
        // The parent gif is hidden when the parent has no emoji; otherwise its visibility was
        // already set by the parent open/close logic, and only the image is loaded here.
        if (!info.isHasEmojiReply()) { //gif
            ivGifReply.setVisibility(View.GONE);
        } else {
            ivGifReply.setTag(R.id.item_object, info.getEmojiPathReply());
            ivGifReply.setOnClickListener(mCommentDetailClickListener);
            ivGifReply.getOptions().setDecodeGifImage(true);
            ivGifReply.displayImage(info.getEmojiPathReply());
        }

    }

    /**
     * 添加父评论的文本控件
     * @return 昵称为空时返回null
     */
    public AppCommonTextView addParentCommentText(long parentUserId
            , final String nickName, String content
            , LinearLayout parent) {
        //评论异常 最起码需要一个昵称
        if (nickName == null) {
            // bindView passes an empty string for a missing nickname, so the view is still created
            // there.
            return null;
        }

        // Creates a 13 dp text view and appends it to parent; bindView sets its text, tags and
        // listener afterwards.
        AppCommonTextView tv = new AppCommonTextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        //设置评论文字颜色
        tv.setTextColor(Color.parseColor("#2F333C"));

        // The end ellipsis appears when the max-lines cap cuts the text short.
        tv.setEllipsize(TextUtils.TruncateAt.END);

        // Both dimensions wrap content, so the later measurements decide the view's size.
        parent.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        return tv;
    }

    /**
     * 点击头像 监听
     */
    private View.OnClickListener mHeadPhotoClickListener = new View.OnClickListener() {
        // Reads the item from the comment_info tag set in bindView and opens the person center
        // route with the author's user id under CommonUserIntent.Id.
        @Override
        public void onClick(View v) {
            ArticleCommentInfo info = (ArticleCommentInfo) v.getTag(R.id.comment_info);
            HashMap params = new HashMap<>();
            params.put(CommonUserIntent.Id, info.getUserId());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", params);
        }
    };

    /**
     * Setters take effect for rows bound afterwards; rows already on screen keep the old listener
     * until rebound.
     */
    public void setMoreClickListener(View.OnClickListener moreClickListener) {
        this.mMoreClickListener = moreClickListener;
    }

    public void setCommentDetailClickListener(View.OnClickListener commentDetailClickListener) {
        this.mCommentDetailClickListener = commentDetailClickListener;
    }

    public void setReplyClickListener(View.OnClickListener replyClickListener) {
        this.mReplyClickListener = replyClickListener;
    }

    public void setPraiseClickListener(View.OnClickListener praiseClickListener) {
        this.mPraiseClickListener = praiseClickListener;
    }

    /**
     * 父评论打开关闭时的监听点击事件
     */
    private View.OnClickListener mParentCommentOpenCloseClickListener = new View.OnClickListener() {
        // Flips the item's parent-open flag and rebinds only that position, so bindView redraws
        // the parent text with the new line cap; the optional item-change listener is told
        // afterwards.
        @Override
        public void onClick(View v) {
            // The position tag was stored as an Integer and is unboxed here.
            int position = (int) v.getTag(R.id.item_position);
            ArticleCommentInfo info = (ArticleCommentInfo) v.getTag(R.id.comment_info);
            info.setOpenParentComment(!info.isOpenParentComment());
            notifyItemChanged(position);
            if (mItemChangeListener != null) {
                mItemChangeListener.onItemChange(position);
            }
        }
    };

    private View.OnClickListener mCommentDetailOpenCloseClickListener = new View.OnClickListener() {
        // Same toggle for the comment body, flipping isOpenDetailComment.
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag(R.id.item_position);
            ArticleCommentInfo info = (ArticleCommentInfo) v.getTag(R.id.comment_info);
            info.setOpenDetailComment(!info.isOpenDetailComment());
            notifyItemChanged(position);
            if (mItemChangeListener != null) {
                mItemChangeListener.onItemChange(position);
            }
        }
    };

    /**
     * 父评论内容监听事件
     */
    private View.OnClickListener mParentCommentClickListener = new View.OnClickListener() {
        // Hit-tests the tap, at the coordinates AppCommonTextView recorded, against the nickname
        // size stored by bindView; taps outside it do nothing here. Example: stored 120 x 40 px, a
        // tap at (80, 20) opens the parent author's profile, while one at (200, 20) is ignored.
        @Override
        public void onClick(View v) {
            //点击了一个TextView，判断点击了昵称部分
            LogUtils.d(TAG, "父评论点击监听");
            AppCommonTextView tv = (AppCommonTextView) v;
            int clickX = tv.getClickX(); //点击的坐标
            int clickY = tv.getClickY();
            int nickNameWidth = (int) v.getTag(R.id.parent_nick_name_width);
            int nickNameHeight = (int) v.getTag(R.id.parent_nick_name_height);
            //需要判断点击的位置是针对昵称还是正文
            if (clickX <= nickNameWidth && clickY <= nickNameHeight) { //昵称监听
                //跳转到父评论用户的个人中心
                long userId = (long) v.getTag(R.id.parent_user_id);

                HashMap params = new HashMap<>();
                params.put(CommonUserIntent.Id, userId);
                RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", params);
            }
        }
    };



    /**
     * Optional; both toggle listeners check for null before notifying.
     */
    public void setOnItemChangeListener(OnItemChangeListener itemChangeListener) {
        this.mItemChangeListener = itemChangeListener;
    }

    /**
     * 监听当前条目发生改变
     */
    public interface OnItemChangeListener {
        /**
         * Receives the position whose open/close state just changed, after notifyItemChanged has
         * been called for it.
         */
        void onItemChange(int position);
    }

}
