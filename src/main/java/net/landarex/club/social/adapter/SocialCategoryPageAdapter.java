/*
 * Supplies fragments and tab titles to a view pager from a fragment list and a title array, both
 * kept by reference.
 */
package net.landarex.club.social.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 社交分类 分页适配器
 */
public class SocialCategoryPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private String[] mTitles;

    public SocialCategoryPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /**
     * Must be called before titles are requested, since getPageTitle indexes this array directly.
     */
    public void setTitles(String[] titles) {
        mTitles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    /**
     * The count is fixed at two, so the fragment list and the title array need at least two
     * entries.
     */
    @Override
    public int getCount() {
        return 2;
    }
}
