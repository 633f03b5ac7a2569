/*
 * Binds eleven named views of the social_recycle_item_today_hot_post_new layout, plus its
 * LinearLayout root, to typed final fields. inflate creates the tree and calls bind. bind runs
 * eleven lookups in a fixed order; the first one that returns null ends the check and throws with
 * that view's resource name. A binding is built only when all eleven views are present.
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

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

public final class SocialRecycleItemTodayHotPostNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSort;

  /**
   * The view under iv_user_head must be a SimpleDraweeView for the assignment in bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView ivUserHead;

  @NonNull
  public final ImageView ivVerifyState;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llIvSort;

  @NonNull
  public final LinearLayout llUserHead;

  @NonNull
  public final TextView tvHotValue;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vSpiltLine;

  private SocialRecycleItemTodayHotPostNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSort, @NonNull SimpleDraweeView ivUserHead,
      @NonNull ImageView ivVerifyState, @NonNull ImageView ivVip, @NonNull LinearLayout llIvSort,
      @NonNull LinearLayout llUserHead, @NonNull TextView tvHotValue, @NonNull TextView tvSort,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull View vSpiltLine) {
    // Each field is assigned once here and never changed, so a binding stays tied to the view tree
    // it was built from.
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.ivUserHead = ivUserHead;
    this.ivVerifyState = ivVerifyState;
    this.ivVip = ivVip;
    this.llIvSort = llIvSort;
    this.llUserHead = llUserHead;
    this.tvHotValue = tvHotValue;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.vSpiltLine = vSpiltLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialRecycleItemTodayHotPostNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false, so the root gets no parent layout params
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialRecycleItemTodayHotPostNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. Attaching happens below through addView, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.social_recycle_item_today_hot_post_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialRecycleItemTodayHotPostNewBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks from this labeled block, and id at that moment is the lookup that
    // failed, so order matters. If both iv_vip and tv_sort were absent, the message names iv_vip
    // because it is tried first.
    missingId: {
      id = R.id.iv_sort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      SimpleDraweeView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_verify_state;
      ImageView ivVerifyState = rootView.findViewById(id);
      if (ivVerifyState == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_iv_sort;
      LinearLayout llIvSort = rootView.findViewById(id);
      if (llIvSort == null) {
        break missingId;
      }

      id = R.id.ll_user_head;
      LinearLayout llUserHead = rootView.findViewById(id);
      if (llUserHead == null) {
        break missingId;
      }

      id = R.id.tv_hot_value;
      TextView tvHotValue = rootView.findViewById(id);
      if (tvHotValue == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      // This lookup uses the tv_title constant from net.kd.libraryad.R, unlike every other id
      // here, which comes from net.landarex.club.R.
      id = net.kd.libraryad.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_spilt_line;
      View vSpiltLine = rootView.findViewById(id);
      if (vSpiltLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SocialRecycleItemTodayHotPostNewBinding((LinearLayout) rootView, ivSort,
          ivUserHead, ivVerifyState, ivVip, llIvSort, llUserHead, tvHotValue, tvSort, tvTitle,
          tvUserName, vSpiltLine);
    }
    // Builds a message like "Missing required view with ID: net.landarex.club:id/v_spilt_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
