/*
 * Binds the video_dialog_comment_list layout, whose LinearLayout root holds a refresh layout, a
 * RecyclerView, a loading view, several LinearLayout containers and a plain holder view. Both
 * inflate overloads defer to bind. bind resolves eight ids in declaration order and constructs the
 * binding only when all are found. Because the lookups stop at the first miss, a layout lacking
 * several of these views reports only the earliest one, so supplying one missing id may reveal the
 * next.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.kd.appcommon.widget.LoadingView;
import net.landarex.club.R;

public final class VideoDialogCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppRefreshLayout drlLayoutTopComment;

  @NonNull
  public final LinearLayout llNoContent;

  @NonNull
  public final LinearLayout llTopComment;

  @NonNull
  public final LinearLayout llTopWriteComment;

  @NonNull
  public final LinearLayout lvDialogContainer;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final RecyclerView rvTopComment;

  /**
   * Typed as plain View, so any view class carrying v_top_holder satisfies the lookup.
   */
  @NonNull
  public final View vTopHolder;

  private VideoDialogCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull AppRefreshLayout drlLayoutTopComment, @NonNull LinearLayout llNoContent,
      @NonNull LinearLayout llTopComment, @NonNull LinearLayout llTopWriteComment,
      @NonNull LinearLayout lvDialogContainer, @NonNull LoadingView lvLoading,
      @NonNull RecyclerView rvTopComment, @NonNull View vTopHolder) {
    this.rootView = rootView;
    this.drlLayoutTopComment = drlLayoutTopComment;
    this.llNoContent = llNoContent;
    this.llTopComment = llTopComment;
    this.llTopWriteComment = llTopWriteComment;
    this.lvDialogContainer = lvDialogContainer;
    this.lvLoading = lvLoading;
    this.rvTopComment = rvTopComment;
    this.vTopHolder = vTopHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDialogCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and lets the check below add the root, so the returned binding
    // wraps the layout root whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.video_dialog_comment_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDialogCommentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // First of the eight lookups; if drl_layout_top_comment is missing, none of the later ids
      // are checked.
      id = R.id.drl_layout_top_comment;
      AppRefreshLayout drlLayoutTopComment = rootView.findViewById(R.id.drl_layout_top_comment);
      if (drlLayoutTopComment == null) {
        break missingId;
      }

      id = R.id.ll_no_content;
      LinearLayout llNoContent = rootView.findViewById(R.id.ll_no_content);
      if (llNoContent == null) {
        break missingId;
      }

      id = R.id.ll_top_comment;
      LinearLayout llTopComment = rootView.findViewById(R.id.ll_top_comment);
      if (llTopComment == null) {
        break missingId;
      }

      id = R.id.ll_top_write_comment;
      LinearLayout llTopWriteComment = rootView.findViewById(R.id.ll_top_write_comment);
      if (llTopWriteComment == null) {
        break missingId;
      }

      id = R.id.lv_dialog_container;
      // Cast to LinearLayout on assignment; a view of another class under lv_dialog_container
      // throws ClassCastException rather than producing the missing-view report.
      LinearLayout lvDialogContainer = rootView.findViewById(R.id.lv_dialog_container);
      if (lvDialogContainer == null) {
        break missingId;
      }

      // The LoadingView in this layout carries lv_loading.
      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(R.id.lv_loading);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rv_top_comment;
      RecyclerView rvTopComment = rootView.findViewById(R.id.rv_top_comment);
      if (rvTopComment == null) {
        break missingId;
      }

      id = R.id.v_top_holder;
      // Last lookup; the constructor is reached only after it succeeds.
      View vTopHolder = rootView.findViewById(R.id.v_top_holder);
      if (vTopHolder == null) {
        break missingId;
      }

      // Fields are passed in declaration order; the root cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new VideoDialogCommentListBinding((LinearLayout) rootView, drlLayoutTopComment,
          llNoContent, llTopComment, llTopWriteComment, lvDialogContainer, lvLoading, rvTopComment,
          vTopHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
