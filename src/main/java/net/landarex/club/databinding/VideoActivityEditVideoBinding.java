/*
 * Binds the video editing screen, a RelativeLayout with title and description inputs, an included
 * title bar, cover and selection images, an upload indicator, and several labels and containers.
 * The inflate overloads build the tree from video_activity_edit_video and hand it to bind. bind
 * looks up twenty-five children in a fixed order and wraps the included title bar in its own
 * nested binding. If any lookup returns null, bind stops there and throws with that view's
 * resource name, so a binding is returned only after every lookup has succeeded.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.panpf.sketch.SketchImageView;

import net.landarex.club.R;

public final class VideoActivityEditVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final EditText etTitle;

  /**
   * includeTitle is a nested binding rather than a view. It is built by
   * HomeIncludeTitleBinding.bind from the view found under include_title, and the title bar's own
   * views are reached through it.
   */
  @NonNull
  public final HomeIncludeTitleBinding includeTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivOriginSelect;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReprintSelect;

  @NonNull
  public final ImageView ivTip;

  /**
   * ivUploading is a SketchImageView while the other images are plain ImageViews. findViewById's
   * generic result is assigned without a check, so a different class at iv_uploading fails with
   * ClassCastException.
   */
  @NonNull
  public final SketchImageView ivUploading;

  @NonNull
  public final LinearLayout llAddCover;

  @NonNull
  public final LinearLayout llEditTitle;

  /**
   * llIncludeTitle is found under ll_include_title, a different ID from include_title, so it is a
   * separate view from the one handed to the nested title binding.
   */
  @NonNull
  public final LinearLayout llIncludeTitle;

  @NonNull
  public final RelativeLayout rlSelectState;

  @NonNull
  public final RelativeLayout rlUploading;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvOriginState;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvReprint;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvUploading;

  /**
   * vLine is kept as a plain View, so only base View operations such as visibility are available
   * on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * The constructor is private, so instances come only from bind once every lookup has succeeded.
   * The parameter order matches the field list and must stay in step with the call in bind.
   */
  private VideoActivityEditVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDescribe, @NonNull EditText etTitle,
      @NonNull HomeIncludeTitleBinding includeTitle, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCover, @NonNull ImageView ivOriginSelect, @NonNull ImageView ivPlay,
      @NonNull ImageView ivReprintSelect, @NonNull ImageView ivTip,
      @NonNull SketchImageView ivUploading, @NonNull LinearLayout llAddCover,
      @NonNull LinearLayout llEditTitle, @NonNull LinearLayout llIncludeTitle,
      @NonNull RelativeLayout rlSelectState, @NonNull RelativeLayout rlUploading,
      @NonNull RelativeLayout rlVideo, @NonNull TextView tvConfirm, @NonNull TextView tvCover,
      @NonNull TextView tvOrigin, @NonNull TextView tvOriginState, @NonNull TextView tvReplace,
      @NonNull TextView tvReprint, @NonNull TextView tvSaveDraft, @NonNull TextView tvUploading,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etDescribe = etDescribe;
    this.etTitle = etTitle;
    this.includeTitle = includeTitle;
    this.ivAdd = ivAdd;
    this.ivCover = ivCover;
    this.ivOriginSelect = ivOriginSelect;
    this.ivPlay = ivPlay;
    this.ivReprintSelect = ivReprintSelect;
    this.ivTip = ivTip;
    this.ivUploading = ivUploading;
    this.llAddCover = llAddCover;
    this.llEditTitle = llEditTitle;
    this.llIncludeTitle = llIncludeTitle;
    this.rlSelectState = rlSelectState;
    this.rlUploading = rlUploading;
    this.rlVideo = rlVideo;
    this.tvConfirm = tvConfirm;
    this.tvCover = tvCover;
    this.tvOrigin = tvOrigin;
    this.tvOriginState = tvOriginState;
    this.tvReplace = tvReplace;
    this.tvReprint = tvReprint;
    this.tvSaveDraft = tvSaveDraft;
    this.tvUploading = tvUploading;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the root.
    // Attaching is then done once below and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_activity_edit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityEditVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed check one shared exit to the error path. The method's
    // only normal return is the constructor call at the end of the block.
    missingId: {
      id = R.id.et_describe;
      EditText etDescribe = rootView.findViewById(id);
      if (etDescribe == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.include_title;
      // include_title is fetched as a plain View because it is not stored directly; only the
      // binding built from it is kept.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. If it throws, the views after it are never
      // checked, and its exception reaches the caller instead of the one at the end of this
      // method.
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_origin_select;
      ImageView ivOriginSelect = rootView.findViewById(id);
      if (ivOriginSelect == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_reprint_select;
      ImageView ivReprintSelect = rootView.findViewById(id);
      if (ivReprintSelect == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_uploading;
      SketchImageView ivUploading = rootView.findViewById(id);
      if (ivUploading == null) {
        break missingId;
      }

      id = R.id.ll_add_cover;
      LinearLayout llAddCover = rootView.findViewById(id);
      if (llAddCover == null) {
        break missingId;
      }

      id = R.id.ll_edit_title;
      LinearLayout llEditTitle = rootView.findViewById(id);
      if (llEditTitle == null) {
        break missingId;
      }

      // Example of the failure path: if ll_include_title is absent, id holds that ID, and the
      // break skips the remaining lookups and the constructor. The message then ends with the name
      // getResourceName gives for ll_include_title.
      id = R.id.ll_include_title;
      LinearLayout llIncludeTitle = rootView.findViewById(id);
      if (llIncludeTitle == null) {
        break missingId;
      }

      id = R.id.rl_select_state;
      RelativeLayout rlSelectState = rootView.findViewById(id);
      if (rlSelectState == null) {
        break missingId;
      }

      id = R.id.rl_uploading;
      RelativeLayout rlUploading = rootView.findViewById(id);
      if (rlUploading == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = rootView.findViewById(id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_origin_state;
      TextView tvOriginState = rootView.findViewById(id);
      if (tvOriginState == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = rootView.findViewById(id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_reprint;
      TextView tvReprint = rootView.findViewById(id);
      if (tvReprint == null) {
        break missingId;
      }

      id = R.id.tv_save_draft;
      TextView tvSaveDraft = rootView.findViewById(id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.tv_uploading;
      TextView tvUploading = rootView.findViewById(id);
      if (tvUploading == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, goes in third position to fill includeTitle.
      return new VideoActivityEditVideoBinding((RelativeLayout) rootView, etDescribe, etTitle,
          binding_includeTitle, ivAdd, ivCover, ivOriginSelect, ivPlay, ivReprintSelect, ivTip,
          ivUploading, llAddCover, llEditTitle, llIncludeTitle, rlSelectState, rlUploading, rlVideo,
          tvConfirm, tvCover, tvOrigin, tvOriginState, tvReplace, tvReprint, tvSaveDraft,
          tvUploading, vLine);
    }
    // getResourceName returns a package:type/entry string, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
