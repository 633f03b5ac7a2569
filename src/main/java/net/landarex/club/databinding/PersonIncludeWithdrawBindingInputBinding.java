/*
 * Binds the person_include_withdraw_binding_input layout to typed fields: an EditText, an
 * ImageView and a title TextView under a RelativeLayout root. Both inflate overloads build the
 * tree and pass it to bind, which finds each child by id and throws if one is absent.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonIncludeWithdrawBindingInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  private PersonIncludeWithdrawBindingInputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludeWithdrawBindingInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludeWithdrawBindingInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only lends layout params. attachToParent true requires a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.person_include_withdraw_binding_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludeWithdrawBindingInputBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // This id is read from the net.kd.libraryad R class, not the app's own, so the layout's
      // title view must carry that id.
      id = net.kd.libraryad.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups pass.
      return new PersonIncludeWithdrawBindingInputBinding((RelativeLayout) rootView, etInput,
          ivRight, tvTitle);
    }
    // Reached only by break, so id still names the failed lookup; a missing iv_right yields a
    // message ending in id/iv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
