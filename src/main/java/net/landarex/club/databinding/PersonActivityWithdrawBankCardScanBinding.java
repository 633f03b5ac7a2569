/*
 * Binds R.layout.person_activity_withdraw_bank_card_scan: a RelativeLayout root, a CameraX
 * PreviewView and an rl_focus RelativeLayout. Either inflate overload ends in bind, which resolves
 * the two children by id and builds the binding only when both exist.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.person_activity_withdraw_bank_card_scan.
 */
public final class PersonActivityWithdrawBankCardScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view: bind fills it by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final PreviewView pvCamera;

  @NonNull
  public final RelativeLayout rlFocus;

  private PersonActivityWithdrawBankCardScanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull PreviewView pvCamera,
      @NonNull RelativeLayout rlFocus) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.pvCamera = pvCamera;
    this.rlFocus = rlFocus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityWithdrawBankCardScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityWithdrawBankCardScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added by hand after
    // inflating.
    View root = inflater.inflate(R.layout.person_activity_withdraw_bank_card_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityWithdrawBankCardScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if every child exists.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // If pv_camera is absent, the break leaves id at pv_camera, rl_focus is never looked up, and
      // the message names pv_camera.
      id = R.id.pv_camera;
      PreviewView pvCamera = rootView.findViewById(id);
      if (pvCamera == null) {
        break missingId;
      }

      id = R.id.rl_focus;
      RelativeLayout rlFocus = rootView.findViewById(id);
      if (rlFocus == null) {
        break missingId;
      }

      return new PersonActivityWithdrawBankCardScanBinding((RelativeLayout) rootView, layoutRoot,
          pvCamera, rlFocus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
