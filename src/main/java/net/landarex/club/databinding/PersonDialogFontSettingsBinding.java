/*
 * Gives typed access to the person_dialog_font_settings layout: a LinearLayout root, an ImageView
 * under iv_close and a SensProgressBar under spb_seekbar. The inflate overloads create the view
 * tree and pass it to bind. bind returns a binding only if both views are found; otherwise a
 * NullPointerException names the first one missing.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.SensProgressBar;
import net.landarex.club.R;

/**
 * Binding for R.layout.person_dialog_font_settings.
 */
public final class PersonDialogFontSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SensProgressBar spbSeekbar;

  private PersonDialogFontSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull SensProgressBar spbSeekbar) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.spbSeekbar = spbSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogFontSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogFontSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_dialog_font_settings, parent, false);
    // Attaching is done here rather than by the inflater, so a true attachToParent with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogFontSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it identifies the lookup that
      // returned null; iv_close is tried before spb_seekbar.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spb_seekbar;
      SensProgressBar spbSeekbar = rootView.findViewById(id);
      if (spbSeekbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a LinearLayout, even if both
      // views were found.
      return new PersonDialogFontSettingsBinding((LinearLayout) rootView, ivClose, spbSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
