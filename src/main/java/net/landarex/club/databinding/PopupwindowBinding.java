/*
 * Binds the popupwindow layout to typed fields: three ImageViews, a SeekBar, two TextViews and a
 * Chronometer, all under a RelativeLayout root. inflate builds the tree and hands it to bind. bind
 * finds the seven children in a fixed order and throws on the first absent one, so the error names
 * only that view even if others are also missing.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenterPlay;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Declared as Chronometer, so the layout's tv_play_time view must be a Chronometer or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final Chronometer tvPlayTime;

  @NonNull
  public final TextView tvTotalTime;

  private PopupwindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCenterPlay, @NonNull ImageView ivPlay, @NonNull SeekBar sbProgress,
      @NonNull TextView tvConfirm, @NonNull Chronometer tvPlayTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCenterPlay = ivCenterPlay;
    this.ivPlay = ivPlay;
    this.sbProgress = sbProgress;
    this.tvConfirm = tvConfirm;
    this.tvPlayTime = tvPlayTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, parent must be non-null since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // iv_back is looked up through the kd.net.thirdyilan R class, the only id here not taken
      // from this app's R.
      id = kd.net.thirdyilan.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_center_play;
      ImageView ivCenterPlay = rootView.findViewById(id);
      if (ivCenterPlay == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      Chronometer tvPlayTime = rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, else this cast throws ClassCastException after every
      // lookup has passed.
      return new PopupwindowBinding((RelativeLayout) rootView, ivBack, ivCenterPlay, ivPlay,
          sbProgress, tvConfirm, tvPlayTime, tvTotalTime);
    }
    // id keeps the last value assigned before the break; if sb_progress were absent, the message
    // would end in id/sb_progress and later views would go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
