/*
 * Binds the social_activity_my_follow screen: a LinearLayout root with an included title bar, a
 * no-content view, an AppRefreshLayout and a RecyclerView. bind checks each required child in
 * order and either returns a binding holding them all or throws, naming the first ID missing. The
 * inflate overloads only create the tree and pass it to bind.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

public final class SocialActivityMyFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeIncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llMyFollowRoot;

  @NonNull
  public final LinearLayout llNoContent;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFollow;

  private SocialActivityMyFollowBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeTitleBinding includeTitle, @NonNull LinearLayout llMyFollowRoot,
      @NonNull LinearLayout llNoContent, @NonNull AppRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFollow) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.llMyFollowRoot = llMyFollowRoot;
    this.llNoContent = llNoContent;
    this.refreshLayout = refreshLayout;
    this.rvFollow = rvFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.social_activity_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialActivityMyFollowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so breaking out leaves the ID of the first missing view
    // for the error below.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title include gets its own nested binding. A view missing inside it throws from that
      // bind before ll_no_content is checked.
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

      // llMyFollowRoot is the root itself, so it needs no lookup and matches getRoot.
      LinearLayout llMyFollowRoot = (LinearLayout) rootView;

      id = R.id.ll_no_content;
      LinearLayout llNoContent = rootView.findViewById(id);
      if (llNoContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      AppRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_follow;
      RecyclerView rvFollow = rootView.findViewById(id);
      if (rvFollow == null) {
        break missingId;
      }

      return new SocialActivityMyFollowBinding((LinearLayout) rootView, binding_includeTitle,
          llMyFollowRoot, llNoContent, refreshLayout, rvFollow);
    }
    // getResourceName turns the stored id into a name in the form package:id/entry. For example, a
    // missing rv_follow is reported as package:id/rv_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
