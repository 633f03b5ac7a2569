/*
 * Holds direct references to a button, a Fresco SimpleDraweeView and a text view inside an
 * inflated layout whose root is a LinearLayout. Both inflate overloads end in bind, which is the
 * only caller of the private constructor, so every instance has all three final references set and
 * non-null.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

public final class PersonIncludeCreateUserMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyVerify;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final TextView tvMyUserName;

  private PersonIncludeCreateUserMsgBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplyVerify, @NonNull SimpleDraweeView ivHead,
      @NonNull TextView tvMyUserName) {
    this.rootView = rootView;
    this.btnApplyVerify = btnApplyVerify;
    this.ivHead = ivHead;
    this.tvMyUserName = tvMyUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludeCreateUserMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludeCreateUserMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // that match that parent type, without attaching it. Attaching happens only in addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.person_include_create_user_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludeCreateUserMsgBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup.
    int id;
    missingId: {
      id = R.id.btn_apply_verify;
      Button btnApplyVerify = rootView.findViewById(id);
      if (btnApplyVerify == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SimpleDraweeView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_my_user_name;
      TextView tvMyUserName = rootView.findViewById(id);
      if (tvMyUserName == null) {
        break missingId;
      }

      return new PersonIncludeCreateUserMsgBinding((LinearLayout) rootView, btnApplyVerify, ivHead,
          tvMyUserName);
    }
    // id keeps the last ID tried, so the message names the first absent view: a layout lacking
    // iv_head fails with a name ending in id/iv_head, after btn_apply_verify was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
