/*
 * Binds the category image and two text views of the social_recycle_item_social_category layout to
 * typed fields. inflate creates the view tree and passes its root to bind. bind checks
 * rsiv_category, tv_category_hot and tv_category_title in that order and builds the binding only
 * if all three exist.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kd.librarysketch.RoundSketchImageView;

import net.landarex.club.R;

public final class SocialRecycleItemSocialCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under rsiv_category must be a RoundSketchImageView, since bind assigns the
   * findViewById result straight to this type.
   */
  @NonNull
  public final RoundSketchImageView rsivCategory;

  @NonNull
  public final TextView tvCategoryHot;

  @NonNull
  public final TextView tvCategoryTitle;

  private SocialRecycleItemSocialCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundSketchImageView rsivCategory, @NonNull TextView tvCategoryHot,
      @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.rsivCategory = rsivCategory;
    this.tvCategoryHot = tvCategoryHot;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialRecycleItemSocialCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialRecycleItemSocialCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the inflated root, while attachToParent decides
    // only whether addView runs. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.social_recycle_item_social_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialRecycleItemSocialCategoryBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, id keeps the id that failed, and the message below names it. For example, a
    // layout lacking tv_category_hot stops here after rsiv_category was found.
    missingId: {
      id = R.id.rsiv_category;
      RoundSketchImageView rsivCategory = rootView.findViewById(id);
      if (rsivCategory == null) {
        break missingId;
      }

      id = R.id.tv_category_hot;
      TextView tvCategoryHot = rootView.findViewById(id);
      if (tvCategoryHot == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new SocialRecycleItemSocialCategoryBinding((LinearLayout) rootView, rsivCategory,
          tvCategoryHot, tvCategoryTitle);
    }
    // Produces a message such as "Missing required view with ID: net.landarex.club:id/tv_category_hot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
