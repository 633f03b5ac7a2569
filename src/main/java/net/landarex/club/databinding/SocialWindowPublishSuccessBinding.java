/*
 * Binds the views of the social_window_publish_success layout, whose root is a ShadowLinearLayout,
 * to typed fields. inflate creates the tree and calls bind. bind finds five views by id in order,
 * takes the root itself as the sllPosted view, and throws naming the first id it cannot find.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.ShadowLinearLayout;
import net.landarex.club.R;

public final class SocialWindowPublishSuccessBinding implements ViewBinding {
  @NonNull
  private final ShadowLinearLayout rootView;

  @NonNull
  public final ImageView ivPosted;

  @NonNull
  public final LinearLayout llPostedGou;

  /**
   * Refers to the same object as rootView, so changes made through sllPosted and through getRoot
   * affect one view.
   */
  @NonNull
  public final ShadowLinearLayout sllPosted;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPostedTip;

  @NonNull
  public final TextView tvToArticle;

  private SocialWindowPublishSuccessBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull ImageView ivPosted, @NonNull LinearLayout llPostedGou,
      @NonNull ShadowLinearLayout sllPosted, @NonNull TextView tvCountDown,
      @NonNull TextView tvPostedTip, @NonNull TextView tvToArticle) {
    this.rootView = rootView;
    this.ivPosted = ivPosted;
    this.llPostedGou = llPostedGou;
    this.sllPosted = sllPosted;
    this.tvCountDown = tvCountDown;
    this.tvPostedTip = tvPostedTip;
    this.tvToArticle = tvToArticle;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialWindowPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialWindowPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a non-null parent only supplies layout params. addView
    // below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.social_window_publish_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialWindowPublishSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup leaves the block with id set to the id just tried, so the message reports
    // that view and no later check runs.
    missingId: {
      id = R.id.iv_posted;
      ImageView ivPosted = rootView.findViewById(id);
      if (ivPosted == null) {
        break missingId;
      }

      id = R.id.ll_posted_gou;
      LinearLayout llPostedGou = rootView.findViewById(id);
      if (llPostedGou == null) {
        break missingId;
      }

      // The root layout itself is the sll_posted view
      ShadowLinearLayout sllPosted = (ShadowLinearLayout) rootView;

      // The sllPosted step just before has no null check. A root of another type throws
      // ClassCastException there instead of the missing-view error.
      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_posted_tip;
      TextView tvPostedTip = rootView.findViewById(id);
      if (tvPostedTip == null) {
        break missingId;
      }

      id = R.id.tv_to_article;
      TextView tvToArticle = rootView.findViewById(id);
      if (tvToArticle == null) {
        break missingId;
      }

      // The root is cast again here and also passed as sllPosted, so the binding holds the root in
      // two fields.
      return new SocialWindowPublishSuccessBinding((ShadowLinearLayout) rootView, ivPosted,
          llPostedGou, sllPosted, tvCountDown, tvPostedTip, tvToArticle);
    }
    // The message names the missing view, e.g. "net.landarex.club:id/tv_to_article".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
