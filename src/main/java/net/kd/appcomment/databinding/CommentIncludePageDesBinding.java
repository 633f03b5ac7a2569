/*
 * View binding for the comment page-description layout. inflate creates the views, and bind looks
 * up the required children by id and wraps them together with the root. Lookups run in field
 * order; the first missing one stops the search and is reported by resource name in a
 * NullPointerException. The root is cast to LinearLayout, so the layout's top element must be one.
 */
package net.kd.appcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcomment.R;

/**
 * Binding for R.layout.comment_include_page_des.
 */
public final class CommentIncludePageDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCommentPageDes;

  @NonNull
  public final TextView tvCommentOwner;

  @NonNull
  public final TextView tvCommentPageDes;

  private CommentIncludePageDesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommentPageDes, @NonNull TextView tvCommentOwner,
      @NonNull TextView tvCommentPageDes) {
    this.rootView = rootView;
    this.llCommentPageDes = llCommentPageDes;
    this.tvCommentOwner = tvCommentOwner;
    this.tvCommentPageDes = tvCommentPageDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentIncludePageDesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentIncludePageDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from parent
    // while still returning the root itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_include_page_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentIncludePageDesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup break to one shared error path, and id still
    // holds the id that failed.
    missingId: {
      id = R.id.ll_comment_page_des;
      LinearLayout llCommentPageDes = rootView.findViewById(id);
      if (llCommentPageDes == null) {
        break missingId;
      }

      id = R.id.tv_comment_owner;
      TextView tvCommentOwner = rootView.findViewById(id);
      if (tvCommentOwner == null) {
        break missingId;
      }

      id = R.id.tv_comment_page_des;
      TextView tvCommentPageDes = rootView.findViewById(id);
      if (tvCommentPageDes == null) {
        break missingId;
      }

      return new CommentIncludePageDesBinding((LinearLayout) rootView, llCommentPageDes,
          tvCommentOwner, tvCommentPageDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
