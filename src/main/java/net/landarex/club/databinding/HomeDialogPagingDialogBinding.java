/*
 * Binds a dialog layout with a list and three text labels under a LinearLayout root. Both inflate
 * overloads build the tree and delegate to bind. bind finds rv_paging, tv_end_page, tv_paging and
 * tv_start_page in that order. It either returns an instance with every field set or throws a
 * NullPointerException naming the first missing ID.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class HomeDialogPagingDialogBinding implements ViewBinding {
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

  private HomeDialogPagingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPaging, @NonNull TextView tvEndPage, @NonNull TextView tvPaging,
      @NonNull TextView tvStartPage) {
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
  public static HomeDialogPagingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogPagingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. When attachToParent is true, the root
    // is added through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_dialog_paging_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogPagingDialogBinding bind(@NonNull View rootView) {
    int id;
    // If both tv_end_page and tv_start_page are missing, the message names tv_end_page because it
    // is checked first.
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

      // The cast assumes the layout's root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new HomeDialogPagingDialogBinding((LinearLayout) rootView, rvPaging, tvEndPage,
          tvPaging, tvStartPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
