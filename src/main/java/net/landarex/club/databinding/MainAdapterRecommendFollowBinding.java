/*
 * Holds direct references to the views of the R.layout.main_adapter_recommend_follow layout: a
 * LinearLayout root and five children located by id. Callers either inflate the layout through one
 * of the two inflate overloads or hand an existing tree to bind. Both paths end in bind, which
 * looks up each id once and either returns a populated instance or throws before any instance
 * exists. Fields are final and set only by the private constructor, so a binding keeps pointing at
 * the same views for its whole life.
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

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

public final class MainAdapterRecommendFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivUserHead;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vLineSpilt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MainAdapterRecommendFollowBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivUserHead, @NonNull TextView tvFollow,
      @NonNull TextView tvRemark, @NonNull TextView tvUserName, @NonNull View vLineSpilt) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvFollow = tvFollow;
    this.tvRemark = tvRemark;
    this.tvUserName = tvUserName;
    this.vLineSpilt = vLineSpilt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterRecommendFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterRecommendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build layout params,
    // and it returns the new view itself. With true it would return parent, and bind would then
    // search the wrong root.
    View root = inflater.inflate(R.layout.main_adapter_recommend_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterRecommendFollowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_user_head;
      SimpleDraweeView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_line_spilt;
      View vLineSpilt = rootView.findViewById(id);
      if (vLineSpilt == null) {
        break missingId;
      }

      return new MainAdapterRecommendFollowBinding((LinearLayout) rootView, ivUserHead, tvFollow,
          tvRemark, tvUserName, vLineSpilt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
