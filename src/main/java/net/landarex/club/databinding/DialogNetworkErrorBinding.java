/*
 * Binds the dialog_network_error layout, a LinearLayout root holding a retry Button. inflate
 * creates the tree and passes the root to bind, which either returns a binding with the button set
 * or throws naming the missing id.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * 网络错误弹窗
 */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params; the root is attached by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, the labeled block exits either through the return or through
    // the break to the throw below.
    missingId: {
      Button btnRetry = rootView.findViewById(R.id.btn_retry);
      if (btnRetry == null) {
        id = R.id.btn_retry;
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogNetworkErrorBinding((LinearLayout) rootView, btnRetry);
    }
    // The missing id becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
