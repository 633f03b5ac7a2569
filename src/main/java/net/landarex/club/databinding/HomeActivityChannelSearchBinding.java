/*
 * Holds references to the channel search layout's views: an included sub-layout wrapped by
 * HomeIncludeChannelSearchBinding, a RelativeLayout and a RecyclerView. inflate builds the layout
 * and hands its root to bind. bind looks up the three ids in order and throws a
 * NullPointerException naming the first one missing. getRoot returns the LinearLayout root the
 * views were found under.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.home_activity_channel_search.
 */
public final class HomeActivityChannelSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeIncludeChannelSearchBinding includeChannelSearch;

  @NonNull
  public final RelativeLayout rlNoComplexSearchResult;

  @NonNull
  public final RecyclerView rvChannels;

  private HomeActivityChannelSearchBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeChannelSearchBinding includeChannelSearch,
      @NonNull RelativeLayout rlNoComplexSearchResult, @NonNull RecyclerView rvChannels) {
    this.rootView = rootView;
    this.includeChannelSearch = includeChannelSearch;
    this.rlNoComplexSearchResult = rlNoComplexSearchResult;
    this.rvChannels = rvChannels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityChannelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityChannelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.home_activity_channel_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityChannelSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code, with id still set
    // to the missing id.
    missingId: {
      id = R.id.include_channel_search;
      View includeChannelSearch = rootView.findViewById(id);
      if (includeChannelSearch == null) {
        break missingId;
      }
      HomeIncludeChannelSearchBinding binding_includeChannelSearch = HomeIncludeChannelSearchBinding.bind(includeChannelSearch);

      id = R.id.rl_no_complex_search_result;
      RelativeLayout rlNoComplexSearchResult = rootView.findViewById(id);
      if (rlNoComplexSearchResult == null) {
        break missingId;
      }

      id = R.id.rv_channels;
      RecyclerView rvChannels = rootView.findViewById(id);
      if (rvChannels == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new HomeActivityChannelSearchBinding((LinearLayout) rootView,
          binding_includeChannelSearch, rlNoComplexSearchResult, rvChannels);
    }
    // For example, if rv_channels is absent, the message ends with the resource name
    // id/rv_channels.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
