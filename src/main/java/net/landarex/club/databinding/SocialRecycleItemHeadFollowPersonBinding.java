/*
 * Gives typed access to one followed-person entry: a LinearLayout root holding a verify icon, a
 * profile picture and a name. Both inflate overloads produce the tree and pass it to bind. bind
 * resolves the three children in order and throws NullPointerException for the first one that is
 * absent.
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

public final class SocialRecycleItemHeadFollowPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final SimpleDraweeView sdvFollowPersonPicture;

  @NonNull
  public final TextView tvPersonName;

  private SocialRecycleItemHeadFollowPersonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVerify, @NonNull SimpleDraweeView sdvFollowPersonPicture,
      @NonNull TextView tvPersonName) {
    this.rootView = rootView;
    this.ivVerify = ivVerify;
    this.sdvFollowPersonPicture = sdvFollowPersonPicture;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialRecycleItemHeadFollowPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialRecycleItemHeadFollowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so the root is added to parent only
    // by the explicit call below.
    View root = inflater.inflate(R.layout.social_recycle_item_head_follow_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialRecycleItemHeadFollowPersonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    // The lookups run iv_verify, then sdv_follow_person_picture, then tv_person_name. The first
    // null result ends the block.
    missingId: {
      id = R.id.iv_verify;
      ImageView ivVerify = rootView.findViewById(id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.sdv_follow_person_picture;
      SimpleDraweeView sdvFollowPersonPicture = rootView.findViewById(id);
      if (sdvFollowPersonPicture == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails here with ClassCastException
      // after all three children were found.
      return new SocialRecycleItemHeadFollowPersonBinding((LinearLayout) rootView, ivVerify,
          sdvFollowPersonPicture, tvPersonName);
    }
    // If iv_verify is found but sdv_follow_person_picture is not, id holds
    // sdv_follow_person_picture, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
