/*
 * Binds the hot list layout, whose only required view is the included title. bind finds that view
 * by ID, wraps it in a HomeIncludeTitleBinding and pairs it with the LinearLayout root. Both
 * inflate overloads and direct binding of an existing view go through bind, which throws a
 * NullPointerException naming include_title if it is absent.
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
 * Binding for R.layout.home_activity_hot_list.
 */
public final class HomeActivityHotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeIncludeTitleBinding includeTitle;

  private HomeActivityHotListBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeTitleBinding includeTitle) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root itself. Attaching, when asked for,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityHotListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new HomeActivityHotListBinding((LinearLayout) rootView, binding_includeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
