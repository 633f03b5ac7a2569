/*
 * Exposes the eight child views of layout social_fragment_social_plaza as final fields, and
 * getRoot returns the RelativeLayout root. inflate builds the view tree and hands it to bind. bind
 * checks each required id in declaration order and stops at the first that is absent. Callers
 * receive either a holder whose fields are all non-null or a NullPointerException naming that id,
 * never a partial holder.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.LoadingView;
import net.landarex.club.R;

public final class SocialFragmentSocialPlazaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LoadingView lvLoading;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RecyclerView rvSocialCategory;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final TextView tvRegisterCount;

  @NonNull
  public final TextView tvVipDes;

  @NonNull
  public final TextView tvVipState;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SocialFragmentSocialPlazaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOnline, @NonNull LoadingView lvLoading,
      @NonNull RelativeLayout rlVip, @NonNull RecyclerView rvSocialCategory,
      @NonNull TextView tvOnlineCount, @NonNull TextView tvRegisterCount,
      @NonNull TextView tvVipDes, @NonNull TextView tvVipState) {
    this.rootView = rootView;
    this.llOnline = llOnline;
    this.lvLoading = lvLoading;
    this.rlVip = rlVip;
    this.rvSocialCategory = rvSocialCategory;
    this.tvOnlineCount = tvOnlineCount;
    this.tvRegisterCount = tvRegisterCount;
    this.tvVipDes = tvVipDes;
    this.tvVipState = tvVipState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialFragmentSocialPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is detached and has no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialFragmentSocialPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root LayoutParams generated by parent without
    // adding it yet, so the attach step below adds it only once.
    View root = inflater.inflate(R.layout.social_fragment_social_plaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialFragmentSocialPlazaBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id is overwritten before each one, so only the first
    // missing view is reported. For example, if ll_online and lv_loading exist but rl_vip does
    // not, the loop breaks with id equal to R.id.rl_vip, and the later ids are never checked.
    missingId: {
      id = R.id.ll_online;
      // findViewById searches the root and its descendants, and its generic return is cast on
      // assignment, so a view of the wrong type under this id throws ClassCastException rather
      // than returning null.
      LinearLayout llOnline = rootView.findViewById(id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LoadingView lvLoading = rootView.findViewById(id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = rootView.findViewById(id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rv_social_category;
      RecyclerView rvSocialCategory = rootView.findViewById(id);
      if (rvSocialCategory == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = rootView.findViewById(id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_register_count;
      TextView tvRegisterCount = rootView.findViewById(id);
      if (tvRegisterCount == null) {
        break missingId;
      }

      id = R.id.tv_vip_des;
      TextView tvVipDes = rootView.findViewById(id);
      if (tvVipDes == null) {
        break missingId;
      }

      id = R.id.tv_vip_state;
      TextView tvVipState = rootView.findViewById(id);
      if (tvVipState == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a RelativeLayout for this
      // cast.
      return new SocialFragmentSocialPlazaBinding((RelativeLayout) rootView, llOnline, lvLoading,
          rlVip, rvSocialCategory, tvOnlineCount, tvRegisterCount, tvVipDes, tvVipState);
    }
    // Converts the recorded id to its resource name so the message identifies the view in the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
