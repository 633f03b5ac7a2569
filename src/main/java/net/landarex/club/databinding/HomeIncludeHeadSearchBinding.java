/*
 * Binds the header of the home_include_head_search layout: four ImageViews, three LinearLayout
 * containers and a search tip TextView, all over a LinearLayout root. Both inflate overloads
 * inflate the layout and hand its root to bind. bind resolves the eight views by id one after
 * another and stops at the first it cannot find, throwing a NullPointerException that names that
 * id, so a built binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class HomeIncludeHeadSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadAudioPlayer;

  @NonNull
  public final ImageView ivHeadPost;

  @NonNull
  public final ImageView ivHeadSearchBack;

  @NonNull
  public final ImageView ivHeadSearchLogo;

  @NonNull
  public final LinearLayout layoutHeadPost;

  @NonNull
  public final LinearLayout llHeadAudioPlayer;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearchTip;

  private HomeIncludeHeadSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadAudioPlayer, @NonNull ImageView ivHeadPost,
      @NonNull ImageView ivHeadSearchBack, @NonNull ImageView ivHeadSearchLogo,
      @NonNull LinearLayout layoutHeadPost, @NonNull LinearLayout llHeadAudioPlayer,
      @NonNull LinearLayout llSearch, @NonNull TextView tvSearchTip) {
    this.rootView = rootView;
    this.ivHeadAudioPlayer = ivHeadAudioPlayer;
    this.ivHeadPost = ivHeadPost;
    this.ivHeadSearchBack = ivHeadSearchBack;
    this.ivHeadSearchLogo = ivHeadSearchLogo;
    this.layoutHeadPost = layoutHeadPost;
    this.llHeadAudioPlayer = llHeadAudioPlayer;
    this.llSearch = llSearch;
    this.tvSearchTip = tvSearchTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeHeadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeHeadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind, while a non-null
    // parent still supplies layout params; attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.home_include_head_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeHeadSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field declaration order and id is set before each, so a break leaves the
    // missing one in id. For a layout lacking ll_search, the first six views resolve, the message
    // names ll_search, and tv_search_tip is never searched.
    missingId: {
      id = R.id.iv_head_audio_player;
      ImageView ivHeadAudioPlayer = rootView.findViewById(id);
      if (ivHeadAudioPlayer == null) {
        break missingId;
      }

      id = R.id.iv_head_post;
      ImageView ivHeadPost = rootView.findViewById(id);
      if (ivHeadPost == null) {
        break missingId;
      }

      id = R.id.iv_head_search_back;
      ImageView ivHeadSearchBack = rootView.findViewById(id);
      if (ivHeadSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_head_search_logo;
      ImageView ivHeadSearchLogo = rootView.findViewById(id);
      if (ivHeadSearchLogo == null) {
        break missingId;
      }

      id = R.id.layout_head_post;
      // Container views are fetched by id like the images; findViewById matches the root itself
      // and any of its descendants.
      LinearLayout layoutHeadPost = rootView.findViewById(id);
      if (layoutHeadPost == null) {
        break missingId;
      }

      id = R.id.ll_head_audio_player;
      LinearLayout llHeadAudioPlayer = rootView.findViewById(id);
      if (llHeadAudioPlayer == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_tip;
      TextView tvSearchTip = rootView.findViewById(id);
      if (tvSearchTip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new HomeIncludeHeadSearchBinding((LinearLayout) rootView, ivHeadAudioPlayer, ivHeadPost,
          ivHeadSearchBack, ivHeadSearchLogo, layoutHeadPost, llHeadAudioPlayer, llSearch,
          tvSearchTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
