/*
 * Binds a screen showing the user's head image and name alongside an area with two text views. The
 * title bar is included as a nested binding. bind resolves the seven children in declaration order
 * and stops at the first one missing. Either inflate overload produces the root and then delegates
 * to bind. Every field in a returned instance is non-null.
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

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

// Binding class for person_activity_kd_verify.xml.
public final class PersonActivityKdVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SimpleDraweeView, so the caller loads the head image through that library's image-request
   * API rather than a plain ImageView setter.
   */
  @NonNull
  public final SimpleDraweeView ivUserHead;

  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final LinearLayout layoutVerifyArea;

  @NonNull
  public final TextView tvOrganizationGoVerify;

  @NonNull
  public final TextView tvPersonGoVerify;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is the only caller, so an instance exists only when every lookup has succeeded.
   */
  private PersonActivityKdVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivUserHead, @NonNull HomeIncludeTitleBinding layoutTitle,
      @NonNull LinearLayout layoutUserInfo, @NonNull LinearLayout layoutVerifyArea,
      @NonNull TextView tvOrganizationGoVerify, @NonNull TextView tvPersonGoVerify,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.layoutTitle = layoutTitle;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutVerifyArea = layoutVerifyArea;
    this.tvOrganizationGoVerify = tvOrganizationGoVerify;
    this.tvPersonGoVerify = tvPersonGoVerify;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityKdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityKdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.person_activity_kd_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityKdVerifyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_user_head;
      // The cast must match the layout's element type; a mismatch throws ClassCastException here,
      // not the missing-view error.
      SimpleDraweeView ivUserHead = (SimpleDraweeView) rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built right after its root is found, before the remaining five lookups run.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.layout_user_info;
      LinearLayout layoutUserInfo = (LinearLayout) rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_verify_area;
      LinearLayout layoutVerifyArea = (LinearLayout) rootView.findViewById(id);
      if (layoutVerifyArea == null) {
        break missingId;
      }

      id = R.id.tv_organization_go_verify;
      TextView tvOrganizationGoVerify = (TextView) rootView.findViewById(id);
      if (tvOrganizationGoVerify == null) {
        break missingId;
      }

      id = R.id.tv_person_go_verify;
      TextView tvPersonGoVerify = (TextView) rootView.findViewById(id);
      if (tvPersonGoVerify == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casts the root only after all lookups pass, so the layout root must be a LinearLayout.
      return new PersonActivityKdVerifyBinding((LinearLayout) rootView, ivUserHead,
          binding_layoutTitle, layoutUserInfo, layoutVerifyArea, tvOrganizationGoVerify,
          tvPersonGoVerify, tvUserName);
    }
    // Example: if tv_user_name is the first ID missing, the loop over the earlier IDs has already
    // passed, and the message names tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
