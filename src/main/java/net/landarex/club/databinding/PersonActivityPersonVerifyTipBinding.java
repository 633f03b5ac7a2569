/*
 * Gives typed access to the person_activity_person_verify_tip layout: an ImageView, four
 * TextViews, and an included title bar held as its own binding, under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind finds each id once, wraps the title include in its
 * own binding, and builds the holder. A missing id ends in a NullPointerException naming it.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonActivityPersonVerifyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectState;

  /**
   * Binding object for the included title layout rather than a View; its inner views are reached
   * through its fields.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final TextView tvPersonVerifyTip;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvStartVerify;

  @NonNull
  public final TextView tvUserAgreement;

  private PersonActivityPersonVerifyTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectState, @NonNull HomeIncludeTitleBinding layoutTitle,
      @NonNull TextView tvPersonVerifyTip, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvStartVerify, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.ivSelectState = ivSelectState;
    this.layoutTitle = layoutTitle;
    this.tvPersonVerifyTip = tvPersonVerifyTip;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvStartVerify = tvStartVerify;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityPersonVerifyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityPersonVerifyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params type only; the explicit addView below does the attaching.
    // That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.person_activity_person_verify_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityPersonVerifyTipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Breaking out leaves id set to the failed lookup, so the throw below can report it. Only the
    // first missing view is found.
    missingId: {
      id = R.id.iv_select_state;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      // The title include is checked second, right after iv_select_state.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // A missing view inside the include causes the nested bind to throw first, so the four
      // TextViews below are not looked up.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.tv_person_verify_tip;
      TextView tvPersonVerifyTip = rootView.findViewById(id);
      if (tvPersonVerifyTip == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_start_verify;
      TextView tvStartVerify = rootView.findViewById(id);
      if (tvStartVerify == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // All six lookups have succeeded here. A root that is not a LinearLayout fails the cast with
      // ClassCastException.
      return new PersonActivityPersonVerifyTipBinding((LinearLayout) rootView, ivSelectState,
          binding_layoutTitle, tvPersonVerifyTip, tvPrivacyPolicy, tvStartVerify, tvUserAgreement);
    }
    // Example: if tv_privacy_policy is absent, the message ends with tv_privacy_policy's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
