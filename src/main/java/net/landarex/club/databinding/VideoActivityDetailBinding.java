/*
 * Binds the detail screen layout, a RelativeLayout that holds a refresh layout, a back image, an
 * empty-content container, a loading view and a RecyclerView. Either inflate overload builds the
 * tree from video_activity_detail and passes it to bind. bind resolves the five children in order
 * and returns a binding only when every one is found. The fields are final, so one binding stays
 * tied to the single view tree it was built from.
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

import net.kd.appcommon.widget.AppRefreshLayout;
import net.kd.appcommon.widget.LoadingView;
import net.landarex.club.R;

public final class VideoActivityDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppRefreshLayout arlContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNoContent;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final RecyclerView rvContent;

  private VideoActivityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppRefreshLayout arlContent, @NonNull ImageView ivBack,
      @NonNull LinearLayout llNoContent, @NonNull LoadingView lvLoading,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.arlContent = arlContent;
    this.ivBack = ivBack;
    this.llNoContent = llNoContent;
    this.lvLoading = lvLoading;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arl_content;
      AppRefreshLayout arlContent = rootView.findViewById(id);
      if (arlContent == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID comes from the R class of the kd.net.thirdyilan package,
      // so the back image is found under that package's resource ID.
      id = kd.net.thirdyilan.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_no_content;
      LinearLayout llNoContent = rootView.findViewById(id);
      if (llNoContent == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // rvContent is required even though llNoContent is also present; both must exist in the
      // layout or bind throws.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      return new VideoActivityDetailBinding((RelativeLayout) rootView, arlContent, ivBack,
          llNoContent, lvLoading, rvContent);
    }
    // This line is reached only through a break, so id is the ID of the first view that was null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
