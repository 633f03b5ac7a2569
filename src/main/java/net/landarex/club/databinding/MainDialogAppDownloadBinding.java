/*
 * Binds the R.layout.main_dialog_app_download tree: a RelativeLayout root and four children, a
 * DownloadProgressView plus three TextViews, each resolved by id. inflate builds the tree and
 * passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind fills
 * the final fields once through the private constructor, or it throws a NullPointerException
 * naming the first id it cannot find.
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

import net.kd.appcommon.widget.DownloadProgressView;
import net.landarex.club.R;

public final class MainDialogAppDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DownloadProgressView dpv;

  @NonNull
  public final TextView tvCurrProgress;

  @NonNull
  public final TextView tvProgressDes;

  @NonNull
  public final TextView tvUpdateDes;

  private MainDialogAppDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull DownloadProgressView dpv, @NonNull TextView tvCurrProgress,
      @NonNull TextView tvProgressDes, @NonNull TextView tvUpdateDes) {
    this.rootView = rootView;
    this.dpv = dpv;
    this.tvCurrProgress = tvCurrProgress;
    this.tvProgressDes = tvProgressDes;
    this.tvUpdateDes = tvUpdateDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_app_download, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws; the
    // single-argument inflate passes null with false and so never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogAppDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dpv;
      DownloadProgressView dpv = rootView.findViewById(id);
      if (dpv == null) {
        break missingId;
      }

      id = R.id.tv_curr_progress;
      TextView tvCurrProgress = rootView.findViewById(id);
      if (tvCurrProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_des;
      TextView tvProgressDes = rootView.findViewById(id);
      if (tvProgressDes == null) {
        break missingId;
      }

      id = R.id.tv_update_des;
      TextView tvUpdateDes = rootView.findViewById(id);
      if (tvUpdateDes == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast fails with
      // ClassCastException even though all four children were found.
      return new MainDialogAppDownloadBinding((RelativeLayout) rootView, dpv, tvCurrProgress,
          tvProgressDes, tvUpdateDes);
    }
    // id is whatever was last assigned before the break, so if tv_curr_progress is the first one
    // absent the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
