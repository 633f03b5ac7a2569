/*
 * Binds a layout made of a top include, two lists and a cancel label. bind resolves the include
 * first and wraps it in its own binding, then finds the remaining views in declaration order. The
 * first absent ID aborts with a NullPointerException naming it, and success yields an instance
 * whose five fields are all set.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * <pre>
 *     desc   : 帖子详情 更多弹框
 * </pre>
 */
public final class HomeDialogHeadArticleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeHolderHeightWeight1Binding includeHolderTop;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final TextView tvCancel;

  private HomeDialogHeadArticleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeHolderHeightWeight1Binding includeHolderTop, @NonNull RecyclerView rvMore,
      @NonNull RecyclerView rvShare, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.includeHolderTop = includeHolderTop;
    this.rvMore = rvMore;
    this.rvShare = rvShare;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogHeadArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogHeadArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params from
    // parent, while addView controls attachment. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.home_dialog_head_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogHeadArticleDetailsBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: each failed lookup breaks out with id still set to the ID that was
    // missing.
    missingId: {
      id = R.id.include_holder_top;
      View includeHolderTop = rootView.findViewById(id);
      if (includeHolderTop == null) {
        break missingId;
      }
      // The included view is found as a plain View and only then handed to
      // IncludeHolderHeightWeight1Binding.bind, so the field stores that nested binding rather
      // than the view itself.
      IncludeHolderHeightWeight1Binding binding_includeHolderTop = IncludeHolderHeightWeight1Binding.bind(includeHolderTop);

      id = R.id.rv_more;
      RecyclerView rvMore = rootView.findViewById(id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = rootView.findViewById(id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a LinearLayout.
      return new HomeDialogHeadArticleDetailsBinding((LinearLayout) rootView,
          binding_includeHolderTop, rvMore, rvShare, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
