/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its back image, two text views
 * and a ViewPager as final fields. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent only when asked, and then call bind. bind looks up every child by id and
 * either builds the binding or throws an exception naming the first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import net.landarex.club.R;

public final class PersonActivityFansFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollows;

  @NonNull
  public final ViewPager vpFansFollow;

  private PersonActivityFansFollowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvFans, @NonNull TextView tvFollows, @NonNull ViewPager vpFansFollow) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvFans = tvFans;
    this.tvFollows = tvFollows;
    this.vpFansFollow = vpFansFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityFansFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityFansFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use it for layout parameters. attachToRoot stays
    // false so the returned view is the layout root, not the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.person_activity_fans_follow, parent, false);
    if (attachToParent) {
      // The parent is nullable in the signature, but attachToParent true with a null parent throws
      // NullPointerException here, so callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityFansFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // This id is read from the kd.net.thirdyilan R class rather than the app's own R, so the
      // layout's view must carry that id or findViewById returns null.
      id = kd.net.thirdyilan.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(kd.net.thirdyilan.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(R.id.tv_fans);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follows;
      TextView tvFollows = rootView.findViewById(R.id.tv_follows);
      if (tvFollows == null) {
        break missingId;
      }

      id = R.id.vp_fans_follow;
      ViewPager vpFansFollow = rootView.findViewById(R.id.vp_fans_follow);
      if (vpFansFollow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new PersonActivityFansFollowBinding((LinearLayout) rootView, ivBack, tvFans, tvFollows,
          vpFansFollow);
    }
    // Example: if tv_fans is the first lookup to fail, id still holds R.id.tv_fans when the break
    // lands here, and getResourceName turns it into the full resource name appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
