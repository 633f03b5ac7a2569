/*
 * Wraps the R.layout.main_introduce_item_page tree, a LinearLayout root holding one ImageView
 * under iv_page. inflate builds the tree and bind resolves the single id. When the id is absent,
 * bind throws a NullPointerException with the id's resource name.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class MainIntroduceItemPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPage;

  private MainIntroduceItemPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPage) {
    this.rootView = rootView;
    this.ivPage = ivPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainIntroduceItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainIntroduceItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_introduce_item_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainIntroduceItemPageBinding bind(@NonNull View rootView) {
    // With only one view to find, the check is a plain if instead of a labelled block with breaks.
    int id = R.id.iv_page;
    ImageView ivPage = rootView.findViewById(id);
    if (ivPage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root; any other root type fails here with
    // ClassCastException after ivPage was found.
    return new MainIntroduceItemPageBinding((LinearLayout) rootView, ivPage);
  }
}
