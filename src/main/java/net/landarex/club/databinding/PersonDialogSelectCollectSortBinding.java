/*
 * Gives typed access to the views of the person_dialog_select_collect_sort layout: a close
 * ImageView, a LinearLayout, a RecyclerView and an add-sort TextView under a LinearLayout root.
 * Both inflate overloads build the view tree and pass it to bind. Callers that already hold the
 * tree can call bind directly. bind finds every view before it builds the object, so a returned
 * instance never has a null field.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonDialogSelectCollectSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView rvCollectSort;

  @NonNull
  public final TextView tvAddSort;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * found to be non-null.
   */
  private PersonDialogSelectCollectSortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llClose,
      @NonNull RecyclerView rvCollectSort, @NonNull TextView tvAddSort) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.rvCollectSort = rvCollectSort;
    this.tvAddSort = tvAddSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogSelectCollectSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogSelectCollectSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attaching is turned off, so the root gets layout
    // params suited to that parent. Any attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.person_dialog_select_collect_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogSelectCollectSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from the R class of package net.kd.appcomment rather than this app's R.
      // findViewById matches it by its int value like the others.
      id = net.kd.appcomment.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rv_collect_sort;
      RecyclerView rvCollectSort = rootView.findViewById(id);
      if (rvCollectSort == null) {
        break missingId;
      }

      id = R.id.tv_add_sort;
      TextView tvAddSort = rootView.findViewById(id);
      if (tvAddSort == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new PersonDialogSelectCollectSortBinding((LinearLayout) rootView, ivClose, llClose,
          rvCollectSort, tvAddSort);
    }
    // id still holds the id of the lookup that failed, so the message names the first missing view
    // in lookup order. For example, with ll_close absent, iv_close is found, the break leaves id
    // at ll_close, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
