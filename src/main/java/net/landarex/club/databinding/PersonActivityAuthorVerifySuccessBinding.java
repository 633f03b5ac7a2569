/*
 * Binds the person_activity_author_verify_success layout, whose only referenced child is the
 * included title bar. The inflate variants build the tree and call bind. bind wraps the
 * layout_title view in a HomeIncludeTitleBinding, or throws a NullPointerException naming that id
 * when the view is absent.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * 作者认证信息提交成功页面
 */
public final class PersonActivityAuthorVerifySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included title, not the raw title view.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  private PersonActivityAuthorVerifySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityAuthorVerifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityAuthorVerifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.person_activity_author_verify_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityAuthorVerifySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      // The root is cast rather than looked up, so a root of any type other than LinearLayout
      // fails with ClassCastException.
      return new PersonActivityAuthorVerifySuccessBinding((LinearLayout) rootView,
          binding_layoutTitle);
    }
    // The only id that can reach this point is layout_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
