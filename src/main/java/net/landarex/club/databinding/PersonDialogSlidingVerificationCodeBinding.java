/*
 * Binds the person_dialog_sliding_verification_code layout, whose root is a RelativeLayout, to its
 * single Captcha view from the com.luozm.captcha library. inflate creates the tree and hands it to
 * bind. bind looks up captCha and throws if it is absent, so every instance it returns carries
 * that view.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luozm.captcha.Captcha;

import net.landarex.club.R;

public final class PersonDialogSlidingVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Captcha captCha;

  private PersonDialogSlidingVerificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Captcha captCha) {
    this.rootView = rootView;
    this.captCha = captCha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogSlidingVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogSlidingVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root pick up layout params for that
    // parent. The optional attach happens on the next lines and requires parent to be non-null.
    View root = inflater.inflate(R.layout.person_dialog_sliding_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogSlidingVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.captCha;
      Captcha captCha = rootView.findViewById(id);
      if (captCha == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PersonDialogSlidingVerificationCodeBinding((RelativeLayout) rootView, captCha);
    }
    // With only one lookup, this message can only ever name captCha; getResourceName turns the int
    // id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
