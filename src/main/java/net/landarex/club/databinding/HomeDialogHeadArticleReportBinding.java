/*
 * Binds a layout whose only required child is one image view. The inflate overloads build the tree
 * and delegate to bind. bind finds that image or throws a NullPointerException naming its ID, then
 * wraps the root cast to RelativeLayout.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * <pre>
 *     desc   : 帖子详情页 新手引导 - 点击弹框出现引导
 * </pre>
 */
public final class HomeDialogHeadArticleReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadReport;

  private HomeDialogHeadArticleReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeadReport) {
    this.rootView = rootView;
    this.ivHeadReport = ivHeadReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogHeadArticleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogHeadArticleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when the root is not attached. attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_dialog_head_article_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogHeadArticleReportBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure reports iv_head_report as the missing ID.
    missingId: {
      id = R.id.iv_head_report;
      ImageView ivHeadReport = rootView.findViewById(id);
      if (ivHeadReport == null) {
        break missingId;
      }

      return new HomeDialogHeadArticleReportBinding((RelativeLayout) rootView, ivHeadReport);
    }
    // getResourceName turns the numeric ID into its package, type and entry name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
