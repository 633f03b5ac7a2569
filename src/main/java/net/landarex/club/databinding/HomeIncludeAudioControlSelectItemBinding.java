/*
 * Gives typed access to the image and label views of the home_include_audio_control_select_item
 * layout, rooted in a FrameLayout. The inflate methods create the layout and pass its root to
 * bind, which finds both views by id and throws a NullPointerException naming the first one
 * missing.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class HomeIncludeAudioControlSelectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvSelectName;

  /**
   * Keeps the root and both views unchecked; bind has already ensured none is null.
   */
  private HomeIncludeAudioControlSelectItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvSelectName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvSelectName = tvSelectName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeAudioControlSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeAudioControlSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.home_include_audio_control_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeAudioControlSelectItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The image is looked up first, so if both views are missing the message names iv_select.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_name;
      TextView tvSelectName = rootView.findViewById(id);
      if (tvSelectName == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new HomeIncludeAudioControlSelectItemBinding((FrameLayout) rootView, ivSelect,
          tvSelectName);
    }
    // The id becomes a resource name such as package:id/tv_select_name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
