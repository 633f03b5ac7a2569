/*
 * Binds the intro screen layout, whose root is a RelativeLayout, to a start button, a
 * LinearLayout, a RelativeLayout field and a ViewPager. inflate creates the tree and always passes
 * it to bind. bind resolves the four ids in order and returns an instance with every field set, or
 * throws with the first missing id.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.landarex.club.R;

public final class MainActivityIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ViewPager vpIntroduce;

  /**
   * Only bind calls this, after it has checked that every argument is non-null.
   */
  private MainActivityIntroduceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull LinearLayout llTip, @NonNull RelativeLayout rl, @NonNull ViewPager vpIntroduce) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.llTip = llTip;
    this.rl = rl;
    this.vpIntroduce = vpIntroduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build the root's layout params
    // without attaching it. Attaching is done explicitly below when requested.
    View root = inflater.inflate(R.layout.main_activity_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The four lookups run in field order. The first null result ends the block, and the later ids
    // are never searched.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.vp_introduce;
      ViewPager vpIntroduce = rootView.findViewById(id);
      if (vpIntroduce == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so bind must receive the top view of
      // this layout.
      return new MainActivityIntroduceBinding((RelativeLayout) rootView, btnStart, llTip, rl,
          vpIntroduce);
    }
    // If vp_introduce is the only missing id, the first three lookups succeed, and id holds
    // R.id.vp_introduce at the break, so the exception message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
