/*
 * Binds the person_dialog_text_size_setting layout: seven numbered options, a commit TextView and
 * a title TextView under a LinearLayout root. Each option has an ImageView, a LinearLayout and a
 * TextView that share its number. inflate creates the tree and passes it to bind. bind resolves
 * all 23 views in a fixed order and builds the object only when every one is found. The number in
 * a field name matches the number in its id: ivTextSize3, llTextSize3 and tvTextSize3 come from
 * iv_text_size_3, ll_text_size_3 and tv_text_size_3. How they are arranged on screen is decided by
 * the layout resource.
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

public final class PersonDialogTextSizeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivTextSize1 to ivTextSize7 are the ImageViews with ids iv_text_size_1 to iv_text_size_7, and
   * each number matches its id.
   */
  @NonNull
  public final ImageView ivTextSize1;

  @NonNull
  public final ImageView ivTextSize2;

  @NonNull
  public final ImageView ivTextSize3;

  @NonNull
  public final ImageView ivTextSize4;

  @NonNull
  public final ImageView ivTextSize5;

  @NonNull
  public final ImageView ivTextSize6;

  @NonNull
  public final ImageView ivTextSize7;

  /**
   * llTextSize1 to llTextSize7 are the LinearLayouts with ids ll_text_size_1 to ll_text_size_7,
   * numbered the same way as the image and text fields.
   */
  @NonNull
  public final LinearLayout llTextSize1;

  @NonNull
  public final LinearLayout llTextSize2;

  @NonNull
  public final LinearLayout llTextSize3;

  @NonNull
  public final LinearLayout llTextSize4;

  @NonNull
  public final LinearLayout llTextSize5;

  @NonNull
  public final LinearLayout llTextSize6;

  @NonNull
  public final LinearLayout llTextSize7;

  /**
   * tvCommit comes from id tv_commit and belongs to none of the seven numbered groups.
   */
  @NonNull
  public final TextView tvCommit;

  /**
   * tvTextSize1 to tvTextSize7 are the TextViews with ids tv_text_size_1 to tv_text_size_7.
   */
  @NonNull
  public final TextView tvTextSize1;

  @NonNull
  public final TextView tvTextSize2;

  @NonNull
  public final TextView tvTextSize3;

  @NonNull
  public final TextView tvTextSize4;

  @NonNull
  public final TextView tvTextSize5;

  @NonNull
  public final TextView tvTextSize6;

  @NonNull
  public final TextView tvTextSize7;

  /**
   * tvTitle is found with an id from package net.kd.libraryad's R class, not this app's.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the order in which bind finds the views: the seven images, the seven
   * layouts, commit, the seven labels, then title. Many parameters share a type, so swapping two
   * of them would still compile but would put a view in the wrong field. Keep this list, the
   * assignments and the call in bind in the same order.
   */
  private PersonDialogTextSizeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTextSize1, @NonNull ImageView ivTextSize2, @NonNull ImageView ivTextSize3,
      @NonNull ImageView ivTextSize4, @NonNull ImageView ivTextSize5, @NonNull ImageView ivTextSize6,
      @NonNull ImageView ivTextSize7, @NonNull LinearLayout llTextSize1,
      @NonNull LinearLayout llTextSize2, @NonNull LinearLayout llTextSize3,
      @NonNull LinearLayout llTextSize4, @NonNull LinearLayout llTextSize5,
      @NonNull LinearLayout llTextSize6, @NonNull LinearLayout llTextSize7,
      @NonNull TextView tvCommit, @NonNull TextView tvTextSize1, @NonNull TextView tvTextSize2,
      @NonNull TextView tvTextSize3, @NonNull TextView tvTextSize4, @NonNull TextView tvTextSize5,
      @NonNull TextView tvTextSize6, @NonNull TextView tvTextSize7, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTextSize1 = ivTextSize1;
    this.ivTextSize2 = ivTextSize2;
    this.ivTextSize3 = ivTextSize3;
    this.ivTextSize4 = ivTextSize4;
    this.ivTextSize5 = ivTextSize5;
    this.ivTextSize6 = ivTextSize6;
    this.ivTextSize7 = ivTextSize7;
    this.llTextSize1 = llTextSize1;
    this.llTextSize2 = llTextSize2;
    this.llTextSize3 = llTextSize3;
    this.llTextSize4 = llTextSize4;
    this.llTextSize5 = llTextSize5;
    this.llTextSize6 = llTextSize6;
    this.llTextSize7 = llTextSize7;
    this.tvCommit = tvCommit;
    this.tvTextSize1 = tvTextSize1;
    this.tvTextSize2 = tvTextSize2;
    this.tvTextSize3 = tvTextSize3;
    this.tvTextSize4 = tvTextSize4;
    this.tvTextSize5 = tvTextSize5;
    this.tvTextSize6 = tvTextSize6;
    this.tvTextSize7 = tvTextSize7;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogTextSizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogTextSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the root gets matching layout params; attaching is left to
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.person_dialog_text_size_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogTextSizeSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the failing id.
    // That skips the remaining lookups and the constructor and goes straight to the error.
    missingId: {
      // The lookup order is images 1 to 7, layouts 1 to 7, tv_commit, labels 1 to 7, then
      // tv_title. When several views are missing, this order decides which one is reported.
      id = R.id.iv_text_size_1;
      ImageView ivTextSize1 = rootView.findViewById(id);
      if (ivTextSize1 == null) {
        break missingId;
      }

      id = R.id.iv_text_size_2;
      ImageView ivTextSize2 = rootView.findViewById(id);
      if (ivTextSize2 == null) {
        break missingId;
      }

      id = R.id.iv_text_size_3;
      ImageView ivTextSize3 = rootView.findViewById(id);
      if (ivTextSize3 == null) {
        break missingId;
      }

      id = R.id.iv_text_size_4;
      ImageView ivTextSize4 = rootView.findViewById(id);
      if (ivTextSize4 == null) {
        break missingId;
      }

      id = R.id.iv_text_size_5;
      ImageView ivTextSize5 = rootView.findViewById(id);
      if (ivTextSize5 == null) {
        break missingId;
      }

      id = R.id.iv_text_size_6;
      ImageView ivTextSize6 = rootView.findViewById(id);
      if (ivTextSize6 == null) {
        break missingId;
      }

      id = R.id.iv_text_size_7;
      ImageView ivTextSize7 = rootView.findViewById(id);
      if (ivTextSize7 == null) {
        break missingId;
      }

      // Example: if ll_text_size_3 were absent, all seven image lookups and layouts 1 and 2
      // succeed. The break then leaves id at ll_text_size_3, and tv_commit and the labels are
      // never searched.
      id = R.id.ll_text_size_1;
      LinearLayout llTextSize1 = rootView.findViewById(id);
      if (llTextSize1 == null) {
        break missingId;
      }

      id = R.id.ll_text_size_2;
      LinearLayout llTextSize2 = rootView.findViewById(id);
      if (llTextSize2 == null) {
        break missingId;
      }

      id = R.id.ll_text_size_3;
      LinearLayout llTextSize3 = rootView.findViewById(id);
      if (llTextSize3 == null) {
        break missingId;
      }

      id = R.id.ll_text_size_4;
      LinearLayout llTextSize4 = rootView.findViewById(id);
      if (llTextSize4 == null) {
        break missingId;
      }

      id = R.id.ll_text_size_5;
      LinearLayout llTextSize5 = rootView.findViewById(id);
      if (llTextSize5 == null) {
        break missingId;
      }

      id = R.id.ll_text_size_6;
      LinearLayout llTextSize6 = rootView.findViewById(id);
      if (llTextSize6 == null) {
        break missingId;
      }

      id = R.id.ll_text_size_7;
      LinearLayout llTextSize7 = rootView.findViewById(id);
      if (llTextSize7 == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_text_size_1;
      TextView tvTextSize1 = rootView.findViewById(id);
      if (tvTextSize1 == null) {
        break missingId;
      }

      id = R.id.tv_text_size_2;
      TextView tvTextSize2 = rootView.findViewById(id);
      if (tvTextSize2 == null) {
        break missingId;
      }

      id = R.id.tv_text_size_3;
      TextView tvTextSize3 = rootView.findViewById(id);
      if (tvTextSize3 == null) {
        break missingId;
      }

      id = R.id.tv_text_size_4;
      TextView tvTextSize4 = rootView.findViewById(id);
      if (tvTextSize4 == null) {
        break missingId;
      }

      id = R.id.tv_text_size_5;
      TextView tvTextSize5 = rootView.findViewById(id);
      if (tvTextSize5 == null) {
        break missingId;
      }

      id = R.id.tv_text_size_6;
      TextView tvTextSize6 = rootView.findViewById(id);
      if (tvTextSize6 == null) {
        break missingId;
      }

      id = R.id.tv_text_size_7;
      TextView tvTextSize7 = rootView.findViewById(id);
      if (tvTextSize7 == null) {
        break missingId;
      }

      // This id comes from net.kd.libraryad's R class. findViewById compares only the int value,
      // so the view must carry that exact id.
      id = net.kd.libraryad.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new PersonDialogTextSizeSettingBinding((LinearLayout) rootView, ivTextSize1, ivTextSize2,
          ivTextSize3, ivTextSize4, ivTextSize5, ivTextSize6, ivTextSize7, llTextSize1, llTextSize2,
          llTextSize3, llTextSize4, llTextSize5, llTextSize6, llTextSize7, tvCommit, tvTextSize1,
          tvTextSize2, tvTextSize3, tvTextSize4, tvTextSize5, tvTextSize6, tvTextSize7, tvTitle);
    }
    // Only the first missing view in lookup order is named, even if later ones are also absent;
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
