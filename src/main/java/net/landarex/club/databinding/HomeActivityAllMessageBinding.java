/*
 * Binds the home_activity_all_message screen layout: a RelativeLayout root with a title bar
 * containing a back ImageView and a title TextView, plus a RecyclerView for the content. inflate
 * creates the layout and forwards its root to bind. bind resolves the four views in order and
 * either returns a binding with every field set or throws for the first missing one. The ids come
 * from three R classes, so the layout must use the matching library ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class HomeActivityAllMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  private HomeActivityAllMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityAllMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityAllMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching; addView does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_all_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityAllMessageBinding bind(@NonNull View rootView) {
    int id;
    // Checks run back button, title bar, content list, title text. A null result records that id
    // and jumps to the throw, so nothing after it is looked up.
    missingId: {
      // The back button's id is taken from the kd.net.thirdyilan R class, not the app's own R.
      ImageView ivBack = rootView.findViewById(kd.net.thirdyilan.R.id.iv_back);
      if (ivBack == null) {
        id = kd.net.thirdyilan.R.id.iv_back;
        break missingId;
      }

      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        id = R.id.rl_title;
        break missingId;
      }

      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        id = R.id.rv_content;
        break missingId;
      }

      // The title id is taken from the net.kd.libraryad R class, the same id
      // DialogCommonTipBinding uses for its title.
      TextView tvTitle = rootView.findViewById(net.kd.libraryad.R.id.tv_title);
      if (tvTitle == null) {
        id = net.kd.libraryad.R.id.tv_title;
        break missingId;
      }

      // Unlike the dialog bindings, this root is cast to RelativeLayout, so the layout's top
      // element must be one.
      return new HomeActivityAllMessageBinding((RelativeLayout) rootView, ivBack, rlTitle,
          rvContent, tvTitle);
    }
    // The first missing id is resolved to its resource name and reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
