/*
 * Drives a home-feed RecyclerView whose position 0 is always bound as a banner carousel, followed
 * by article, video and ad rows built from HeadPageContentInfo items. The constructors place the
 * banner placeholder with setupBanners, and setItems keeps it at index 0 while replacing
 * everything after it. getItemViewType picks a numeric type from each item's ad flag, style, top
 * and title flags, layout type, article type and picture count; getLayoutRes maps that type to a
 * layout, and bindView fills the row. Ad rows go through updateAdItemView, which sizes the images
 * and hands an AdListInfo to AdManager for exposure checks. Rows can be collapsed through recorded
 * positions, and banner pagers are cached in soft references so the owner can start, stop or clear
 * their looping.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kd.net.commonintent.intent.CommonWebIntent;
import kd.net.commonkey.key.CommonSettingKey;

import me.panpf.sketch.SketchImageView;

import net.kd.appcommon.utils.SpeedScrollerUtils;
import net.kd.appcommon.widget.CenterImageSpan;
import net.kd.appcommon.widget.LoopViewPager;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonnetwork.bean.HeadBannerInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.adapter.BaseAdapter;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionad.AdManager;
import net.kd.functionad.utils.AdClassFactory;
import net.kd.functionad.utils.AdKeyFactory;
import net.kd.functionarouter.RouteManager;
import net.kd.libraryad.bean.AdListInfo;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.listener.OnHideArticleListener;

/**
 * Items are HeadPageContentInfo; the holder type is left generic because every row type is handled
 * through findViewById on the item view.
 */
public class CommonContentListAdapter extends BaseAdapter<HeadPageContentInfo, RecyclerView.ViewHolder>{
    private static final String TAG = "CommonContentListAdapter";
    /**
     * Used to inflate picture views, to open the ad web page, to build the title icon span and to
     * create ads.
     */
    private Context mContext;
    /**
     * Only read by mHideArticleClickListener; if it is null, a click there does nothing.
     */
    private OnHideArticleListener mOnHideClickListener;
    /**
     * Passed as the channel when opening a special-title page and written as the ad tag in
     * updateAdItemView, so set it before rows are bound.
     */
    private long mChannelId;
    /**缓存ViewPager**/
    private ArrayMap<Integer, SoftReference<LoopViewPager>> mViewPagerMaps = new ArrayMap<>();
    /**
     * Once setShowClose sets this, no method in this class clears it.
     */
    private boolean mIsShowClose = false;
    /**
     * Adapter positions recorded by setHiden. The same position can appear more than once, and the
     * hidden counts include those repeats.
     */
    private List<Integer> mPositions = new ArrayList<>();//隐藏的position记录
    /**
     * A row is collapsed only when this flag is set and its position is in mPositions.
     */
    private boolean mIsHidden;
    private BaseFragment mFragment;
    /**
     * Routes a banner tap by the HeadBannerInfo tag set on each page. Ad banners open a web page
     * through the ad click proxy. Type 4 opens the web view with a forced title. Types 1 and 2
     * open the article viewer with id and type. Type 5 opens the special-title page with this
     * adapter's channel id. Any other type does nothing.
     */
    private final View.OnClickListener mBannerClickListener = new View.OnClickListener() {
                @Override
            public void onClick(View v) {
                // The tag is set in bindView for every banner page, so the cast is valid for pages
                // built here.
                HeadBannerInfo headBannerInfo = (HeadBannerInfo)v.getTag(R.id.head_banner_info);
                long articleId = headBannerInfo.getArticleId();
                int articleType = headBannerInfo.getArticleType();
                LogUtils.d(TAG, "headBannerInfo="+headBannerInfo.isAdv());
                LogUtils.d(TAG, "articleId="+articleId);
                LogUtils.d(TAG, "articleType="+articleType);
                Map<String, Object> maps = new HashMap<>();
                // The ad check comes before the type checks, so an ad banner never reaches article
                // routing, whatever its article type is.
                if (headBannerInfo.isAdv()) {
                    AdManager.INSTANCE.getAdClickProxy().startCommonWebActivity(mContext, headBannerInfo.getTitle(), headBannerInfo.getUrl());
                    return;
                }
                // A type-4 banner uses its URL and title, not its article id.
                if (articleType == 4) {
                    maps.put(CommonWebIntent.Title, headBannerInfo.getTitle());
                    maps.put(CommonWebIntent.Url, headBannerInfo.getUrl());
                    maps.put(CommonWebIntent.Is_Force_Show_Title, true);
                    RouteManager.startActivity("/kdd/club/home/activity/CommonWebViewActivity", maps);
                } else {
                    // Example: a banner with type 2 and id 42 opens the article viewer with Id 42
                    // and Type 2.
                    if (articleType == 2 || articleType == 1) {
                        maps.put(AppArticleIntent.Id, articleId);
                        maps.put(AppArticleIntent.Type, articleType);
                        RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", maps);
                    } else if (articleType == 5){
                        maps.put(AppArticleIntent.Special_Title_Id, articleId);
                        maps.put(AppArticleIntent.Channel_Id, mChannelId);
                        RouteManager.startActivity("/kdd/club/home/activity/SpecialTitleActivity", maps);
                    }
                }
            }
        };

        /**
         * Reads the position and content tags that bindView and updateDeleteLayoutByTitleLineCount
         * put on hide icons, then forwards both to mOnHideClickListener.
         */
        private final View.OnClickListener mHideArticleClickListener = new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if (mOnHideClickListener != null) {
                      int position = (int) v.getTag(R.id.item_position);
                      HeadPageContentInfo contentInfo = (HeadPageContentInfo) v.getTag(R.id.content_info);
                      mOnHideClickListener.onHide(contentInfo, position);
                  }
              }
          };

    /**
     * Attached to every hide icon on content and ad rows. It stays null until
     * setCloseClickListener is called, and a null listener leaves the icons without a click
     * action.
     */
    private View.OnClickListener mCloseClickListener;

    /**
     * setupBanners appends the banner placeholder only if the base adapter already holds a
     * non-null list.
     */
    public CommonContentListAdapter(Context context) {
        super(context);
        mContext = context;
        //在adapter中新建一个banner的数据项，在setItems时就不用额外新建banner的数据项
        setupBanners();
    }

    /**
     * The passed items are kept ahead of the banner placeholder that setupBanners appends at the
     * end.
     */
    public CommonContentListAdapter(Context context, List<HeadPageContentInfo> mItems, OnItemClickListener<HeadPageContentInfo> itemClickListener) {
        super(context, mItems, itemClickListener);
        mContext = context;
        setupBanners();
    }

    public void setCloseClickListener(View.OnClickListener listener){
        mCloseClickListener = listener;
    }

    public void setOnHideClickListener(OnHideArticleListener listener){
        mOnHideClickListener = listener;
    }


    /**
     * One listener shared by every long-photo row. The controller id passed to the callbacks is
     * used to find the view it was built for in mDraweeViewMap.
     */
    private final ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            // A final image without info gives no size to work from, so the view keeps its current
            // layout.
            if (imageInfo == null) {
                return;
            }
            // bindView registers the view under its controller id right after building the
            // controller, so ids that were never registered are ignored.
            SimpleDraweeView simpleDraweeView = mDraweeViewMap.get(id);
            if (simpleDraweeView == null) {
                return;
            }
            LogUtils.d(TAG, "onFinalImageSet->imageWidth:" + imageInfo.getWidth());
            LogUtils.d(TAG, "onFinalImageSet->imageHeight:" + imageInfo.getHeight());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) simpleDraweeView.getLayoutParams();
            // The width is the screen width minus 30 dp, and the height keeps the image's aspect
            // ratio. Example: a 1080 px screen with dpToPx(30) = 90 gives width 990. A 600×1800
            // image then gets a height of 990*1800/600 = 2970 px.
            layoutParams.width = ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(30);
            layoutParams.height = layoutParams.width * imageInfo.getHeight() / imageInfo.getWidth();
            simpleDraweeView.setLayoutParams(layoutParams);
        }

        @Override
        public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            // Only logs the failure; the view keeps whatever size it had.
            FLog.e(getClass(), throwable, "Error loading %s", id);
        }
    };

    /**
     * SimpleDraweeView map
     */
    private Map<String, SimpleDraweeView> mDraweeViewMap = new HashMap<String, SimpleDraweeView>();

    /**
     * Three-picture cells share the screen width minus 36 dp. These sizes are computed once, when
     * the adapter is created. Example: 1080 px with 36 dp = 108 px gives (1080−108)/3 = 324.
     */
    private int mHeadPictureWith = (ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(36)) / 3;
    /**
     * Height keeps a 114:78 cell shape: 324*78/114 = 221 after integer division.
     */
    private int mHeadPictureHeight = mHeadPictureWith * 78 / 114;
    /**
     * Big photos span the screen minus 30 dp, for example 990 px on a 1080 px screen.
     */
    private int mBigPictureWidth = ResUtils.getScreenWidth() - (int)ResUtils.dpToPx(30);
    /**
     * Height keeps a 350:195 shape: 990*195/350 = 551.
     */
    private int mBigPictureHeight = mBigPictureWidth * 195 /350;

    /**
     * Holders are recycled, so each bind has to set the row size in both branches. A row collapsed
     * earlier to 1×0 would otherwise stay collapsed when it is reused for a visible item.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtils.d(TAG, toString() + "onBindViewHolder_position=" + position);
        // Linear scan of the recorded hidden positions; the list is expected to stay short.
        boolean ishiden = false;
        for(int pos:mPositions){
            if(pos == position){
                ishiden=true;
                break;
            }
        }
        if(mIsHidden&&ishiden){
            LogUtils.d(TAG,"隐藏");
            // The row keeps a 1 px height instead of being removed, so adapter positions do not
            // shift.
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            param.height = 1;
            param.width = 0;
            param.topMargin = 0;
            holder.itemView.setLayoutParams(param);
        }else{
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            param.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(param);
        }
        // The row size is set before the base binding runs, so content is bound into a row that
        // already has its final size.
        super.onBindViewHolder(holder, position);
    }

    /**
     * Nothing is notified here, so the row collapses only when it is next bound.
     */
    public void setHiden(int position){
        mPositions.add(position);
        mIsHidden = true;
    }

    /**
     * Clears every recorded position and turns collapsing off. Rows expand again only when they
     * are rebound.
     */
    public void setHiddenFalse(){
        mIsHidden = false;
        mPositions.clear();
    }

    public void setFragment(BaseFragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * True while any position is recorded, including repeats of the same position.
     */
    public boolean hasHidden(){
        return mPositions.size()>0;
    }

    /**
     * The order of the checks decides the type: position 0, then ad style, top, title, layout 3,
     * article type 3, layout 4, then picture count. Example: a non-ad, non-top item with
     * layoutType 0, articleType 1 and two pictures whose first picture is non-empty returns 3.
     */
    @Override
    public int getItemViewType(int position) {
        //第一项是Banner
        if (position == 0) {
            // Position 0 is the banner whatever the item holds; setupBanners and setItems keep the
            // banner item there.
            return 1;
        }
        HeadPageContentInfo headPageContentInfo = getItem(position);
        //ad
        if (headPageContentInfo.isAd()) {
            // Ad style 1 maps to 15, 3 to 17 and 4 to 18; every other style falls back to 16.
            if (headPageContentInfo.getStyle() == 1) {
                return 15;
            } else if (headPageContentInfo.getStyle() == 3) {
                return 17;
            } else if (headPageContentInfo.getStyle() == 4) {
                return 18;
            }
            return 16;
        }
        //置顶
        if (headPageContentInfo.isTop()) {
            // Items added through addTopList are marked top, so they use the text layout unless
            // they are ads.
            return 2;
        }
        //标题
        if (headPageContentInfo.isTitle()) {
            return 6;
        }
        List<String> pictures = headPageContentInfo.getPictures();
        //大图
        if (headPageContentInfo.getLayoutType() == 3) {
            // A layout-3 item with no pictures is shown as a text row.
            if (pictures == null || pictures.size() == 0) {
                return 2;
            }
            return 5;
        }
        //视频
        if (headPageContentInfo.getArticleType() == 3) {
                return 20;
            }
        if (headPageContentInfo.getArticleType() == 3) {
            return 3;
        }

        //长图
        if (headPageContentInfo.getLayoutType() == 4) {
            LogUtils.d(TAG, "长图模式");
            return 7;
        }
        // A null or empty picture list means a text-only row.
        if (pictures == null || pictures.size() == 0) {//1文字
            return 2;
        } else if (pictures.size() < 3) {//小图
            // One or two pictures give the single-small row, but only when the first picture is
            // non-empty.
            if (TextUtils.isEmpty(headPageContentInfo.getFirstPicture())) {//小图没有图片的情况按照文字处理
                return 2;
            }
            return 3;
        } else {//三小图
            // Three or more pictures give the three-picture row, so bindView can always read
            // indexes 0 to 2 for type 4.
            return 4;
        }
    }

    @Override
    protected void bindView(RecyclerView.ViewHolder holder, View itemView, int position, HeadPageContentInfo contentInfo) {
        // The type is recomputed from the position, so it matches what getItemViewType gave when
        // the row was created.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            LoopViewPager loopViewPager = itemView.findViewById(R.id.vp_banner);
            // Caching the pager by position lets updateLoopViewPagerState and clearHandlerMessage
            // reach it later.
            mViewPagerMaps.put(position, new SoftReference<>(loopViewPager));
            RelativeLayout rlBanner = itemView.findViewById(R.id.layout_banner_pager);
            //Banner Item
            List<HeadBannerInfo> headBannerInfos = contentInfo.getHeadBannerInfos();
            // The placeholder from setupBanners holds an empty list, so a banner with no data
            // takes the collapse branch below.
            if (headBannerInfos.size() > 0) {
                loopViewPager.setVisibility(View.VISIBLE);
                RecyclerView.LayoutParams paramBanner = (RecyclerView.LayoutParams) rlBanner.getLayoutParams();
                // The height follows a 331:173 shape of the screen minus 15 dp. Example: 1080 − 45
                // = 1035 gives 1035*173/331 = 540.
                int width = ResUtils.getScreenWidth() - (int) ResUtils.dpToPx(15);
                int height = width * 173 / 331;
                paramBanner.width = ViewGroup.LayoutParams.MATCH_PARENT;
                paramBanner.height = height;
                paramBanner.topMargin = (int) ResUtils.dpToPx(7);
                rlBanner.setLayoutParams(paramBanner);

                List<View> views = new ArrayList<>(headBannerInfos.size());
                for (int i = 0; i < headBannerInfos.size(); i++) {
                    HeadBannerInfo headBannerInfo = headBannerInfos.get(i);
                    // Pages are inflated again on every bind. Each page carries its HeadBannerInfo
                    // tag, which mBannerClickListener reads.
                    View page = LayoutInflater.from(getContext()).inflate(R.layout.home_page_item_head_banner, null);
                    SketchImageView sketchImageView = page.findViewById(R.id.iv_banner);
                    ViewGroup.LayoutParams layoutParams = sketchImageView.getLayoutParams();
                    layoutParams.width = width;
                    layoutParams.height = height;
                    sketchImageView.setLayoutParams(layoutParams);
                    TextView tvTitle = page.findViewById(R.id.tv_des);
                    //支持显示gif
                    if (headBannerInfo.getPicture().endsWith(".gif")) {
                        sketchImageView.getOptions().setDecodeGifImage(true);
                    }
                    sketchImageView.displayImage(headBannerInfo.getPicture());
                    View tvAdTag = page.findViewById(R.id.tv_ad_tag);
                    tvAdTag.setVisibility(headBannerInfo.isAdv() ? View.VISIBLE : View.GONE);

                    tvTitle.setText(headBannerInfo.getTitle());
                    page.setTag(R.id.article_id, headBannerInfo.getArticleId());
                    page.setTag(R.id.article_type, headBannerInfo.getArticleType());
                    // This is the tag that mBannerClickListener uses to route the tap.
                    page.setTag(R.id.head_banner_info, headBannerInfo);
                    page.setOnClickListener(mBannerClickListener);
                    views.add(page);
                }
                // The adapter receives both the page views and the banner data they were built
                // from.
                HeadBannerPageAdapter bannerAdapter = new HeadBannerPageAdapter(views);
                bannerAdapter.setContext(mContext);
                bannerAdapter.setData(headBannerInfos);
                loopViewPager.setAdapter(bannerAdapter);
                loopViewPager.setPageMargin((int) ResUtils.dpToPx(3));
                SpeedScrollerUtils.setViewPagerScrollSpeed(loopViewPager, 400);
                // Auto-looping starts only with three or more banners. With one or two, the pager
                // is shown but never started here.
                if (headBannerInfos.size() > 2) {
                    loopViewPager.setCurrentItem(bannerAdapter.getCount() / 2);
                    loopViewPager.setAutoLoop(true);
                    loopViewPager.start();
                }
            } else {
                // With no banners, the container shrinks to 1 px with no top margin and the pager
                // is stopped.
                RecyclerView.LayoutParams paramBanner = (RecyclerView.LayoutParams) rlBanner.getLayoutParams();
                paramBanner.height = 1;
                paramBanner.topMargin = 0;
                rlBanner.setLayoutParams(paramBanner);
                loopViewPager.setVisibility(View.GONE);
                loopViewPager.stop();
            }
        } else if((itemViewType == 15)||(itemViewType == 17)||(itemViewType == 16)||(itemViewType == 18)) {
            updateAdItemView(itemViewType,itemView, position, contentInfo);
        } else if (itemViewType == 7) {
            // The long-photo URI comes from the item's content, not from its pictures. Passing the
            // old controller lets Fresco reuse it.
            SimpleDraweeView simpleDraweeView = itemView.findViewById(R.id.iv_long_photo);
            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder()
                            .setControllerListener(controllerListener)
                            .setUri(contentInfo.getContent())
                            .setOldController(simpleDraweeView.getController())
                            .build();
            simpleDraweeView.setController(controller);
            // Registered after build so that controllerListener can map its callback id back to
            // this view.
            mDraweeViewMap.put(controller.getId(), simpleDraweeView);
        } else {
            TextView tvTitle = itemView.findViewById(net.kd.libraryad.R.id.tv_title);
            TextView tvTop = itemView.findViewById(R.id.tv_top);
            TextView tvOriginTime = itemView.findViewById(R.id.tv_source_time);
            ImageView ivCancel = itemView.findViewById(R.id.iv_hide_article);

            // Font sizes are scaled from the base sizes 17 and 12 dp by the stored font-size
            // setting, which defaults to 1. The setting is read on every bind, so a change shows
            // after a rebind.
            int fontSizeType = MMKVManager.get(CommonSettingKey.Font_Size, 1);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(17, fontSizeType));
            tvOriginTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, fontSizeType));
            tvTop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, fontSizeType));
            tvTitle.setText(getTitle(contentInfo, position));
            tvOriginTime.setText(getOriginTimeWithCommentCount(contentInfo));
            if(itemViewType == 20){
                // Video rows pass the thumbnail, view count and duration to
                // PelvoVikAppUtils.showVideoItem.
                PelvoVikAppUtils.showVideoItem(getContext(), itemView,contentInfo.getFirstPicture(),contentInfo.getViews(), contentInfo.getDuration());
            }

            if (itemViewType == 3) {
                // Passing true makes the choice between the center and bottom delete blocks depend
                // on how many lines the title takes.
                updateDeleteLayoutByTitleLineCount(tvTitle, true, position, R.id.include_recycle_item_bottom, R.id.include_recycle_item_center, itemViewType, itemView, contentInfo, mCloseClickListener);

                TextView tvOtherTop = itemView.findViewById(R.id.tv_top_center);
                TextView tvOtherOriginTime = itemView.findViewById(R.id.tv_source_time_center);
                ImageView ivPlay = itemView.findViewById(R.id.iv_play);
                TextView tvDuration = itemView.findViewById(R.id.tv_duration);
                tvOtherOriginTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, fontSizeType));
                tvOtherTop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PelvoVikAppUtils.getFontSize(12, fontSizeType));
                tvOtherOriginTime.setText(getOriginTimeWithCommentCount(contentInfo));
                tvOtherTop.setVisibility(contentInfo.isTop() ? View.VISIBLE : View.GONE);
                // The play icon and duration show only when the article type is 3.
                ivPlay.setVisibility(contentInfo.getArticleType() == 3 ? View.VISIBLE : View.GONE);
                tvDuration.setVisibility(contentInfo.getArticleType() == 3 ? View.VISIBLE : View.GONE);
                // videoTime is in seconds and is multiplied by 1000 to milliseconds. The text has
                // only minutes and seconds.
                tvDuration.setText(formatTime(contentInfo.getVideoTime()*1000L));
            }

            tvTop.setVisibility(contentInfo.isTop() ? View.VISIBLE : View.GONE);

            // These tags match what mHideArticleClickListener reads: the position and the item.
            ivCancel.setTag(R.id.item_position, position);
            ivCancel.setTag(R.id.content_info, contentInfo);
            ivCancel.setOnClickListener(mCloseClickListener);

            if (itemViewType == 3) {
                SimpleDraweeView smallPhotoView = itemView.findViewById(R.id.iv_small_photo);
                // An empty first picture hides the thumbnail but still calls showImage with it.
                smallPhotoView.setVisibility(TextUtils.isEmpty(contentInfo.getFirstPicture()) ? View.GONE : View.VISIBLE);
                LogUtils.d(TAG, "contentInfo.getFirstPicture()->" + contentInfo.getFirstPicture());
                // The thumbnail is requested at 114×78 dp.
                PelvoVikAppUtils.showImage(smallPhotoView, contentInfo.getFirstPicture(), (int) ResUtils.dpToPx(114), (int) ResUtils.dpToPx(78));
            } else if (itemViewType == 4) {
                LinearLayout llPictureContainer = itemView.findViewById(R.id.layout_picture_container);
                // Recycled rows still hold the previous item's pictures, so they are removed
                // before three new ones are added.
                llPictureContainer.removeAllViews();
                List<String> pictures = contentInfo.getPictures();
                // 创建第一张图片并显示图片
                View pictureItem1 = LayoutInflater.from(mContext).inflate(R.layout.home_list_item_first_picture, null);
                SimpleDraweeView simpleDraweeView1 = pictureItem1.findViewById(R.id.iv_item_picture);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) simpleDraweeView1.getLayoutParams();
                layoutParams1.width = mHeadPictureWith;
                layoutParams1.height = mHeadPictureHeight;
                layoutParams1.leftMargin = 0;
                // The first two cells have a 3 dp right gap; the third has none.
                layoutParams1.rightMargin = (int) ResUtils.dpToPx(3);
                simpleDraweeView1.setLayoutParams(layoutParams1);
                PelvoVikAppUtils.showImage(simpleDraweeView1, pictures.get(0), mHeadPictureWith, mHeadPictureHeight);
                llPictureContainer.addView(pictureItem1);

                // 创建第二张图片并显示图片
                View pictureItem2 = LayoutInflater.from(mContext).inflate(R.layout.home_list_item_second_picture, null);
                SimpleDraweeView simpleDraweeView2 = pictureItem2.findViewById(R.id.iv_item_picture);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) simpleDraweeView2.getLayoutParams();
                layoutParams2.width = mHeadPictureWith;
                layoutParams2.height = mHeadPictureHeight;
                layoutParams2.leftMargin = 0;
                layoutParams2.rightMargin = (int) ResUtils.dpToPx(3);
                simpleDraweeView2.setLayoutParams(layoutParams2);
                PelvoVikAppUtils.showImage(simpleDraweeView2, pictures.get(1), mHeadPictureWith, mHeadPictureHeight);
                llPictureContainer.addView(pictureItem2);

                // 创建第三张图片并显示图片
                View pictureItem3 = LayoutInflater.from(mContext).inflate(R.layout.home_list_item_third_picture, null);
                SimpleDraweeView simpleDraweeView3 = pictureItem3.findViewById(R.id.iv_item_picture);
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) simpleDraweeView3.getLayoutParams();
                layoutParams3.width = mHeadPictureWith;
                layoutParams3.height = mHeadPictureHeight;
                layoutParams3.leftMargin = 0;
                layoutParams3.rightMargin = 0;
                simpleDraweeView3.setLayoutParams(layoutParams3);
                PelvoVikAppUtils.showImage(simpleDraweeView3, pictures.get(2), mHeadPictureWith, mHeadPictureHeight);
                llPictureContainer.addView(pictureItem3);
            } else if (itemViewType == 5) {
                // The big photo uses the precomputed full-width size for both the layout and the
                // image request.
                SimpleDraweeView bigPhotoView = itemView.findViewById(R.id.iv_big_photo);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bigPhotoView.getLayoutParams();
                layoutParams.width = mBigPictureWidth;
                layoutParams.height = mBigPictureHeight;
                bigPhotoView.setLayoutParams(layoutParams);
                PelvoVikAppUtils.showImage(bigPhotoView, contentInfo.getFirstPicture(), mBigPictureWidth, mBigPictureHeight);
            }

            //删除按钮
            if (mIsShowClose && !contentInfo.isTop()) {
                ivCancel.setVisibility(View.VISIBLE);
            } else {
                ivCancel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Converts milliseconds to minutes and seconds; minutes are not wrapped into hours. Example:
     * 125000 gives "02:05", and 3725000 gives "62:05".
     */
    private String formatTime(long time) {
        long totalSeconds = time / 1000L;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * Types 15 and 16 show one image in iv_ad, type 17 shows up to three, and type 18 gets no
     * image set here. The image heights are then sized, the delete layout is wired, and the row is
     * handed to AdManager.
     */
    private void updateAdItemView(int layoutType,View view, int position, HeadPageContentInfo itemData) {
        TextView tvTitle = view.findViewById(net.kd.libraryad.R.id.tv_title);
        if (layoutType == 16|| layoutType == 15) {
            tvTitle.setText(itemData.getTitle());
            updateSkectImageView(R.id.iv_ad, view, itemData.getFirstPicture());
        } else if (layoutType == 17) {
            tvTitle.setText(itemData.getTitle());
            updateSkectImageView(R.id.iv_ad1, view, itemData.getPictures().get(0));
            // The second and third slots are filled only when the list has that many pictures;
            // unfilled slots keep whatever they showed before.
            if (itemData.getPictures().size() > 1) {
                updateSkectImageView(R.id.iv_ad2, view, itemData.getPictures().get(1));
            }
            if (itemData.getPictures().size() > 2) {
                updateSkectImageView(R.id.iv_ad3, view, itemData.getPictures().get(2));
            }
        }
        if (layoutType == 16){
            // The height is the screen width minus 30 dp, times the given ratio.
            updateThreeSmallItemView(R.id.iv_ad,view, ResUtils.dpToPx(30), 0.55654764f);
        }
        if (layoutType == 17) {
                // Each of the three cells subtracts 36 dp before the ratio is applied. Example:
                // (1080 − 108) * 0.2293578 = 222 px.
                updateThreeSmallItemView(R.id.iv_ad1,view, ResUtils.dpToPx(36), 0.2293578f);
                updateThreeSmallItemView(R.id.iv_ad2,view, ResUtils.dpToPx(36),0.2293578f);
                updateThreeSmallItemView(R.id.iv_ad3,view, ResUtils.dpToPx(36),0.2293578f);
        }
        // Only single-small ads (15) choose the delete block by title line count.
        updateDeleteLayoutByTitleLineCount(tvTitle, layoutType == 15, position, R.id.include_recycle_item_bottom_ad, R.id.include_recycle_item_center_ad, layoutType, view, itemData, mCloseClickListener);
        // 定义ad_Item暴露时，进行数据上报

        ArrayList<String> pictures = itemData.getPictures() == null ? null : (ArrayList<String>) itemData.getPictures();
        // Builds the ad record from the item's fields, including its pictures, timing window,
        // position and tag.
        AdListInfo adListInfo = new AdListInfo(itemData.getTitle(), itemData.getArticleId(),
                itemData.getDescription(), itemData.getAdUrl(), itemData.getFirstPicture(),
                pictures, itemData.getAdType(), itemData.getStyle(), itemData.getEffectEndTime(), itemData.getEffectStartTime(),
                itemData.getPosition(), itemData.isAd(), itemData.getTag());
        adListInfo.setBrand(itemData.getBrand());
        adListInfo.setMapPosition(itemData.getMapPosition());
        // Replaces the tag passed to the constructor with the channel id as text, for example
        // "12".
        adListInfo.setTag("" + mChannelId);

        // Gives AdManager the row view and the ad info and starts its automatic exposure check on
        // that view.
        AdManager.INSTANCE.createAd(mContext, AdClassFactory.create(adListInfo), AdKeyFactory.create(adListInfo))
                .setAttachParentAfterInitRoot(false)
                .setCoverTotalHorizontalInterval(ResUtils.dimenToPx(R.dimen.spacing_30))
                .setAdInfo(adListInfo)
                .setRootView(view)
                .startAutoExposureCheck();
    }

    /**
     * 根据标题的行数调整删除按钮的位置
     * @param tvTitle
     * @param singleSmall
     * @param position
     * @param resIdBottom
     * @param resIdCenter
     * @param layoutType
     * @param itemView
     * @param itemData
     * @param listener
     */
    private void updateDeleteLayoutByTitleLineCount(TextView tvTitle,boolean singleSmall, int position, int resIdBottom, int resIdCenter, int layoutType, View itemView, HeadPageContentInfo itemData, View.OnClickListener listener) {
        // Returns without wiring anything when the row has no bottom block under the given id.
        ViewGroup vgBottomLayout = itemView.findViewById(resIdBottom);
        //可能是资讯layout，也可能是广告layout
        if (vgBottomLayout == null) {
            return;
        }
        // The hide icon is assumed to exist whenever the bottom block exists. The center icon is
        // optional and is wired only when it is found.
        ImageView ivHideArcticle = itemView.findViewById(R.id.iv_hide_article);
        ivHideArcticle.setOnClickListener(listener);
        ivHideArcticle.setTag(R.id.item_position, position);
        ivHideArcticle.setTag(R.id.content_info, itemData);
        ImageView ivHideArticleaCenter = itemView.findViewById(R.id.iv_hide_article_center);
        if (ivHideArticleaCenter != null) {
            ivHideArticleaCenter.setOnClickListener(listener);
            ivHideArticleaCenter.setTag(R.id.item_position, position);
            ivHideArticleaCenter.setTag(R.id.content_info, itemData);
        }
            // The check is posted so it runs after the title is laid out, when getLineCount is
            // valid. A 2-line title shows the center block and hides the bottom one; a 3-line
            // title does the reverse.
            if (singleSmall) {
                ViewGroup vgCenterLayout = itemView.findViewById(resIdCenter);
                tvTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        if (vgCenterLayout != null) {
                            vgCenterLayout.setVisibility(tvTitle.getLineCount() < 3 ? View.VISIBLE : View.GONE);
                        }
                        vgBottomLayout.setVisibility(tvTitle.getLineCount() == 3 ? View.VISIBLE : View.GONE);
                    }
                });
            } else if (layoutType != 18) {
                vgBottomLayout.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Only the height changes: (screen width − value) × ratio, truncated to int. The width stays
     * as set in the layout.
     */
    private void updateThreeSmallItemView(int resId, View itemView, float value, float includeRatio) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.findViewById(resId).getLayoutParams();
            layoutParams.height = (int) ((ResUtils.getScreenWidth() -  value) * includeRatio);
        itemView.findViewById(resId).setLayoutParams(layoutParams);
    }


    /**
     * A null or empty URL leaves the view untouched.
     */
    private void updateSkectImageView(int resId, View itemView, String picUrl) {
        if (TextUtils.isEmpty(picUrl)) {
            return;
        }
        // GIF decoding is switched on only for URLs ending in ".gif"; it is never switched off
        // here.
        if (picUrl.endsWith(".gif")) {
            ((SketchImageView) itemView.findViewById(resId)).getOptions().setDecodeGifImage(true);
        }
        ((SketchImageView) itemView.findViewById(resId)).displayImage(picUrl);
    }

    @Override
    protected int getLayoutRes(int layoutType) {
        // Each type from getItemViewType maps to the layout bindView expects for that type.
        int layoutRes = 2;
        if (layoutType == 1) {
            layoutRes = R.layout.page_item_banner;
        } else if (layoutType == 5) {
            layoutRes = R.layout.recycle_item_big_photo;
        } else if (layoutType == 3) {
            layoutRes = R.layout.recycle_item_single_small_photo;
        } else if (layoutType == 4) {
            layoutRes = R.layout.recycle_item_three_small_photo;
        } else if (layoutType == 2) {
            layoutRes = R.layout.recycle_item_text;
        } else if (layoutType == 6) {
            layoutRes = R.layout.home_include_special_category_title;
        } else if (layoutType == 7) {
            layoutRes = R.layout.recycle_item_long_photo;
        } else if (layoutType == 15) {
            layoutRes = R.layout.recycle_item_single_small_ad;
        } else if (layoutType == 16) {
            layoutRes = R.layout.recycle_item_big_ad;
        } else if (layoutType == 17) {
            layoutRes = R.layout.recycle_item_three_small_ad;
        } else if (layoutType == 18) {
            layoutRes = R.layout.recycle_item_big_ad_custom;
        } else if (layoutType == 20) {
            layoutRes = R.layout.recycle_item_video;
        }
        return layoutRes;
    }

    /**
     * Nothing happens when the adapter has no list.
     */
    public void addTopList(List<HeadPageContentInfo> topInfos) {
        List<HeadPageContentInfo> items = getItems();
        if (items == null) {
            return;
        }
        for (HeadPageContentInfo head : topInfos) {
            // Marking the items top makes getItemViewType give them the text type (2) unless they
            // are ads.
            head.setLayoutType(10000);
            head.setTop(true);
        }
        //在第0位设置了banner，因此这里从1的位置开始插入数据
        items.addAll(1, topInfos);
        notifyItemRangeInserted(1, topInfos.size());
    }

    /**
     * Each call appends a new placeholder at the end. Only index 0 is treated as the banner, so
     * this belongs only where the list is still empty, as in the constructors.
     */
    public void setupBanners() {
        HeadPageContentInfo headPageContentInfo = new HeadPageContentInfo();
        headPageContentInfo.setLayoutType(10001);
        headPageContentInfo.setHeadBannerInfos(new ArrayList<HeadBannerInfo>());
        List<HeadPageContentInfo> items = getItems();
        LogUtils.d(TAG, "setupBanners:" + items);
        if (items != null) {
            items.add(headPageContentInfo);
        }
    }

    /**
     * Copies into item 0's list in place, which needs setupBanners to have given it a non-null
     * list. notifyItemChanged(0) then rebinds the banner and rebuilds its pages.
     */
    public void updateBanners(List<HeadBannerInfo> headBannerInfos) {
        List<HeadPageContentInfo> items = getItems();
        if (items == null) {
            return;
        }
        List<HeadBannerInfo> advContentInfos = items.get(0).getHeadBannerInfos();
        advContentInfos.clear();
        advContentInfos.addAll(headBannerInfos);
        notifyItemChanged(0);
    }

    @Override
    public void setItems(List<HeadPageContentInfo> items) {
        List<HeadPageContentInfo> itemsInAdapter = getItems();
        HeadPageContentInfo banner = itemsInAdapter.get(0);
        itemsInAdapter.clear();
        //添加banner
        itemsInAdapter.add(banner);
        itemsInAdapter.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Top items show no time. Without an origin they show only the comment count, even when it is
     * 0; with an origin, the count is added only when it is positive. Other items show "origin ·
     * time", followed by two spaces and the count when it is positive, or only the time when there
     * is no origin.
     */
    public CharSequence getOriginTimeWithCommentCount(HeadPageContentInfo headPageContentInfo) {
        if (headPageContentInfo.isTop()) {
            return TextUtils.isEmpty(headPageContentInfo.getOrigin()) ?
                    getContext().getString(R.string.comment_count, headPageContentInfo.getCommentCount()) :
                    headPageContentInfo.getCommentCount() > 0 ?
                            headPageContentInfo.getOrigin() + "  " + getContext().getString(R.string.comment_count, headPageContentInfo.getCommentCount()) :
                            headPageContentInfo.getOrigin();
        } else {
            return TextUtils.isEmpty(headPageContentInfo.getOrigin()) ?
                    PelvoVikAppUtils.getDisplayTime(headPageContentInfo.getTime()) :
                    headPageContentInfo.getCommentCount() > 0 ?
                            headPageContentInfo.getOrigin() + " · " + PelvoVikAppUtils.getDisplayTime(headPageContentInfo.getTime()) + "  " + getContext().getString(R.string.comment_count, headPageContentInfo.getCommentCount()) :
                            headPageContentInfo.getOrigin() + " · " + PelvoVikAppUtils.getDisplayTime(headPageContentInfo.getTime());
        }
    }

    public CharSequence getTitle(HeadPageContentInfo headPageContentInfo, int position) {
        // For type 5 the title is padded with two spaces, and the icon span covers the first one,
        // so the second space separates the icon from the text.
        if (headPageContentInfo.getArticleType() == 5) {
            SpannableString sp = new SpannableString("  " + headPageContentInfo.getTitle());
            CenterImageSpan span = new CenterImageSpan(mContext, R.mipmap.home_ic_special_title2, DynamicDrawableSpan.ALIGN_BASELINE);
            sp.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return sp;
        }
        return headPageContentInfo.getTitle();
    }

    /**
     * 设置显示删除按钮
     */
    public void setShowClose() {
        // Takes effect on the next bind of each row.
        mIsShowClose = true;
    }

    /**
     * Rows that are already bound keep the old id until they are rebound.
     */
    public void setChannelId(long channelId) {
        mChannelId = channelId;
    }

    /**
     * 设置LoopViewPager的状态
     *
     * @param isStart 开始
     */
    public void updateLoopViewPagerState(boolean isStart) {
        // Becomes true after clearHandlerMessage, so the call then does nothing.
        if (mViewPagerMaps == null) {
            return;
        }
        // Starts or stops every cached pager that can still be reached.
        for (Integer index : mViewPagerMaps.keySet()) {
            SoftReference<LoopViewPager> loopViewPagerSoftReference = mViewPagerMaps.get(index);
            if (loopViewPagerSoftReference == null || loopViewPagerSoftReference.get() == null) {
                break;
            }
            if (isStart) {
                loopViewPagerSoftReference.get().start();
            } else {
                loopViewPagerSoftReference.get().stop();
            }
        }
    }

    public int getHidePositionCount(){
        // Counts recorded entries, including repeats.
        return mPositions == null? 0:mPositions.size();
    }

    /**
     * Clears each live pager and its reference, then drops the map. Afterward
     * updateLoopViewPagerState returns immediately.
     */
    public void clearHandlerMessage() {
        if (mViewPagerMaps != null) {
            for (Integer index : mViewPagerMaps.keySet()) {
                SoftReference<LoopViewPager> loopViewPagerSoftReference = mViewPagerMaps.get(index);
                if (loopViewPagerSoftReference != null && loopViewPagerSoftReference.get() != null) {
                    loopViewPagerSoftReference.get().clear();
                    loopViewPagerSoftReference.clear();
                }
            }
            mViewPagerMaps.clear();
            mViewPagerMaps = null;
        }
    }

}
