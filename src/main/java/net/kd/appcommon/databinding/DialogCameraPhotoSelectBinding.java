/*
 * View binding for the camera/album picker dialog. inflate builds the layout, and bind finds each
 * required child by id and keeps it with the root. vHolderTop is typed as a plain View, so any
 * view type matches its id. The first missing id ends the search with a NullPointerException
 * naming that resource.
 */
package net.kd.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.R;

/**
 * Binds dialog_camera_photo_select: album, camera and cancel entries, and the top area that
 * closes the dialog.
 */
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
    // The parent is used only to build layout params, and the root is added by hand when
    // attachToParent is true. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_camera_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraPhotoSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the one that was not
    // found.
    missingId: {
      id = R.id.tv_album;
      TextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.v_holder_top;
      View vHolderTop = rootView.findViewById(id);
      if (vHolderTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root fails here
      // with ClassCastException rather than the missing-id error.
      return new DialogCameraPhotoSelectBinding((LinearLayout) rootView, tvAlbum, tvCamera, tvCancel,
          vHolderTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
