/*
 * Binds article comments into a list adapter that supports load-more and up-fetch. For each row,
 * convert fills the avatar, name, time, praise state, reply count and badges. It also looks up an
 * emoji in the text to decide whether to show a GIF, and measures the comment body and any quoted
 * parent comment to decide whether an expand/collapse toggle is needed. Click listeners are shared
 * by all rows: each clickable view carries its ArticleCommentInfo and layout position as view tags
 * set in convert, and the listeners read those tags back. The expand/collapse listeners flip a
 * flag on the info object and call notifyItemChanged, so convert runs again with the new line
 * limits, then they notify an optional OnItemChangeListener.
 */
package net.kd.appcomment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;

import me.panpf.sketch.SketchImageView;

import net.kd.appcomment.R;
import net.kd.appcomment.utils.PelvoVikCommentUtils;
import net.kd.appcommon.widget.AppCommonTextView;
import net.kd.appcommonkdnet.utils.EmojiFactory;
import net.kd.appcommonkdnet.utils.EmojiUtils;
import net.kd.appcommonnetwork.bean.ArticleCommentInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionarouter.RouteManager;

public class NewsCommentAdapter extends BaseQuickAdapter<ArticleCommentInfo, BaseViewHolder> implements LoadMoreModule, UpFetchModule {
    /** TAG */
    private static final String TAG = "NewsCommentAdapter";

    /** 上下文对象 */
    private Context mContext;

    /** 回复的监听 */
    private View.OnClickListener mReplyClickListener;
    /** 更多的监听 */
    private View.OnClickListener mMoreClickListener;
    /** 头像的监听 */
    private View.OnClickListener mHeadPhotoClickListener = new View.OnClickListener() {
        // Reads the comment that convert stored under R.id.comment_info on the avatar and the
        // name, and opens the person-center route with that comment's user id as the
        // CommonUserIntent.Id extra.
        @Override
        public void onClick(View v) {
            ArticleCommentInfo commentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);
            HashMap<String, Object> params = new HashMap<>();
            params.put(CommonUserIntent.Id, commentInfo.getUserId());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", params);
        }
    };

    /** 评论详情的点击监听 */
    private View.OnClickListener mCommentDetailClickListener;
    /** 父评论展开收起的监听 */
    private View.OnClickListener mParentCommentOpenCloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The position tag was captured at bind time with getLayoutPosition, so it names the
            // row as it was when last bound.
            int position = (int) v.getTag(R.id.item_position);
            ArticleCommentInfo commentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);

            // Flipping the flag alone changes nothing on screen; notifyItemChanged re-runs
            // convert, which reads the flag and switches the quoted text between three lines and
            // unlimited lines.
            commentInfo.setOpenParentComment(!commentInfo.isOpenParentComment());
            notifyItemChanged(position);

            // The host listener is optional and is told the position only after the row has been
            // scheduled for rebinding.
            if(mItemChangeListener != null) {
                mItemChangeListener.onItemChange(position);
            }
        }
    };
    /** 评论详情展开收起的监听 */
    private View.OnClickListener mCommentDetailOpenCloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag(R.id.item_position);
            ArticleCommentInfo commentInfo = (ArticleCommentInfo) v.getTag(R.id.comment_info);

            // Same toggle as the parent quote, but for the comment body; convert switches between
            // five lines and unlimited lines and pins the view height to match.
            commentInfo.setOpenDetailComment(!commentInfo.isOpenDetailComment());
            notifyItemChanged(position);

            if(mItemChangeListener != null) {
                mItemChangeListener.onItemChange(position);
            }
        }
    };
    /** 点赞的监听 */
    private View.OnClickListener mPraiseClickListener;
    /** 子评论Item改变监听 */
    private OnItemChangeListener mItemChangeListener;
    /** 父评论的点击监听 */
    private View.OnClickListener mParentCommentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the parent author's profile only when the touch falls inside the rectangle of
            // the bold nickname prefix, whose width and height convert measured and stored as
            // tags.
            LogUtils.d(TAG, "父评论点击监听");
            // 获取点击x和y坐标
            AppCommonTextView commonTextView = (AppCommonTextView) v;
            // Coordinates come from getClickX and getClickY on the custom text view, so this
            // listener works only on AppCommonTextView instances.
            int mClickX = commonTextView.getClickX();
            int mCLickY = commonTextView.getClickY();

            // 获取昵称的长度和高度
            int nickNameWidth = (Integer) v.getTag(R.id.parent_nick_name_width);
            int nickNameHeight = (Integer) v.getTag(R.id.parent_nick_name_height);

            // Example: nickname prefix measured 120 px wide and 40 px high; a tap at x=90, y=20
            // opens the profile, while a tap at x=150 does nothing.
            if (mClickX <= nickNameWidth && mCLickY <= nickNameHeight) {
                // Convert tags the parent user id as a long, which this cast depends on.
                long userId = (long) v.getTag(R.id.parent_user_id);
                HashMap<String, Object> params = new HashMap<>();
                params.put(CommonUserIntent.Id, userId);
                RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", params);
            }
        }
    };

    /**
     * Item layout id and the initial list go straight to BaseQuickAdapter; host listeners are
     * attached later through the setters.
     */
    public NewsCommentAdapter(int layoutResId, List<ArticleCommentInfo> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the activity as context; binding itself takes its context from the base adapter's
     * getContext.
     */
    public void setContext(BaseActivity context) {
        this.mContext = context;
    }

    /**
     * Runs for each bound row and again after notifyItemChanged. Holders are recycled, so the
     * branches below set text, images and visibility explicitly in both directions instead of
     * relying on a view's earlier state.
     */
    @Override
    protected void convert(BaseViewHolder holder, ArticleCommentInfo articleCommentInfo) {
        // 获取控件
        SimpleDraweeView ivHeadIcon = holder.getView(R.id.iv_head_icon);
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivPraise = holder.getView(R.id.iv_praise);
        TextView tvRelyOther = holder.getView(R.id.tv_reply_other);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvPraiseCount = holder.getView(R.id.tv_praise_count);
        TextView tvCommentDetail = holder.getView(R.id.tv_comment_detail);
        TextView tvHotComment = holder.getView(R.id.tv_hot_comment);
        ImageView ivHotComment = holder.getView(R.id.iv_hot_comment);
        ImageView ivVerifyState = holder.getView(R.id.iv_verify_state);
        ImageView ivVip = holder.getView(R.id.iv_vip);
        SketchImageView ivGif = holder.getView(R.id.iv_gif);
        SketchImageView ivGifReply = holder.getView(R.id.iv_gif_reply);

        // 设置评论信息
        tvRelyOther.setTag(R.id.comment_info, articleCommentInfo);
        // 设置Item位置
        tvRelyOther.setTag(R.id.item_position, holder.getLayoutPosition());
        // 设置回复的监听
        tvRelyOther.setOnClickListener(mReplyClickListener);

        // 获取更多
        ImageView ivMore = holder.getView(R.id.iv_reply_more);
        ivMore.setTag(R.id.comment_info, articleCommentInfo);
        ivMore.setTag(R.id.item_position, holder.getLayoutPosition());
        ivMore.setOnClickListener(mMoreClickListener);

        // 设置赞
        ivPraise.setTag(R.id.comment_info, articleCommentInfo);
        ivPraise.setTag(R.id.item_position, holder.getLayoutPosition());
        ivPraise.setOnClickListener(mPraiseClickListener);

        // 设置头像
        ivHeadIcon.setImageURI(articleCommentInfo.getAvatar(), getContext());
        ivHeadIcon.setTag(R.id.comment_info, articleCommentInfo);
        ivHeadIcon.setOnClickListener(mHeadPhotoClickListener);

        // 设置昵称
        tvName.setText(articleCommentInfo.getNickName());
        tvName.setTag(R.id.comment_info, articleCommentInfo);
        tvName.setOnClickListener(mHeadPhotoClickListener);

        // 设置显示的时间
        tvTime.setText(PelvoVikCommentUtils.getDisplayTime(articleCommentInfo.getTimeLong()));

        // 从评论内容中查找对应的Emoji信息
        EmojiFactory.Emoji emoji = EmojiUtils.queryEmojiByContent(articleCommentInfo.getContent());
        if (emoji == null) {
            // 没有Emoji信息
            articleCommentInfo.setHasEmoji(false);
        } else {
            // 有Emoji信息
            articleCommentInfo.setHasEmoji(true);
            articleCommentInfo.setEmoji(emoji.getKey());
            articleCommentInfo.setEmojiPath(emoji.getPath());
        }

        // 设置点赞
        tvPraiseCount.setText(articleCommentInfo.getPraise() + "");
        // 如果有Emoji信息，则设置的是对应的Emoji，否则直接设置文字
        tvCommentDetail.setText(articleCommentInfo.isHasEmoji() ? articleCommentInfo.getContentEmoji() :  articleCommentInfo.getContent());
        tvCommentDetail.setTag(R.id.comment_info, articleCommentInfo);
        tvCommentDetail.setOnClickListener(mCommentDetailClickListener);
        // 如果有Emoji信息，如果Emoji消息格式化后的内容不为空，则显示，否则不显示
        if (articleCommentInfo.isHasEmoji()) {
            // 有Emoji消息
            tvCommentDetail.setVisibility(TextUtils.isEmpty(articleCommentInfo.getContentEmoji()) ? View.GONE : View.VISIBLE);
        } else {
            // 没有Emoji信息则一定显示
            tvCommentDetail.setVisibility(View.VISIBLE);
        }

        // 判断是否点赞
        if (articleCommentInfo.isAppreciate()) {
            ivPraise.setImageResource(R.mipmap.comment_ic_ydz);
            tvPraiseCount.setTextColor(Color.parseColor("#F7321C"));
        } else {
            ivPraise.setImageResource(R.mipmap.comment_ic_praise);
            tvPraiseCount.setTextColor(Color.parseColor("#909AA8"));
        }

        // 判断是否为热评
        if (articleCommentInfo.isHot()) {
            ivHotComment.setVisibility(View.VISIBLE);
            tvHotComment.setVisibility(View.VISIBLE);
        } else {
            ivHotComment.setVisibility(View.GONE);
            tvHotComment.setVisibility(View.GONE);
        }

        // 回复数量
        if (articleCommentInfo.getReplies() > 0) {
            tvRelyOther.setText(getContext().getString(R.string.reply_other_count, articleCommentInfo.getReplies()));
        } else {
            tvRelyOther.setText(R.string.comment_reply);
        }

        // 是否认证
        if (articleCommentInfo.isVerify()) {
            ivVerifyState.setVisibility(View.VISIBLE);
        } else {
            ivVerifyState.setVisibility(View.INVISIBLE);
        }
        // 是否vip
        if (articleCommentInfo.isVip()) {
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVip.setVisibility(View.GONE);
        }

        LinearLayout llParentReplyContainer = holder.getView(R.id.ll_parent_reply_container);
        // The quoted parent block appears only when parent content is non-empty; null or empty
        // content hides the whole container.
        if (TextUtils.isEmpty(articleCommentInfo.getParentContent())) {
            llParentReplyContainer.setVisibility(View.GONE);
        } else {
            // 父内容范围的最大宽度
            int parentCommentMaxWidth = ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(104);

            llParentReplyContainer.setVisibility(View.VISIBLE);

            // 获取父评论容器
            LinearLayout parentReplyLayout = holder.getView(R.id.ll_parent_reply);
            LinearLayout parentOpenCloseStateLayout = holder.getView(R.id.ll_parent_open_close_state);
            // 父评论展开合并
            parentOpenCloseStateLayout.setTag(R.id.comment_info, articleCommentInfo);
            parentOpenCloseStateLayout.setTag(R.id.item_position, holder.getLayoutPosition());
            parentOpenCloseStateLayout.setOnClickListener(mParentCommentOpenCloseClickListener);

            // 先移除所有的View
            parentReplyLayout.removeAllViews();
            // 添加父回复内容
            AppCommonTextView parentCommentText = addParentCommentText(articleCommentInfo.getParentUserId(), articleCommentInfo.getParentNickName() == null ? "" : articleCommentInfo.getParentNickName(), articleCommentInfo.getParentContent(), parentReplyLayout);

            // 设置tag
            parentCommentText.setTag(R.id.parent_user_id, articleCommentInfo.getParentUserId());

            // 显示父评论的昵称
            String parentNickName = "";
            // The nickname plus ": " is measured alone first to record the hit rectangle used by
            // the parent click listener. The width is measured without the screen limit, then
            // capped at the available width, so a long name cannot claim more than one line's
            // width.
            if (!TextUtils.isEmpty(articleCommentInfo.getParentNickName())) {
                parentNickName = articleCommentInfo.getParentNickName() + ": ";
                parentCommentText.setText(parentNickName);
                parentCommentText.measure(View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int nickNameWidth = parentCommentText.getMeasuredWidth();
                int nickNameHeight = parentCommentText.getMeasuredHeight();

                // 不能超过最大距离
                if (nickNameWidth > parentCommentMaxWidth) {
                    nickNameWidth = parentCommentMaxWidth;
                }
                parentCommentText.setTag(R.id.parent_nick_name_width, nickNameWidth);
                parentCommentText.setTag(R.id.parent_nick_name_height, nickNameHeight);
            } else {
                // Without a nickname the hit rectangle is 0 by 0 and the prefix stays empty, so
                // the bold span below covers nothing.
                parentCommentText.setTag(R.id.parent_nick_name_width, 0);
                parentCommentText.setTag(R.id.parent_nick_name_height, 0);
            }

            // 获取需要显示父评论内容
            String parentContent = parentNickName + (articleCommentInfo.isHasEmojiReply() ? articleCommentInfo.getContentEmojiReply() : articleCommentInfo.getParentContent());
            SpannableString spannableString = new SpannableString(parentContent);
            // 设置加粗
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, parentNickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // 设置文字
            parentCommentText.setText(spannableString);
            // 设置父评论Item位置
            parentCommentText.setTag(R.id.item_position, holder.getLayoutPosition());
            // 设置评论信息
            parentCommentText.setTag(R.id.comment_info, articleCommentInfo);
            // 设置监听
            parentCommentText.setOnClickListener(mParentCommentClickListener);

            // 获取真实的高度
            parentCommentText.measure(View.MeasureSpec.makeMeasureSpec(parentCommentMaxWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // 真实的高度
            int realParentCommentHeight = parentCommentText.getMeasuredHeight();

            // 获取限制为3行时的高度
            parentCommentText.setMaxLines(3);
            // The view was just created, so the previous measure ran with no line limit and gave
            // the full height. Measuring again with three lines gives the capped height; e.g. full
            // 200 px against capped 120 px means the text overflows and the toggle is shown.
            parentCommentText.measure(View.MeasureSpec.makeMeasureSpec(parentCommentMaxWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // 实际显示父评论的高度
            int maxParentCommentHeight = parentCommentText.getMeasuredHeight();

            // 如果父评论实际显示高度小于真实的高度，则展示展开和收起按钮
            if (maxParentCommentHeight < realParentCommentHeight) {
                // 要显示展开收缩内容
                parentOpenCloseStateLayout.setVisibility(View.VISIBLE);
                TextView parentOpen = holder.getView(R.id.tv_parent_open_close_state);
                ImageView parentOpenImage = holder.getView(R.id.iv_parent_open_close_state);
                // Expanded lifts the limit and shows the reply GIF; collapsed keeps three lines
                // and hides it, so the reply GIF appears only with the whole quote.
                if (articleCommentInfo.isOpenParentComment()) {
                    parentOpen.setText(R.string.text_close);
                    parentOpenImage.setImageResource(R.mipmap.comment_ic_text_close);
                    parentCommentText.setMaxLines(Integer.MAX_VALUE);
                    if (articleCommentInfo.isHasEmojiReply()) {
                        ivGifReply.setVisibility(View.VISIBLE);
                    }
                } else {
                    parentOpen.setText(R.string.text_open);
                    parentOpenImage.setImageResource(R.mipmap.comment_ic_text_open);
                    parentCommentText.setMaxLines(3);
                    if (articleCommentInfo.isHasEmojiReply()) {
                        ivGifReply.setVisibility(View.GONE);
                    }
                }
            } else {
                // 不需要显示展开和收缩
                parentOpenCloseStateLayout.setVisibility(View.GONE);
                // The quote fits in three lines, so there is no toggle and the reply GIF is shown
                // directly.
                if (articleCommentInfo.isHasEmojiReply()) {
                    ivGifReply.setVisibility(View.VISIBLE);
                }
            }
        }

        // 内容的最大宽度
        int commentMaxWidth = ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(80);

        // 处理评论内容
        tvCommentDetail.setMaxLines(Integer.MAX_VALUE);
        // The body view is recycled, so its line limit is reset to unlimited before this measure.
        // Without the reset, a previous row's five-line cap would make the full height equal the
        // capped one and hide the toggle.
        tvCommentDetail.measure(View.MeasureSpec.makeMeasureSpec(commentMaxWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 保存真实高度
        int realCommentDetailHeight = tvCommentDetail.getMeasuredHeight();

        // Five lines is the collapsed cap for the body; this second measure gives the height
        // compared against the full one.
        tvCommentDetail.setMaxLines(5);
        tvCommentDetail.measure(View.MeasureSpec.makeMeasureSpec(commentMaxWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 最大显示高度
        int maxCommentDetailHeight = tvCommentDetail.getMeasuredHeight();
        // 展开和收起的控件
        LinearLayout openCloseStateLayout = holder.getView(R.id.ll_detail_open_close_state);
        // Tags for the shared body toggle listener, which flips isOpenDetailComment and rebinds
        // this position.
        openCloseStateLayout.setTag(R.id.item_position, holder.getLayoutPosition());
        openCloseStateLayout.setTag(R.id.comment_info, articleCommentInfo);
        openCloseStateLayout.setOnClickListener(mCommentDetailOpenCloseClickListener);

        // The height is pinned to one of the measured values instead of wrapping, so the row
        // reserves exactly the full or five-line height; the cast expects a RelativeLayout parent.
        RelativeLayout.LayoutParams commentDetailParams = (RelativeLayout.LayoutParams) tvCommentDetail.getLayoutParams();
        // 判断最大显示高度是否小于真实高度
        if (maxCommentDetailHeight < realCommentDetailHeight) {
            openCloseStateLayout.setVisibility(View.VISIBLE);
            TextView openCloseState = holder.getView(R.id.tv_detail_open_close_state);
            ImageView openCloseImage = holder.getView(R.id.iv_detail_open_close_state);
            // The body can be hidden above by the empty-emoji-text rule; text that overflows five
            // lines is never empty, so it is made visible here.
            tvCommentDetail.setVisibility(View.VISIBLE);
            // Expanded: unlimited lines, full height, emoji GIF visible. Collapsed: five lines,
            // capped height, GIF hidden.
            if (articleCommentInfo.isOpenDetailComment()) {
                openCloseState.setText(R.string.text_close);
                openCloseImage.setImageResource(R.mipmap.comment_ic_text_close);
                tvCommentDetail.setMaxLines(Integer.MAX_VALUE);
                commentDetailParams.height = realCommentDetailHeight;
                if (articleCommentInfo.isHasEmoji()) {
                    ivGif.setVisibility(View.VISIBLE);
                }
            } else {
                openCloseState.setText(R.string.text_open);
                openCloseImage.setImageResource(R.mipmap.comment_ic_text_open);
                tvCommentDetail.setMaxLines(5);
                commentDetailParams.height = maxCommentDetailHeight;
                if (articleCommentInfo.isHasEmoji()) {
                    ivGif.setVisibility(View.GONE);
                }
            }
        } else {
            // 内容已完整显示，不需要展开和收起
            commentDetailParams.height = realCommentDetailHeight;
            // The text already fits in five lines, so the height is the full measured height and
            // the GIF is shown directly.
            openCloseStateLayout.setVisibility(View.GONE);
            if (articleCommentInfo.isHasEmoji()) {
                ivGif.setVisibility(View.VISIBLE);
            }
        }
        // Setting the params again applies the pinned height on the next layout pass.
        tvCommentDetail.setLayoutParams(commentDetailParams);

        // 如果有Emoji表情，需要显示对应Gif图片
        if (articleCommentInfo.isHasEmoji()) {
            // The GIF carries its emoji path under R.id.item_object and shares the host's detail
            // listener with the body text. That listener can receive either the text view, tagged
            // with the comment, or this view, tagged with the path.
            ivGif.setTag(R.id.item_object, articleCommentInfo.getEmojiPath());
            ivGif.setOnClickListener(mCommentDetailClickListener);
            // GIF decoding is switched on in Sketch's display options so the emoji animates. Zoom
            // is enabled here for the body GIF only, not for the reply GIF.
            ivGif.getOptions().setDecodeGifImage(true);
            ivGif.setZoomEnabled(true);
            // 显示
            ivGif.displayImage(articleCommentInfo.getEmojiPath());
        } else {
            ivGif.setVisibility(View.GONE);
        }

        // 如果有Emoji表情，需要显示对应Gif图片
        if (articleCommentInfo.isHasEmojiReply()) {
            // Visibility of the reply GIF was already decided by the parent quote's expand state;
            // this block only attaches the path and listener and loads the image.
            ivGifReply.setTag(R.id.item_object, articleCommentInfo.getEmojiPathReply());
            ivGifReply.setOnClickListener(mCommentDetailClickListener);
            ivGifReply.getOptions().setDecodeGifImage(true);
            // 显示
            ivGifReply.displayImage(articleCommentInfo.getEmojiPathReply());
        } else {
            ivGifReply.setVisibility(View.GONE);
        }
    }

    /**
     * 添加父评论
     *
     * @param parentUserId 父评论用户id
     * @param parentNickName 父评论昵称
     * @param parentContent 父评论内容
     * @param llContainer 添加到的容器
     * @return 返回内部被添加的TextView，昵称为null时返回null
     */
    public AppCommonTextView addParentCommentText(long parentUserId, String parentNickName, String parentContent, LinearLayout llContainer) {
        // 没有昵称则不添加
        if(parentNickName == null) {
            // Returning null here means nothing is added to the container; convert never passes
            // null, so it always receives a view.
            return null;
        }
        // Builds a 13 dp, end-ellipsized, wrap-content text view and appends it. Convert clears
        // the container first, so there is one such view per row.
        AppCommonTextView parentReplyContent = new AppCommonTextView(getContext());
        parentReplyContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        parentReplyContent.setTextColor(Color.parseColor("#2F333C"));
        parentReplyContent.setEllipsize(TextUtils.TruncateAt.END);
        llContainer.addView(parentReplyContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return parentReplyContent;
    }

    /**
     * These setters only store the listener; convert attaches the current value on each bind, so
     * rows already on screen keep the previous listener until they are rebound.
     */
    public void setMoreClickListener(View.OnClickListener mMoreClickListener) {
        this.mMoreClickListener = mMoreClickListener;
    }

    public void setCommentDetailClickListener(View.OnClickListener mCommentDetailClickListener) {
        this.mCommentDetailClickListener = mCommentDetailClickListener;
    }

    public void setReplyClickListener(View.OnClickListener replyClickListener) {
        this.mReplyClickListener = replyClickListener;
    }

    public void setPraiseClickListener(View.OnClickListener praiseClickListener) {
        this.mPraiseClickListener = praiseClickListener;
    }

    /**
     * Called by the two expand/collapse listeners with the toggled row's position, after
     * notifyItemChanged.
     */
    public void setOnItemChangeListener(OnItemChangeListener listener) {
        this.mItemChangeListener = listener;
    }

    /**
     * 子Item改变监听
     */
    public interface OnItemChangeListener {
        /**
         * Item改变了
         * @param position 改变的第几个
         */
        void onItemChange(int position);
    }
}
