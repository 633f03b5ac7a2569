/*
 * Serves a fixed list of fragments as the pages of a FragmentPagerAdapter. A page position is used
 * directly as the list index, and the page count is the list size.
 */
package net.landarex.club.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 分页适配器: one page per fragment of the list, in its order.
 */
public class SocialPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public SocialPageAdapter(FragmentManager fm, List<Fragment> fragments) {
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
