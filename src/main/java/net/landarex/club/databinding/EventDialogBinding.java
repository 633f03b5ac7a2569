/*
 * Holds the views of the event_dialog layout: a LinearLayout root with background, close and open
 * ImageViews. inflate creates the layout and forwards its root to bind. bind looks up the three
 * images in order and either returns a binding with all of them set or throws for the first one it
 * cannot find.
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

import net.landarex.club.R;

public final class EventDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  private EventDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivOpen) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent only for layout params; attaching happens in addView
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.event_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go background, close, open; a null result records that id and skips to the throw, so
    // later images are not checked.
    missingId: {
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        id = R.id.iv_bg;
        break missingId;
      }

      // The close button's id comes from the net.kd.appcomment R class, so the layout must use
      // that library id rather than one from the app's R.
      ImageView ivClose = rootView.findViewById(net.kd.appcomment.R.id.iv_close);
      if (ivClose == null) {
        id = net.kd.appcomment.R.id.iv_close;
        break missingId;
      }

      ImageView ivOpen = rootView.findViewById(R.id.iv_open);
      if (ivOpen == null) {
        id = R.id.iv_open;
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root element fails with a
      // ClassCastException.
      return new EventDialogBinding((LinearLayout) rootView, ivBg, ivClose, ivOpen);
    }
    // Reports the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
