/*
 * Binds a dialog layout with a top and a bottom image, an inner linear container and a content
 * list, all under a RelativeLayout root. inflate builds the tree and forwards it to bind. bind
 * looks each view up in a fixed order and either constructs the instance with all four set or
 * throws, naming the first ID it could not find.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class HomeDialogHeadCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final RecyclerView rvContent;

  private HomeDialogHeadCloseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBottom, @NonNull ImageView ivTop, @NonNull LinearLayout llDialog,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.llDialog = llDialog;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogHeadCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogHeadCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done by addView, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dialog_head_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogHeadCloseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_bottom, iv_top, ll_dialog, rv_content in that order. If two views are
    // missing, the error names the one checked first.
    missingId: {
      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout llDialog = rootView.findViewById(id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's top element is a
      // RelativeLayout.
      return new HomeDialogHeadCloseBinding((RelativeLayout) rootView, ivBottom, ivTop, llDialog,
          rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null field, so callers never
    // receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
