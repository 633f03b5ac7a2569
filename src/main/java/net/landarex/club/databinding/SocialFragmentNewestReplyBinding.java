/*
 * Holds typed references to the refresh layout and list inside layout
 * social_fragment_newest_reply. Both inflate overloads inflate that layout and pass the root to
 * bind. bind looks up refresh_layout and then rv_newest_reply. If both are present it returns the
 * holder, and otherwise it raises a NullPointerException carrying the missing view's resource
 * name.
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

public final class SocialFragmentNewestReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNewestReply;

  private SocialFragmentNewestReplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppRefreshLayout refreshLayout, @NonNull RecyclerView rvNewestReply) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvNewestReply = rvNewestReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialFragmentNewestReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialFragmentNewestReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so this call returns the inflated root itself and not the
    // parent; attaching happens separately.
    View root = inflater.inflate(R.layout.social_fragment_newest_reply, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialFragmentNewestReplyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // records which lookup failed.
    missingId: {
      id = R.id.refresh_layout;
      AppRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_newest_reply;
      RecyclerView rvNewestReply = rootView.findViewById(id);
      if (rvNewestReply == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, and any other type throws
      // ClassCastException here.
      return new SocialFragmentNewestReplyBinding((LinearLayout) rootView, refreshLayout,
          rvNewestReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
