package net.kd.appcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcomment.R;

/**
 * Binding for R.layout.comment_dialog_paging.
 */
public final class CommentDialogPagingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPaging;

  @NonNull
  public final TextView tvEndPage;

  @NonNull
  public final TextView tvPaging;

  @NonNull
  public final TextView tvStartPage;

  private CommentDialogPagingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPaging,
      @NonNull TextView tvEndPage, @NonNull TextView tvPaging, @NonNull TextView tvStartPage) {
    this.rootView = rootView;
    this.rvPaging = rvPaging;
    this.tvEndPage = tvEndPage;
    this.tvPaging = tvPaging;
    this.tvStartPage = tvStartPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_dialog_paging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogPagingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_paging;
      RecyclerView rvPaging = rootView.findViewById(id);
      if (rvPaging == null) {
        break missingId;
      }

      id = R.id.tv_end_page;
      TextView tvEndPage = rootView.findViewById(id);
      if (tvEndPage == null) {
        break missingId;
      }

      id = R.id.tv_paging;
      TextView tvPaging = rootView.findViewById(id);
      if (tvPaging == null) {
        break missingId;
      }

      id = R.id.tv_start_page;
      TextView tvStartPage = rootView.findViewById(id);
      if (tvStartPage == null) {
        break missingId;
      }

      return new CommentDialogPagingBinding((LinearLayout) rootView, rvPaging, tvEndPage, tvPaging,
          tvStartPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
