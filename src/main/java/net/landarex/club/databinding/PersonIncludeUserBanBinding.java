/*
 * Wraps a LinearLayout whose only required child is one text view, used for a no-content tip.
 * inflate hands the root to bind. bind returns the holder or throws a NullPointerException naming
 * the missing id.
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

/**
 * Binding for R.layout.person_include_user_ban.
 */
public final class PersonIncludeUserBanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUserNoContentTip;

  private PersonIncludeUserBanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUserNoContentTip) {
    this.rootView = rootView;
    this.tvUserNoContentTip = tvUserNoContentTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludeUserBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludeUserBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It is attached below when attachToParent is true, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.person_include_user_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludeUserBanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure here always reports tv_user_no_content_tip.
      id = R.id.tv_user_no_content_tip;
      TextView tvUserNoContentTip = rootView.findViewById(id);
      if (tvUserNoContentTip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PersonIncludeUserBanBinding((LinearLayout) rootView, tvUserNoContentTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
