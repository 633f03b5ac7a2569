/*
 * Binds article comment rows for a BaseQuickAdapter list with load-more and up-fetch support.
 * convert fills each row from an ArticleCommentInfo and tags the clickable views with that item,
 * so the shared listener fields can recover the comment on tap. Long comment bodies and long
 * quoted parent comments are measured during binding and folded to 5 and 3 lines. Each fold has an
 * open/close toggle whose state is kept on the item itself. A toggle tap flips that flag and calls
 * notifyItemChanged so convert runs and measures again, then reports the adapter position to the
 * item-change listener.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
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
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.dialog.CommentMoreDialog;

/**
 * 文章评论列表适配器
 * Package: net.landarex.club.home.adapter
 * FileName: NewsCommentAdapter
 */
@SuppressWarnings("JavadocLinkAsPlainText")
public class NewsCommentAdapter extends BaseQuickAdapter<ArticleCommentInfo, BaseViewHolder> implements LoadMoreModule, UpFetchModule {
    private static final String TAG = "NewsCommentAdapter";
    private CommentMoreDialog mCommentMoreDialog;
    private Context mContext;
    private ArticleCommentAdapter.OnItemChangeListener mItemChangeListener;  // 列表选项变化监听器
    /**
     * These four listeners are set from outside and read only when a row is bound. A listener set
     * after rows are on screen reaches those rows only once they are bound again.
     */
    private View.OnClickListener mMoreClickListener, mCommentDetailClickListener, mReplyClickListener, mPraiseClickListener;      // 更多、评论详情点击监听器，回复点击监听器，点赞点击监听

    /**
     * 头像、昵称点击监听器
     */
    private View.OnClickListener mHeadPhotoClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The comment comes from the tag convert put on the avatar or the name view. Its user
            // id is passed under CommonUserIntent.Id to the person-center route.
            ArticleCommentInfo commentInfo= (ArticleCommentInfo)v.getTag(R.id.comment_info);
            HashMap params=new HashMap<>();
            params.put(CommonUserIntent.Id, commentInfo.getUserId());

            // 跳转到个人中心
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", params);
        }
    };

    /**
     * 父评论区域的展开、闭合监听
     */
    private View.OnClickListener mParentCommentOpenCloseClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The current layout position is looked up from the comment at tap time.
            int itemPosition=NewsCommentAdapter.this.getItemPosition((ArticleCommentInfo)v.getTag(R.id.comment_info))+NewsCommentAdapter.this.getHeaderLayoutCount();

            // 切换父评论的展开状态
            ArticleCommentInfo commentInfo=(ArticleCommentInfo)v.getTag(R.id.comment_info);
            // Flipping the flag on the shared item is what keeps the state. convert reads
            // isOpenParentComment when notifyItemChanged rebinds this row.
            commentInfo.setOpenParentComment(!commentInfo.isOpenParentComment());
            NewsCommentAdapter.this.notifyItemChanged(itemPosition);

            // 通知位置发生变化
            if (NewsCommentAdapter.this.mItemChangeListener!=null){
                // The listener gets the adapter position: the data index plus the header count.
                // The item at data index 4 under one header is reported as 5.
                NewsCommentAdapter.this.mItemChangeListener.onItemChange(itemPosition);
            }

        }
    };

    /**
     * 评论区域的展开、闭合监听
     */
    private View.OnClickListener mCommentDetailOpenCloseClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int itemPosition=NewsCommentAdapter.this.getItemPosition((ArticleCommentInfo)v.getTag(R.id.comment_info))+NewsCommentAdapter.this.getHeaderLayoutCount();

            // 展开关闭选项
            ArticleCommentInfo commentInfo=(ArticleCommentInfo)v.getTag(R.id.comment_info);
            // Same toggle as for the parent quote, but for the comment body. convert reads
            // isOpenDetailComment to choose between 5 lines and the full height.
            commentInfo.setOpenDetailComment(!commentInfo.isOpenDetailComment());
            NewsCommentAdapter.this.notifyItemChanged(itemPosition);

            // 通知位置发生变化
            if (NewsCommentAdapter.this.mItemChangeListener!=null){
                NewsCommentAdapter.this.mItemChangeListener.onItemChange(itemPosition);
            }
        }
    };

    /**
     * 显示父评论的点击事件监听器，这里监听的是父评论中用户昵称点击事件
     * 昵称只是文本的一部分，因此根据点击位置判断是否点中了昵称，不在范围内不执行操作
     */
    private View.OnClickListener mParentCommentClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LogUtils.d(TAG, "父评论点击监听");
            AppCommonTextView appCommonTextView=(AppCommonTextView)v;
            // The tap point is compared with the width and height that convert measured for the
            // "nickname: " prefix and stored as tags. With a box of 200 by 40, a tap at (150, 30)
            // opens the profile and a tap at (250, 30) does nothing, so taps on the quoted text
            // itself are ignored.
            int clickX=appCommonTextView.getClickX();
            int clickY=appCommonTextView.getClickY();
            int nickNameWidth=(int)v.getTag(R.id.parent_nick_name_width);
            int nickNameHeight=(int)v.getTag(R.id.parent_nick_name_height);
            if (clickX<=nickNameWidth && clickY<=nickNameHeight){
                long userId=(long)v.getTag(R.id.parent_user_id);

                HashMap params=new HashMap<>();
                params.put(CommonUserIntent.Id, userId);

                // 跳转到个人中心
                RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", params);
            }
        }
    };

    /**
     * 带资源ID的构造函数
     * @param layoutResId layout id
     */
    public NewsCommentAdapter(int layoutResId, @Nullable List<ArticleCommentInfo> data) {
        super(layoutResId, data);
    }

    public void setContext(BaseActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * 绑定列表项数据
     * @param holder    持有者
     * @param item      对应的实体
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleCommentInfo item) {

        // 获取显示的视图
        SimpleDraweeView iv_head_icon=holder.getView(R.id.iv_head_icon);
        TextView tv_name=holder.getView(R.id.tv_name);
        ImageView iv_praise=holder.getView(R.id.iv_praise);
        TextView tv_reply_other=holder.getView(R.id.tv_reply_other);
        TextView tv_time=holder.getView(R.id.tv_time);
        TextView tv_praise_count=holder.getView(R.id.tv_praise_count);
        TextView tv_comment_detail=holder.getView(R.id.tv_comment_detail);
        TextView tv_hot_comment=holder.getView(R.id.tv_hot_comment);
        ImageView iv_hot_comment=holder.getView(R.id.iv_hot_comment);
        ImageView iv_verify_state=holder.getView(R.id.iv_verify_state);
        ImageView iv_vip=holder.getView(R.id.iv_vip);
        SketchImageView iv_gif=holder.getView(R.id.iv_gif);
        SketchImageView iv_gif_reply=holder.getView(R.id.iv_gif_reply);

        // 回复带参数的监听器
        tv_reply_other.setTag(R.id.comment_info, item);
        // Each clickable view gets the comment and the layout position it had at bind time as
        // tags, for the external listeners to read back. The open/close listeners work out the
        // position from the item instead.
        tv_reply_other.setTag(R.id.item_position, holder.getLayoutPosition());
        tv_reply_other.setOnClickListener(this.mReplyClickListener);

        // 更多带参数的监听器
        ImageView iv_reply_more=holder.getView(R.id.iv_reply_more);
        iv_reply_more.setTag(R.id.comment_info, item);
        iv_reply_more.setTag(R.id.item_position, holder.getLayoutPosition());
        iv_reply_more.setOnClickListener(this.mMoreClickListener);

        // 点赞带参数的监听器
        iv_praise.setTag(R.id.comment_info, item);
        iv_praise.setTag(R.id.item_position, holder.getLayoutPosition());
        iv_praise.setOnClickListener(this.mPraiseClickListener);


        // 简单的数据赋值,点击头像或者名称跳转到对应的个人中心
        iv_head_icon.setImageURI(item.getAvatar(), this.getContext());
        iv_head_icon.setTag(R.id.comment_info, item);
        iv_head_icon.setOnClickListener(this.mHeadPhotoClickListener);

        // 获取赋值点击监听
        tv_name.setText(item.getNickName());
        tv_name.setTag(R.id.comment_info, item);
        tv_name.setOnClickListener(this.mHeadPhotoClickListener);

        // 转换时间
        tv_time.setText(PelvoVikAppUtils.getDisplayTime(item.getTimeLong()));

        // 根据内容，查询表情数据
        EmojiFactory.Emoji emoji= EmojiUtils.queryEmojiByContent(item.getContent());
        // The emoji lookup runs on every bind and writes its result onto the item, so hasEmoji
        // always matches the current content. When nothing is found, only hasEmoji is cleared; the
        // earlier key and path stay on the item.
        if (emoji==null){
            item.setHasEmoji(false);
        }else {
            item.setHasEmoji(true);
            item.setEmoji(emoji.getKey());
            item.setEmojiPath(emoji.getPath());
        }

        // 点赞个数显示
        tv_praise_count.setText(""+item.getPraise());

        // 评论详情
        tv_comment_detail.setText(item.isHasEmoji()?item.getContentEmoji():item.getContent());
        tv_comment_detail.setTag(R.id.comment_info, item);
        tv_comment_detail.setOnClickListener(this.mCommentDetailClickListener);

        // 有表情时，表情以外没有文字则隐藏文本
        if (item.isHasEmoji()){
            // With an emoji, the text shown is getContentEmoji, and the view is hidden when that
            // is empty, which leaves only the GIF image.
            tv_comment_detail.setVisibility(TextUtils.isEmpty(item.getContentEmoji())?View.GONE:View.VISIBLE);
        }else{
            tv_comment_detail.setVisibility(View.VISIBLE);
        }

        // 点赞选中State
        if (item.isAppreciate()){
            iv_praise.setImageResource(R.mipmap.home_ic_ydz);
            // Liked comments get the liked icon and a red count. Both branches set icon and
            // colour, so a recycled row never keeps the wrong state.
            tv_praise_count.setTextColor(Color.parseColor("#F7321C"));
        }else{
            iv_praise.setImageResource(R.mipmap.home_btn_comment_praise);
            tv_praise_count.setTextColor(Color.parseColor("#909AA8"));
        }

        // 热门评论处理
        if (item.isHot()){
            iv_hot_comment.setVisibility(View.VISIBLE);
            tv_hot_comment.setVisibility(View.VISIBLE);
        }else{
            iv_hot_comment.setVisibility(View.GONE);
            tv_hot_comment.setVisibility(View.GONE);
        }

        // 回复按钮
        if (item.getReplies()>0){
            // When there are replies the label is the formatted string filled with the reply
            // count; otherwise it is the plain reply label.
            tv_reply_other.setText(getContext().getString(R.string.reply_other_count, item.getReplies()));
        }else{
            tv_reply_other.setText(R.string.comment_reply);
        }

        // 认证标记处理
        if (item.isVerify()){
            // The verification badge uses INVISIBLE and keeps its space, while the VIP badge below
            // uses GONE and collapses.
            iv_verify_state.setVisibility(View.VISIBLE);
        }else{
            iv_verify_state.setVisibility(View.INVISIBLE);
        }

        // 会员
        if (item.isVip()){
            iv_vip.setVisibility(View.VISIBLE);
        }else{
            iv_vip.setVisibility(View.GONE);
        }

        // 父评论内容显示
        LinearLayout ll_parent_reply_container=holder.getView(R.id.ll_parent_reply_container);
        if (TextUtils.isEmpty(item.getParentContent())){
            ll_parent_reply_container.setVisibility(View.GONE);
        }else{
            // Width available to the quoted parent text: the screen width minus 104dp. At 1080px
            // and density 3 this is 1080 - 312 = 768px.
            int maxWidth= ResUtils.getScreenWidth()-(int)ResUtils.dpToPx(104);
            ll_parent_reply_container.setVisibility(View.VISIBLE);
            LinearLayout ll_parent_reply=holder.getView(R.id.ll_parent_reply);

            LinearLayout ll_parent_open_close_state=holder.getView(R.id.ll_parent_open_close_state);
            ll_parent_open_close_state.setTag(R.id.comment_info, item);
            ll_parent_open_close_state.setTag(R.id.item_position, holder.getLayoutPosition());
            ll_parent_open_close_state.setOnClickListener(this.mParentCommentOpenCloseClickListener);

            // A new AppCommonTextView is created on every bind. Clearing the container first keeps
            // a recycled holder down to that one child.
            ll_parent_reply.removeAllViews();
            // 将父评论添加到控件上,只有一个有效的子视图
            AppCommonTextView appCommonTextView=addParentCommentText(item.getParentUserId(), item.getParentNickName()==null?"":item.getParentNickName(), item.getParentContent(), ll_parent_reply);


            // 保存父评论用户ID，用于点击昵称跳转
            appCommonTextView.setTag(R.id.parent_user_id, item.getParentUserId());
            // nickName stays empty when there is no parent nickname. The bold span below is then
            // zero-length, and the tap box is stored as 0 by 0.
            String nickName="";
            if (!TextUtils.isEmpty(item.getParentNickName())){
                nickName=item.getParentNickName()+": ";

                // 先只设置昵称，测量昵称所占的区域
                appCommonTextView.setText(nickName);
                // An at-most width of 100000px lets the prefix measure at its natural single-line
                // width. The stored width is then capped at maxWidth: a 900px prefix with maxWidth
                // 768 is stored as 768.
                appCommonTextView.measure(
                        View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );
                int nickNameWidth=appCommonTextView.getMeasuredWidth();
                int nickNameHeight=appCommonTextView.getMeasuredHeight();
                appCommonTextView.setTag(R.id.parent_nick_name_width, nickNameWidth>maxWidth?maxWidth:nickNameWidth);
                appCommonTextView.setTag(R.id.parent_nick_name_height, nickNameHeight);
            }else{
                appCommonTextView.setTag(R.id.parent_nick_name_width, 0);
                appCommonTextView.setTag(R.id.parent_nick_name_height, 0);
            }

            // 有表情时显示表情以外的文本，否则直接显示文本
            String content=nickName+(item.isHasEmojiReply()?item.getContentEmojiReply():item.getParentContent());
            SpannableString spannableString=new SpannableString(content);
            // The bold span covers exactly the "nickname: " prefix, because its end is
            // nickName.length().
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            appCommonTextView.setText(spannableString);
            appCommonTextView.setTag(R.id.item_position, holder.getLayoutPosition());
            appCommonTextView.setTag(R.id.comment_info, item);
            appCommonTextView.setOnClickListener(this.mParentCommentClickListener);

            // 这里我们开始计算，如果不需要展开关闭就直接展示即可,否则显示展开状态
            appCommonTextView.measure(
                    View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            // This is the height with no line limit, since the freshly created view has none yet.
            // It is compared below with the height under a 3-line limit.
            int measuredHeight=appCommonTextView.getMeasuredHeight();

            // 设置显示行数
            appCommonTextView.setMaxLines(3);
            appCommonTextView.measure(
                    View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            int measuredMaxLineHeight=appCommonTextView.getMeasuredHeight();
            // A smaller capped height means the quote runs past 3 lines, so the toggle appears and
            // the item's open flag picks 3 lines or unlimited. A 5-line quote measures taller than
            // its 3-line form and gets the toggle; a 2-line quote measures the same and does not.
            if (measuredMaxLineHeight<measuredHeight){
                ll_parent_open_close_state.setVisibility(View.VISIBLE);

                TextView tv_parent_open_close_state=holder.getView(R.id.tv_parent_open_close_state);
                ImageView iv_parent_open_close_state=holder.getView(R.id.iv_parent_open_close_state);

                if (item.isOpenParentComment()){
                    tv_parent_open_close_state.setText(R.string.text_close);
                    iv_parent_open_close_state.setImageResource(R.mipmap.home_ic_text_close);

                    // 展开显示
                    appCommonTextView.setMaxLines(Integer.MAX_VALUE);

                    // 显示表情
                    if (item.isHasEmojiReply()){
                        // The reply emoji image is shown only while the quote is opened, or when
                        // it is short enough not to fold.
                        iv_gif_reply.setVisibility(View.VISIBLE);
                    }
                }else{
                    tv_parent_open_close_state.setText(R.string.text_open);
                    iv_parent_open_close_state.setImageResource(R.mipmap.home_ic_text_open);

                    // 收起显示
                    appCommonTextView.setMaxLines(3);
                    // 隐藏表情
                    if (item.isHasEmojiReply()){
                        iv_gif_reply.setVisibility(View.GONE);
                    }
                }
            }else{
                ll_parent_open_close_state.setVisibility(View.GONE);

                // 显示表情视图
                if (item.isHasEmojiReply()){
                    iv_gif_reply.setVisibility(View.VISIBLE);
                }
            }
        }

        // 设置评论详情的显示
        int commentBoxMaxWidth= ResUtils.getScreenWidth()-(int) ResUtils.dpToPx(80);

        // 默认展开显示，获取显示的高度
        tv_comment_detail.setMaxLines(Integer.MAX_VALUE);
        // A recycled holder may still be limited to 5 lines from an earlier bind. That is why the
        // limit is lifted before this full-height measure against the screen width minus 80dp.
        tv_comment_detail.measure(
                View.MeasureSpec.makeMeasureSpec(commentBoxMaxWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        int fullHeight=tv_comment_detail.getMeasuredHeight();

        // 限制为5行，并且获取显示的高度
        tv_comment_detail.setMaxLines(5);
        tv_comment_detail.measure(
                View.MeasureSpec.makeMeasureSpec(commentBoxMaxWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        int currentHeight=tv_comment_detail.getMeasuredHeight();

        // 展开闭合
        LinearLayout ll_detail_open_close_state=holder.getView(R.id.ll_detail_open_close_state);
        ll_detail_open_close_state.setTag(R.id.item_position, holder.getLayoutPosition());
        ll_detail_open_close_state.setTag(R.id.comment_info, item);
        ll_detail_open_close_state.setOnClickListener(this.mCommentDetailOpenCloseClickListener);

        // The row's height is written straight into the layout params, as fullHeight or
        // currentHeight, so the text view takes the measured size and not the size left from a
        // previous bind.
        RelativeLayout.LayoutParams commentDetailLayoutParams=(RelativeLayout.LayoutParams) tv_comment_detail.getLayoutParams();
        // Same fold test as for the parent quote, but with 5 lines. The toggle shows only when the
        // 5-line height is below the full height.
        if (currentHeight<fullHeight){
            // 需要展开闭合处理

            ll_detail_open_close_state.setVisibility(View.VISIBLE);

            TextView tv_detail_open_close_state=holder.getView(R.id.tv_detail_open_close_state);
            ImageView iv_detail_open_close_state=holder.getView(R.id.iv_detail_open_close_state);

            // Text that needs folding is not empty, so the view is forced visible even if the
            // emoji check above hid it on an earlier bind.
            tv_comment_detail.setVisibility(View.VISIBLE);

            if (item.isOpenDetailComment()){
                tv_detail_open_close_state.setText(R.string.text_close);
                iv_detail_open_close_state.setImageResource(R.mipmap.home_ic_text_close);

                // 展开显示
                tv_comment_detail.setMaxLines(Integer.MAX_VALUE);
                commentDetailLayoutParams.height=fullHeight;

                // 显示表情
                if (item.isHasEmoji()){
                    iv_gif.setVisibility(View.VISIBLE);
                }
            }else{
                tv_detail_open_close_state.setText(R.string.text_open);
                iv_detail_open_close_state.setImageResource(R.mipmap.home_ic_text_open);

                // 收起显示
                tv_comment_detail.setMaxLines(5);
                commentDetailLayoutParams.height=currentHeight;

                // 隐藏表情视图
                if (item.isHasEmoji()){
                    iv_gif.setVisibility(View.GONE);
                }
            }
        }else{
            commentDetailLayoutParams.height=fullHeight;

            // 不隐藏，直接完整显示
            ll_detail_open_close_state.setVisibility(View.GONE);

            // 显示表情视图
            if (item.isHasEmoji()){
                iv_gif.setVisibility(View.VISIBLE);
            }
        }
        // 重新设置布局的高度
        tv_comment_detail.setLayoutParams(commentDetailLayoutParams);

        // 表情显示
        if (item.isHasEmoji()){
            // The emoji path is tagged on the image for the comment-detail click listener, which
            // the image shares with the text. GIF decoding is enabled so animated images play.
            iv_gif.setTag(R.id.item_object, item.getEmojiPath());
            iv_gif.setOnClickListener(this.mCommentDetailClickListener);
            iv_gif.getOptions().setDecodeGifImage(true);
            iv_gif.setZoomEnabled(true);
            iv_gif.displayImage(item.getEmojiPath());
        }else{
            // Hiding the image when there is no emoji also resets a recycled row that showed one
            // before.
            iv_gif.setVisibility(View.GONE);
        }

        //回复表情
        if (item.isHasEmojiReply()){
            // Same setup as the comment emoji, but for the quoted reply's image and without zoom.
            iv_gif_reply.setTag(R.id.item_object, item.getEmojiPathReply());
            iv_gif_reply.setOnClickListener(this.mCommentDetailClickListener);
            iv_gif_reply.getOptions().setDecodeGifImage(true);
            iv_gif_reply.displayImage(item.getEmojiPathReply());
        }else{
            iv_gif_reply.setVisibility(View.GONE);
        }

    }


    /**
     * 创建父评论的文本控件，添加到指定的容器中去；昵称为空时不创建
     * @param userId          用户ID
     * @param nickName        昵称
     * @param parentContent   父评论的内容信息
     * @param ll_parent_reply 父评论容器
     * @return 创建的文本控件，昵称为空时返回null
     */
    public AppCommonTextView addParentCommentText(long userId, String nickName, String parentContent, LinearLayout ll_parent_reply){
        // Returns null only for a null nickname. convert passes "" in place of null, so it always
        // gets a view back.
        if (nickName==null){
            return null;
        }
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        // 创建一个Text控件，将其作为参数返回
        AppCommonTextView textCommentContent=new AppCommonTextView(this.getContext());

        textCommentContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textCommentContent.setTextColor(Color.parseColor("#2F333C"));
        // Ellipsizing at the end marks where the 3-line limit cuts a folded quote.
        textCommentContent.setEllipsize(TextUtils.TruncateAt.END);

        // 添加到布局中
        ll_parent_reply.addView(textCommentContent, layoutParams);

        return textCommentContent;
    }


    /**
     * 设置更多点击监听器
     * @param moreClickListener 更多
     */
    public void setMoreClickListener(View.OnClickListener moreClickListener) {
        this.mMoreClickListener = moreClickListener;
    }

    /**
     * 设置评论点击监听器
     * @param commentDetailClickListener  评论点击监听器
     */
    public void setCommentDetailClickListener(View.OnClickListener commentDetailClickListener) {
        this.mCommentDetailClickListener = commentDetailClickListener;
    }

    /**
     * 设置回复标题点击事件设置
     * @param replyClickListener    回复按钮点击
     */
    public void setReplyClickListener(View.OnClickListener replyClickListener) {
        this.mReplyClickListener = replyClickListener;
    }

    /**
     * 设置点赞点击事件
     * @param praiseClickListener   点赞点击事件
     */
    public void setPraiseClickListener(View.OnClickListener praiseClickListener) {
        this.mPraiseClickListener = praiseClickListener;
    }

    /**
     * 设置Item位置发生变化的时候的回调监听器
     * @param itemChangeListener    列表项变化监听器
     */
    public void setOnItemChangeListener(ArticleCommentAdapter.OnItemChangeListener itemChangeListener) {
        // The callback receives the adapter position of the row whose parent quote or body was
        // just opened or closed.
        this.mItemChangeListener = itemChangeListener;
    }
}
