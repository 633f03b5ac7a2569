/*
 * Binds the SimpleDraweeView sv_head_picture of the home_include_head_picture layout over a
 * LinearLayout root. inflate creates the root and bind searches it for that one view, throwing a
 * NullPointerException naming sv_head_picture when it is missing; the root must also be a
 * LinearLayout or the cast throws.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

public final class HomeIncludeHeadPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView svHeadPicture;

  private HomeIncludeHeadPictureBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView svHeadPicture) {
    this.rootView = rootView;
    this.svHeadPicture = svHeadPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeHeadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeHeadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent; attachToParent true
    // then relies on a non-null parent.
    View root = inflater.inflate(R.layout.home_include_head_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeHeadPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sv_head_picture;
      // findViewById searches the root and its descendants, so the view may sit at any depth under
      // the LinearLayout.
      SimpleDraweeView svHeadPicture = rootView.findViewById(id);
      if (svHeadPicture == null) {
        break missingId;
      }

      return new HomeIncludeHeadPictureBinding((LinearLayout) rootView, svHeadPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
