/*
 * Binds person_activity_author_verify_tip, exposing its LinearLayout root and a single WebView
 * found by the id wv_content. The inflate variants build the tree and then call bind. bind throws
 * a NullPointerException naming wv_content when that view is absent.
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
 * 作者认证提示页面
 */
public final class PersonActivityAuthorVerifyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found anywhere under the root by findViewById, so it need not be a direct child.
   */
  @NonNull
  public final WebView wvContent;

  private PersonActivityAuthorVerifyTipBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityAuthorVerifyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityAuthorVerifyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment is done by addView, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.person_activity_author_verify_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityAuthorVerifyTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_content;
      WebView wvContent = rootView.findViewById(id);
      if (wvContent == null) {
        break missingId;
      }

      return new PersonActivityAuthorVerifyTipBinding((LinearLayout) rootView, wvContent);
    }
    // Only wv_content can be named here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
