/*
 * Binds a screen made of the shared title bar and one SimpleDraweeView. bind checks these two
 * children in order and returns a complete instance, or throws naming the first ID it cannot find.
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

// Binding class for person_activity_license.xml.
public final class PersonActivityLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivLicense;

  /**
   * The nested binding wrapping the view found under layout_title.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  private PersonActivityLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivLicense, @NonNull HomeIncludeTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.ivLicense = ivLicense;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.person_activity_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityLicenseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_license;
      SimpleDraweeView ivLicense = (SimpleDraweeView) rootView.findViewById(id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built before the constructor runs, so the nested title binding exists even if the root
      // cast then fails.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PersonActivityLicenseBinding((LinearLayout) rootView, ivLicense,
          binding_layoutTitle);
    }
    // Example: if iv_license is missing, the block exits on the first check and the message names
    // iv_license.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
