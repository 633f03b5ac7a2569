/*
 * Wraps the home_include_btn_floating layout, whose root is itself the single ImageView, so
 * ivBtnFloating and getRoot() return the same object. inflate builds the view and hands it to
 * bind, which needs no id lookup.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class HomeIncludeBtnFloatingBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivBtnFloating;

  private HomeIncludeBtnFloatingBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivBtnFloating) {
    this.rootView = rootView;
    this.ivBtnFloating = ivBtnFloating;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeBtnFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeBtnFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ImageView itself; with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.home_include_btn_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeBtnFloatingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the field instead of searched for, so a root that is not an ImageView
    // fails here with ClassCastException.
    ImageView ivBtnFloating = (ImageView) rootView;

    return new HomeIncludeBtnFloatingBinding((ImageView) rootView, ivBtnFloating);
  }
}
