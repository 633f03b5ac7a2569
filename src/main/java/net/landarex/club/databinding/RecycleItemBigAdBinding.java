/*
 * Binds the recycle_item_big_ad layout: a nested binding for an included bottom section, a
 * RoundSketchImageView, a title TextView and a divider view, all under a LinearLayout root. bind
 * resolves the include first and binds it through its own class, then checks the remaining
 * children in order. The root itself is exposed twice, as rootView and as layoutRoot.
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

public final class RecycleItemBigAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeRecycleItemBottomAdBinding includeRecycleItemBottomAd;

  @NonNull
  public final RoundSketchImageView ivAd;

  /**
   * Same object as the root; bind assigns it from rootView rather than by lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineSpilt;

  private RecycleItemBigAdBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeRecycleItemBottomAdBinding includeRecycleItemBottomAd,
      @NonNull RoundSketchImageView ivAd, @NonNull LinearLayout layoutRoot,
      @NonNull TextView tvTitle, @NonNull View viewLineSpilt) {
    this.rootView = rootView;
    this.includeRecycleItemBottomAd = includeRecycleItemBottomAd;
    this.ivAd = ivAd;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
    this.viewLineSpilt = viewLineSpilt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBigAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBigAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true requires a non-null parent, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.recycle_item_big_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBigAdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.include_recycle_item_bottom_ad;
      View includeRecycleItemBottomAd = rootView.findViewById(id);
      if (includeRecycleItemBottomAd == null) {
        break missingId;
      }
      // The included view is bound right away, so whatever the nested bind throws surfaces before
      // iv_ad and the later views are checked.
      IncludeRecycleItemBottomAdBinding binding_includeRecycleItemBottomAd = IncludeRecycleItemBottomAdBinding.bind(includeRecycleItemBottomAd);

      id = R.id.iv_ad;
      RoundSketchImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      // No findViewById and no null check here: the root itself fills this field, so only its type
      // matters, and a non-LinearLayout root throws ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // This id comes from the net.kd.libraryad R class, not this app's R.
      id = net.kd.libraryad.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_spilt;
      View viewLineSpilt = rootView.findViewById(id);
      if (viewLineSpilt == null) {
        break missingId;
      }

      return new RecycleItemBigAdBinding((LinearLayout) rootView, binding_includeRecycleItemBottomAd,
          ivAd, layoutRoot, tvTitle, viewLineSpilt);
    }
    // id holds the lookup that failed; a missing view_line_spilt, checked last, yields a message
    // ending in id/view_line_spilt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
