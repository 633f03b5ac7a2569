/*
 * Holds typed references to the views of the home_fragment_art_day layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind, which finds nine
 * views by id in a fixed order. If one is absent, bind stops with a NullPointerException naming
 * the first missing view; otherwise the private constructor stores all nine in final fields.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

public final class HomeFragmentArtDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppRefreshLayout comes from net.kd.appcommon.widget. The view under drl_layout must be that
   * type, because the generic findViewById casts at the assignment in bind.
   */
  @NonNull
  public final AppRefreshLayout drlLayout;

  @NonNull
  public final ImageView ivArtBanner;

  @NonNull
  public final ImageView ivArtNews;

  @NonNull
  public final ImageView ivArtStart;

  @NonNull
  public final ImageView ivWorkSet;

  @NonNull
  public final LinearLayout layoutArtShare;

  @NonNull
  public final RecyclerView rvWorkSet;

  @NonNull
  public final TextView tvArtTip1;

  @NonNull
  public final TextView tvArtTip2;

  private HomeFragmentArtDayBinding(@NonNull LinearLayout rootView,
      @NonNull AppRefreshLayout drlLayout, @NonNull ImageView ivArtBanner,
      @NonNull ImageView ivArtNews, @NonNull ImageView ivArtStart, @NonNull ImageView ivWorkSet,
      @NonNull LinearLayout layoutArtShare, @NonNull RecyclerView rvWorkSet,
      @NonNull TextView tvArtTip1, @NonNull TextView tvArtTip2) {
    this.rootView = rootView;
    this.drlLayout = drlLayout;
    this.ivArtBanner = ivArtBanner;
    this.ivArtNews = ivArtNews;
    this.ivArtStart = ivArtStart;
    this.ivWorkSet = ivWorkSet;
    this.layoutArtShare = layoutArtShare;
    this.rvWorkSet = rvWorkSet;
    this.tvArtTip1 = tvArtTip1;
    this.tvArtTip2 = tvArtTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentArtDayBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached, so the caller places getRoot into
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentArtDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.home_fragment_art_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentArtDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // drl_layout is checked first, so it is the one named in the error when several views are
      // missing.
      id = R.id.drl_layout;
      AppRefreshLayout drlLayout = rootView.findViewById(id);
      if (drlLayout == null) {
        break missingId;
      }

      id = R.id.iv_art_banner;
      ImageView ivArtBanner = rootView.findViewById(id);
      if (ivArtBanner == null) {
        break missingId;
      }

      id = R.id.iv_art_news;
      ImageView ivArtNews = rootView.findViewById(id);
      if (ivArtNews == null) {
        break missingId;
      }

      id = R.id.iv_art_start;
      ImageView ivArtStart = rootView.findViewById(id);
      if (ivArtStart == null) {
        break missingId;
      }

      id = R.id.iv_work_set;
      ImageView ivWorkSet = rootView.findViewById(id);
      if (ivWorkSet == null) {
        break missingId;
      }

      id = R.id.layout_art_share;
      LinearLayout layoutArtShare = rootView.findViewById(id);
      if (layoutArtShare == null) {
        break missingId;
      }

      id = R.id.rv_work_set;
      RecyclerView rvWorkSet = rootView.findViewById(id);
      if (rvWorkSet == null) {
        break missingId;
      }

      id = R.id.tv_art_tip_1;
      TextView tvArtTip1 = rootView.findViewById(id);
      if (tvArtTip1 == null) {
        break missingId;
      }

      id = R.id.tv_art_tip_2;
      TextView tvArtTip2 = rootView.findViewById(id);
      if (tvArtTip2 == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is a LinearLayout, the root type this binding
      // exposes through getRoot.
      return new HomeFragmentArtDayBinding((LinearLayout) rootView, drlLayout, ivArtBanner,
          ivArtNews, ivArtStart, ivWorkSet, layoutArtShare, rvWorkSet, tvArtTip1, tvArtTip2);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message. For
    // example, a missing tv_art_tip_2 is reported as net.landarex.club:id/tv_art_tip_2 rather than
    // as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
