/*
 * Holds typed references to the social_fragment_head_social layout: a RelativeLayout root with an
 * AppRefreshLayout, a LoadingView and a RecyclerView. inflate passes the inflated root to bind,
 * which looks up those three views in that order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.kd.appcommon.widget.LoadingView;
import net.landarex.club.R;

public final class SocialFragmentHeadSocialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppRefreshLayout arlContent;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final RecyclerView rvHeadSocial;

  private SocialFragmentHeadSocialBinding(@NonNull RelativeLayout rootView,
      @NonNull AppRefreshLayout arlContent, @NonNull LoadingView lvLoading,
      @NonNull RecyclerView rvHeadSocial) {
    this.rootView = rootView;
    this.arlContent = arlContent;
    this.lvLoading = lvLoading;
    this.rvHeadSocial = rvHeadSocial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialFragmentHeadSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so adding getRoot() to a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialFragmentHeadSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that bind gets the layout root, not parent. The root
    // is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.social_fragment_head_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialFragmentHeadSocialBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, breaks out with its id.
    int id;
    // The labeled block jumps to the throw on the first null lookup. For example, with lv_loading
    // absent, arl_content is found, id stays at R.id.lv_loading, and rv_head_social is never
    // searched for.
    missingId: {
      id = R.id.arl_content;
      AppRefreshLayout arlContent = rootView.findViewById(id);
      if (arlContent == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rv_head_social;
      RecyclerView rvHeadSocial = rootView.findViewById(id);
      if (rvHeadSocial == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new SocialFragmentHeadSocialBinding((RelativeLayout) rootView, arlContent, lvLoading,
          rvHeadSocial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
