/*
 * Binds the person_activity_organization_verify layout, exposing the root LinearLayout, a nested
 * title binding and two TextViews. inflate hands the root to bind, which checks layout_title,
 * tv_copy_link and tv_verify_link in that order. It constructs the binding only if all three
 * exist, and otherwise throws a NullPointerException naming the first one missing.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonActivityOrganizationVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvVerifyLink;

  /**
   * Private, so the only way to get an instance is bind, which passes non-null views only.
   */
  private PersonActivityOrganizationVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull TextView tvCopyLink,
      @NonNull TextView tvVerifyLink) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvCopyLink = tvCopyLink;
    this.tvVerifyLink = tvVerifyLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityOrganizationVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityOrganizationVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_activity_organization_verify, parent, false);
    // parent must be non-null when attachToParent is true, and the root is added before bind
    // checks its ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityOrganizationVerifyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wrapped before tv_copy_link is looked up, so a missing title block is reported first.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.tv_copy_link;
      TextView tvCopyLink = (TextView) rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tv_verify_link;
      TextView tvVerifyLink = (TextView) rootView.findViewById(id);
      if (tvVerifyLink == null) {
        break missingId;
      }

      return new PersonActivityOrganizationVerifyBinding((LinearLayout) rootView,
          binding_layoutTitle, tvCopyLink, tvVerifyLink);
    }
    // id is the constant set just before the failed lookup, for example R.id.tv_verify_link when
    // the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
