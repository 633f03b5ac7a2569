package net.landarex.club.home.listener;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab listener that does nothing: subclasses override only the events they need.
 */
public class SimpleOnTabSelectListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
