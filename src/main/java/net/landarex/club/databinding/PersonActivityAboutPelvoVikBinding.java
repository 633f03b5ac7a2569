/*
 * Connects the person_activity_about_kd_net layout to typed fields. These are a title include
 * bound through HomeIncludeTitleBinding, five SettingSelectView rows and a TextView under a
 * LinearLayout root. inflate builds the tree and calls bind, which resolves each id in a fixed
 * order and constructs the binding only if all seven lookups succeed. Otherwise the first id not
 * found is thrown as a NullPointerException with its resource name.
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
import net.landarex.club.common.widget.SettingSelectView;

public final class PersonActivityAboutPelvoVikBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final SettingSelectView ssvLicense;

  @NonNull
  public final SettingSelectView ssvPolicy;

  @NonNull
  public final SettingSelectView ssvPublicNumber;

  @NonNull
  public final SettingSelectView ssvServiceHotLine;

  @NonNull
  public final SettingSelectView ssvWeibo;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Private, and bind is the only caller; bind passes the already-bound title binding, not the raw
   * include view.
   */
  private PersonActivityAboutPelvoVikBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull SettingSelectView ssvLicense,
      @NonNull SettingSelectView ssvPolicy, @NonNull SettingSelectView ssvPublicNumber,
      @NonNull SettingSelectView ssvServiceHotLine, @NonNull SettingSelectView ssvWeibo,
      @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.ssvLicense = ssvLicense;
    this.ssvPolicy = ssvPolicy;
    this.ssvPublicNumber = ssvPublicNumber;
    this.ssvServiceHotLine = ssvServiceHotLine;
    this.ssvWeibo = ssvWeibo;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityAboutPelvoVikBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityAboutPelvoVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root, and parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.person_activity_about_kd_net, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityAboutPelvoVikBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layout_title;
      // Looked up as a plain View because its children are typed by the include's own binding.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The found include view is wrapped by HomeIncludeTitleBinding.bind, so layoutTitle exposes
      // that binding rather than a View. Any exception it throws escapes here, before ssv_license
      // is looked up.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.ssv_license;
      SettingSelectView ssvLicense = rootView.findViewById(id);
      if (ssvLicense == null) {
        break missingId;
      }

      id = R.id.ssv_policy;
      SettingSelectView ssvPolicy = rootView.findViewById(id);
      if (ssvPolicy == null) {
        break missingId;
      }

      id = R.id.ssv_public_number;
      SettingSelectView ssvPublicNumber = rootView.findViewById(id);
      if (ssvPublicNumber == null) {
        break missingId;
      }

      id = R.id.ssv_service_hot_line;
      SettingSelectView ssvServiceHotLine = rootView.findViewById(id);
      if (ssvServiceHotLine == null) {
        break missingId;
      }

      id = R.id.ssv_weibo;
      SettingSelectView ssvWeibo = rootView.findViewById(id);
      if (ssvWeibo == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all
      // lookups have passed.
      return new PersonActivityAboutPelvoVikBinding((LinearLayout) rootView, binding_layoutTitle,
          ssvLicense, ssvPolicy, ssvPublicNumber, ssvServiceHotLine, ssvWeibo, tvAppVersion);
    }
    // The message names the view by resource name, e.g. "Missing required view with ID:
    // net.landarex.club:id/ssv_weibo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
