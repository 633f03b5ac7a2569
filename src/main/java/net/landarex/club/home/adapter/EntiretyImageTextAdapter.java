package net.landarex.club.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 整体收益 / 图文收益 pages: one page per fragment of the list, in its order.
 */
public class EntiretyImageTextAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public EntiretyImageTextAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
