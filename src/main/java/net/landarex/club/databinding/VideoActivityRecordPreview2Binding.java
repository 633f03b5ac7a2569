/*
 * Holds typed references to the views of the video_activity_record_preview2 layout so callers can
 * reach them without their own lookups. Both inflate overloads end in bind. bind looks up eleven
 * child views in a fixed order and calls the private constructor only when every one is found, so
 * each public field is set once and is non-null in any instance. getRoot returns the root, which
 * bind casts to RelativeLayout. Callers either inflate a fresh tree or pass an already inflated
 * one to bind, and the result keeps no state beyond these references.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class VideoActivityRecordPreview2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenterPlay;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SeekBar sbDuration;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final VideoView vvVideo;

  private VideoActivityRecordPreview2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCenterPlay, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlMenu, @NonNull RelativeLayout rlTop,
      @NonNull SeekBar sbDuration, @NonNull TextView tvConfirm, @NonNull TextView tvCurrTime,
      @NonNull TextView tvTotalTime, @NonNull VideoView vvVideo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCenterPlay = ivCenterPlay;
    this.ivPlay = ivPlay;
    this.llBottom = llBottom;
    this.rlMenu = rlMenu;
    this.rlTop = rlTop;
    this.sbDuration = sbDuration;
    this.tvConfirm = tvConfirm;
    this.tvCurrTime = tvCurrTime;
    this.tvTotalTime = tvTotalTime;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityRecordPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root is inflated detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityRecordPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater itself never attaches the tree; the parent only supplies layout
    // params. Attaching is done below so that bind receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.video_activity_record_preview2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityRecordPreview2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each successful lookup falls through to the next. A null result breaks out of the block,
    // which skips the return and leaves id set to the view that was not found. For example, a
    // missing iv_play leaves id equal to R.id.iv_play.
    missingId: {
      // This id is taken from kd.net.thirdyilan.R rather than net.landarex.club.R, so the back
      // button must carry that class's iv_back value for the lookup to succeed.
      id = kd.net.thirdyilan.R.id.iv_back;
      // The generic findViewById result is cast on assignment, so a view with this id but another
      // class throws ClassCastException instead of reaching the missing-view report.
      ImageView ivBack = rootView.findViewById(kd.net.thirdyilan.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_center_play;
      ImageView ivCenterPlay = rootView.findViewById(R.id.iv_center_play);
      if (ivCenterPlay == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = rootView.findViewById(R.id.rl_menu);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sb_duration;
      SeekBar sbDuration = rootView.findViewById(R.id.sb_duration);
      if (sbDuration == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_curr_time;
      TextView tvCurrTime = rootView.findViewById(R.id.tv_curr_time);
      if (tvCurrTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = rootView.findViewById(R.id.tv_total_time);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.vv_video;
      VideoView vvVideo = rootView.findViewById(R.id.vv_video);
      if (vvVideo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new VideoActivityRecordPreview2Binding((RelativeLayout) rootView, ivBack, ivCenterPlay,
          ivPlay, llBottom, rlMenu, rlTop, sbDuration, tvConfirm, tvCurrTime, tvTotalTime, vvVideo);
    }
    // getResourceName yields a full name of the form package:id/entry, which is appended to the
    // exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
