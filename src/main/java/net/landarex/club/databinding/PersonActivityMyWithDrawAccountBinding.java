/*
 * Binds the person_activity_my_with_draw_account layout, exposing only the root LinearLayout, a
 * nested title binding and one FrameLayout. inflate hands the tree to bind, which checks
 * layout_title first and layout_with_draw_account second. When both are missing, the error names
 * layout_title.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonActivityMyWithDrawAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  /**
   * Typed as FrameLayout, so the cast in bind throws ClassCastException if the view with this id
   * is of another class.
   */
  @NonNull
  public final FrameLayout layoutWithDrawAccount;

  private PersonActivityMyWithDrawAccountBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull FrameLayout layoutWithDrawAccount) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.layoutWithDrawAccount = layoutWithDrawAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityMyWithDrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityMyWithDrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_activity_my_with_draw_account, parent, false);
    // Needs a non-null parent when true; the root joins parent before bind checks its ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityMyWithDrawAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include's view is wrapped in its own binding before layout_with_draw_account is looked
      // up.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.layout_with_draw_account;
      FrameLayout layoutWithDrawAccount = (FrameLayout) rootView.findViewById(id);
      if (layoutWithDrawAccount == null) {
        break missingId;
      }

      return new PersonActivityMyWithDrawAccountBinding((LinearLayout) rootView, binding_layoutTitle,
          layoutWithDrawAccount);
    }
    // id holds whichever of the two constants was set before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
