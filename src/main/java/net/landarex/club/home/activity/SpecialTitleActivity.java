/*
 * Shows a topic page: initData reads the topic and channel ids from the launching intent, asks the
 * presenter for the topic detail and adds a list fragment. When updateSpecialDetail receives that
 * detail, it fills the header, builds one tab per category and flattens all items into a single
 * list with a header row per category. It records each category's start row and row count in two
 * parallel arrays, which tie tabs to the list both ways: user scrolling moves the selected tab,
 * and tapping a tab scrolls the list. isRecyclerScroll and mCanTabSelect stop these two directions
 * from triggering each other. An AppBarLayout offset listener fades the toolbar icons and titles,
 * with separate rules for pages with and without a top picture; sharing goes through a dialog, and
 * share results come back through the base handler.
 */
package net.landarex.club.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonkdnet.data.PelvoVikConfigs;
import net.kd.appcommonnetwork.bean.SpecialCategoryInfo;
import net.kd.appcommonnetwork.bean.SpecialDetailInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.common.utils.ThirdShareUtils;
import net.landarex.club.databinding.HomeActivitySpecialTitleBinding;
import net.landarex.club.home.bean.HeadChildTitleInfo;
import net.landarex.club.home.bean.HeadPageContentInfo;
import net.landarex.club.home.bean.ShareInfo;
import net.landarex.club.home.dialog.ShareDialog;
import net.landarex.club.home.fragment.SpecialTitleFragment;
import net.landarex.club.home.presenter.SpecialTitlePresenter;

/**
 * 专题主页
 */
public class SpecialTitleActivity extends BaseActivity<SpecialTitlePresenter, CommonHolder> implements PlatformActionListener {

    private static final String TAG = "SpecialTitleActivity";

    private HomeActivitySpecialTitleBinding mBinding;

    /**
     * Created in setInitFragment; updateSpecialDetail and the listeners use its RecyclerView and
     * layout manager, so the fragment's views must exist by the time detail data arrives.
     */
    private SpecialTitleFragment mRvFragment;

    /**
     * Points at the first category whenever there are two or more categories; not set otherwise.
     */
    private HeadChildTitleInfo mSelectChildTitleInfo;

    //用户是否在滑动列表（点击tab滚动时为false）
    private boolean isRecyclerScroll;


    /**
     * Created in initData and cleared and refilled on every updateSpecialDetail; its order matches
     * the tab order and the indexes of mCategoryPosition and mCategorySortNumber.
     */
    private List<HeadChildTitleInfo> mChildTitleInfos;
    //各个分类的起始位置
    private int[] mCategoryPosition;
    //各个分类的排列个数
    private int[] mCategorySortNumber;
    //请求专题有无图片
    private Boolean hasPicture;
    /**
     * Built on first use and then reused for later share taps.
     */
    private ShareDialog mShareDialog;

    /**
     * Falls back to 1 when the intent lacks the extra, as mChannelId falls back to 2; both feed
     * the detail request and the share URL.
     */
    private long mSpecialId;
    private long mChannelId;
    //第一条内容
    private HeadPageContentInfo mFirstSpecialListInfo;
    //接口返回的数据
    private SpecialDetailInfo mSpecialDetailInfo;
    private String mSpecialTitle;
    //item列表所有内容的大小
    private int mContentSize;

    /**
     * When false, the next onTabSelected skips scrolling and sets it back to true; scroll code
     * sets it false just before selecting a tab itself, so the list is not scrolled again in
     * response.
     */
    private boolean mCanTabSelect;

    private int mContentTargetTopMargin;

    /**
     * Kept so the previous scroll listener can be removed when detail is reloaded, which stops
     * listeners piling up on each refresh.
     */
    private RecyclerView.OnScrollListener mScrollListener;

    @Override
    public SpecialTitlePresenter initPresenter() {
        return new SpecialTitlePresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = HomeActivitySpecialTitleBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {

        // Starts false, so offset changes use the no-picture path until updateSpecialDetail finds
        // a top picture.
        hasPicture = false;
        mCanTabSelect = true;
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        mSpecialId = intent.getLongExtra(AppArticleIntent.Special_Title_Id,1L);
        mChannelId = intent.getLongExtra(AppArticleIntent.Channel_Id,2);

        LogUtils.d(TAG,"mChannelId"+mChannelId);

        //获取数据
        getPresenter().getArticleDetail(""+mChannelId,""+mSpecialId);

        mChildTitleInfos = new ArrayList<>();

        //设置rv的fragment
        setInitFragment();

    }

    @Override
    public void initEvent() {

        mBinding.abl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0),
                // so a downward drag collapses or expands the header first.
                mBinding.drlLayout.setEnabled(verticalOffset == 0);
                if (hasPicture) {
                    hasPicyureProcessOffsetChange(verticalOffset);
                } else {
                    noPicyureProcessOffsetChange(verticalOffset);
                }
            }
        });

        mBinding.drlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the same ids; stopRefresh ends the spinner.
                getPresenter().getArticleDetail(""+mChannelId,""+mSpecialId);
            }
        });

        setOnClickListener(mBinding.ivBack,mBinding.ivRight);

    }

    private void setInitFragment() {
        mRvFragment = new SpecialTitleFragment();
        FragmentManager fm = getSupportFragmentManager();
        // 开启一个Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        // commit only schedules the transaction, so the fragment's RecyclerView exists only after
        // the transaction runs.
        transaction.replace(mBinding.flFragment.getId(), mRvFragment);
        transaction.commit();

    }


    /**
     * Lets content draw under a transparent status bar; API 19 uses the translucent flag because
     * setStatusBarColor starts at Lollipop. Called only when a top picture exists.
     */
    public void setFillScreen() {
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.ivBack){
            finish();
        }else if (v == mBinding.ivRight){
            showShareDialog();
        }
    }


    /**
     * Below half of the scroll range, white icons fade out; past half, dark icons and the top
     * title fade in. Example with range 400 (half 200): dy 50 gives icon alpha (200-50)/200*255 =
     * 191; dy 300 gives scale 0.5, so alpha 127 for the dark icons and the top title.
     */
    private void hasPicyureProcessOffsetChange(final int verticalOffset) {
        int toolbarHeight = mBinding.abl.getTotalScrollRange() ;
        LogUtils.i(TAG, "mBinding.abl.getTotalScrollRange()->" + mBinding.abl.getTotalScrollRange());
        LogUtils.i(TAG,"toolbarHeight->"+ toolbarHeight);

        int dy  = Math.abs(verticalOffset);
        LogUtils.i(TAG,"dy->"+dy);

        // First half of the collapse: the picture is still mostly visible, so the white icons are
        // used and the top title stays hidden.
        if (dy <= toolbarHeight/2){

            mBinding.tvTopTitle.setVisibility(View.INVISIBLE);

            mBinding.ivBack.setImageResource(R.mipmap.ic_fh);
            mBinding.ivRight.setImageResource(R.mipmap.ic_white_share);

            mBinding.ivBack.setImageAlpha((int) ((toolbarHeight/2-dy)*1.0f / (toolbarHeight/2) * 255));
            mBinding.ivRight.setImageAlpha((int) ((toolbarHeight/2-dy)*1.0f / (toolbarHeight/2) * 255));

            mBinding.tvTitle.setTextColor(Color.argb(255, 49, 45, 63));

            if (Build.VERSION.SDK_INT >= 19) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }


        }else {

            mBinding.ivBack.setImageResource(R.mipmap.ic_black_back);
            mBinding.ivRight.setImageResource(R.mipmap.home_ic_back_share);

            mBinding.tvTopTitle.setVisibility(View.VISIBLE);
            //透明度突变;
            float scale = (dy-(toolbarHeight/2))*1.0f /(toolbarHeight/2);
            float alpha = (255 * scale);
            // Scale reaches 1 at full collapse, when dy equals the range; the clamp keeps alpha at
            // 255 if dy ever goes past it.
            if (alpha > 255) {
                alpha = 255;
            }
            LogUtils.i(TAG,"scale->"+scale+",alpha->"+alpha);
            mBinding.ivBack.setImageAlpha((int)alpha);
            mBinding.ivRight.setImageAlpha((int)alpha);
            mBinding.tvTopTitle.setTextColor(Color.argb((int) alpha, 49, 45, 63));

            if (Build.VERSION.SDK_INT >= 23) {//23 新增深色

                Window window = getWindow();
                // On API 23+, the light status bar flag switches to dark status icons so they stay
                // visible over the white toolbar.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            //实现由动变为标题栏的阿尔法；
            int a = dy-(toolbarHeight/2);
            // These are integer steps: with a = dy minus half, a of 60 or more gives a/30 > 1, so
            // a becomes 0 and tvTitle is transparent; a below 60 gives a/120 = 0, so a becomes 1
            // and tvTitle alpha is 255 minus alpha. Example: a = 40 with alpha 51 gives tvTitle
            // alpha 204.
            if(a/30 > 1){
                a = 0;
            }else {
                a = a/120;
                a = 1-a;
            }
            mBinding.tvTitle.setTextColor(Color.argb((int) ((255-alpha)*a), 49, 45, 63));
        }
        // The toolbar background goes from transparent to opaque white across the whole range; dy
        // 200 of 400 gives alpha 127.
        if (dy<=toolbarHeight){

            float backgroundScale = (dy*1.0f /mBinding.abl.getTotalScrollRange());
            float backgroundAlpha = (255 * backgroundScale);
            mBinding.tbHead.setBackgroundColor(Color.argb((int) backgroundAlpha, 255, 255, 255));
        }



    }

    private void noPicyureProcessOffsetChange(int verticalOffset) {
        // Without a picture, the top title appears only when the offset exactly equals the
        // llSpecialMsg height, which happens at full collapse of that block.
        if (Math.abs(verticalOffset) == mBinding.llSpecialMsg.getHeight()) {
            mBinding.tvTopTitle.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTopTitle.setVisibility(View.INVISIBLE);
        }
    }


    private void showShareDialog(){
        // The listener passes the chosen share type into shareArticle.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this, new ShareDialog.OnShareListener() {
                @Override
                public void onShare(ShareInfo shareInfo) {
                    shareArticle(shareInfo.getShareType());
                }
            });
        }

        mShareDialog.show();
    }

    public void shareArticle(int type) {
        // Does nothing until detail data has loaded, because the title and picture come from it.
        if (mSpecialDetailInfo == null) {
            return;
        }
        //标题
        String mTopicTitle = getString(R.string.kd_special_title) + mSpecialTitle;
        String mSubTitle = "";
        // The subtitle is the first list item's title, or stays empty.
        if (mFirstSpecialListInfo != null && !TextUtils.isEmpty(mFirstSpecialListInfo.getTitle())) {
            mSubTitle = mFirstSpecialListInfo.getTitle();
        }
        // The link is formatted from the topic id and channel id, in that order, using the
        // configured template.
        String shareArticleUrl = String.format(Locale.getDefault(), PelvoVikConfigs.Share_Special_Title_Url, mSpecialId,mChannelId);

        LogUtils.d(TAG, "shareArticle->shareUrl:" + shareArticleUrl);

        //分享图片
        String specialTopicPicture = mSpecialDetailInfo.getFirstPicture();
        // Picture fallback order: the topic's own picture, then the first item's picture, then a
        // fixed logo URL.
        if (TextUtils.isEmpty(specialTopicPicture) && mFirstSpecialListInfo != null){
            specialTopicPicture = mFirstSpecialListInfo.getFirstPicture();
        }
        if (TextUtils.isEmpty(specialTopicPicture)){
            specialTopicPicture = "https://cdn.example/images/ic_logo.png";
        }

        // Type codes map to QQ (3), WeChat (1), WeChat Moments (2) and Weibo (5); any other value
        // shares nothing. These are the same codes that onComplete writes into arg1.
        if (type == 3){
            ThirdShareUtils.shareToQQ(mTopicTitle,mSubTitle, shareArticleUrl,specialTopicPicture, this);
        }else if (type == 1){
            ThirdShareUtils.shareToWechat(mTopicTitle,mSubTitle, shareArticleUrl,specialTopicPicture, this);
        }else if (type == 2){
            ThirdShareUtils.shareToWechatMoments(mTopicTitle,mSubTitle, shareArticleUrl,specialTopicPicture, this);
        }else if (type == 5){
            //微博把链接拼接进文案
            ThirdShareUtils.shareToSinaWeibo(mTopicTitle+shareArticleUrl, specialTopicPicture, this);
        }

    }

    public void updateSpecialDetail(SpecialDetailInfo specialDetailInfo) {
        //取出第一条内容，用于分享
        List<HeadPageContentInfo> headPageContentInfos = PelvoVikAppUtils.getHeadPageContentInfos(specialDetailInfo.getList());
        if (headPageContentInfos != null && headPageContentInfos.size() > 0){
            mFirstSpecialListInfo = headPageContentInfos.get(0);
        }

        mSpecialDetailInfo = specialDetailInfo;
        List<HeadPageContentInfo> headPageList = new ArrayList<>();
        // The list is cleared first so a refresh rebuilds the categories from scratch and does not
        // append duplicates.
        mChildTitleInfos.clear();
        if (TextUtils.isEmpty(specialDetailInfo.getDescription())){
            mBinding.llSpecialIntroduction.setVisibility(View.GONE);
        }else{
            LogUtils.d(TAG,"llSpecialIntroduction显示");
            mBinding.tvSpecialIntroduction.setText(specialDetailInfo.getDescription());
            mBinding.llSpecialIntroduction.setVisibility(View.VISIBLE);
        }

        mSpecialTitle = specialDetailInfo.getName();

        mBinding.tvTitle.setText(mSpecialTitle);
        mBinding.tvTopTitle.setText(mSpecialTitle);

        //顶部是否有图片
        if (specialDetailInfo.getTopPicture() != null && !specialDetailInfo.getTopPicture().equals("")){
            hasPicture = true;
            setFillScreen();
            PelvoVikAppUtils.showImage(mBinding.sdvHeadPicture,specialDetailInfo.getTopPicture(), ResUtils.getScreenWidth(), (int) ResUtils.dpToPx(250));

            mBinding.tbHead.setBackgroundColor(Color.parseColor("#00000000"));

            RelativeLayout.LayoutParams headPictureLayoutParams = (RelativeLayout.LayoutParams) mBinding.sdvHeadPicture.getLayoutParams();
            headPictureLayoutParams.width = ResUtils.getScreenWidth();
            // Keeps a 375:160 ratio; a 1080 px wide screen gives a height of 1080*160/375 = 460.
            headPictureLayoutParams.height = headPictureLayoutParams.width*160/375;
            mBinding.sdvHeadPicture.setLayoutParams(headPictureLayoutParams);

            mContentTargetTopMargin = (int) (headPictureLayoutParams.height - ResUtils.dpToPx(20));
            // The toolbar and info block are pushed down by the status bar height because content
            // now draws beneath it.
            setMargin(ResUtils.getStatusBarHeight());

        }else {
            hasPicture = false;
            mBinding.sdvHeadPicture.setVisibility(View.GONE);
            mBinding.ivBack.setImageResource(R.mipmap.ic_black_back);
            mBinding.ivRight.setImageResource(R.mipmap.home_ic_back_share);

            mBinding.tbHead.setBackgroundColor(Color.WHITE);


            // Without a picture, the info block sits 40dp down, just below the fixed 40dp white
            // toolbar.
            CollapsingToolbarLayout.LayoutParams llSpecialMsgLayoutParams = (CollapsingToolbarLayout.LayoutParams) mBinding.llSpecialMsg.getLayoutParams();
            llSpecialMsgLayoutParams.topMargin = (int) ResUtils.dpToPx(40);
            mBinding.llSpecialMsg.setLayoutParams(llSpecialMsgLayoutParams);
            mBinding.llSpecialMsg.setBackgroundColor(Color.WHITE);

            CollapsingToolbarLayout.LayoutParams tbHeadLayoutParams = (CollapsingToolbarLayout.LayoutParams) mBinding.tbHead.getLayoutParams();
            tbHeadLayoutParams.height = (int) ResUtils.dpToPx(40);
            mBinding.tbHead.setLayoutParams(tbHeadLayoutParams);
        }

        // Always hidden after loading; the offset handlers decide when it reappears.
        mBinding.tvTopTitle.setVisibility(View.INVISIBLE);


        LogUtils.d(TAG,"hasPicture"+hasPicture);

        //设置小分类
        for (SpecialCategoryInfo categoryInfo : specialDetailInfo.getCategoryList()) {
            HeadChildTitleInfo headChildTitleInfo = new HeadChildTitleInfo(categoryInfo.getCategoryId(),categoryInfo.getCategoryName(),false);
            mChildTitleInfos.add(headChildTitleInfo);
        }
        // With zero or one category the tab bar is hidden, and the scroll listener also skips tab
        // syncing.
        if (mChildTitleInfos.size()<=1){
            mBinding.tlChildTitle.setVisibility(View.GONE);
        }else {
            mBinding.tlChildTitle.setVisibility(View.VISIBLE);
            mSelectChildTitleInfo = mChildTitleInfos.get(0);

            for (HeadChildTitleInfo headChildTitleInfo : mChildTitleInfos) {
                headChildTitleInfo.setSelect(false);
            }
            mSelectChildTitleInfo.setSelect(true);
            //设置内容
            mBinding.tlChildTitle.removeAllTabs();
            // Old listeners are removed before tabs are added, because adding the first tab and
            // selecting tab 0 would otherwise fire the previous listener and scroll the list.
            mBinding.tlChildTitle.clearOnTabSelectedListeners();

            for (HeadChildTitleInfo childTitleInfo : mChildTitleInfos) {

                mBinding.tlChildTitle.addTab(mBinding.tlChildTitle.newTab().setText(childTitleInfo.getCategoryName()));
            }

            mBinding.tlChildTitle.getTabAt(0).select();
            mBinding.viewLine.setVisibility(View.VISIBLE);

        }


        // Both arrays are rebuilt to the current category count; index i matches tab i.
        mCategorySortNumber = new int[mChildTitleInfos.size()];
        mCategoryPosition = new int[mChildTitleInfos.size()];

        //设置每一行adapter数据
        for (int i =0; i < mChildTitleInfos.size(); i++){

            // Each category starts with a header row built from its name.
            headPageList.add(new HeadPageContentInfo(mChildTitleInfos.get(i).getCategoryName(),true));
            // number counts the header row plus every item whose tag id equals the category id.
            int number = 1;
            for (HeadPageContentInfo headPageContentInfo : headPageContentInfos) {
                if (headPageContentInfo.getTagId() == mChildTitleInfos.get(i).getId()){
                    number = number +1;
                    headPageList.add(headPageContentInfo);
                }
            }
            // When a category has exactly five items (number 6), an extra row is appended from the
            // last item's tag id and article id, and it is counted too.
            if (number == 6){
                HeadPageContentInfo headPageContentInfo = headPageList.get(headPageList.size()-1);
                headPageList.add(new HeadPageContentInfo(headPageContentInfo.getTagId(),headPageContentInfo.getArticleId(),true));
                number += 1;
            }

            mCategorySortNumber[i] = number ;
            // Start rows begin at 1 and each later start adds the previous count. Example: counts
            // [4, 7, 3] give starts [1, 5, 12].
            mCategoryPosition[i] = i == 0 ? 1 : mCategoryPosition[i-1] + mCategorySortNumber[i-1];
        }

        // The fragment receives the topic id, the channel id and the flattened list with its
        // header rows.
        mRvFragment.setContent(specialDetailInfo.getId(),mChannelId,headPageList);

        // Used by the scroll listener to detect that the last row is fully visible.
        mContentSize = headPageList.size();

        // Rerun on every update so the listeners see the rebuilt arrays.
        initListener();

    }

    private void initListener() {
        // Any touch-down or move marks scrolling as user-driven; returning false leaves the event
        // to the RecyclerView.
        mRvFragment.getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE){
                    isRecyclerScroll = true;
                }

                return false;
            }
        });


        // Removes the listener from the previous load before adding the new one.
        if (mScrollListener != null) {
            mRvFragment.getRecyclerView().removeOnScrollListener(mScrollListener);
        }
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Programmatic scrolls after a tab tap leave this false, so they do not move the
                // tab back.
                if (isRecyclerScroll){

                    if (mChildTitleInfos.size() >1){
                        int mFirstVisibleItem = mRvFragment.getManager().findFirstVisibleItemPosition();
                        int mLastVisibleItem = mRvFragment.getManager().findLastCompletelyVisibleItemPosition();

                        int tabPosition = mBinding.tlChildTitle.getSelectedTabPosition();

                        // Row indexes start at 1, so index mContentSize is the last row; once it
                        // is fully visible, the last tab is selected. If that tab is already
                        // selected, select() does not call onTabSelected, so mCanTabSelect is left
                        // true.
                        if (mLastVisibleItem == mContentSize){
                            mCanTabSelect = tabPosition == mChildTitleInfos.size() - 1;
                            mBinding.tlChildTitle.getTabAt(mChildTitleInfos.size() - 1).select();
                        }else {

                            // If the first visible row is above the current category's start row,
                            // the previous tab is selected without scrolling. Tab 0 has no
                            // previous tab.
                            if (mFirstVisibleItem < mCategoryPosition[tabPosition]){

                                if (tabPosition !=0){
                                    mCanTabSelect = false;
                                    mBinding.tlChildTitle.getTabAt(tabPosition -1).select();
                                }

                            }else if (mFirstVisibleItem >= mCategoryPosition[tabPosition] + mCategorySortNumber[tabPosition]){
                                // If the first visible row is past the end of the current
                                // category, the next tab is selected, capped at the last tab.
                                mCanTabSelect = false;
                                mBinding.tlChildTitle.getTabAt(tabPosition+1 < mCategorySortNumber.length ? tabPosition+1 :tabPosition ).select();

                            }

                        }

                    }

                }

            }
        };
        mRvFragment.getRecyclerView().addOnScrollListener(mScrollListener);

        //tab切换点击事件，滚动到对应分类
        mBinding.tlChildTitle.clearOnTabSelectedListeners();
        // A tab tap collapses the app bar and scrolls the list to the category's start row.
        mBinding.tlChildTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (mCanTabSelect){
                    mBinding.abl.setExpanded(false);
                    int cp = tab.getPosition();
                    // Marks the coming scroll as programmatic, so the scroll listener does not
                    // change tabs until the user touches the list again.
                    isRecyclerScroll = false;
                    //点击tab RecyclerView 移动特定位置
                    moveToPosition(mCategoryPosition[cp]);

                }else {
                    mCanTabSelect = true;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /*上滑使第n个item至顶部*/
    public void moveToPosition(final int n) {
        // There are three cases. A target at or above the first visible row uses scrollToPosition.
        // A target already on screen scrolls by its child's top offset so it lands at the top. A
        // target below the screen is first brought into view, then moveToPosition runs again after
        // layout, where the on-screen case finishes the job.
        int firstItem = mRvFragment.getManager().findFirstVisibleItemPosition();
        int lastItem = mRvFragment.getManager().findLastVisibleItemPosition();
        if (n <= firstItem) {
            //要滚到的位置在第一条可见条目之前或就是它
            mRvFragment.getRecyclerView().scrollToPosition(n);
        } else if (n <= lastItem) {
            //第一条可见小于要滚到的位置并且最后一条大于要滚到的位置 ，说明位置在屏内
            int top = mRvFragment.getRecyclerView().getChildAt(n - firstItem).getTop();
            mRvFragment.getRecyclerView().scrollBy(0, top);
        } else {
            //点击了不在屏幕内的tab，先定位到那一个，然后还要移动
            mRvFragment.getRecyclerView().scrollToPosition(n);
            mRvFragment.getRecyclerView().post(new Runnable() {
                @Override
                public void run() {
                    moveToPosition(n);
                }
            });
        }
    }

    /**
     * The toolbar is 40dp plus the status bar, and the info block starts 100dp plus the status bar
     * down, so both clear the status bar the picture draws under.
     */
    private void setMargin(int statusBarHeight) {
        CollapsingToolbarLayout.LayoutParams tbHeadLayoutParams = (CollapsingToolbarLayout.LayoutParams) mBinding.tbHead.getLayoutParams();
        tbHeadLayoutParams.height = (int)(ResUtils.dpToPx(40)+statusBarHeight);

        mBinding.tbHead.setLayoutParams(tbHeadLayoutParams);

        CollapsingToolbarLayout.LayoutParams llSpecialLayoutParams = (CollapsingToolbarLayout.LayoutParams) mBinding.llSpecialMsg.getLayoutParams();
        llSpecialLayoutParams.topMargin=(int)(ResUtils.dpToPx(100)+statusBarHeight);
        mBinding.llSpecialMsg.setLayoutParams(llSpecialLayoutParams);


    }

    //更新位置
    public void updateCategoryPosition(int size, int data) {

        // Walks the running total of category counts and finds the category whose total equals
        // data. It adds size-1 rows (or size when size is 10 or more) to that category and to
        // mContentSize, then shifts later start rows. Example: counts [4, 7], starts [1, 5], data
        // 4, size 5 give counts [8, 7] and starts [1, 9].
        int sum = 0;
        int dataPosition = data;
        //修改位置
        for (int i = 0 ; i < mCategorySortNumber.length; i++){
            sum += mCategorySortNumber[i];
            LogUtils.i(TAG,"position->"+data);
            LogUtils.i(TAG,"sum->"+sum);
            if (dataPosition == sum){
                mCategorySortNumber[i] = mCategorySortNumber[i] + (size < 10 ? size -1 :size) ;
                mContentSize += size < 10 ? size -1 :size ;
                for (int j = i + 1; j < mCategoryPosition.length; j++){
                    mCategoryPosition[j] = mCategoryPosition[j-1] + mCategorySortNumber[j-1];
                }
                break;
            }

        }


    }

    /**
     * Sets the look used over a picture: transparent toolbar, white icons and no top title.
     */
    private void showWhiteIcon(){
        mBinding.tbHead.setBackgroundColor(Color.TRANSPARENT);

        mBinding.ivBack.setImageResource(R.mipmap.ic_fh);
        mBinding.ivRight.setImageResource(R.mipmap.ic_white_share);
        mBinding.tvTopTitle.setVisibility(View.INVISIBLE);

    }

    /**
     * Sets the look used over white: white toolbar, dark icons and a visible top title.
     */
    private void showBlackIcon(){

        mBinding.tbHead.setBackgroundColor(Color.WHITE);

        mBinding.ivBack.setImageResource(R.mipmap.ic_black_back);
        mBinding.ivRight.setImageResource(R.mipmap.home_ic_back_share);

        mBinding.tvTopTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Ends the refresh animation that onRefresh started.
     */
    public void stopRefresh() {
        mBinding.drlLayout.finishRefresh();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Skips all work when isActive() reports false. Otherwise it maps the platform name to the
        // share-type codes used by shareArticle and posts the result to the base handler.
        LogUtils.d(TAG, "分享完成:" + platform.getName());
        if(!isActive()){
            return;
        }
        Message msg = Message.obtain();
        msg.what = 20;
        if ("QQ".equals(platform.getName())) {
            msg.arg1 = 3;

        } else if ("SinaWeibo".equals(platform.getName())) {
            msg.arg1 = 5;

        }else if ("Wechat".equals(platform.getName())) {
            msg.arg1=1;
        } else if ("WechatMoments".equals(platform.getName())) {
            msg.arg1=2;

        }
        getHandler().sendMessage(msg);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if(!isActive()){
            return;
        }
        Message msg = Message.obtain();
        // The throwable travels in msg.obj so onHandler can pass it to showShareError.
        msg.what = 18;
        msg.obj = throwable;
        getHandler().sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

    @Override
    public void onHandler(
            Message msg) {
        super.onHandler(msg);

        // Code 20 only logs the success; code 18 shows the share error using the throwable from
        // onError.
        switch (msg.what) {
            case 20:
                LogUtils.d(TAG, "分享成功");
                break;
            case 18:
                PelvoVikAppUtils.showShareError((Throwable) msg.obj);
                break;
            default:
                break;
        }
    }
}
