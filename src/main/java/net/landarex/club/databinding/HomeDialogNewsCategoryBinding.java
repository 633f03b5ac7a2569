/*
 * Binds a dialog layout whose single required child is a list under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind returns an instance holding the list, or throws a
 * NullPointerException naming rv_category when it is absent.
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

import net.landarex.club.R;

/**
 * <pre>
 *     desc   : 首页资讯分类弹框
 * </pre>
 */
public final class HomeDialogNewsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  private HomeDialogNewsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogNewsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload yields a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogNewsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. attachToParent true relies on a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.home_dialog_news_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogNewsCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HomeDialogNewsCategoryBinding((LinearLayout) rootView, rvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
