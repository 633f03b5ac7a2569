/*
 * Binds the social-public layout: a root LinearLayout holding an included title and a WebView,
 * with the title exposed as a nested HomeIncludeTitleBinding. inflate inflates the layout and
 * passes the root to bind. bind checks layout_title, then wv_content, and throws naming whichever
 * is absent first.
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

public final class PersonActivitySocialPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final WebView wvContent;

  private PersonActivitySocialPublicBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivitySocialPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivitySocialPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.person_activity_social_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivitySocialPublicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wrapped before wv_content is looked up, so the title binding is built even when the call
      // ends in an exception for a missing WebView.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.wv_content;
      WebView wvContent = (WebView) rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new PersonActivitySocialPublicBinding((LinearLayout) rootView, binding_layoutTitle,
          wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
