/*
 * Exposes layout social_include_follow_person through four typed children, two LinearLayouts, a
 * RecyclerView and a plain View, under a LinearLayout root. inflate builds the tree and bind
 * resolves the children in a fixed order. bind constructs the holder only when every lookup
 * succeeds. The first missing child aborts binding with a NullPointerException naming its id.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class SocialIncludeFollowPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllFollow;

  @NonNull
  public final LinearLayout llMyFollow;

  @NonNull
  public final RecyclerView rvMyFollowPerson;

  /**
   * Typed as View, so any view class under v_line satisfies the lookup, and only its absence can
   * make binding fail.
   */
  @NonNull
  public final View vLine;

  private SocialIncludeFollowPersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllFollow, @NonNull LinearLayout llMyFollow,
      @NonNull RecyclerView rvMyFollowPerson, @NonNull View vLine) {
    this.rootView = rootView;
    this.llAllFollow = llAllFollow;
    this.llMyFollow = llMyFollow;
    this.rvMyFollowPerson = rvMyFollowPerson;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialIncludeFollowPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialIncludeFollowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here, and attachment is done below by addView so that
    // bind still receives the layout root.
    View root = inflater.inflate(R.layout.social_include_follow_person, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialIncludeFollowPersonBinding bind(@NonNull View rootView) {
    int id;
    // Order is ll_all_follow, ll_my_follow, rv_my_follow_person, v_line. If ll_my_follow is
    // absent, id is left at R.id.ll_my_follow, and rv_my_follow_person and v_line are never looked
    // up.
    missingId: {
      id = R.id.ll_all_follow;
      // The assignment casts the generic result, so a non-LinearLayout under ll_all_follow throws
      // ClassCastException instead of reaching the null check.
      LinearLayout llAllFollow = rootView.findViewById(id);
      if (llAllFollow == null) {
        break missingId;
      }

      id = R.id.ll_my_follow;
      LinearLayout llMyFollow = rootView.findViewById(id);
      if (llMyFollow == null) {
        break missingId;
      }

      id = R.id.rv_my_follow_person;
      RecyclerView rvMyFollowPerson = rootView.findViewById(id);
      if (rvMyFollowPerson == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // All four children are non-null at this point, and the root must be a LinearLayout for the
      // cast.
      return new SocialIncludeFollowPersonBinding((LinearLayout) rootView, llAllFollow, llMyFollow,
          rvMyFollowPerson, vLine);
    }
    // Reports the failed view by its resource name, taken from the id recorded before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
