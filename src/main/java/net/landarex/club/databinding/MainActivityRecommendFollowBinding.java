/*
 * Binds a follow-suggestion layout, whose root is a LinearLayout, to a button, a RecyclerView and
 * two text views. The inflate overloads create the view tree and pass it to bind. bind checks the
 * four ids in order and yields an instance whose fields are all non-null, or throws naming the
 * first absent id. The fields are fixed for the life of the instance.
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

import net.landarex.club.R;

public final class MainActivityRecommendFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllFollow;

  /**
   * Stored as a RecyclerView, so the view with id rv_follow must be a RecyclerView or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final TextView tvRecommendFollow;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private. bind has already checked that each argument is non-null before calling it.
   */
  private MainActivityRecommendFollowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAllFollow, @NonNull RecyclerView rvFollow,
      @NonNull TextView tvRecommendFollow, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnAllFollow = btnAllFollow;
    this.rvFollow = rvFollow;
    this.tvRecommendFollow = tvRecommendFollow;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityRecommendFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityRecommendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is a separate, explicit
    // step so that bind always receives the same root view.
    View root = inflater.inflate(R.layout.main_activity_recommend_follow, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityRecommendFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Searches rootView and its subtree in field order. Stopping at the first null means at most
    // one missing id is reported, even when several are absent.
    missingId: {
      id = R.id.btn_all_follow;
      Button btnAllFollow = rootView.findViewById(id);
      if (btnAllFollow == null) {
        break missingId;
      }

      id = R.id.rv_follow;
      RecyclerView rvFollow = rootView.findViewById(id);
      if (rvFollow == null) {
        break missingId;
      }

      id = R.id.tv_recommend_follow;
      TextView tvRecommendFollow = rootView.findViewById(id);
      if (tvRecommendFollow == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root cast requires the view passed in to be
      // a LinearLayout.
      return new MainActivityRecommendFollowBinding((LinearLayout) rootView, btnAllFollow, rvFollow,
          tvRecommendFollow, tvSkip);
    }
    // If btn_all_follow itself is missing, the break happens on the first step, id is
    // R.id.btn_all_follow, and the other three ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
