/*
 * Binds the person_activity_vip layout, rooted in a LinearLayout, to a start button, a nested
 * title binding, a SimpleDraweeView, a RecyclerView and three text views. inflate builds the tree
 * and calls bind, which looks up each view by ID and wraps the included title in its own binding.
 * bind throws on the first ID it cannot find; otherwise the private constructor stores the
 * references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

public final class PersonActivityVipBinding implements ViewBinding {


  public final Button btnStartVip;

  /**
   * Nested binding for the included title. The user-center binding uses the same class, and both
   * look the include up under include_title, so the include tag in each layout must keep that ID.
   */
  public final HomeIncludeTitleBinding includeTitle;

  public final SimpleDraweeView ivMyUserHead;

  private final LinearLayout rootView;


  /**
   * Nothing here sets an adapter or layout manager; the caller must supply both before any items
   * are shown.
   */
  public final RecyclerView rvMoney;

  public final TextView tvMyUserName;

  public final TextView tvPackage;

  public final TextView tvVipDes;

  private PersonActivityVipBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartVip, @NonNull HomeIncludeTitleBinding includeTitle,
      @NonNull SimpleDraweeView ivMyUserHead, @NonNull RecyclerView rvMoney,
      @NonNull TextView tvMyUserName, @NonNull TextView tvPackage,
      @NonNull TextView tvVipDes) {
    this.rootView = rootView;
    this.btnStartVip = btnStartVip;
    this.includeTitle = includeTitle;
    this.ivMyUserHead = ivMyUserHead;
    this.rvMoney = rvMoney;
    this.tvMyUserName = tvMyUserName;
    this.tvPackage = tvPackage;
    this.tvVipDes = tvVipDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachment happens below through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.person_activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still holding its value. If iv_my_user_head and
    // tv_vip_des are both absent, the message names iv_my_user_head.
    missingId: {
      id = R.id.btn_start_vip;
      Button btnStartVip = rootView.findViewById(id);
      if (btnStartVip == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included view is handed to the title layout's binding class, and the object returned
      // is stored in place of the raw view.
      HomeIncludeTitleBinding binding_includeTitle = HomeIncludeTitleBinding.bind(includeTitle);

      id = R.id.iv_my_user_head;
      SimpleDraweeView ivMyUserHead = rootView.findViewById(id);
      if (ivMyUserHead == null) {
        break missingId;
      }

      id = R.id.rv_money;
      RecyclerView rvMoney = rootView.findViewById(id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_user_name;
      TextView tvMyUserName = rootView.findViewById(id);
      if (tvMyUserName == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = rootView.findViewById(id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_vip_des;
      TextView tvVipDes = rootView.findViewById(id);
      if (tvVipDes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups have succeeded; a root of
      // another class throws ClassCastException.
      return new PersonActivityVipBinding((LinearLayout) rootView, btnStartVip, binding_includeTitle,
          ivMyUserHead, rvMoney, tvMyUserName, tvPackage, tvVipDes);
    }
    // Resolves the failing ID to its package:id/entry name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
