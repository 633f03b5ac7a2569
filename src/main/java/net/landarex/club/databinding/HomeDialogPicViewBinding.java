/*
 * Holds direct references to the five required views of the home_dialog_pic_view layout, one of
 * them the nested binding of an included holder. inflate builds the views and hands the root to
 * bind, and bind can also be called on an existing tree. bind looks each view up once in a fixed
 * order and throws on the first one absent, so a returned instance never holds a null field.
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

import me.panpf.sketch.SketchImageView;

import net.kd.appcommon.widget.LockableFrameLayout;
import net.landarex.club.R;

public final class HomeDialogPicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHolderHeightWeight1Binding includeHolderTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SketchImageView ivPic;

  @NonNull
  public final LockableFrameLayout lflRoot;

  @NonNull
  public final LinearLayout llNav;

  private HomeDialogPicViewBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHolderHeightWeight1Binding includeHolderTop, @NonNull ImageView ivBack,
      @NonNull SketchImageView ivPic, @NonNull LockableFrameLayout lflRoot,
      @NonNull LinearLayout llNav) {
    this.rootView = rootView;
    this.includeHolderTop = includeHolderTop;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.lflRoot = lflRoot;
    this.llNav = llNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root rather than the parent,
    // which bind needs; parent is still passed so the root's layout params suit that container.
    View root = inflater.inflate(R.layout.home_dialog_pic_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogPicViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      View includeHolderTop = rootView.findViewById(R.id.include_holder_top);
      if (includeHolderTop == null) {
        id = R.id.include_holder_top;
        break missingId;
      }
      IncludeHolderHeightWeight1Binding binding_includeHolderTop = IncludeHolderHeightWeight1Binding.bind(includeHolderTop);

      // This id comes from kd.net.thirdyilan.R rather than net.landarex.club.R, so the back view in the
      // layout must carry that id.
      ImageView ivBack = rootView.findViewById(kd.net.thirdyilan.R.id.iv_back);
      if (ivBack == null) {
        id = kd.net.thirdyilan.R.id.iv_back;
        break missingId;
      }

      SketchImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        id = R.id.iv_pic;
        break missingId;
      }

      LockableFrameLayout lflRoot = rootView.findViewById(R.id.lfl_root);
      if (lflRoot == null) {
        id = R.id.lfl_root;
        break missingId;
      }

      LinearLayout llNav = rootView.findViewById(R.id.ll_nav);
      if (llNav == null) {
        id = R.id.ll_nav;
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException.
      return new HomeDialogPicViewBinding((LinearLayout) rootView, binding_includeHolderTop, ivBack,
          ivPic, lflRoot, llNav);
    }
    // If only ll_nav is absent, the first four lookups pass, id holds R.id.ll_nav and the message
    // ends in a name such as package:id/ll_nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
