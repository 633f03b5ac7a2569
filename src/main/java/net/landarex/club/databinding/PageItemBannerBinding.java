/*
 * Connects the page_item_banner layout, whose root RelativeLayout also serves as
 * layoutBannerPager. This makes layoutBannerPager, getRoot() and the rootView field one object.
 * bind needs only vp_banner to be found, and without it a NullPointerException names that id.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.LoopViewPager;
import net.landarex.club.R;

public final class PageItemBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
    // attachToRoot false keeps the returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.page_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a ClassCastException from it is raised directly and
      // does not go through the missing-id path.
      RelativeLayout layoutBannerPager = (RelativeLayout) rootView;

      id = R.id.vp_banner;
      LoopViewPager vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      return new PageItemBannerBinding((RelativeLayout) rootView, layoutBannerPager, vpBanner);
    }
    // Only the vp_banner lookup can break to here, so the message always ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
