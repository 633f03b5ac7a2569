/*
 * Holds references to the common web view layout's views: the include_title sub-layout wrapped in
 * HomeIncludeTitleBinding, a LinearLayout and a WebView. inflate builds the layout and passes its
 * root to bind. bind looks the three ids up in order and throws a NullPointerException naming the
 * first one missing.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.home_activity_common_webview.
 */
public final class HomeActivityCommonWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding built by HomeIncludeTitleBinding.bind from the include_title view.
   */
  @NonNull
  public final HomeIncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final WebView wvContent;

  private HomeActivityCommonWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeTitleBinding includeTitle, @NonNull LinearLayout llTitle,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.llTitle = llTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout params. Attaching happens in the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_activity_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCommonWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing id.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new HomeActivityCommonWebviewBinding((LinearLayout) rootView, binding_includeTitle,
          llTitle, wvContent);
    }
    // For example, a missing wv_content yields a name ending in id/wv_content in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
