/*
 * Wraps the inflated guide layout and keeps typed references to its root and three child views.
 * Both inflate overloads build the view tree and pass it to bind, which can also be called on a
 * tree inflated elsewhere. bind checks each required ID in turn and throws before construction if
 * one is absent, so every field is non-null on any instance.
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
 *     desc   : 帖子详情页 新手引导 - 点击听到内容
 * </pre>
 */
public final class HomeDialogGuideArticleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuideHear;

  @NonNull
  public final ImageView ivHearCircle;

  @NonNull
  public final View vHearLine;

  private HomeDialogGuideArticleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGuideHear, @NonNull ImageView ivHearCircle, @NonNull View vHearLine) {
    this.rootView = rootView;
    this.ivGuideHear = ivGuideHear;
    this.ivHearCircle = ivHearCircle;
    this.vHearLine = vHearLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogGuideArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogGuideArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attachment happens through
    // addView below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dialog_guide_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogGuideArticleViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing view's
    // ID for the message.
    missingId: {
      id = R.id.iv_guide_hear;
      ImageView ivGuideHear = rootView.findViewById(id);
      if (ivGuideHear == null) {
        break missingId;
      }

      id = R.id.iv_hear_circle;
      ImageView ivHearCircle = rootView.findViewById(id);
      if (ivHearCircle == null) {
        break missingId;
      }

      id = R.id.v_hear_line;
      View vHearLine = rootView.findViewById(id);
      if (vHearLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout.
      return new HomeDialogGuideArticleViewBinding((RelativeLayout) rootView, ivGuideHear,
          ivHearCircle, vHearLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
