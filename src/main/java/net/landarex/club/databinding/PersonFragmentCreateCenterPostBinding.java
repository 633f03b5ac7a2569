/*
 * Wraps the person_fragment_create_center_post tree, rooted at a RelativeLayout, and holds a
 * nested binding for the included recycler section plus the rl_no_content layout. Inflation goes
 * through bind, which stops at the first missing id and throws with its resource name, so no
 * partly filled instance is ever returned.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.person_fragment_create_center_post.
 */
public final class PersonFragmentCreateCenterPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by handing the view found under include_rv to PersonIncludeRefreshRecyclerBinding.bind,
   * not by a direct typed lookup.
   */
  @NonNull
  public final PersonIncludeRefreshRecyclerBinding includeRv;

  @NonNull
  public final RelativeLayout rlNoContent;

  private PersonFragmentCreateCenterPostBinding(@NonNull RelativeLayout rootView,
      @NonNull PersonIncludeRefreshRecyclerBinding includeRv, @NonNull RelativeLayout rlNoContent) {
    this.rootView = rootView;
    this.includeRv = includeRv;
    this.rlNoContent = rlNoContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonFragmentCreateCenterPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonFragmentCreateCenterPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_fragment_create_center_post, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added here rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonFragmentCreateCenterPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_rv;
      View includeRv = rootView.findViewById(id);
      if (includeRv == null) {
        break missingId;
      }
      // The nested bind runs before rl_no_content is checked, so a failure inside it surfaces
      // before this method's own later lookup.
      PersonIncludeRefreshRecyclerBinding binding_includeRv = PersonIncludeRefreshRecyclerBinding.bind(includeRv);

      id = R.id.rl_no_content;
      RelativeLayout rlNoContent = rootView.findViewById(id);
      if (rlNoContent == null) {
        break missingId;
      }

      return new PersonFragmentCreateCenterPostBinding((RelativeLayout) rootView, binding_includeRv,
          rlNoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
