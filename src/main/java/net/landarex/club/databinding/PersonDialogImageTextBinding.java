/*
 * Gives typed access to the person_dialog_image_text layout: a LinearLayout root holding an
 * ImageView, two LinearLayouts and a TextView. inflate builds the tree and hands it to bind, which
 * looks the ids up in the order iv_triangle, layout_dialog, ll_content, tv_content. All four must
 * be present for a binding to be returned. The first one missing stops the search and is named in
 * a NullPointerException.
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
 * Binding for R.layout.person_dialog_image_text.
 */
public final class PersonDialogImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  private PersonDialogImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTriangle, @NonNull LinearLayout layoutDialog,
      @NonNull LinearLayout llContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.layoutDialog = layoutDialog;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_dialog_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogImageTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and every descendant, so nesting depth does not matter. A
      // view with this id but another class fails the implicit cast with ClassCastException rather
      // than returning null.
      id = R.id.iv_triangle;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.layout_dialog;
      LinearLayout layoutDialog = rootView.findViewById(id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must itself be a LinearLayout or the
      // cast throws.
      return new PersonDialogImageTextBinding((LinearLayout) rootView, ivTriangle, layoutDialog,
          llContent, tvContent);
    }
    // Example: with iv_triangle and layout_dialog found but ll_content absent, the break leaves id
    // at R.id.ll_content, and tv_content is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
