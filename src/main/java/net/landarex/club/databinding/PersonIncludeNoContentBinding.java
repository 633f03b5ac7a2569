/*
 * Wraps the person_include_no_content tree, a LinearLayout root with an ImageView and a TextView.
 * The person center post, reply and video bindings use it as a nested binding. bind requires
 * iv_no_content, then tv_no_content, and throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.person_include_no_content.
 */
public final class PersonIncludeNoContentBinding implements ViewBinding {
  /**
   * When built through a parent binding, this is the view found under include_no_content in that
   * parent's tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoContent;

  @NonNull
  public final TextView tvNoContent;

  private PersonIncludeNoContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoContent, @NonNull TextView tvNoContent) {
    this.rootView = rootView;
    this.ivNoContent = ivNoContent;
    this.tvNoContent = tvNoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludeNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludeNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_include_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Parent bindings pass in their included view, so a failure here names iv_no_content or
   * tv_no_content even though the parent was binding include_no_content.
   */
  @NonNull
  public static PersonIncludeNoContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_no_content;
      ImageView ivNoContent = rootView.findViewById(id);
      if (ivNoContent == null) {
        break missingId;
      }

      id = R.id.tv_no_content;
      TextView tvNoContent = rootView.findViewById(id);
      if (tvNoContent == null) {
        break missingId;
      }

      // The cast requires the included view to be a LinearLayout.
      return new PersonIncludeNoContentBinding((LinearLayout) rootView, ivNoContent, tvNoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
