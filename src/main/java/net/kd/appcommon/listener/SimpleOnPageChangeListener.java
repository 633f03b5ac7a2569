package net.kd.appcommon.listener;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager.OnPageChangeListener with empty callbacks, so users override only the one they need.
 */
public class SimpleOnPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
