/*
 * Binds a mixed follow feed: each HeadSocialInfo is mapped to a view type (posts, article variants
 * by picture count, video, a strip of followed people, and placeholder rows), and each type gets
 * its own layout and binding. Most taps go to listeners supplied through setters. Tappable views
 * carry the adapter position and the item in tags, so one shared listener can tell which row was
 * tapped. Single-photo posts load through Fresco with one shared controller listener, which maps
 * the controller id back to a position and resizes the matching child of the last parent given to
 * onCreateViewHolder. Listeners must be set before rows bind, because bindView attaches whatever
 * listener the field holds at that moment.
 */
package net.landarex.club.social.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.pelnotia.hmsdk.boxsdk.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.net.commonintent.intent.CommonUserIntent;
import kd.net.commonkey.key.CommonSettingKey;

import net.kd.appcommonnetwork.bean.FollowInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.social.bean.HeadSocialInfo;

/**
 * 头部关注的adapter
 */

public class HeadFollowAdapter extends BaseAdapter<HeadSocialInfo, RecyclerView.ViewHolder> {
    /**
     * Context passed in at construction, used for inflating picture layouts and for the nested
     * follow-person list's layout manager.
     */
    private Context mContext;

    /**
     * Side of each square thumbnail in a three-photo post: one third of the screen width after
     * 36dp is taken off. Example: a 1080px screen at density 3 gives 36dp = 108px, so (1080 - 108)
     * / 3 = 324px.
     */
    private int mPictureWidth;

    /**
     * Global switch for collapsing rows; a row collapses only when this is true and its position
     * is also in mPositions.
     */
    private boolean mIsHidden = false;

    /**
     * Positions to collapse; setHiden appends without checking for duplicates, so the list keeps
     * growing until setHiddenFalse clears it.
     */
    private List<Integer> mPositions = new ArrayList<>();

    private static final String TAG = "HeadFollowAdapter";

    /**
     * The RecyclerView parent from the latest onCreateViewHolder call; the Fresco callbacks scan
     * its current children to find the row whose image finished loading.
     */
    private ViewGroup mViewGroup;

    /**
     * Initializes the shared context and derives the thumbnail size once, from the screen width at
     * construction time.
     */
    public HeadFollowAdapter(Context context, List<HeadSocialInfo> items, OnItemClickListener<HeadSocialInfo> listener) {
        super(context, items, listener);
        this.mContext = context;

        // Java runs field initializers before the constructor body, so this map is not overwritten
        // by the uninitialized field declared further down; it must exist before the first
        // single-photo bind, which writes to it.
        mImgItemPositionMap = new LinkedHashMap<>();

        // Integer division truncates, so the three thumbnails plus margins may leave up to two
        // spare pixels.
        mPictureWidth = (ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(36)) / 3;
    }

    /**
     * Marks one position for collapsing. Nothing is notified here, so the row only changes the
     * next time that position is bound.
     */
    public void setHiden(int pos) {
        mPositions.add(pos);

        mIsHidden = true;
    }

    /**
     * Turns collapsing off and forgets every recorded position; as with setHiden, rows already on
     * screen keep their size until rebound.
     */
    public void setHiddenFalse() {
        mIsHidden = false;

        mPositions.clear();
    }

    /**
     * Both branches always write the layout params because holders are recycled: a holder
     * collapsed to 1 pixel high and 0 wide for one position would otherwise stay collapsed when
     * reused for a visible position. The size is set first and the base binding runs afterwards.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtils.d("HeadFollowAdapter", "onBindViewHolder");
        boolean ishidden = false;

        // Linear scan of the recorded positions; duplicates do no harm because the loop stops at
        // the first match.
        for (Integer integer : mPositions) {
            if (integer == position) {
                ishidden = true;
                break;
            }
        }
        if (mIsHidden && ishidden) {
            LogUtils.d("HeadFollowAdapter", "隐藏");
            // The cast relies on the item view having RecyclerView.LayoutParams, which
            // RecyclerView gives to the children it lays out.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.height = 1;
            layoutParams.width = 0;
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(layoutParams);
        }
        // The row's size is already fixed when the base class binds its content.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the latest parent is kept; each later call replaces it.
        this.mViewGroup = parent;

        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Row-level item types are checked first and win over the article type: 1→5, 3→6, 4→7, 5→8.
     * Only then is the article type used: 1→1, 3→9, 2 depends on the pictures, and anything else
     * →1. Example: item type 0, article type 2, two pictures with an empty first picture gives 4.
     */
    @Override
    public int getItemViewType(int position) {
        HeadSocialInfo item = getItem(position);

        if (item.getItemType() == 1){
            return 5;
        }
        if (item.getItemType() == 3){
            return 6;
        }
        if (item.getItemType() == 4){
            return 7;
        }
        if (item.getItemType() == 5){
            return 8;
        }
        // Read before the article checks but used only in the article type 2 branch.
        List<String> pictures = item.getPictures();
        if (item.getArticleType() == 1) {
            return 1;
        }
        if (item.getArticleType() == 3){
            return 9;
        }
        if (item.getArticleType() == 2) {
            // For article type 2, a null or empty picture list gives the text layout (4), one or
            // two pictures give the small-photo layout (3), and three or more give the three-photo
            // layout (2).
            if (pictures != null && pictures.size() != 0) {
                if (pictures.size() < 3) {
                    // This checks getFirstPicture rather than pictures.get(0), so a one- or
                    // two-picture article whose first-picture field is empty falls back to the
                    // text layout.
                    if (TextUtils.isEmpty(item.getFirstPicture())) {
                        return 4;
                    }
                    return 3;
                } else {
                    return 2;
                }
            } else {
                return 4;
            }
        }
        return 1;
    }

    /**
     * Recomputes the view type from the position and branches: 5 binds the followed-people strip,
     * 8 wires the go-to-other link, 6 and 7 need no binding, and every other type binds the shared
     * post header and footer, then its own body.
     */
    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View view, final int position, HeadSocialInfo item) {
        int viewType = getItemViewType(position);
        LogUtils.d(TAG, "viewType->" + viewType);
        // A new nested adapter is created on every bind of this row and replaces
        // mFollowPersonAdapter. As a result, addFollowPersonList and setFollowPersonList act on
        // the strip bound most recently, and they need at least one such bind first.
        if (viewType == 5){
            RecyclerView followPersonList = view.findViewById(R.id.rv_my_follow_person);
            LinearLayout ll_all_follow = view.findViewById(R.id.ll_all_follow);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            followPersonList.setLayoutManager(linearLayoutManager);

            // Taps on individual followed people are not handled here; the nested list only
            // reports scrolling through the listener below.
            mFollowPersonAdapter = new HeadFollowPersonAdapter(mContext, new ArrayList<>(), new OnItemClickListener<FollowInfo>() {
                @Override
                public void onItemClickListener(View v, int position, FollowInfo item) {

                }
            });

            followPersonList.setAdapter(mFollowPersonAdapter);

            if (item.getFollowPersonList() != null){
                mFollowPersonAdapter.setItems(item.getFollowPersonList());

                // Removing before adding keeps the same scroll listener from being attached twice
                // when this row is bound again on the same RecyclerView.
                followPersonList.removeOnScrollListener(mFollowPersonListClickListener);
                followPersonList.addOnScrollListener(mFollowPersonListClickListener);

                ll_all_follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RouteManager.startActivity("/kdd/club/social/activity/MyFollowActivity");
                    }
                });
            }

            // Runs on every bind of this row, even when the follow list is null, so
            // setFollowPersonListListener must have been called before this type is bound.
            mFollowPersonListListener.reset();
        } else if (viewType == 8){
            TextView tv_no_more_to_other = view.findViewById(R.id.tv_no_more_to_other);

            // The click handler is whatever setOnGoToOtherClickListener last stored when this row
            // was bound.
            tv_no_more_to_other.setOnClickListener(mGoToOtherClickListener);

        } else if (viewType == 7 || viewType == 6){

        } else {
            // Types 1, 2, 3, 4 and 9 share these header and footer views; their bodies are filled
            // further down.
            SimpleDraweeView ivUserHead = view.findViewById(R.id.iv_user_head);
            TextView tvUserName = view.findViewById(R.id.tv_user_name);
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvFollowState = view.findViewById(R.id.tv_follow_state);
            // The title view id comes from the ad library's R class, not this module's.
            TextView tvTitle = view.findViewById(net.kd.libraryad.R.id.tv_title);
            LinearLayout llItemShare = view.findViewById(R.id.ll_item_share);
            LinearLayout llItemComment = view.findViewById(R.id.ll_item_comment);
            LinearLayout llItemPraise = view.findViewById(R.id.ll_item_praise);
            ImageView iv_verify_state = view.findViewById(R.id.iv_verify_state);
            TextView tv_comment_count = view.findViewById(R.id.tv_comment_count);
            TextView tv_praise_count = view.findViewById(R.id.tv_praise_count);
            ImageView iv_vip = view.findViewById(R.id.iv_vip);
            ImageView iv_praise = view.findViewById(R.id.iv_praise);
            ImageView ic_comment = view.findViewById(R.id.iv_comment);

            // The avatar is requested at 32dp square, the same size for every post type.
            PelvoVikAppUtils.showImage(ivUserHead, item.getUserHeadUrl(), (int) ResUtils.dpToPx(32), (int) ResUtils.dpToPx(32));
            tvUserName.setText(item.getNickName());
            tvTime.setText(PelvoVikAppUtils.getDisplayTime(item.getTime()));
            // The follow button shows only when the item allows it. States 0, 1 and 2 each set
            // their own text and colour, and any other state hides the button, just as a
            // disallowed follow does.
            if (item.isShowFollow()) {
                if (item.getFollowState() == 0) {
                    tvFollowState.setVisibility(View.VISIBLE);
                    tvFollowState.setText(R.string.follow);
                    tvFollowState.setTextColor(Color.parseColor("#F7321C"));
                } else if (item.getFollowState() == 1) {
                    tvFollowState.setVisibility(View.VISIBLE);
                    tvFollowState.setText(R.string.followed);
                    tvFollowState.setTextColor(Color.parseColor("#A4AAB6"));
                } else if (item.getFollowState() == 2) {
                    tvFollowState.setVisibility(View.VISIBLE);
                    tvFollowState.setText(R.string.follow_each_other);
                    tvFollowState.setTextColor(Color.parseColor("#A4AAB6"));
                } else {
                    tvFollowState.setVisibility(View.GONE);
                }
            } else {
                tvFollowState.setVisibility(View.GONE);
            }

            tvTitle.setText(item.getTitle());

            //转发点击事件
            llItemShare.setTag(R.id.item_position, position);
            // Each clickable view stores the position and the item under fixed tag keys, so one
            // listener instance can serve every row and read back what was tapped.
            llItemShare.setTag(R.id.head_social_info, item);
            // The share handler is read from the field at bind time, so a setter called later
            // affects only rows bound after it.
            llItemShare.setOnClickListener(mShareListener);

            //评论点击事件
            llItemComment.setTag(R.id.item_position, position);
            llItemComment.setTag(R.id.head_social_info, item);
            llItemComment.setOnClickListener(mCommentListener);

            //点赞点击事件
            llItemPraise.setTag(R.id.item_position, position);
            llItemPraise.setTag(R.id.head_social_info, item);
            llItemPraise.setOnClickListener(mPraiseListener);

            //ivuserhead点击事件
            ivUserHead.setTag(R.id.item_position,position);
            ivUserHead.setTag(R.id.head_social_info,item);
            // The avatar and the nickname share one handler, which opens the poster's personal
            // center.
            ivUserHead.setOnClickListener(mHeadListener);
            //tvusername点击事件
            tvUserName.setTag(R.id.item_position,position);
            tvUserName.setTag(R.id.head_social_info,item);
            tvUserName.setOnClickListener(mHeadListener);

            // Verify and VIP badges are toggled both ways so that a recycled row does not keep the
            // previous item's badges.
            if (item.isVerify()) {
                iv_verify_state.setVisibility(View.VISIBLE);
            } else {
                iv_verify_state.setVisibility(View.GONE);
            }

            //vip设置
            if (item.isVIP()) {
                iv_vip.setVisibility(View.VISIBLE);
            } else {
                iv_vip.setVisibility(View.GONE);
            }

            //评论数设置
            if (item.getCommentCount() <= 0) {
                // With zero or negative comments the count text is hidden, but the comment icon
                // stays visible.
                tv_comment_count.setVisibility(View.GONE);
                ic_comment.setVisibility(View.VISIBLE);
            } else {
                tv_comment_count.setVisibility(View.VISIBLE);
                ic_comment.setVisibility(View.VISIBLE);
                tv_comment_count.setText(PelvoVikAppUtils.getPostNum(item.getCommentCount()));
            }

            //点赞设置
            if (item.getPraiseCount() <= 0) {
                // With zero or negative praises the default icon is used even if isPraise is true;
                // the praised icon appears only when the count is positive.
                tv_praise_count.setVisibility(View.GONE);
                iv_praise.setVisibility(View.VISIBLE);
                iv_praise.setImageResource(R.mipmap.social_ic_head_social_praise);
            } else {
                tv_praise_count.setVisibility(View.VISIBLE);
                iv_praise.setVisibility(View.VISIBLE);
                // Counts are formatted by getPostNum rather than shown as raw numbers.
                tv_praise_count.setText(PelvoVikAppUtils.getPostNum(item.getPraiseCount()));
                if (item.isPraise()) {
                    iv_praise.setImageResource(R.mipmap.home_head_social_alerady_praised);
                } else {
                    iv_praise.setImageResource(R.mipmap.social_ic_head_social_praise);
                }
            }
            // The follow button uses the same position and item tags, so the follow handler can
            // update the right row.
            tvFollowState.setTag(R.id.item_position, position);
            tvFollowState.setTag(R.id.head_social_info, item);
            tvFollowState.setOnClickListener(mFollowClickListener);

            // Type 1 is a social post: tag label, hot comment, and either one adaptively sized
            // photo or a row of three thumbnails.
            if (viewType == 1) {
                RelativeLayout rl_social_content = view.findViewById(R.id.rl_social_content);
                TextView tv_tag_name = view.findViewById(R.id.tv_tag_name);
                LinearLayout ll_hot_comment = view.findViewById(R.id.ll_hot_comment);
                SimpleDraweeView iv_hot_user_head = view.findViewById(R.id.iv_hot_user_head);
                TextView tv_hot_user_head = view.findViewById(R.id.tv_hot_user_name);
                TextView tv_hot_comment = view.findViewById(R.id.tv_hot_comment);
                SimpleDraweeView iv_single_photo = view.findViewById(R.id.iv_single_photo);
                LinearLayout ll_three_photo_container = view.findViewById(R.id.ll_three_photo_container);
                View v_bottom = view.findViewById(R.id.v_bottom_line);
                RelativeLayout layout_banner_pager = view.findViewById(R.id.layout_banner_pager);

                // The banner area in this layout is always hidden in this feed.
                layout_banner_pager.setVisibility(View.GONE);

                v_bottom.setVisibility(View.VISIBLE);
                rl_social_content.setVisibility(View.VISIBLE);
                tv_tag_name.setTag(R.id.item_position, position);
                tv_tag_name.setTag(R.id.head_social_info, item);
                tv_tag_name.setOnClickListener(mTagClickListener);
                if (!TextUtils.isEmpty(item.getTagName())) {
                    tv_tag_name.setVisibility(View.VISIBLE);
                    tv_tag_name.setText(item.getTagName());
                } else {
                    tv_tag_name.setVisibility(View.GONE);
                }

                ll_hot_comment.setTag(R.id.item_position, position);
                ll_hot_comment.setTag(R.id.head_social_info, item);
                // Tapping the hot comment row runs the same handler as the comment button.
                ll_hot_comment.setOnClickListener(mCommentListener);
                iv_hot_user_head.setTag(R.id.item_position,position);
                iv_hot_user_head.setTag(R.id.head_social_info,item);
                // The hot commenter's avatar opens that commenter's personal center, not the
                // poster's.
                iv_hot_user_head.setOnClickListener(mHotUserHeadClickListener);

                // This check uses TextUtil from the SDK rather than Android's TextUtils. When the
                // hot comment is empty, the avatar and texts are left as they were and only the
                // container is hidden.
                if (TextUtil.isEmpty(item.getHotComment())) {
                    ll_hot_comment.setVisibility(View.GONE);
                } else {
                    ll_hot_comment.setVisibility(View.VISIBLE);
                    PelvoVikAppUtils.showImage(iv_hot_user_head, item.getHotUserHeadUrl(), (int) ResUtils.dpToPx(20), (int) ResUtils.dpToPx(20));
                    tv_hot_user_head.setText(item.getHotUserNickName());
                    tv_hot_comment.setText(item.getHotComment());
                }


                List<String> pictures = item.getPictures();
                //设置图片信息
                if (pictures != null && pictures.size() != 0) {
                    // With one or two pictures only the first is shown, as a single photo whose
                    // final size depends on the loaded image.
                    if (pictures.size() < 3) {
                        ll_three_photo_container.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(pictures.get(0))) {
                            iv_single_photo.setVisibility(View.GONE);
                        } else {
                            iv_single_photo.setVisibility(View.VISIBLE);

                            // setOldController lets Fresco reuse the controller already on a
                            // recycled view. The shared controllerListener resizes the view once
                            // the image's dimensions are known.
                            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                                    .setControllerListener(controllerListener)
                                    .setUri(pictures.get(0))
                                    .setOldController(iv_single_photo.getController()).build();

                            iv_single_photo.setTag(R.id.head_social_info, item);
                            iv_single_photo.setTag(R.id.img_id, controller.getId());
                            iv_single_photo.setTag(R.id.item_position, position);

                            // Registers the controller id under this position so the callbacks can
                            // find the row. Entries are never removed, and a reused id simply gets
                            // its position overwritten.
                            mImgItemPositionMap.put(controller.getId(), position);

                            iv_single_photo.setController(controller);
                        }

                    } else {
                        // With three or more pictures only the first three are shown, rebuilt as
                        // fresh thumbnail views on every bind.
                        iv_single_photo.setVisibility(View.GONE);
                        ll_three_photo_container.setVisibility(View.VISIBLE);
                        // Clearing first stops thumbnails from piling up each time a recycled row
                        // is bound again.
                        ll_three_photo_container.removeAllViews();
                        for (int i = 0; i < 3; i++) {
                            View inflate = View.inflate(ApplicationManager.getApplication(), R.layout.home_list_item_photo, null);
                            SimpleDraweeView ivPhoto = inflate.findViewById(R.id.iv_item_picture);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivPhoto.getLayoutParams();
                            layoutParams.width = mPictureWidth;
                            layoutParams.height = mPictureWidth;
                            layoutParams.leftMargin = 0;
                            // Only the first two thumbnails get a 3dp right margin, so the row is
                            // 3 thumbnail widths plus 6dp.
                            if (i == 2) {
                                layoutParams.rightMargin = (int) ResUtils.dpToPx(0);
                            } else {
                                layoutParams.rightMargin = (int) ResUtils.dpToPx(3);
                            }
                            ivPhoto.setLayoutParams(layoutParams);
                            String picUrl = pictures.get(i);
                            PelvoVikAppUtils.showImage(ivPhoto, picUrl, mPictureWidth, mPictureWidth);
                            ll_three_photo_container.addView(inflate);
                        }
                    }
                } else {
                    iv_single_photo.setVisibility(View.GONE);
                    ll_three_photo_container.setVisibility(View.GONE);
                }

                // Font sizes are base sizes in dp scaled by the user's font setting from MMKV,
                // which defaults to 1 when unset.
                tv_hot_comment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, MMKVManager.get(CommonSettingKey.Font_Size,1)));
                tv_hot_user_head.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(15, MMKVManager.get(CommonSettingKey.Font_Size,1)));
                tv_tag_name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, MMKVManager.get(CommonSettingKey.Font_Size,1)));

            } else if (viewType == 9){
                // Video rows are filled by a shared helper from the cover picture, view count and
                // duration.
                PelvoVikAppUtils.showVideoItem(getContext(), view, item.getFirstPicture(), item.getViews(), item.getDuration());
            } else if (viewType == 3) {
                // Type 3 shows one small photo; getItemViewType sends items with an empty first
                // picture to type 4 instead.
                SimpleDraweeView simpleDraweeView = view.findViewById(R.id.iv_small_photo);

                if (TextUtils.isEmpty(item.getFirstPicture())) {
                    simpleDraweeView.setVisibility(View.GONE);
                } else {
                    simpleDraweeView.setVisibility(View.VISIBLE);
                }

                // The request is made at 114×78dp whether or not the view was just hidden.
                PelvoVikAppUtils.showImage(simpleDraweeView, item.getFirstPicture(), (int) ResUtils.dpToPx(114), (int) ResUtils.dpToPx(78));

            } else if (viewType == 2) {
                // Type 2 always inflates three separate layouts. getItemViewType gives this type
                // only when there are at least three pictures, so indexes 0 to 2 are in range.
                LinearLayout ll_picture_container = view.findViewById(R.id.ll_picture_container);
                ll_picture_container.removeAllViews();
                List<String> pictures = item.getPictures();
                View inflate = View.inflate(mContext, R.layout.home_list_item_first_picture, null);
                SimpleDraweeView ivPhoto = inflate.findViewById(R.id.iv_item_picture);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivPhoto.getLayoutParams();
                // Uses the head picture size fields rather than mPictureWidth; their width is
                // computed with the same formula.
                layoutParams.width = mHeadPictureWith;
                layoutParams.height = mHeadPictureHeight;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = (int) ResUtils.dpToPx(3);
                ivPhoto.setLayoutParams(layoutParams);
                PelvoVikAppUtils.showImage(ivPhoto, pictures.get(0), mHeadPictureWith, mHeadPictureHeight);
                ll_picture_container.addView(inflate);

                inflate = View.inflate(mContext, R.layout.home_list_item_second_picture, null);
                ivPhoto = inflate.findViewById(R.id.iv_item_picture);
                layoutParams = (LinearLayout.LayoutParams) ivPhoto.getLayoutParams();
                layoutParams.width = mHeadPictureWith;
                layoutParams.height = mHeadPictureHeight;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = (int) ResUtils.dpToPx(3);
                ivPhoto.setLayoutParams(layoutParams);
                PelvoVikAppUtils.showImage(ivPhoto, pictures.get(1), mHeadPictureWith, mHeadPictureHeight);
                ll_picture_container.addView(inflate);

                inflate = View.inflate(mContext, R.layout.home_list_item_third_picture, null);
                ivPhoto = inflate.findViewById(R.id.iv_item_picture);
                layoutParams = (LinearLayout.LayoutParams) ivPhoto.getLayoutParams();
                layoutParams.width = mHeadPictureWith;
                layoutParams.height = mHeadPictureHeight;
                layoutParams.leftMargin = 0;
                // The last picture has no right margin, matching the three-photo layout of type 1.
                layoutParams.rightMargin = 0;
                ivPhoto.setLayoutParams(layoutParams);
                PelvoVikAppUtils.showImage(ivPhoto, pictures.get(2), mHeadPictureWith, mHeadPictureHeight);
                ll_picture_container.addView(inflate);

            }

            // These four sizes apply to every post type and use the same font setting as the type
            // 1 body.
            tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(15, MMKVManager.get(CommonSettingKey.Font_Size,1)));
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, MMKVManager.get(CommonSettingKey.Font_Size,1)));
            tvFollowState.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(13, MMKVManager.get(CommonSettingKey.Font_Size,1)));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(17, MMKVManager.get(CommonSettingKey.Font_Size,1)));
        }
    }

    /**
     * 单图item的Image监听
     */
    private final ControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
        // Called once the final image is decoded; a null ImageInfo leaves the current size
        // unchanged.
        @Override
        public void onFinalImageSet(
                String id,
                @Nullable ImageInfo imageInfo,
                @Nullable Animatable anim) {
            if (imageInfo == null) {
                return;
            }

            LogUtils.d("HeadFollowAdapter", "onFinalImageSet->imageWidth:" + imageInfo.getWidth());
            LogUtils.d("HeadFollowAdapter", "onFinalImageSet->imageHeight:" + imageInfo.getHeight());

            // Finds the position registered for this controller id, then searches the visible
            // children of mViewGroup for the row tagged with that position. Rows that are not
            // currently laid out are not resized.
            int order = mImgItemPositionMap.get(id);
            int childCount = mViewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = mViewGroup.getChildAt(i);
                int position = (int) view.getTag(R.id.item_position);
                if (order == position) {
                    SimpleDraweeView simpleDraweeView = view.findViewById(R.id.iv_single_photo);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) simpleDraweeView.getLayoutParams();
                    // Landscape images get 58% of the screen width at a 216:157 ratio, portrait
                    // images 61% at 230:330, and square images 58% square. Example on a 1080px
                    // screen: landscape 626×455, portrait 658×944, square 626×626.
                    if (imageInfo.getWidth() > imageInfo.getHeight()) {
                        //表示横图
                        layoutParams.width = ResUtils.getScreenWidth() * 58 / 100;
                        layoutParams.height = layoutParams.width * 157 / 216;
                    } else if (imageInfo.getWidth() < imageInfo.getHeight()) {
                        //表示竖图
                        layoutParams.width = ResUtils.getScreenWidth() * 61 / 100;
                        layoutParams.height = layoutParams.width * 330 / 230;
                    } else {
                        //表示1:1图
                        layoutParams.width = ResUtils.getScreenWidth() * 58 / 100;
                        layoutParams.height = layoutParams.width;
                    }

                    // Only the first matching child is resized; the loop then stops.
                    simpleDraweeView.setLayoutParams(layoutParams);
                    break;
                }
            }
        }

        // Intermediate images are ignored, so the size changes only once, on the final image.
        @Override
        public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
        }

        // On a failed load, the matching row's single photo falls back to a fixed 200×104dp frame,
        // so the placeholder keeps a stable size.
        @Override
        public void onFailure(String id, Throwable throwable) {
            FLog.e(getClass(), throwable, "Error loading %s", id);

            int order = mImgItemPositionMap.get(id);
            int childCount = mViewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = mViewGroup.getChildAt(i);
                int position = (int) view.getTag(R.id.item_position);
                if (order == position) {
                    SimpleDraweeView simpleDraweeView = view.findViewById(R.id.iv_single_photo);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) simpleDraweeView.getLayoutParams();
                    layoutParams.width = (int) ResUtils.dpToPx(200);
                    layoutParams.height = (int) ResUtils.dpToPx(104);

                    simpleDraweeView.setLayoutParams(layoutParams);
                    break;
                }
            }
        }
    };

    //分享点击事件
    private View.OnClickListener mShareListener;

    /**
     * The setters below only store listeners; rows pick them up when they are next bound.
     */
    public void setShareClickListener(View.OnClickListener listener) {
        mShareListener = listener;
    }

    //评论点击事件
    private View.OnClickListener mCommentListener;

    public void setCommentListener(View.OnClickListener listener) {
        mCommentListener = listener;
    }

    //点赞点击事件
    private View.OnClickListener mPraiseListener;

    public void setPraiseListener(View.OnClickListener listener) {
        mPraiseListener = listener;
    }

    //标签点击事件
    private View.OnClickListener mTagClickListener;

    public void setOnTagClickListener(View.OnClickListener listener) {
        mTagClickListener = listener;
    }

    //关注点击事件
    private View.OnClickListener mFollowClickListener;

    public void setOnFollowClickListener(View.OnClickListener listener) {
        mFollowClickListener = listener;
    }

    //关注列表滑动监听
    private RecyclerView.OnScrollListener mFollowPersonListClickListener;

    /**
     * Despite its name, this stores a scroll listener for the followed-people strip, attached
     * during type 5 binds.
     */
    public void setOnFollowPersonListClickListener(RecyclerView.OnScrollListener listener) {
        mFollowPersonListClickListener = listener;
    }

    /**
     * Handler for the link on the type 8 row, set through setOnGoToOtherClickListener.
     */
    private View.OnClickListener mGoToOtherClickListener;

    /**
     * Callback whose reset is invoked on every bind of the followed-people row.
     */
    public interface FollowPersonListListener {
        void reset();
    }

    //关注列表监听
    private FollowPersonListListener mFollowPersonListListener;

    public void setOnGoToOtherClickListener(View.OnClickListener listener) {
        mGoToOtherClickListener = listener;
    }

    /**
     * Reads the item from the tapped view's tag and opens the person center with the poster's user
     * id as the only routing parameter.
     */
    private final View.OnClickListener mHeadListener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            HeadSocialInfo headSocialInfo = (HeadSocialInfo) v.getTag(R.id.head_social_info);

            Map<String, Object> params = new HashMap<>();
            params.put(CommonUserIntent.Id, headSocialInfo.getUserId());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", params);
        }

    };

    /**
     * Opens the personal center of the hot comment's author.
     */
    private final View.OnClickListener mHotUserHeadClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            // Same routing as mHeadListener, but with the hot commenter's id taken from the tagged
            // item.
            HeadSocialInfo headSocialInfo = (HeadSocialInfo) v.getTag(R.id.head_social_info);

            Map<String, Object> params = new HashMap<>();
            params.put(CommonUserIntent.Id, headSocialInfo.getHotUserId());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", params);
        }

    };

    /**
     * Controller id to adapter position, created in the constructor and filled during single-photo
     * binds.
     */
    private Map<String, Integer> mImgItemPositionMap;

    /**
     * The adapter of the most recently bound followed-people strip; it is null until a type 5 row
     * has been bound.
     */
    private HeadFollowPersonAdapter mFollowPersonAdapter;

    /**
     * Computed during instance initialization with the same formula as mPictureWidth.
     */
    private int mHeadPictureWith = (ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(36)) / 3;

    /**
     * Keeps the 114:78 shape of the small photo. Example: a width of 324 gives 324 × 78 / 114 =
     * 221.
     */
    private int mHeadPictureHeight = mHeadPictureWith * 78 / 114;

    /**
     * Appends to the latest strip's adapter; this needs a type 5 row to have been bound already.
     */
    public void addFollowPersonList(List<FollowInfo> models){
        mFollowPersonAdapter.addItems(models);
    }

    public void setFollowPersonList(List<FollowInfo> models){
        mFollowPersonAdapter.setItems(models);
    }

    public void setFollowPersonListListener(FollowPersonListListener listener){
        mFollowPersonListListener = listener;
    }

    /**
     * Keeps an existing first item that carries banner data and replaces only what follows it.
     * Example: with current items [A with banners, B, C] and new items [X, Y], the result is [A,
     * X, Y]. With no items, or a first item without banner data, the base replacement runs.
     * Otherwise the list returned by getItems is cleared, refilled, and notifyDataSetChanged is
     * called.
     */
    @Override
    public void setItems(List<HeadSocialInfo> items) {
        List<HeadSocialInfo> existItems = getItems();
        if (existItems.size() == 0) {
            super.setItems(items);
        } else {
            HeadSocialInfo existItem = existItems.get(0);
            if (existItem.getHeadBannerInfos() == null) {
                super.setItems(items);
            } else {
                existItems.clear();
                existItems.add(existItem);
                existItems.addAll(items);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Maps each view type from getItemViewType to a layout; type 1 and any unlisted type use the
     * default social post layout.
     */
    @Override
    protected int getLayoutRes(int viewType) {
        int layoutId = R.layout.social_recycle_item_head_social;
        if (viewType == 1){

        } else if (viewType == 3){
            layoutId = R.layout.social_recycle_item_head_follow_article_small_photo;
        } else if (viewType == 2){
            layoutId = R.layout.social_recycle_item_head_follow_article_three_photo;
        } else if (viewType == 9){
            layoutId = R.layout.social_recycle_item_head_follow_article_video;
        }else if (viewType == 4){
            layoutId = R.layout.social_recycle_item_head_follow_article_text;
        } else if (viewType == 5){
            layoutId = R.layout.social_include_follow_person;
        } else if (viewType == 6){
            layoutId = R.layout.social_include_follow_no_more;
        } else if (viewType == 7){
            layoutId = R.layout.social_include_value_follow;
        } else if (viewType == 8){
            layoutId = R.layout.social_include_go_to_other;
        }
        return layoutId;
    }
}
