/*
 * Binds the R.layout.main_layout_start_ad tree: a RelativeLayout root with an ImageView, a
 * SimpleDraweeView and a TextView found by id. inflate creates the tree, optionally adds it to a
 * parent, then hands it to bind. bind checks the ids in order and returns an instance only when
 * all three exist; otherwise it throws, naming the first absent id.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

public final class MainLayoutStartAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SimpleDraweeView sdvAd;

  @NonNull
  public final TextView tvSkip;

  private MainLayoutStartAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull SimpleDraweeView sdvAd, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.sdvAd = sdvAd;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutStartAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutStartAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new view itself, so bind searches this layout
    // rather than parent.
    View root = inflater.inflate(R.layout.main_layout_start_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutStartAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.sdv_ad;
      // The assignment casts to SimpleDraweeView; a view of another type under sdv_ad throws
      // ClassCastException instead of the missing-view error.
      SimpleDraweeView sdvAd = rootView.findViewById(id);
      if (sdvAd == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      return new MainLayoutStartAdBinding((RelativeLayout) rootView, ivLogo, sdvAd, tvSkip);
    }
    // id still holds the value set before the break; with tv_skip absent it is R.id.tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
