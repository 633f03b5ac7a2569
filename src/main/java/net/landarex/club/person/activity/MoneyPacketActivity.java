/*
 * Wallet screen with two swipeable tabs: a cat-food fragment at index 0 and a fish-baby fragment
 * at index 1. The tab strip and the ViewPager are linked both ways. A page-change listener moves
 * the tab on swipe, and mTabListener moves the pager on a tab tap and recolours the tab text and
 * indicator for the selected tab. The window is drawn full screen under the status bar, so the
 * title bar is pushed down by the status bar height. Successful results from the withdraw and
 * forgotten-trade-password screens are passed on to the fish-baby fragment.
 */
package net.landarex.club.person.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.listener.OnStatusBarListener;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.proxy.StatusBarProxy;
import net.kd.appcommonkdnet.bean.UserInfo;
import net.kd.appcommonkdnet.data.KdNets;
import net.kd.base.activity.BaseActivity;
import net.kd.baseutils.manager.ApplicationManager;
import net.kd.baseutils.utils.ResUtils;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityMoneyPacketBinding;
import net.landarex.club.home.adapter.SocialPageAdapter;
import net.landarex.club.home.listener.SimpleOnTabSelectListener;
import net.landarex.club.person.fragment.MyCatFoodFragment;
import net.landarex.club.person.fragment.MyFishBabyFragment;
import net.landarex.club.person.presenter.MoneyPacketPresenter;

public class MoneyPacketActivity extends BaseActivity<MoneyPacketPresenter, CommonHolder> implements OnStatusBarListener {

    private static final String TAG = "MoneyPacket2Activity";
    private PersonActivityMoneyPacketBinding mBinding;
    private SocialPageAdapter mPageAdapter;
    private MyCatFoodFragment mCatFoodFragment;
    private MyFishBabyFragment mFishBabyFragment;
    /**
     * Each tab gets its own text colours and indicator drawable. Position 1 is the fish-baby page
     * and position 0 the cat-food page, following the fragment order in initData. Any other
     * position leaves the styling unchanged.
     */
    private SimpleOnTabSelectListener mTabListener = new SimpleOnTabSelectListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // When the selection came from a swipe, the pager is already on this page, so this
            // call only matters for tab taps.
            mBinding.vpMoneyPacket.setCurrentItem(tab.getPosition());
            if (tab.getPosition() == 1) {
                mBinding.layoutTitle.tlNavigation.setTabTextColors(Color.parseColor("#312D3F"),Color.parseColor("#FE5225"));
                mBinding.layoutTitle.tlNavigation.setSelectedTabIndicatorColor(Color.parseColor("#FE5225"));
                mBinding.layoutTitle.tlNavigation.setSelectedTabIndicator(ContextCompat.getDrawable(ApplicationManager.getApplication(),R.drawable.withdraw_indicator_bg));

            } else if (tab.getPosition() == 0) {

                mBinding.layoutTitle.tlNavigation.setTabTextColors(Color.parseColor("#993D1F14"),Color.parseColor("#3D1E13"));
                mBinding.layoutTitle.tlNavigation.setSelectedTabIndicatorColor(Color.parseColor("#3D1F14"));
                mBinding.layoutTitle.tlNavigation.setSelectedTabIndicator(ContextCompat.getDrawable(ApplicationManager.getApplication(),R.drawable.person_tl_my_cat_food_indicator_bg));
            }
        }
    };

    @Override
    public MoneyPacketPresenter initPresenter() {
        return new MoneyPacketPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        mBinding = PersonActivityMoneyPacketBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        // The cast requires the title layout's parent to be a RelativeLayout. The top margin
        // equals the status bar height because initStatusBar lets content draw underneath it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.layoutMoneyPacketTitle.getLayoutParams();
        layoutParams.topMargin = ResUtils.getStatusBarHeight();
        mBinding.layoutMoneyPacketTitle.setLayoutParams(layoutParams);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.layoutTitle.ivBack, mBinding.layoutTitle.tvRight);
        // Together with the next line, this keeps the pager and the tabs in sync in both
        // directions.
        mBinding.vpMoneyPacket.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.layoutTitle.tlNavigation));
        mBinding.layoutTitle.tlNavigation.addOnTabSelectedListener(mTabListener);
    }

    @Override
    public void initData() {
        // Insertion order fixes the tab indices that mTabListener and the styling depend on.
        List<Fragment> fragments = new ArrayList<>(2);
        mCatFoodFragment = new MyCatFoodFragment();
        mFishBabyFragment = new MyFishBabyFragment();

        fragments.add(mCatFoodFragment);
        fragments.add(mFishBabyFragment);

        mPageAdapter = new SocialPageAdapter(getSupportFragmentManager(), fragments);
        mBinding.vpMoneyPacket.setAdapter(mPageAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.layoutTitle.ivBack) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Only RESULT_OK reaches the fish-baby fragment.
        if (resultCode == RESULT_OK) {
            if (requestCode == KdNets.ActivityRequestCode.Request_Fish_Withdraw) {
                mFishBabyFragment.loadData();
            } else if (requestCode == KdNets.ActivityRequestCode.Request_Forget_Trade_Password) {
                // the trade code has been set, so store that in the cached user info
                UserInfo info = MMKVManager.getParcelable(CommonUserKey.Info, UserInfo.class);
                // If no user info is cached, nothing is written and the fragment is not told about
                // the result.
                if (info != null) {
                    info.setTradeCodes(true);
                    // The updated info is written back under the same key, so later reads see
                    // trade codes as set.
                    MMKVManager.putParcelable(CommonUserKey.Info, info);
                    mFishBabyFragment.forForgetResult();
                }
            }
        }
    }

    @Override
    public void initStatusBar() {
        $(StatusBarProxy.class).setFullScreen();
        // LAYOUT_FULLSCREEN lets the content extend under the status bar, and LIGHT_STATUS_BAR
        // switches to dark status bar icons for a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
