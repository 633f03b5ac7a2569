/*
 * Wraps an inflated title bar and keeps direct references to its back icon, tab strip and
 * right-hand text, each looked up once by id. Both inflate overloads end in bind, which checks
 * every required view before it builds the holder. bind can also wrap a view that was inflated
 * elsewhere.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import net.landarex.club.R;

/**
 * Binding for R.layout.person_include_pages_title.
 */
public final class PersonIncludePagesTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tlNavigation;

  @NonNull
  public final TextView tvRight;

  private PersonIncludePagesTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull TabLayout tlNavigation, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tlNavigation = tlNavigation;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludePagesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludePagesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view to it. attachToParent true therefore needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.person_include_pages_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludePagesTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found. Checks run
    // in order: if tl_navigation is missing, tv_right is never looked up and the message names
    // tl_navigation.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tl_navigation;
      TabLayout tlNavigation = rootView.findViewById(id);
      if (tlNavigation == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new PersonIncludePagesTitleBinding((RelativeLayout) rootView, ivBack, tlNavigation,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
