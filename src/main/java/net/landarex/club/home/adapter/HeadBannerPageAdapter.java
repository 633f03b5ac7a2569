/*
 * Drives a looping banner. With more than one view, the pager reports a very large count, and each
 * position maps back to one of the few views by modulo, so the same views are reattached as the
 * user swipes. When a position's banner info is an ad, instantiateItem registers an ad with
 * AdManager on that view. destroyItem removes that ad unless the view is still in use at another
 * position in the pager's window. setData supplies the banner info, and without it every page
 * shows as a plain view. The ad host is the fragment when set, otherwise the context.
 */
package net.landarex.club.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import net.kd.appcommonnetwork.bean.HeadBannerInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.functionad.AdManager;
import net.kd.functionad.utils.AdClassFactory;
import net.kd.functionad.utils.AdKeyFactory;
import net.kd.libraryad.bean.AdLoopInfo;

public class HeadBannerPageAdapter extends PagerAdapter {

    private List<View> mViews;
    private List<HeadBannerInfo> infos;
    private Context mContext;
    private BaseFragment mFragment;

    public HeadBannerPageAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        // With one view the pager has a single page; with more, the large count lets the user
        // swipe practically without end.
        if (mViews.size() == 1) {
            return 1;
        }
        return 1000000;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        int newPosition = viewIndex(position);
        // One view serves several positions. While it also shows at another position of the
        // pager's window (with three views, a backward swipe builds that one first), its ad stays.
        ViewPager pager = (ViewPager) container;
        // For example, with three views, current item 4 and offscreen limit 1, the window is
        // positions 3 to 5, which map to views 0, 1 and 2. Destroying position 1 (view 1)
        // therefore returns early, because position 4 still shows view 1.
        for (int p = pager.getCurrentItem() - pager.getOffscreenPageLimit(); p <= pager.getCurrentItem() + pager.getOffscreenPageLimit(); p++) {
            if (p != position && viewIndex(p) == newPosition) {
                return;
            }
        }
        AdLoopInfo headPageBannerInfo = formatHeadBannerInfo(newPosition);
        if (headPageBannerInfo == null) {
            return;
        }
        // The key is built from the same info as in instantiateItem, so it matches the ad
        // registered there.
        AdManager.INSTANCE.removeAd(AdKeyFactory.create(headPageBannerInfo));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int newPosition = viewIndex(position);
        // The view may still be attached elsewhere, for example at another position of this
        // container. It is detached first, because adding a view that has a parent throws.
        View view = mViews.get(newPosition);
        ViewParent vp = view.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(view);
        }
        container.addView(view);
        AdLoopInfo headPageBannerInfo = formatHeadBannerInfo(newPosition);
        if (headPageBannerInfo == null) {
            return view;
        }
        // The fragment is preferred as the ad host when it was set.
        Object host = mFragment == null ? mContext : mFragment;
        AdManager.INSTANCE.createAd(host, AdClassFactory.create(headPageBannerInfo), AdKeyFactory.create(headPageBannerInfo))
                .setAttachParentAfterInitRoot(false)
                .setAdInfo(headPageBannerInfo).setRootView(view).startAutoExposureCheck();
        return view;
    }

    /**
     * Maps any pager position to a view index. Java's % keeps the sign of the dividend, so a
     * negative result is shifted up; for example, -1 with three views gives 2.
     */
    private int viewIndex(int position) {
        int newPosition = position % mViews.size();
        if (newPosition < 0) {
            newPosition = newPosition + mViews.size();
        }
        return newPosition;
    }

    public void setData(List<HeadBannerInfo> infos) {
        this.infos = infos;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setFragment(BaseFragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Returns null when there is no info at this index (the info list may be shorter than the view
     * list) or the info is not an ad. Otherwise it copies the info's fields into an AdLoopInfo for
     * the ad library.
     */
    private AdLoopInfo formatHeadBannerInfo(int newPosition) {
        if (infos == null || infos.size() <= newPosition) {
            return null;
        }
        HeadBannerInfo info = infos.get(newPosition);
        if (!info.isAdv()) {
            return null;
        }
        AdLoopInfo headPageBannerInfo =
                new AdLoopInfo(info.getAdId(), info.getTitle(),
                        "",
                        info.getUrl(), info.getPicture(),
                        info.getTag(),
                        info.isAdv());
        headPageBannerInfo.setAdType(info.getAdType())
                .setBrand(info.getBrand());
        return headPageBannerInfo;
    }

}
