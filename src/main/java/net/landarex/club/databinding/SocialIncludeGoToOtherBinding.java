/*
 * Wraps layout social_include_go_to_other, which has one required text view, tvNoMoreToOther,
 * under a LinearLayout root. inflate hands the inflated tree to bind. bind either returns the
 * holder or throws a NullPointerException naming tv_no_more_to_other.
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

public final class SocialIncludeGoToOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoMoreToOther;

  private SocialIncludeGoToOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoMoreToOther) {
    this.rootView = rootView;
    this.tvNoMoreToOther = tvNoMoreToOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialIncludeGoToOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialIncludeGoToOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always gets the inflated root, whatever the flag
    // says.
    View root = inflater.inflate(R.layout.social_include_go_to_other, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialIncludeGoToOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_no_more_to_other;
      // findViewById also checks the root itself, so the match may be the root if it carries this
      // id, though the cast below still needs a LinearLayout root.
      TextView tvNoMoreToOther = rootView.findViewById(id);
      if (tvNoMoreToOther == null) {
        break missingId;
      }

      return new SocialIncludeGoToOtherBinding((LinearLayout) rootView, tvNoMoreToOther);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
