/*
 * Binds the screen that pairs the shared title bar with two SettingSelectView rows. bind finds and
 * checks each of the three children in turn. It returns a fully populated instance or throws,
 * naming the first ID it could not find. Both inflate overloads end in bind.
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
import net.landarex.club.common.widget.SettingSelectView;

// Binding class for person_activity_kd_number_protocol.xml.
public final class PersonActivityKdNumberProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view found under layout_title, not the view itself.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final SettingSelectView ssvKdNumberPrivatePolicy;

  @NonNull
  public final SettingSelectView ssvKdNumberUserProtocol;

  /**
   * Reachable only from bind, after all three lookups have succeeded.
   */
  private PersonActivityKdNumberProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeTitleBinding layoutTitle,
      @NonNull SettingSelectView ssvKdNumberPrivatePolicy,
      @NonNull SettingSelectView ssvKdNumberUserProtocol) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.ssvKdNumberPrivatePolicy = ssvKdNumberPrivatePolicy;
    this.ssvKdNumberUserProtocol = ssvKdNumberUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityKdNumberProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityKdNumberProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a true attachToParent requires a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.person_activity_kd_number_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityKdNumberProtocolBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built before the two setting rows are looked up, so the title bar is bound even on a call
      // that later fails.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.ssv_kd_number_private_policy;
      SettingSelectView ssvKdNumberPrivatePolicy = (SettingSelectView) rootView.findViewById(id);
      if (ssvKdNumberPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.ssv_kd_number_user_protocol;
      SettingSelectView ssvKdNumberUserProtocol = (SettingSelectView) rootView.findViewById(id);
      if (ssvKdNumberUserProtocol == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new PersonActivityKdNumberProtocolBinding((LinearLayout) rootView, binding_layoutTitle,
          ssvKdNumberPrivatePolicy, ssvKdNumberUserProtocol);
    }
    // Example: if ssv_kd_number_user_protocol is missing, id still holds that ID, and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
