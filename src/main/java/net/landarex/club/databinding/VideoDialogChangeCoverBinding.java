/*
 * Binds the video_dialog_change_cover layout: a LinearLayout root holding an included layout and
 * three text views. bind first resolves the include and wraps it in its own
 * IncludeHolderHeightWeight1Binding. It then looks up the three text views, so the nested binding
 * is built before the remaining lookups run. The outer binding is constructed only when every
 * lookup has succeeded.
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

public final class VideoDialogChangeCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHolderHeightWeight1Binding includeHolderTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDelete;

  private VideoDialogChangeCoverBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHolderHeightWeight1Binding includeHolderTop, @NonNull TextView tvCancel,
      @NonNull TextView tvChange, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.includeHolderTop = includeHolderTop;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogChangeCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDialogChangeCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_dialog_change_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDialogChangeCoverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // It must equal the include's id in the inflated layout, or bind throws at this step.
      id = R.id.include_holder_top;
      // Typed as plain View because only its presence is checked here; its own children are
      // resolved by the nested bind call below.
      View includeHolderTop = rootView.findViewById(R.id.include_holder_top);
      if (includeHolderTop == null) {
        break missingId;
      }
      // Runs before tv_cancel is looked up, so whatever that bind requires of the included views
      // is enforced first.
      IncludeHolderHeightWeight1Binding binding_includeHolderTop = IncludeHolderHeightWeight1Binding.bind(includeHolderTop);

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(R.id.tv_change);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      return new VideoDialogChangeCoverBinding((LinearLayout) rootView, binding_includeHolderTop,
          tvCancel, tvChange, tvDelete);
    }
    // id still holds the last value assigned before the break. For example, it holds
    // R.id.tv_change when tv_cancel was found but tv_change was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
