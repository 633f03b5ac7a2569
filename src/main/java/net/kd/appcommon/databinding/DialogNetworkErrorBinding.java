/*
 * View binding for the dialog_network_error layout, holding its root LinearLayout and the retry
 * button. The inflate overloads inflate the layout and hand its root to bind. bind builds the
 * binding only when the retry button is found, and otherwise throws naming the missing id.
 */
package net.kd.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.R;

public final class DialogNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  private DialogNetworkErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root. The optional addView below
    // then attaches it, which throws if the parent is null.
    View root = inflater.inflate(R.layout.dialog_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The retry button is the only required view, so a single lookup decides between success and
      // the throw.
      id = R.id.btn_retry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new DialogNetworkErrorBinding((LinearLayout) rootView, btnRetry);
    }
    // Reached only through the break, with id still set to the retry button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
