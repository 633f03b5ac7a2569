/*
 * Binds the views of layout social_fragment_newest_post to typed fields so callers skip repeated
 * lookups. Both inflate overloads end in bind. bind resolves each required child by id in a fixed
 * order, then either builds the holder or throws, naming the first id it could not find. The root
 * view must be a LinearLayout, because bind casts it.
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

public final class SocialFragmentNewestPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNewestPost;

  private SocialFragmentNewestPostBinding(@NonNull LinearLayout rootView,
      @NonNull AppRefreshLayout refreshLayout, @NonNull RecyclerView rvNewestPost) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvNewestPost = rvNewestPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialFragmentNewestPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the root gets no container LayoutParams and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialFragmentNewestPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit
    // parent, while attaching is left to the check below.
    View root = inflater.inflate(R.layout.social_fragment_newest_post, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialFragmentNewestPostBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // if refresh_layout is found but rv_newest_post is not, the message cites rv_newest_post.
    missingId: {
      id = R.id.refresh_layout;
      AppRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_newest_post;
      RecyclerView rvNewestPost = rootView.findViewById(id);
      if (rvNewestPost == null) {
        break missingId;
      }

      return new SocialFragmentNewestPostBinding((LinearLayout) rootView, refreshLayout,
          rvNewestPost);
    }
    // getResourceName turns the int id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
