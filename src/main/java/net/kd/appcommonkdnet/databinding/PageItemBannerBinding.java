/*
 * Wraps the page_item_banner layout, exposing its root RelativeLayout and the LoopViewPager inside
 * it as typed fields. inflate creates the view tree and hands it to bind. bind looks up the pager
 * and either returns the holder or throws naming the absent id.
 */
package net.kd.appcommonkdnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.LoopViewPager;
import net.kd.appcommonkdnet.R;

public final class PageItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: the layout's root itself serves as the banner pager container.
   */
  @NonNull
  public final RelativeLayout layoutBannerPager;

  @NonNull
  public final LoopViewPager vpBanner;

  private PageItemBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBannerPager, @NonNull LoopViewPager vpBanner) {
    this.rootView = rootView;
    this.layoutBannerPager = layoutBannerPager;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageItemBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception below.
    int id;
    missingId: {
      // The container is the root, so it is taken by cast rather than searched for. A root that is
      // not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout layoutBannerPager = (RelativeLayout) rootView;

      id = R.id.vp_banner;
      LoopViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      return new PageItemBannerBinding((RelativeLayout) rootView, layoutBannerPager, vpBanner);
    }
    // Only vp_banner is looked up, so a failure here always names it. getResourceName turns the
    // int id into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
