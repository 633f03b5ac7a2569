/*
 * Holds direct references to the six required views of the home_dialog_post_special_column layout
 * under a LinearLayout root: two LinearLayouts, three TextViews and the nested binding of an
 * included holder. Both inflate overloads end in bind, which checks the views in declaration order
 * and throws NullPointerException naming the first missing one, so every public field of a
 * returned instance is non-null.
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

public final class HomeDialogPostSpecialColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHolderHeightWeight1Binding includeHolderTop;

  @NonNull
  public final LinearLayout llSendPost;

  @NonNull
  public final LinearLayout llSendVideo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvPostArticle;

  private HomeDialogPostSpecialColumnBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHolderHeightWeight1Binding includeHolderTop,
      @NonNull LinearLayout llSendPost, @NonNull LinearLayout llSendVideo,
      @NonNull TextView tvCancel, @NonNull TextView tvDraft, @NonNull TextView tvPostArticle) {
    this.rootView = rootView;
    this.includeHolderTop = includeHolderTop;
    this.llSendPost = llSendPost;
    this.llSendVideo = llSendVideo;
    this.tvCancel = tvCancel;
    this.tvDraft = tvDraft;
    this.tvPostArticle = tvPostArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogPostSpecialColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogPostSpecialColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; attaching, when asked, happens
    // just after through addView.
    View root = inflater.inflate(R.layout.home_dialog_post_special_column, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogPostSpecialColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      View includeHolderTop = rootView.findViewById(R.id.include_holder_top);
      if (includeHolderTop == null) {
        id = R.id.include_holder_top;
        break missingId;
      }
      // The include is found by its id in this layout, then its root alone is handed to the
      // included layout's own bind.
      IncludeHolderHeightWeight1Binding binding_includeHolderTop = IncludeHolderHeightWeight1Binding.bind(includeHolderTop);

      // Lookups run in this order, so if both ll_send_post and tv_draft are missing, only
      // ll_send_post is reported.
      LinearLayout llSendPost = rootView.findViewById(R.id.ll_send_post);
      if (llSendPost == null) {
        id = R.id.ll_send_post;
        break missingId;
      }

      LinearLayout llSendVideo = rootView.findViewById(R.id.ll_send_video);
      if (llSendVideo == null) {
        id = R.id.ll_send_video;
        break missingId;
      }

      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      TextView tvDraft = rootView.findViewById(R.id.tv_draft);
      if (tvDraft == null) {
        id = R.id.tv_draft;
        break missingId;
      }

      TextView tvPostArticle = rootView.findViewById(R.id.tv_post_article);
      if (tvPostArticle == null) {
        id = R.id.tv_post_article;
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout, so bind must get this
      // layout's root, not one of its children.
      return new HomeDialogPostSpecialColumnBinding((LinearLayout) rootView, binding_includeHolderTop,
          llSendPost, llSendVideo, tvCancel, tvDraft, tvPostArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
