/*
 * Wraps only the root LinearLayout of the phone-bind-change dialog layout, exposing no child
 * views. inflate creates the layout and hands the root to bind, which checks it for null and casts
 * it.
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

public final class PersonDialogPhoneBindChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PersonDialogPhoneBindChangeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogPhoneBindChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogPhoneBindChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; when attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.person_dialog_phone_bind_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogPhoneBindChangeBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path, so a null root is the only failure
    // here besides a ClassCastException from the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PersonDialogPhoneBindChangeBinding((LinearLayout) rootView);
  }
}
