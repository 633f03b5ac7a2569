/*
 * Runs the community home screen: a header with back, search, audio-player and post buttons over a
 * ViewPager of three child pages (recommend/follow, plaza, today's hot posts). Tab clicks and page
 * swipes both end in one of three setXxxSelect methods, which recolour the tab texts and show one
 * underline, so the highlight matches the pager whichever way the page changes. A one-time guide
 * overlay is shown on first entry, gated by a persisted MMKV flag. The post button passes login
 * and binding checks, then asks the presenter for the draft count, and showSendPostDialog opens
 * the post dialog with a given draft count.
 */
package net.landarex.club.social.fragment;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kd.net.commonkey.key.CommonFirstKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonintent.intent.AppSearchIntent;
import net.kd.base.activity.BaseActivity;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.kd.baseutils.utils.ResUtils;
import net.kd.functionarouter.RouteManager;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.SocialFragmentBinding;
import net.landarex.club.home.adapter.SocialPageAdapter;
import net.landarex.club.home.bean.SocialHeadGroupInfo;
import net.landarex.club.home.dialog.PostVideoSelectDialog;
import net.landarex.club.home.presenter.SocialPresenter;
import net.landarex.club.home.utils.AudioPlayerManager;

/**
 * @des 社区首页界面
 */
public class SocialFragment extends BaseFragment<SocialPresenter, CommonHolder> implements OnItemClickListener<SocialHeadGroupInfo>,
        ViewPager.OnPageChangeListener{
    private final static String TAG = "SocialFragment";
    /**
     * Set in initRootView and used by every other method, so no layout, event or click code may
     * run before the root view is inflated.
     */
    private SocialFragmentBinding mBinding;
    private PostVideoSelectDialog mSelectDialog;
    private long mArticleId;
    private int mArticleType;
    private int mArticleStatus;
    /**
     * Kept references to the first two pager pages. The third page is created inline and not kept.
     */
    private SocialRecommendFragment mSocialRecommendFragment;
    private SocialPlazaFragment mSocialPlazaFragment;

    @Override
    public SocialPresenter initPresenter() {
        return new SocialPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = SocialFragmentBinding.inflate(inflater, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Header sizing runs before the tabs and guide are set up, so status-bar offsets are in
        // place first.
        makeLayoutFullScreen();
        mBinding.includeHeadSearch.tvSearchTip.setText(R.string.social_head_search_tip);
        mBinding.includeHeadSearch.ivHeadSearchBack.setVisibility(View.VISIBLE);
        mBinding.includeHeadSearch.ivHeadSearchLogo.setVisibility(View.GONE);

        // Registered here and removed in onDestroy, so swipes reach onPageSelected for the whole
        // life of the view.
        mBinding.vpSocial.addOnPageChangeListener(this);

        // 初始化 ViewPager
        List<Fragment> fragments = new ArrayList<>(3);
        mSocialRecommendFragment = new SocialRecommendFragment();
        mSocialPlazaFragment = new SocialPlazaFragment();
        fragments.add(mSocialRecommendFragment);
        fragments.add(mSocialPlazaFragment);
        fragments.add(new TodayHotPostFragment());

        SocialPageAdapter adapter = new SocialPageAdapter(getChildFragmentManager(), fragments);
        mBinding.vpSocial.setAdapter(adapter);
        SocialPageAdapter socialPageAdapter = new SocialPageAdapter(getChildFragmentManager(),
                fragments);
        mBinding.vpSocial.setAdapter(socialPageAdapter);

        // The flag defaults to true, so the guide shows when the key was never written. It is
        // written false right after, so the overlay appears only on the first visit.
        if (MMKVManager.get(CommonFirstKey.Into_Social, true)) {
            RelativeLayout.LayoutParams labLP = (RelativeLayout.LayoutParams)
                    mBinding.includeSocialGuide.ivGuideHearPost.getLayoutParams();
            // Both guide images are pushed down by the status bar height so they sit below it. The
            // top margin is added to, not replaced.
            labLP.topMargin += ResUtils.getStatusBarHeight();
            mBinding.includeSocialGuide.ivGuideHearPost.setLayoutParams(labLP);

            RelativeLayout.LayoutParams postLP = (RelativeLayout.LayoutParams)
                    mBinding.includeSocialGuide.ivGuideFollowAndHotPost.getLayoutParams();
            postLP.topMargin += ResUtils.getStatusBarHeight();
            mBinding.includeSocialGuide.ivGuideFollowAndHotPost.setLayoutParams(postLP);

            RelativeLayout.LayoutParams knowLP = (RelativeLayout.LayoutParams)
                    mBinding.includeSocialGuide.tvKnow.getLayoutParams();
            // The "got it" button is placed at 80% of the screen height; for example, 2000 px
            // gives a margin of 1600. Multiplying before dividing keeps integer precision.
            knowLP.topMargin = (ResUtils.getScreenHeight() * 8) / 10;
            mBinding.includeSocialGuide.tvKnow.setLayoutParams(knowLP);

            mBinding.rlSocialGuideContainer.setVisibility(View.VISIBLE);
            MMKVManager.put(CommonFirstKey.Into_Social, false);
        }

        // Plaza is the start tab. Highlighting it directly means the tab is correct before the
        // animated scroll to page 1 finishes.
        setPlazaSelect();
        mBinding.vpSocial.setCurrentItem(1, true);
    }

    @Override
    public void initEvent() {
        // All the tab, header and guide views share onClick as their handler.
        setOnClickListener(mBinding.tvHotPost, mBinding.tvFollow, mBinding.tvPlaza);
        setOnClickListener(mBinding.includeHeadSearch.ivHeadSearchBack, mBinding.includeHeadSearch.llSearch,
                mBinding.includeHeadSearch.llHeadAudioPlayer, mBinding.includeHeadSearch.ivHeadPost);
        setOnClickListener(mBinding.includeSocialGuide.tvKnow);
    }

    @Override
    public void initData() {
    }

    /**
     * 动态设置 Toolbar 高度
     * 1. 更新 Toolbar 高度
     * 2. 设置搜索栏的 topMargin = 状态栏高度
     */
    private void makeLayoutFullScreen() {
        // Assumes the host activity is a BaseActivity; any other host throws ClassCastException
        // here. In full screen the header grows by the status bar height. For example, a 63 px bar
        // plus 52 dp at density 3 (156 px) gives 219 px, and the search bar's top margin is the
        // bar height so it sits just below it.
        if (((BaseActivity) getActivity()).isFullScreen()) {
            int statusBarHeight = ResUtils.getStatusBarHeight();

            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBinding.rlHead.getLayoutParams();
            lp.height = statusBarHeight + (int) ResUtils.dpToPx(52);
            mBinding.rlHead.setLayoutParams(lp);

            lp = (RelativeLayout.LayoutParams) mBinding.includeSearchContainer.getLayoutParams();
            lp.topMargin = statusBarHeight;
            mBinding.includeSearchContainer.setLayoutParams(lp);
        }
        // These two lines run whether or not the activity is full screen, so the header always
        // uses a solid colour instead of the background image.
        mBinding.ivSpringHeadBg.setVisibility(View.GONE);
        mBinding.rlHead.setBackgroundColor(Color.parseColor("#F7321C"));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Detaching the listener stops the pager from keeping a reference to this fragment after
        // it is destroyed.
        if (mBinding.vpSocial != null) {
            mBinding.vpSocial.removeOnPageChangeListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        if (v == mBinding.includeHeadSearch.ivHeadSearchBack) {
            // Back closes the whole host activity, not just this fragment.
            getActivity().finish();
        } else if (v == mBinding.includeHeadSearch.ivHeadPost) {
            LogUtils.d(TAG, "发布文章或视频");
            // Either failed check returns early, so getDraftCount is only requested for a
            // logged-in, bound user.
            if (!PelvoVikAppUtils.checkLogin(this, true)) {return;}
            if (!PelvoVikAppUtils.checkBinding(this)) {return;}

            getPresenter().getDraftCount();
        } else if (v == mBinding.includeHeadSearch.llSearch) {
            HashMap<String, Object> params = new HashMap<>();
            // The search screen is opened by route path with Search_Area set to 1.
            params.put(AppSearchIntent.Search_Area, 1);
            RouteManager.startActivity("/kdd/club/home/activity/PostAuthorSearchActivity", params);
        } else if (v == mBinding.includeHeadSearch.llHeadAudioPlayer) {
            AudioPlayerManager.INSTANCE.startAudioPlayerWindow(getActivity(), 206, 1);
        } else if (v == mBinding.tvFollow) {
            Log.i(TAG, "点击关注");
            setFollowSelect();
            mBinding.vpSocial.setCurrentItem(0, true);
        } else if (v == mBinding.tvPlaza) {
            LogUtils.d(TAG, "点击广场");
            setPlazaSelect();
            mBinding.vpSocial.setCurrentItem(1, true);
        } else if (v == mBinding.tvHotPost) {
            Log.i(TAG, "点击热帖");
            setTodayHotSelect();
            mBinding.vpSocial.setCurrentItem(2, true);
        } else if (v == mBinding.includeSocialGuide.tvKnow) {
            LogUtils.d(TAG, "点击新手指引知道了");
            mBinding.rlSocialGuideContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the draft count so the dialog can reflect existing drafts. It is public so the count
     * can be handed in from outside this fragment.
     */
    public void showSendPostDialog(int draftCount) {
        PelvoVikAppUtils.showSendPostDialog(getActivity(), this, draftCount);
    }

    /**
     * Each of the three setXxxSelect methods colours exactly one tab and shows exactly one
     * underline. The other two underlines become INVISIBLE rather than GONE, so the tab layout
     * does not shift.
     */
    private void setFollowSelect() {
        mBinding.tvFollow.setTextColor(Color.parseColor("#F7321C"));
        mBinding.tvPlaza.setTextColor(Color.parseColor("#1C1E17"));
        mBinding.tvHotPost.setTextColor(Color.parseColor("#1C1E17"));
        mBinding.vFollowLine.setVisibility(View.VISIBLE);
        mBinding.vPlazaLine.setVisibility(View.INVISIBLE);
        mBinding.vHotPostLine.setVisibility(View.INVISIBLE);
    }

    private void setPlazaSelect() {
        mBinding.tvFollow.setTextColor(Color.parseColor("#1C1E17"));
        mBinding.tvPlaza.setTextColor(Color.parseColor("#F7321C"));
        mBinding.tvHotPost.setTextColor(Color.parseColor("#1C1E17"));
        mBinding.vFollowLine.setVisibility(View.INVISIBLE);
        mBinding.vPlazaLine.setVisibility(View.VISIBLE);
        mBinding.vHotPostLine.setVisibility(View.INVISIBLE);
    }

    private void setTodayHotSelect() {
        mBinding.tvFollow.setTextColor(Color.parseColor("#1C1E17"));
        mBinding.tvPlaza.setTextColor(Color.parseColor("#1C1E17"));
        mBinding.tvHotPost.setTextColor(Color.parseColor("#F7321C"));
        mBinding.vFollowLine.setVisibility(View.INVISIBLE);
        mBinding.vPlazaLine.setVisibility(View.INVISIBLE);
        mBinding.vHotPostLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.d(TAG, "onPageSelect->position:" + position);
        if (position == 0) {
            setFollowSelect();
        } else if (position == 1) {
            setPlazaSelect();
        } else {
            setTodayHotSelect();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Returns the pager's current index in the 0–2 scheme set in initLayout.
     */
    public int getCurrentItem() {
        LogUtils.d(TAG, "mBinding.vpSocial.getCurrentItem()->" + mBinding.vpSocial.getCurrentItem());
        return mBinding.vpSocial.getCurrentItem();
    }

    @Override
    public void onItemClickListener(View view, int position, SocialHeadGroupInfo item) {

    }

}
