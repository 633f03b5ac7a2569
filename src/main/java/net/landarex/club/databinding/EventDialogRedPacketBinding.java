/*
 * Binds the event_dialog_red_packet layout to typed fields for its LinearLayout root and its
 * background, close and open ImageViews. The lookups use the same three ids as EventDialogBinding,
 * but the views come from a different layout. inflate builds the tree and passes the root to bind,
 * which returns a fully filled binding or throws for the first missing view.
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

/**
 * 红包弹窗
 */
public final class EventDialogRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpen;

  private EventDialogRedPacketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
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
  public static EventDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the root; the addView call does, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.event_dialog_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDialogRedPacketBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view stores its id and breaks out in the order background, close, open, so only
    // the first absent one is reported.
    missingId: {
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        id = R.id.iv_bg;
        break missingId;
      }

      // This id belongs to the net.kd.appcomment R class; the layout's close image must be given
      // that library id.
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

      // The cast assumes a LinearLayout root element in this layout.
      return new EventDialogRedPacketBinding((LinearLayout) rootView, ivBg, ivClose, ivOpen);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
