/*
 * Gives typed access to the image and title views of the home_include_article_center_ad layout,
 * plus the root RelativeLayout under a second field. bind looks up the image and the title by id
 * and stops with a NullPointerException naming the first that is missing.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kd.librarysketch.RoundSketchImageView;

import net.landarex.club.R;

public final class HomeIncludeArticleCenterAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundSketchImageView ivAd;

  /**
   * Refers to the same object that getRoot returns, since bind takes it from the root itself
   * rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  private HomeIncludeArticleCenterAdBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundSketchImageView ivAd, @NonNull RelativeLayout layoutRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeArticleCenterAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeArticleCenterAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_include_article_center_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeArticleCenterAdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.iv_ad;
      RoundSketchImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step can never trigger the missing-view
      // path; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // The title id comes from the R class of the net.kd.libraryad package rather than this
      // app's, so the layout must use that id for the title.
      id = net.kd.libraryad.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as layoutRoot.
      return new HomeIncludeArticleCenterAdBinding((RelativeLayout) rootView, ivAd, layoutRoot,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
