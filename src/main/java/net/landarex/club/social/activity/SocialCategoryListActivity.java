/*
 * Shows one social category page: a collapsing header with the category's name, logo, blurred
 * background, follower and post counts, over a two-tab pager of newest-reply and newest-post
 * lists. Category data comes from the launching intent, or, when absent, is fetched by the
 * presenter and arrives through updateSocialTagInfo; both paths run loadFragments and then
 * loadDataToView. Follow clicks only send requests to the presenter, while updateFollowStatus
 * flips the local follow flag and count. Scrolling the app bar drives processOffsetChange, which
 * fades the back icon, header bar and top follow button and stores the fade level in mBtnAlpha for
 * later restyling.
 */
package net.landarex.club.social.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonintent.intent.AppSocialIntent;
import net.kd.appcommonnetwork.bean.SocialSquareInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.kd.appcommonkdnet.data.KdNets;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.SocialActivitySocialCategoryListBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.social.adapter.SocialCategoryPageAdapter;
import net.landarex.club.social.dialog.ConfirmCanelFollowDialog;
import net.landarex.club.social.fragment.NewestPostFragment;
import net.landarex.club.social.fragment.NewestReplyFragment;
import net.landarex.club.social.presenter.SocialCategoryListPresenter;

/**
 * 类别列表页
 */
public class SocialCategoryListActivity extends BaseActivity<SocialCategoryListPresenter, CommonHolder>
    implements ViewPager.OnPageChangeListener, OnStatusBarListener {
    private static final String TAG = "SocialCategoryListActivity";
    private SocialActivitySocialCategoryListBinding mBinding;
    private SocialCategoryPageAdapter mViewPagerAdapter;
    private SocialSquareInfo mSocialSquareInfo;
    /**
     * Fade level from 0 to 255 of the collapsed header, set in processOffsetChange from the app
     * bar offset and reused by updateFollowStatus so the top follow button keeps the current
     * transparency; it stays 0 until the first offset event.
     */
    private float mBtnAlpha;
    private ConfirmCanelFollowDialog mConfirmCancelFollowDialog;
    /**
     * Category id from the intent, -1 when the extra is missing; passed to both list fragments and
     * to the presenter fetch.
     */
    private long mSocialTagId;
    /**
     * Held as fields so processOffsetChange can switch their pull-to-refresh on and off; they stay
     * null until loadFragments runs.
     */
    private NewestPostFragment mNewestPostFragment;
    private NewestReplyFragment mNewestReplyFragment;

    @Override
    public SocialCategoryListPresenter initPresenter() {
        return new SocialCategoryListPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = SocialActivitySocialCategoryListBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    /**
     * Without a category object in the intent, the content area stays hidden until the presenter's
     * fetch ends in updateSocialTagInfo; with one, pages and views are filled at once.
     */
    @Override
    public void initLayout() {
        Intent intent = getIntent();
        mSocialSquareInfo = (SocialSquareInfo) intent.getSerializableExtra(AppSocialIntent.Plaza_Info);
        mSocialTagId = intent.getLongExtra(AppSocialIntent.Tag_Id, -1l);
        Toolbar.LayoutParams headLayoutParams = (Toolbar.LayoutParams)
                mBinding.llHead.getLayoutParams();
        // initStatusBar lets content draw under the status bar, so the header is made tall enough
        // to cover the status bar plus a 43dp toolbar row.
        headLayoutParams.height = (int) (ResUtils.getStatusBarHeight() + ResUtils.dpToPx(43));
        mBinding.llHead.setLayoutParams(headLayoutParams);
        mBinding.vpPost.addOnPageChangeListener(this);
        // 如果没有数据对象，则说明先从服务器获取数据，然后再加载
        if (mSocialSquareInfo == null) {
            mBinding.clContent.setVisibility(View.GONE);
            getPresenter().getSocialTagInfo(mSocialTagId);
            LogUtils.d(TAG, "正在获取社区类目信息");
        } else {
            loadFragments();
            loadDataToView();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        mBinding.ablAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                LogUtils.d(TAG, "initEvent->onOffsetChanged");
                processOffsetChange(verticalOffset);
            }
        });
        // All four views share onClick, which tells them apart by identity.
        setOnClickListener(mBinding.ivBack,
                mBinding.ivSendPost, mBinding.btnTopAddFollow, mBinding.btnAddFollow);
    }

    /**
     * 加载数据到控件上
     */
    private void loadDataToView() {
        if (mSocialSquareInfo == null) {
            return;
        }
        mBinding.tvCategoryTitle.setText(mSocialSquareInfo.getName());
        mBinding.tvCategoryTopTitle.setText(mSocialSquareInfo.getName());
        mBinding.tvFollowCount.setText(String.valueOf(mSocialSquareInfo.getFocusNum()));
        mBinding.tvPostCount.setText(PelvoVikAppUtils.getPostNumW(mSocialSquareInfo.getTotalNum()));
        // Both follow buttons treat isfoucs == 1 as followed (followed background, red text) and
        // any other value as not followed (follow background, white text); the top button writes
        // the same mapping with the condition inverted.
        mBinding.btnAddFollow.setBackgroundResource(mSocialSquareInfo.getIsfoucs() == 1 ?
                R.drawable.btn_followed_bg : R.drawable.btn_follow_bg);
        mBinding.btnAddFollow.setText(mSocialSquareInfo.getIsfoucs() == 1 ?
                R.string.followed : R.string.add_follow);
        mBinding.btnAddFollow.setTextColor(mSocialSquareInfo.getIsfoucs() == 1 ?
                Color.parseColor("#F7321C") : Color.parseColor("#FFFFFF"));
        mBinding.btnTopAddFollow.setBackgroundResource(mSocialSquareInfo.getIsfoucs() != 1 ?
                R.drawable.btn_follow_bg : R.drawable.btn_followed_bg);
        mBinding.btnTopAddFollow.setText(mSocialSquareInfo.getIsfoucs() != 1 ?
                R.string.add_follow : R.string.followed);
        mBinding.btnTopAddFollow.setTextColor(mSocialSquareInfo.getIsfoucs() == 1 ?
                Color.parseColor("#F7321C") : Color.parseColor("#FFFFFF"));
        mBinding.sdvLogo.setImageURI(mSocialSquareInfo.getLogoImgApp(), this);

        // 设置背景图片
        Glide.with(this)
            .load(mSocialSquareInfo.getBgImgApp())
            .apply(RequestOptions
                .bitmapTransform(new BlurTransformation(50)))
            .into(mBinding.ivBg);
    }

    // 加载页面
    private void loadFragments() {
        // Page order is newest reply at index 0 and newest post at index 1, and the titles array
        // below must keep that order; each call builds new fragments and a new adapter, replacing
        // the previous pages.
        List<Fragment> fragments = new ArrayList<>();
        mNewestPostFragment = new NewestPostFragment();
        mNewestReplyFragment = new NewestReplyFragment();
        fragments.add(mNewestReplyFragment);
        fragments.add(mNewestPostFragment);
        LogUtils.d(TAG, "mSocialTagId->" + mSocialTagId);
        // 设置类别标签ID
        mNewestReplyFragment.setTag(mSocialTagId);
        mNewestPostFragment.setTag(mSocialTagId);
        mViewPagerAdapter = new SocialCategoryPageAdapter(getSupportFragmentManager(), fragments);
        mViewPagerAdapter.setTitles(new String[]{getString(R.string.social_newest_reply),
                getString(R.string.social_newest_post)});
        mBinding.vpPost.setAdapter(mViewPagerAdapter);
        mBinding.tlTab.setupWithViewPager(mBinding.vpPost);
        // The adapter always holds two pages here, so tab 0 exists and the reply list opens first.
        mBinding.tlTab.getTabAt(0).select();
    }

    @Override
    public void initStatusBar() {
        // Content is laid out beneath the status bar, which is made transparent from Lollipop or
        // translucent on KitKat; processOffsetChange later switches the status bar icon style as
        // the header collapses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Sending a post needs a logged-in user (prompting login when not), a passing binding check
     * and a loaded category, and is launched with a request code so onActivityResult can bump the
     * post count. Both follow buttons act alike: when already followed, a confirm dialog must be
     * accepted before "0" is sent; otherwise "1" is sent at once.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.ivBack) {
            finish();
        } else if (v == mBinding.ivSendPost) {
            // 发送文章
            LogUtils.d(TAG, "发送文章");
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }
            if (!PelvoVikAppUtils.checkBinding(this)) {
                return;
            }
            if (mSocialSquareInfo == null) {
                return;
            }
            HashMap params = new HashMap<>();
            params.put(AppArticleIntent.Publish_Type, 1);
            params.put(AppArticleIntent.Post_Send_Type, 1);
            // The id comes from the loaded category object rather than mSocialTagId, and
            // onActivityResult compares the returned Tag_Id against this same id.
            params.put(AppSocialIntent.Tag_Id, mSocialSquareInfo.getId());
            RouteManager.startActivity("/kdd/club/person/activity/ArticlePostActivity",
                    params, this, KdNets.ActivityRequestCode.Request_Send_Post);
        } else if (v == mBinding.btnAddFollow || v == mBinding.btnTopAddFollow) {
            LogUtils.d(TAG, "点击关注");
            if (!PelvoVikAppUtils.checkLogin(this, true)) {
                return;
            }
            if (mSocialSquareInfo == null) {
                return;
            }
            if (mSocialSquareInfo.getIsfoucs() == 1) {
                // 取消关注, 二次确认
                mConfirmCancelFollowDialog = new ConfirmCanelFollowDialog(this, new OnConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // mSocialSquareInfo is read when the user confirms, not when the dialog is
                        // built.
                        getPresenter().followSocialCategory(String.valueOf(mSocialSquareInfo.getId()), "0");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                mConfirmCancelFollowDialog.setTitle(getString(R.string.social_cancel_follow_tip,
                        mSocialSquareInfo.getName()));
                mConfirmCancelFollowDialog.show();
            } else {
                getPresenter().followSocialCategory(String.valueOf(mSocialSquareInfo.getId()), "1");
            }
        }
    }

    /**
     * Any isfoucs other than 1 becomes 1 and 1 becomes 0, so the follower count moves by plus or
     * minus one to match. The top button's text and background reuse mBtnAlpha so they stay as
     * faded as the header; for example, with the header half collapsed, mBtnAlpha is about 127 and
     * the new style appears half transparent.
     */
    public void updateFollowStatus() {
        if (mSocialSquareInfo == null) {
            return;
        }
        // 切换关注状态
        mSocialSquareInfo.setIsfoucs(mSocialSquareInfo.getIsfoucs() == 1 ? 0 : 1);
        ToastUtils.showToast(mSocialSquareInfo.getIsfoucs() == 1 ? R.string.social_follow_success :
                R.string.social_cancel_follow_success);
        mBinding.btnAddFollow.setBackgroundResource(mSocialSquareInfo.getIsfoucs() == 1 ?
                R.drawable.btn_followed_bg : R.drawable.btn_follow_bg);
        mBinding.btnAddFollow.setText(mSocialSquareInfo.getIsfoucs() == 1 ?
                R.string.followed : R.string.add_follow);
        mBinding.btnAddFollow.setTextColor(Color.parseColor(mSocialSquareInfo.getIsfoucs() == 1 ?
                "#F7321C" : "#FFFFFF"));
        if (mSocialSquareInfo.getIsfoucs() == 1) {
            Drawable drawable = getResources().getDrawable(R.drawable.btn_followed_bg);
            mBinding.btnTopAddFollow.setTextColor(Color.argb((int) mBtnAlpha, 254, 82, 37));
            drawable.setAlpha((int) mBtnAlpha);
            mBinding.btnTopAddFollow.setBackground(drawable);
            mBinding.btnTopAddFollow.setText(R.string.followed);
            mSocialSquareInfo.setFocusNum(mSocialSquareInfo.getFocusNum() + 1);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.btn_follow_bg);
            mBinding.btnTopAddFollow.setTextColor(Color.argb((int) mBtnAlpha, 255, 255, 255));
            drawable.setAlpha((int) mBtnAlpha);
            mBinding.btnTopAddFollow.setBackground(drawable);
            mBinding.btnTopAddFollow.setText(R.string.add_follow);
            mSocialSquareInfo.setFocusNum(mSocialSquareInfo.getFocusNum() - 1);
        }
        mBinding.tvFollowCount.setText(String.valueOf(mSocialSquareInfo.getFocusNum()));
    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.d(TAG, "onPageSelect->position:" + position);
    }

    /**
     * Called with fetched category data; getId is dereferenced below, so the argument must not be
     * null even though loadDataToView tolerates null. After the pages are built, both lists are
     * reloaded for that category id.
     */
    public void updateSocialTagInfo(SocialSquareInfo socialSquareInfo) {
        mSocialSquareInfo = socialSquareInfo;
        loadFragments();
        loadDataToView();
        mBinding.clContent.setVisibility(View.VISIBLE);
        getPresenter().reloadNewestPostList(mSocialSquareInfo.getId());
        getPresenter().reloadNewestReplyList(mSocialSquareInfo.getId());
    }

    // 回到顶部
    public void goToTop() {
        // Acts only when the app bar uses AppBarLayout.Behavior and is not already expanded;
        // processOffsetChange(0) is then called directly so the header fade and refresh state
        // match the expanded position.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mBinding.ablAppbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                processOffsetChange(0);
            }
        }
    }

    /**
     * offset runs from 0 (expanded) to totalScrollRange (collapsed). In the first half the light
     * back icon fades out: with a range of 400 and an offset of 100, alpha is (200 - 100) / 200 *
     * 255 = 127. In the second half the dark icon is shown, its ratio is multiplied by 255 * 255
     * and clamped, so an offset of 201 gives 1 / 200 * 65025 = 325, clamped to 255. From
     * Marshmallow on, the status bar also switches to light mode there.
     */
    private void processOffsetChange(int vertOffset) {
        int totalScrollRange = mBinding.ablAppbar.getTotalScrollRange();
        int offset = Math.abs(vertOffset);
        if (offset <= (totalScrollRange / 2)) {
            mBinding.ivBack.setImageResource(R.mipmap.ic_fh);
            mBinding.ivBack.setImageAlpha((int)((float)((totalScrollRange / 2) - offset) /
                    (float)(totalScrollRange / 2) * 255));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } else {
            mBinding.ivBack.setImageResource(R.mipmap.ic_black_back);
            float fixAlpha = (float) (offset - totalScrollRange / 2) / (totalScrollRange / 2)
                    * 255 * 255;
            if (fixAlpha > 255) {
                fixAlpha = 255;
            }
            mBinding.ivBack.setImageAlpha((int)fixAlpha);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Window window = getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
        // mBtnAlpha grows linearly with collapse (an offset of 100 of 400 gives 63.75, cast to
        // 63), and the header background, top title and top follow button all fade in together.
        if (offset <= totalScrollRange) {
            mBtnAlpha = (float) offset / totalScrollRange * 255;
            mBinding.llHead.setBackgroundColor(Color.argb((int)mBtnAlpha, 255, 255, 255));
            mBinding.tvCategoryTopTitle.setTextColor(Color.argb((int)mBtnAlpha, 49, 45, 63));
            mBinding.btnTopAddFollow.setVisibility(View.VISIBLE);
            if (mSocialSquareInfo != null) {
                if (mSocialSquareInfo.getIsfoucs() == 1) {
                    Drawable drawable = getResources().getDrawable(R.drawable.btn_followed_bg);
                    mBinding.btnTopAddFollow.setTextColor(Color.argb((int)mBtnAlpha, 254, 82, 37));
                    drawable.setAlpha((int)mBtnAlpha);
                    mBinding.btnTopAddFollow.setBackground(drawable);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.btn_follow_bg);
                    mBinding.btnTopAddFollow.setTextColor(Color.argb((int)mBtnAlpha, 255, 255, 255));
                    drawable.setAlpha((int)mBtnAlpha);
                    mBinding.btnTopAddFollow.setBackground(drawable);
                }
            }
            // Only runs once both list fragments have views. Refresh is turned on when fully
            // expanded; it is turned off while the offset is below the collapsing layout's height
            // minus the header height (for example 1 to 449 for 600 and 150), and larger offsets
            // leave it unchanged.
            if (mNewestPostFragment != null  && mNewestReplyFragment != null
                    && mNewestReplyFragment.isViewCreated() && mNewestPostFragment.isViewCreated()) {
                // 如果完全显示出来时，则可以开启刷新和加载
                if (offset == 0) {
                    mNewestPostFragment.enableRefreshAndLoadMore();
                    mNewestPostFragment.enableRefresh();
                    mNewestReplyFragment.enableRefreshAndLoadMore();
                    mNewestReplyFragment.enableRefresh();
                } else if (offset < (mBinding.ctlLayout.getHeight() - mBinding.llHead.getHeight())) {
                    mNewestPostFragment.disableRefreshAndLoadMore();
                    mNewestReplyFragment.disableRefreshAndLoadMore();
                }
            }
        }
    }

    /**
     * After a post is sent successfully, the shown post count is incremented only when the
     * returned Tag_Id matches this category; a missing extra reads as -1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == KdNets.ActivityRequestCode.Request_Send_Post && resultCode == RESULT_OK && data != null) {
            LogUtils.d(TAG, "发帖成功");
            if (data.getLongExtra(AppSocialIntent.Tag_Id, -1) == mSocialSquareInfo.getId()) {
                mSocialSquareInfo.setTotalNum(mSocialSquareInfo.getTotalNum() + 1);
                mBinding.tvPostCount.setText(PelvoVikAppUtils.getPostNumW(mSocialSquareInfo.getTotalNum()));
            }
        }
    }
}
