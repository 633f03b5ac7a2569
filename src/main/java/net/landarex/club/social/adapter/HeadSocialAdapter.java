/*
 * Binds a list of HeadSocialInfo items into RecyclerView rows that all share one layout, and each
 * row shows either a banner carousel or a social post card. The choice depends on whether the item
 * carries a banner list. updateBanners and setItems keep any banner item at index 0.
 * onCreateViewHolder records the parent RecyclerView, and onBindViewHolder collapses rows marked
 * through setHiden before handing over to the base adapter. Single post photos load through Fresco
 * with a shared listener that resizes the image once its real size is known. The listener finds
 * the row through mImgItemPositionMap and the item_position tags on the children of the recorded
 * parent. Click listeners read the item_position and head_social_info tags that bindView puts on
 * each clickable view.
 */
package net.landarex.club.social.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.net.commonintent.intent.CommonUserIntent;
import kd.net.commonkey.key.CommonSettingKey;

import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonnetwork.bean.HeadBannerInfo;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.adapter.HeadBannerPageAdapter;
import net.landarex.club.social.bean.HeadSocialInfo;

public class HeadSocialAdapter extends BaseAdapter<HeadSocialInfo, RecyclerView.ViewHolder> {
    private final static String TAG = "HeadSocialAdapter";
    /**
     * The listeners from here down to mFollowClickListener come from outside through setters and
     * are read only when a row is bound. A setter called after binding takes effect on a row only
     * when that row is bound again; until then the row keeps the old listener, or null.
     */
    private View.OnClickListener mCloseListener;
    private View.OnClickListener mShareListener;
    private View.OnClickListener mCommentListener;
    private View.OnClickListener mPraiseListener;
    private View.OnClickListener mTagClickListener;
    private View.OnClickListener mFollowClickListener;
    /**
     * This listener is attached to the banner ViewPager on every banner bind. The adapter never
     * moves the indicator dots after the first bind, so page-change handling is left to whoever
     * supplies this listener.
     */
    private ViewPager.OnPageChangeListener mBannerChangeListener;
    /**
     * Maps a Fresco controller id to the adapter position of the row whose single photo that
     * controller loads. It is filled in bindView before setController, so the image callbacks can
     * find the row again. The stored position is the one at bind time.
     */
    private Map<String, Integer> mImgItemPositionMap;
    /**
     * Side length in pixels of each square in the three-photo row: screen width minus 36dp of
     * padding, split three ways. For example, a 1080px screen at density 3 gives (1080 - 108) / 3
     * = 324px.
     */
    private int mPictureWidth;
    private Context mContext;
    /**
     * The RecyclerView parent, captured in onCreateViewHolder. It is null until the first view
     * holder is created, and controllerListener walks its direct children to find a row by
     * position.
     */
    private ViewGroup mViewGroup;
    /**
     * mIsHidden and mPositions together decide which rows onBindViewHolder collapses. A position
     * counts only while the flag is true, and both are reset together by setHiddenFalse.
     */
    private boolean mIsHidden = false;
    private List<Integer> mPositions = new ArrayList<>();

    public HeadSocialAdapter(Context context, List<HeadSocialInfo> items, OnItemClickListener<HeadSocialInfo> listener) {
        super(context, items, listener);
        mContext = context;
        mImgItemPositionMap = new LinkedHashMap<>();
        // This is the same width formula given as an example on the mPictureWidth field, computed
        // once at construction from the current screen width.
        mPictureWidth = (ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(36)) / 3;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept so the image load callbacks can later scan the on-screen rows; the base class still
        // creates the holder.
        mViewGroup = parent;
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LogUtils.d(TAG, "onBindViewHolder");
        // Linear scan of the hidden positions. A position added twice by repeated setHiden calls
        // is still just a match.
        boolean isFind = false;
        for (int mPosition : mPositions) {
            if (mPosition == position) {
                isFind = true;
                break;
            }
        }
        // A hidden row stays in the data and keeps its adapter position; only its size shrinks to
        // 1px high and 0 wide. The else branch must restore WRAP_CONTENT and MATCH_PARENT, because
        // holders are recycled and a view collapsed earlier would otherwise stay collapsed at a
        // new position.
        if (mIsHidden && isFind) {
            LogUtils.d(TAG, "隐藏");
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            lp.height = 1;
            lp.width = 0;
            holder.itemView.setLayoutParams(lp);
        } else {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(lp);
        }
        // The size is set before the base binding runs, so whatever the base adapter does works on
        // a row whose size is already decided.
        super.onBindViewHolder(holder, position);
    }

    /**
     * Marks a position for collapsing but does not notify the adapter, so the row shrinks only
     * when it is next bound. The caller has to request a rebind for the change to show.
     */
    public void setHiden(int position) {
        mPositions.add(position);
        mIsHidden = true;
    }

    /**
     * Clears every hidden position at once. As with setHiden, the rows return to full size only on
     * their next bind.
     */
    public void setHiddenFalse() {
        mIsHidden = false;
        mPositions.clear();
    }

    /**
     * The branch depends only on whether getHeadBannerInfos is non-null. An empty banner list
     * still takes the banner branch, where the banner area is collapsed to height 0 and the post
     * card stays hidden.
     */
    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View view, final int position, final HeadSocialInfo item) {
        RelativeLayout rlSocialContent = view.findViewById(R.id.rl_social_content);
        final RelativeLayout layoutBanner = view.findViewById(R.id.layout_banner_pager);
        View vBottomLine = view.findViewById(R.id.v_bottom_line);

        List<HeadBannerInfo> headBannerInfos = item.getHeadBannerInfos();
        if (headBannerInfos != null) {
            rlSocialContent.setVisibility(View.GONE);
            vBottomLine.setVisibility(View.GONE);
            layoutBanner.setVisibility(View.VISIBLE);

            ViewPager viewPager = view.findViewById(R.id.vp_banner);
            LinearLayout llDotContainer = view.findViewById(R.id.ll_dot_container);

            List<HeadBannerInfo> headBannerInfoList = item.getHeadBannerInfos();
            // Row views are recycled, so dots from the previous bind are removed before new ones
            // are added below.
            llDotContainer.removeAllViews();

            if (headBannerInfoList.size() > 0) {
                viewPager.setVisibility(View.VISIBLE);

                // With a single banner there is nothing to page through, so the indicator row is
                // hidden.
                if (headBannerInfoList.size() == 1) {
                    llDotContainer.setVisibility(View.GONE);
                } else {
                    llDotContainer.setVisibility(View.VISIBLE);
                }

                ViewGroup.LayoutParams layoutParams = layoutBanner.getLayoutParams();
                int width = ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(30);
                // The banner keeps a 345:180 shape based on the screen width minus 30dp, using
                // integer division. On a 1080px screen at density 3 the width is 990px and the
                // height is 990 * 180 / 345 = 516px.
                int height = width * 180 / 345;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = height;
                layoutBanner.setLayoutParams(layoutParams);

                // Every bind inflates fresh page views and a fresh HeadBannerPageAdapter, so pages
                // are never reused between binds.
                List<View> viewList = new ArrayList<View>(headBannerInfoList.size());
                for (int i = 0; i < headBannerInfoList.size(); i++) {
                    HeadBannerInfo headBannerInfo = headBannerInfoList.get(i);
                    View headBannerItemView = LayoutInflater.from(getContext()).inflate(R.layout.home_page_item_head_banner, null);
                    SimpleDraweeView ivBanner = headBannerItemView.findViewById(R.id.iv_banner);
                    ViewGroup.LayoutParams photoLp = ivBanner.getLayoutParams();
                    photoLp.width = width;
                    photoLp.height = height;
                    ivBanner.setLayoutParams(photoLp);


                    TextView tvDes = headBannerItemView.findViewById(R.id.tv_des);

                    ivBanner.setImageURI(headBannerInfo.getPicture(), getContext());
                    tvDes.setText(headBannerInfo.getTitle());

                    // mBannerClickListener unboxes these tags as long and int. getArticleId must
                    // therefore yield a Long and getArticleType an Integer, or the click throws
                    // ClassCastException.
                    headBannerItemView.setTag(R.id.article_id, headBannerInfo.getArticleId());
                    headBannerItemView.setTag(R.id.article_type, headBannerInfo.getArticleType());

                    headBannerItemView.setTag(R.id.head_banner_info, headBannerInfo);
                    headBannerItemView.setOnClickListener(mBannerClickListener);
                    viewList.add(headBannerItemView);

                    // One dot per banner, with the first drawn as selected to match page 0 of the
                    // adapter that was just set.
                    ImageView imageView = new ImageView(mContext);
                    if (i == 0) {
                        imageView.setImageResource(R.drawable.circle_banner_dot_selected);
                    } else {
                        imageView.setImageResource(R.drawable.circle_banner_dot_normal);
                    }
                    // Each dot is 5dp square with 3dp on either side, so each one takes 11dp of
                    // width in the container.
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams((int) ResUtils.dpToPx(5), (int) ResUtils.dpToPx(5));
                    dotParams.leftMargin = (int) ResUtils.dpToPx(3);
                    dotParams.rightMargin = (int) ResUtils.dpToPx(3);
                    llDotContainer.addView(imageView, dotParams);
                }

                HeadBannerPageAdapter bannerPageAdapter = new HeadBannerPageAdapter(viewList);
                viewPager.setAdapter(bannerPageAdapter);
                // Removing before adding keeps a ViewPager that is bound again from collecting the
                // same listener twice and firing it twice per page change.
                viewPager.removeOnPageChangeListener(mBannerChangeListener);
                viewPager.addOnPageChangeListener(mBannerChangeListener);
            } else {
                // An empty banner list collapses the banner area to zero height and hides both the
                // pager and the dots.
                ViewGroup.LayoutParams layoutParams = layoutBanner.getLayoutParams();
                layoutParams.height = 0;
                layoutBanner.setLayoutParams(layoutParams);
                llDotContainer.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
            }
        } else {
            // Post card branch: the banner area is hidden and the content and bottom divider are
            // shown.
            rlSocialContent.setVisibility(View.VISIBLE);
            layoutBanner.setVisibility(View.GONE);
            vBottomLine.setVisibility(View.VISIBLE);

            SimpleDraweeView ivUserHeader = view.findViewById(R.id.iv_user_head);
            TextView tvUserName = view.findViewById(R.id.tv_user_name);
            TextView tvTime = view.findViewById(R.id.tv_time);
            TextView tvFollowState = view.findViewById(R.id.tv_follow_state);
            // These ids come from the R classes of other modules. They must still exist in the
            // inflated social_recycle_item_head_social layout, or findViewById returns null and
            // the calls below fail.
            ImageView ivClose = view.findViewById(net.kd.appcomment.R.id.iv_close);
            TextView tvTitle = view.findViewById(net.kd.libraryad.R.id.tv_title);
            TextView tvTagName = view.findViewById(R.id.tv_tag_name);
            LinearLayout llHotComment = view.findViewById(R.id.ll_hot_comment);
            LinearLayout llShare = view.findViewById(R.id.ll_item_share);
            LinearLayout llComment = view.findViewById(R.id.ll_item_comment);
            LinearLayout llPraise = view.findViewById(R.id.ll_item_praise);
            SimpleDraweeView ivSinglePhoto = view.findViewById(R.id.iv_single_photo);
            LinearLayout llThreePhotoContainer = view.findViewById(R.id.ll_three_photo_container);
            SimpleDraweeView ivHotUserHead = view.findViewById(R.id.iv_hot_user_head);
            TextView tvHotUserName = view.findViewById(R.id.tv_hot_user_name);
            TextView tvHotComment = view.findViewById(R.id.tv_hot_comment);
            ImageView ivVerifyState = view.findViewById(R.id.iv_verify_state);
            TextView tvCommentCount = view.findViewById(R.id.tv_comment_count);
            TextView tvPraiseCount = view.findViewById(R.id.tv_praise_count);
            ImageView tvVipState = view.findViewById(R.id.iv_vip);
            ImageView ivPraise = view.findViewById(R.id.iv_praise);
            ImageView ivComment = view.findViewById(R.id.iv_comment);

            // 图片显示
            PelvoVikAppUtils.showImage(ivUserHeader, item.getUserHeadUrl(), (int) ResUtils.dpToPx(32), (int) ResUtils.dpToPx(32));
            // 用户名
            tvUserName.setText(item.getNickName());
            // 时间
            tvTime.setText(PelvoVikAppUtils.getDisplayTime(item.getTime()));
            // 关注状态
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

            ivClose.setVisibility(View.VISIBLE);
            // 设置关闭按钮
            ivClose.setTag(R.id.item_position, position);
            ivClose.setTag(R.id.head_social_info, item);
            ivClose.setOnClickListener(mCloseListener);

            // 标题
            tvTitle.setText(item.getTitle());
            // 分享
            llShare.setTag(R.id.item_position, position);
            llShare.setTag(R.id.head_social_info, item);
            llShare.setOnClickListener(mShareListener);

            // 评论数
            llComment.setTag(R.id.item_position, position);
            llComment.setTag(R.id.head_social_info, item);
            llComment.setOnClickListener(mCommentListener);

            // Tapping the hot comment block goes to the same listener as the comment button.
            llHotComment.setTag(R.id.item_position, position);
            llHotComment.setTag(R.id.head_social_info, item);
            llHotComment.setOnClickListener(mCommentListener);

            // 点赞
            llPraise.setTag(R.id.item_position, position);
            llPraise.setTag(R.id.head_social_info, item);
            llPraise.setOnClickListener(mPraiseListener);

            ivUserHeader.setTag(R.id.item_position, position);
            ivUserHeader.setTag(R.id.head_social_info, item);
            // mHeadListener is an internal listener, unlike the ones set from outside; tapping the
            // avatar or the nickname opens the poster's profile.
            ivUserHeader.setOnClickListener(mHeadListener);

            tvUserName.setTag(R.id.item_position, position);
            tvUserName.setTag(R.id.head_social_info, item);
            tvUserName.setOnClickListener(mHeadListener);

            ivHotUserHead.setTag(R.id.item_position, position);
            ivHotUserHead.setTag(R.id.head_social_info, item);
            // The hot commenter's avatar opens that commenter's profile rather than the poster's.
            ivHotUserHead.setOnClickListener(mHotUserHeadClickListener);

            tvTagName.setTag(R.id.item_position, position);
            tvTagName.setTag(R.id.head_social_info, item);
            tvTagName.setOnClickListener(mTagClickListener);

            tvFollowState.setTag(R.id.item_position, position);
            tvFollowState.setTag(R.id.head_social_info, item);
            tvFollowState.setOnClickListener(mFollowClickListener);

            if (!TextUtils.isEmpty(item.getTagName())) {
                tvTagName.setVisibility(View.VISIBLE);
                tvTagName.setText(item.getTagName());
            } else {
                tvTagName.setVisibility(View.GONE);
            }

            // 是否有图片
            List<String> pictures = item.getPictures();
            // With one or two pictures only the first is shown, in the single-photo view. With
            // three or more the first three go into the grid and any further pictures are not
            // shown.
            if (pictures != null && pictures.size() != 0) {
                if (pictures.size() < 3) {
                    llThreePhotoContainer.setVisibility(View.GONE);

                    // An empty first URL hides the single photo even though the list is not empty.
                    if (TextUtils.isEmpty(pictures.get(0))) {
                        ivSinglePhoto.setVisibility(View.GONE);
                    } else {
                        ivSinglePhoto.setVisibility(View.VISIBLE);
                        // Passing the view's current controller as the old controller lets Fresco
                        // reuse it on a recycled row. Every single-photo controller shares
                        // controllerListener, which reads the controller id to tell the loads
                        // apart.
                        PipelineDraweeController mSinglePhotoController = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                                .setControllerListener(controllerListener)
                                .setUri(pictures.get(0))
                                .setOldController(ivSinglePhoto.getController())
                                .build();
                        ivSinglePhoto.setTag(R.id.head_social_info, item);
                        ivSinglePhoto.setTag(R.id.img_id, mSinglePhotoController.getId());
                        ivSinglePhoto.setTag(R.id.item_position, position);
                        // This must be stored before setController starts the load, because the
                        // callbacks unbox the result of looking up this id.
                        mImgItemPositionMap.put(mSinglePhotoController.getId(), position);
                        ivSinglePhoto.setController(mSinglePhotoController);
                    }
                } else {
                    ivSinglePhoto.setVisibility(View.GONE);
                    llThreePhotoContainer.setVisibility(View.VISIBLE);
                    // The grid is cleared and rebuilt on each bind, because the recycled row may
                    // still hold photos from another item.
                    llThreePhotoContainer.removeAllViews();
                    // Always exactly three cells, which is safe here because this branch is taken
                    // only when there are at least three pictures.
                    for (int i = 0; i < 3; i++) {
                        View photoView = LayoutInflater.from(view.getContext()).inflate(R.layout.home_list_item_photo, null);
                        SimpleDraweeView ivPhotoView = photoView.findViewById(R.id.iv_item_picture);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivPhotoView.getLayoutParams();
                        lp.width = mPictureWidth;
                        lp.height = mPictureWidth;
                        lp.leftMargin = 0;
                        // Only the last cell drops its right margin, so the row is three squares
                        // plus two 3dp gaps.
                        if (i == 2) {
                            lp.rightMargin = (int) ResUtils.dpToPx(0);
                        } else {
                            lp.rightMargin = (int) ResUtils.dpToPx(3);
                        }
                        ivPhotoView.setLayoutParams(lp);
                        PelvoVikAppUtils.showImage(ivPhotoView, pictures.get(i), mPictureWidth, mPictureWidth);
                        llThreePhotoContainer.addView(photoView);
                    }
                }
            } else {
                ivSinglePhoto.setVisibility(View.GONE);
                llThreePhotoContainer.setVisibility(View.GONE);

            }

            // The hot comment block appears only when there is comment text; the avatar and
            // nickname are loaded only in that case.
            if (TextUtils.isEmpty(item.getHotComment())) {
                llHotComment.setVisibility(View.GONE);
            } else {
                llHotComment.setVisibility(View.VISIBLE);

                //热门评论
                PelvoVikAppUtils.showImage(ivHotUserHead, item.getHotUserHeadUrl(), (int) ResUtils.dpToPx(20), (int) ResUtils.dpToPx(20));
                tvHotUserName.setText(item.getHotUserNickName());
                tvHotComment.setText(item.getHotComment());
            }

            // 设置是否是认证用户
            if (item.isVerify()) {
                ivVerifyState.setVisibility(View.VISIBLE);
            } else {
                ivVerifyState.setVisibility(View.GONE);
            }

            if (item.isVIP()) {
                tvVipState.setVisibility(View.VISIBLE);
            } else {
                tvVipState.setVisibility(View.GONE);
            }

            // A count of zero or below hides the number but keeps the icon.
            if (item.getCommentCount() <= 0) {
                tvCommentCount.setVisibility(View.GONE);
                ivComment.setVisibility(View.VISIBLE);
            } else {
                tvCommentCount.setVisibility(View.VISIBLE);
                ivComment.setVisibility(View.VISIBLE);
                String commentCount = PelvoVikAppUtils.getPostNum(item.getCommentCount());
                tvCommentCount.setText(commentCount);
            }

            // When the praise count is zero or below, the unpraised icon is shown even if isPraise
            // is true; the praised icon is used only with a positive count.
            if (item.getPraiseCount() <= 0) {
                tvPraiseCount.setVisibility(View.GONE);
                ivPraise.setVisibility(View.VISIBLE);
                ivPraise.setImageResource(R.mipmap.social_ic_head_social_praise);
            } else {
                tvPraiseCount.setVisibility(View.VISIBLE);
                ivPraise.setVisibility(View.VISIBLE);
                String praiseCount = PelvoVikAppUtils.getPostNum(item.getPraiseCount());
                tvPraiseCount.setText(praiseCount);
                if (item.isPraise()) {
                    ivPraise.setImageResource(R.mipmap.home_head_social_alerady_praised);
                } else {
                    ivPraise.setImageResource(R.mipmap.social_ic_head_social_praise);
                }
            }

            //设置字体大小
            tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    PelvoVikAppUtils.getFontSize(15, MMKVManager.get(CommonSettingKey.Font_Size, 1)));
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    PelvoVikAppUtils.getFontSize(12, MMKVManager.get(CommonSettingKey.Font_Size, 1)));
            tvFollowState.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    PelvoVikAppUtils.getFontSize(13, MMKVManager.get(CommonSettingKey.Font_Size, 1)));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    PelvoVikAppUtils.getFontSize(17, MMKVManager.get(CommonSettingKey.Font_Size, 1)));
            tvTagName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    PelvoVikAppUtils.getFontSize(12, MMKVManager.get(CommonSettingKey.Font_Size, 1)));
            tvHotUserName.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    PelvoVikAppUtils.getFontSize(15, MMKVManager.get(CommonSettingKey.Font_Size, 1)));
            tvHotComment.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                    PelvoVikAppUtils.getFontSize(12, MMKVManager.get(CommonSettingKey.Font_Size, 1)));

        }
    }

    /**
     * Keeps the banner row at index 0. If the first item already carries banners, its list is
     * replaced and row 0 is refreshed. Otherwise, including when the list is empty, a new banner
     * item is inserted in front. A null item list is left untouched.
     */
    public void updateBanners(List<HeadBannerInfo> headBannerInfos) {
        List<HeadSocialInfo> headSocialInfos = getItems();

        if (headSocialInfos != null) {
            if (headSocialInfos.size() > 0) {
                HeadSocialInfo headSocialInfo = headSocialInfos.get(0);
                if (headSocialInfo.getHeadBannerInfos() != null) {
                    headSocialInfo.setHeadBannerInfos(headBannerInfos);
                    notifyItemChanged(0);
                } else {
                    headSocialInfos.add(0, new HeadSocialInfo(headBannerInfos));
                    notifyItemInserted(0);
                }
            } else {
                headSocialInfos.add(0, new HeadSocialInfo(headBannerInfos));
                notifyItemInserted(0);
            }
        }
    }

    public void setCloseClickListener(View.OnClickListener listener) {
        mCloseListener = listener;
    }

    public void setShareClickListener(View.OnClickListener listener) {
        mShareListener = listener;
    }

    public void setCommentListener(View.OnClickListener listener) {
        mCommentListener = listener;
    }

    public void setPraiseListener(View.OnClickListener listener) {
        mPraiseListener = listener;
    }

    public void setOnTagClickListener(View.OnClickListener listener) {
        mTagClickListener = listener;
    }

    public void setOnFollowClickListener(View.OnClickListener listener) {
        mFollowClickListener = listener;
    }

    /**
     * When the first item is a banner item, it is kept at index 0 and the new items are appended
     * after it, with a full refresh. In every other case the base setItems takes over. Unlike
     * updateBanners, this assumes getItems() is non-null.
     */
    @Override
    public void setItems(List<HeadSocialInfo> headSocialInfos) {
        List<HeadSocialInfo> headSocialInfoList = getItems();
        if (headSocialInfoList.size() == 0) {
            super.setItems(headSocialInfos);
        } else {
            HeadSocialInfo headSocialInfo = headSocialInfoList.get(0);
            if (headSocialInfo.getHeadBannerInfos() == null) {
                super.setItems(headSocialInfos);
            } else {
                headSocialInfoList.clear();
                headSocialInfoList.add(headSocialInfo);
                headSocialInfoList.addAll(headSocialInfos);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Shared by every single-photo controller. It sizes the photo view to the image's orientation
     * once loading finishes, or to a fixed size if loading fails.
     */
    private final ControllerListener<ImageInfo> controllerListener =
            new BaseControllerListener<ImageInfo>() {
                @Override
                public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                }

                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    // Fresco may report no image info; in that case the view keeps whatever size
                    // it already had.
                    if (imageInfo == null) {
                        return;
                    }
                    LogUtils.d(TAG, "onFinalImageSet->imageWidth:" + imageInfo.getWidth());
                    LogUtils.d(TAG, "onFinalImageSet->imageHeight:" + imageInfo.getHeight());
                    // Unboxing the map result throws if the id was never recorded. Every direct
                    // child of mViewGroup must also carry an Integer item_position tag, since the
                    // cast below unboxes it.
                    int itemPosition = mImgItemPositionMap.get(id);
                    int count = 0;
                    count = mViewGroup.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View view = mViewGroup.getChildAt(i);
                        int tag = (int) view.getTag(R.id.item_position);
                        if (itemPosition == tag) {
                            SimpleDraweeView ivSinglePhoto = view.findViewById(R.id.iv_single_photo);
                            // The cast requires the single photo view's parent in the row layout
                            // to be a LinearLayout.
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivSinglePhoto.getLayoutParams();
                            int bitmapWidth = imageInfo.getWidth();
                            int bitmapHeight = imageInfo.getHeight();
                            int width;
                            int height;
                            // Landscape images take 58% of the screen width at a 216:157 ratio,
                            // and portrait images take 61% at 230:330; square images are 58% on
                            // both sides. On a 1080px screen, landscape gives 626x455, portrait
                            // gives 658x944, and square gives 626x626.
                            if (bitmapWidth > bitmapHeight) {
                                width = ResUtils.getScreenWidth() * 58 / 100;
                                height = width * 157 / 216;
                            } else if (bitmapWidth < bitmapHeight) {
                                width = ResUtils.getScreenWidth() * 61 / 100;
                                height = width * 330 / 230;
                            } else {
                                width = ResUtils.getScreenWidth() * 58 / 100;
                                height = width;
                            }
                            lp.width = width;
                            lp.height = height;
                            ivSinglePhoto.setLayoutParams(lp);
                            // Only the first row whose tag matches is resized. A row that is not
                            // currently a child of the parent is skipped, and its size is set
                            // again when its image loads on a later bind.
                            break;
                        }
                    }
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    // The failure path finds the row the same way as a successful load and gives
                    // the photo a fixed 200x104dp placeholder size.
                    FLog.e(getClass(), throwable, "Error loading %s", id);
                    int itemPosition = mImgItemPositionMap.get(id);
                    int count = 0;
                    count = mViewGroup.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View view = mViewGroup.getChildAt(i);
                        int tag = (int) view.getTag(R.id.item_position);
                        if (itemPosition == tag) {
                            SimpleDraweeView ivSinglePhoto = view.findViewById(R.id.iv_single_photo);
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivSinglePhoto.getLayoutParams();
                            lp.width = (int) ResUtils.dpToPx(200);
                            lp.height = (int) ResUtils.dpToPx(104);
                            ivSinglePhoto.setLayoutParams(lp);
                            break;
                        }
                    }
                }
            };


    /**
     * Opens the personal center page for the poster's user id, passed under CommonUserIntent.Id.
     */
    private final View.OnClickListener mHeadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HeadSocialInfo headSocialInfo = (HeadSocialInfo) v.getTag(R.id.head_social_info);
            HashMap<String, Object> maps = new HashMap();
            maps.put(CommonUserIntent.Id, headSocialInfo.getUserId());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", maps);
        }
    };

    /**
     * Same route as mHeadListener, but with the hot commenter's user id.
     */
    private final View.OnClickListener mHotUserHeadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HeadSocialInfo headSocialInfo = (HeadSocialInfo) v.getTag(R.id.head_social_info);
            HashMap<String, Object> maps = new HashMap();
            maps.put(CommonUserIntent.Id, headSocialInfo.getHotUserId());
            RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", maps);
        }
    };

    /**
     * Opens the article page for the tapped banner. The id and type come from the tags set on each
     * banner page in bindView.
     */
    private final View.OnClickListener mBannerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long articleId = (long) v.getTag(R.id.article_id);
            int articleType = (int) v.getTag(R.id.article_type);
            HashMap<String, Object> maps = new HashMap();
            maps.put(AppArticleIntent.Id, articleId);
            maps.put(AppArticleIntent.Type, articleType);
            RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", maps);
        }
    };

    /**
     * Every view type uses this one layout, which holds both the banner area and the post card;
     * bindView decides which part is visible.
     */
    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.social_recycle_item_head_social;
    }

    /**
     * Must be set before a banner row is bound, since bindView attaches whatever listener is
     * stored at that moment.
     */
    public void setOnBannerChangeListener(ViewPager.OnPageChangeListener bannerChangeListener) {
        this.mBannerChangeListener = bannerChangeListener;
    }
}
