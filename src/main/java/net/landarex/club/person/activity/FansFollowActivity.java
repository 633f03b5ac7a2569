/*
 * Hosts a fans page and a follows page in a ViewPager and keeps the two tab labels' colours in
 * step with the page shown. The launch intent picks the starting page and the user id, which the
 * pages can read through getUserId_2. Tab clicks and swipes both end in setSelect, which recolours
 * the labels.
 */
package net.landarex.club.person.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;
import kd.net.commonkey.key.CommonUserKey;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.activity.BaseActivity;
import net.kd.librarymmkv.MMKVManager;
import net.landarex.club.databinding.PersonActivityFansFollowBinding;
import net.landarex.club.person.adapter.FansFollowAdapter;
import net.landarex.club.person.fragment.FansFragment;
import net.landarex.club.person.fragment.FollowFragment;
import net.landarex.club.person.presenter.FansFollowPresenter;

// 备注：该 Activity 是容器类，通过 ViewPager 来加载 Fragment，从而实现 Fragment 之间的切换
public class FansFollowActivity extends BaseActivity<FansFollowPresenter, CommonHolder> implements ViewPager.OnPageChangeListener {
    private static final String TAG = "FansFollowActivity";
    private PersonActivityFansFollowBinding mBinding;
    private int mFansFollowType;
    private long mUserId;

    @Override
    public FansFollowPresenter initPresenter() {
        return new FansFollowPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
        mBinding = PersonActivityFansFollowBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void init() {
        initData();
        initLayout();
        initEvent();
    }

    @Override
    public void initLayout() {
        // The listener is added before the adapter and setCurrentItem, so a page change made
        // during setup also reaches setSelect.
        mBinding.vpFansFollow.addOnPageChangeListener(this);
        // List order fixes the positions that setSelect, onClick and the type mapping use: 0 is
        // fans and 1 is follows.
        List<Fragment> fragmentList = new ArrayList<>(2);
        fragmentList.add(new FansFragment());
        fragmentList.add(new FollowFragment());
        mBinding.vpFansFollow.setAdapter(new FansFollowAdapter(getSupportFragmentManager(), fragmentList));
        // Type 1 opens fans and type 2 opens follows. Any other value skips setCurrentItem and
        // leaves the pager on its default page.
        if (mFansFollowType == 1) {
            mBinding.vpFansFollow.setCurrentItem(0, true);
        } else if (mFansFollowType == 2) {
            mBinding.vpFansFollow.setCurrentItem(1, true);
        }
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.ivBack, mBinding.tvFans, mBinding.tvFollows);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without the extra, the type defaults to 1, so the fans page is chosen.
        mFansFollowType = intent.getIntExtra(CommonUserIntent.Fans_Follow_Type, 1);
        // Without an Id extra, the user id falls back to the id stored in MMKV. Other code reads
        // the result through getUserId_2.
        mUserId = intent.getLongExtra(CommonUserIntent.Id, MMKVManager.getLong(CommonUserKey.Id));
    }

    @Override
    protected void onDestroy() {
        if (mBinding.vpFansFollow != null) {
            mBinding.vpFansFollow.removeOnPageChangeListener(this);
        }
        super.onDestroy();
    }

    public long getUserId_2() {
        return mUserId;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mBinding.ivBack) {
            finish();
        } else if (v == mBinding.tvFans) {
            mBinding.vpFansFollow.setCurrentItem(0, true);
            // setSelect is also called directly, so the labels recolour even if no page-selected
            // event fires; running it twice gives the same colours.
            setSelect(0);
        } else if (v == mBinding.tvFollows) {
            mBinding.vpFansFollow.setCurrentItem(1, true);
            setSelect(1);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setSelect(position);
    }

    /**
     * The selected tab gets the first colour and the other tab the second. Positions other than 0
     * and 1 change nothing.
     */
    private void setSelect(int position) {
        if (position == 0) {
            mBinding.tvFans.setTextColor(Color.parseColor("#F7321C"));
            mBinding.tvFollows.setTextColor(Color.parseColor("#303030"));
        } else if (position == 1) {
            mBinding.tvFollows.setTextColor(Color.parseColor("#F7321C"));
            mBinding.tvFans.setTextColor(Color.parseColor("#303030"));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
