/*
 * Binds a layout with a LinearLayout root to a Fresco SimpleDraweeView and five text views.
 * inflate creates the root, optionally adds it to the given parent, and passes it to bind. bind
 * resolves the six IDs in order and either returns a binding holding all of them or throws, naming
 * the first ID not found.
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

public final class PersonIncludeMyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Fresco SimpleDraweeView, so the layout must declare this ID on that view type or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivUserHead;

  @NonNull
  public final TextView tvMyFansCount;

  @NonNull
  public final TextView tvMyFollowCount;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvScoreUnit;

  private PersonIncludeMyLoginBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivUserHead, @NonNull TextView tvMyFansCount,
      @NonNull TextView tvMyFollowCount, @NonNull TextView tvMyName, @NonNull TextView tvMyScore,
      @NonNull TextView tvScoreUnit) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvMyFansCount = tvMyFansCount;
    this.tvMyFollowCount = tvMyFollowCount;
    this.tvMyName = tvMyName;
    this.tvMyScore = tvMyScore;
    this.tvScoreUnit = tvScoreUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludeMyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludeMyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always gets a detached root; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.person_include_my_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludeMyLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup.
    int id;
    missingId: {
      id = R.id.iv_user_head;
      SimpleDraweeView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_my_fans_count;
      TextView tvMyFansCount = rootView.findViewById(id);
      if (tvMyFansCount == null) {
        break missingId;
      }

      id = R.id.tv_my_follow_count;
      TextView tvMyFollowCount = rootView.findViewById(id);
      if (tvMyFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_my_score;
      TextView tvMyScore = rootView.findViewById(id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tv_score_unit;
      TextView tvScoreUnit = rootView.findViewById(id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new PersonIncludeMyLoginBinding((LinearLayout) rootView, ivUserHead, tvMyFansCount,
          tvMyFollowCount, tvMyName, tvMyScore, tvScoreUnit);
    }
    // Example: if tv_my_score is missing, four lookups succeed, id remains R.id.tv_my_score, and
    // the thrown message ends in id/tv_my_score, so tv_score_unit is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
