/*
 * Supplies a list of fragments to a ViewPager as its pages, with tab titles given separately
 * through setTitles. Both lists are held by reference, so the caller owns their contents and
 * order.
 */
package net.landarex.club.person.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 描述 : 个人中心页面适配器
 */
public class PersonCenterPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;


    private List<String> mTitleList;

    public PersonCenterPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    public List<Fragment> getItems() {
        return mFragments;
    }

    public void setTitles(List<String> titles) {
        this.mTitleList = titles;
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {

        return mFragments.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {

        // Requires setTitles to have been called with a title for every page index.
        return mTitleList.get(position);
    }

}
