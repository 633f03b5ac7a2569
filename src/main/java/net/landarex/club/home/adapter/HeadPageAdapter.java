/*
 * Supplies the home tab fragments to a ViewPager. The tab at each position comes from the title
 * list, a few tab ids get their own fragment types, and every other tab gets a CommonPagerFragment
 * configured with its title info. setPrimaryItem records the fragment now shown so callers can
 * reach it through getCurrentFragment.
 */
package net.landarex.club.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import net.landarex.club.home.bean.HeadTitleInfo;
import net.landarex.club.home.fragment.CommonPagerFragment;
import net.landarex.club.home.fragment.HeadHotListFragment;
import net.landarex.club.social.fragment.HeadFollowFragment;
import net.landarex.club.social.fragment.HeadSocialFragment;
import net.landarex.club.video.fragment.VideoFragment;

public class HeadPageAdapter extends FragmentPagerAdapter {
    private static final String TAG = "HeadPageAdapter";
    private List<HeadTitleInfo> mTitleInfos;
    private Fragment mCurrentFragment;

    public HeadPageAdapter(@NonNull FragmentManager fm, List<HeadTitleInfo> titleInfos) {
        super(fm);
        this.mTitleInfos = titleInfos;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
        // position yet, so a new instance is returned each time.
        HeadTitleInfo info = mTitleInfos.get(position);

        // Special tabs get dedicated fragments, all others use the common pager
        if (info.getId() == 1L) {
            return new HeadSocialFragment();
        } else if (info.getId() == 100001L) {
            return new HeadFollowFragment();
        } else if (info.getId() == 100003L) {
            return new HeadHotListFragment();
        } else if (info.getId() == 10076L) {
            return new VideoFragment();
        }
        CommonPagerFragment commonPagerFragment = new CommonPagerFragment();
        commonPagerFragment.setTitleInfo(info);
        return commonPagerFragment;
    }

    @Override
    public int getCount() {
        return mTitleInfos.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Runs whenever the pager sets its primary page; the field is null until the first call.
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }
}
