/*
 * Serves a caller-supplied list of fragments to a pager, one page per list entry, in list order.
 */
package net.landarex.club.person.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 描述 : 粉丝/关注页面适配器
 */
public class FansFollowAdapter extends FragmentPagerAdapter {

    /**
     * Holds the caller's list itself, so later changes to that list change the pages. A null list
     * gives zero pages, and getItem expects a position inside the list.
     */
    private List<Fragment> mFragments;

    public FansFollowAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
}
