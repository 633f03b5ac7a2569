/*
 * Binds the views of the social_recycle_item_post_list_item layout to typed final fields. inflate
 * builds the view tree and hands its root to bind. bind looks up each required id in a fixed order
 * and constructs the binding only when all are present; otherwise it throws, naming the first
 * missing id.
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

import net.landarex.club.R;

public final class SocialRecycleItemPostListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included post head rather than a raw View, built from the view found
   * under include_post_head.
   */
  @NonNull
  public final HomeIncludePostHeadNameBinding includePostHead;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final View vLineSpilt;

  private SocialRecycleItemPostListItemBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludePostHeadNameBinding includePostHead,
      @NonNull TextView tvCommentCount, @NonNull TextView tvPostTitle,
      @NonNull TextView tvPraiseCount, @NonNull View vLineSpilt) {
    this.rootView = rootView;
    this.includePostHead = includePostHead;
    this.tvCommentCount = tvCommentCount;
    this.tvPostTitle = tvPostTitle;
    this.tvPraiseCount = tvPraiseCount;
    this.vLineSpilt = vLineSpilt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialRecycleItemPostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialRecycleItemPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, but passing parent still lets the inflater give the root
    // layout params for it. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.social_recycle_item_post_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialRecycleItemPostListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just tried, so the code after the
    // block reports that view. Lookups after the first miss never run.
    missingId: {
      id = R.id.include_post_head;
      View includePostHead = rootView.findViewById(id);
      if (includePostHead == null) {
        break missingId;
      }
      HomeIncludePostHeadNameBinding binding_includePostHead = HomeIncludePostHeadNameBinding.bind(
          includePostHead);

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = rootView.findViewById(id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = rootView.findViewById(id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.v_line_spilt;
      View vLineSpilt = rootView.findViewById(id);
      if (vLineSpilt == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SocialRecycleItemPostListItemBinding((LinearLayout) rootView, binding_includePostHead,
          tvCommentCount, tvPostTitle, tvPraiseCount, vLineSpilt);
    }
    // getResourceName gives the full name, e.g. "net.landarex.club:id/tv_post_title", so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
