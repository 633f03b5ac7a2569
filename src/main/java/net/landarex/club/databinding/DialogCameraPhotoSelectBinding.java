/*
 * Wraps the dialog_camera_photo_select layout: a LinearLayout root with album, camera and cancel
 * TextViews and a top holder View. inflate creates the layout and hands the root to bind, which
 * looks up the four children in a fixed order. bind either returns a binding with every field set
 * or throws on the first child it cannot find.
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

import net.landarex.club.R;

public final class DialogCameraPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vHolderTop;

  private DialogCameraPhotoSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlbum,
      @NonNull TextView tvCamera, @NonNull TextView tvCancel, @NonNull View vHolderTop) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.vHolderTop = vHolderTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent itself; addView does that afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_camera_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPhotoSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order album, camera, cancel, holder. If both camera and cancel are
    // absent, only tv_camera is reported, because the first break ends the search.
    missingId: {
      TextView tvAlbum = rootView.findViewById(R.id.tv_album);
      if (tvAlbum == null) {
        id = R.id.tv_album;
        break missingId;
      }

      TextView tvCamera = rootView.findViewById(R.id.tv_camera);
      if (tvCamera == null) {
        id = R.id.tv_camera;
        break missingId;
      }

      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      // This id comes from the net.kd.appcomment R class rather than the app's own R, so the
      // layout must use that library id for the holder view.
      View vHolderTop = rootView.findViewById(net.kd.appcomment.R.id.v_holder_top);
      if (vHolderTop == null) {
        id = net.kd.appcomment.R.id.v_holder_top;
        break missingId;
      }

      // The root is cast to LinearLayout, so this layout's root element must be one.
      return new DialogCameraPhotoSelectBinding((LinearLayout) rootView, tvAlbum, tvCamera,
          tvCancel, vHolderTop);
    }
    // The failed id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
