/*
 * Wraps the person_include_create_icon tree, a LinearLayout root holding three LinearLayout
 * children found by ll_create_right, ll_drafts and ll_income_withdraw. Both inflate overloads
 * defer to bind. bind checks the three ids in that order, throws naming the first absent one, and
 * otherwise builds the instance, so all three fields are always set.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

/**
 * Binding for R.layout.person_include_create_icon.
 */
public final class PersonIncludeCreateIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three children share one type, and each field is found only by its own id. Swapping ids in
   * the layout would therefore swap the fields without any error.
   */
  @NonNull
  public final LinearLayout llCreateRight;

  @NonNull
  public final LinearLayout llDrafts;

  @NonNull
  public final LinearLayout llIncomeWithdraw;

  private PersonIncludeCreateIconBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCreateRight, @NonNull LinearLayout llDrafts,
      @NonNull LinearLayout llIncomeWithdraw) {
    this.rootView = rootView;
    this.llCreateRight = llCreateRight;
    this.llDrafts = llDrafts;
    this.llIncomeWithdraw = llIncomeWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludeCreateIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludeCreateIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the addView below attaches the view and fails if
    // parent is null.
    View root = inflater.inflate(R.layout.person_include_create_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludeCreateIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_create_right;
      LinearLayout llCreateRight = rootView.findViewById(id);
      if (llCreateRight == null) {
        break missingId;
      }

      id = R.id.ll_drafts;
      LinearLayout llDrafts = rootView.findViewById(id);
      if (llDrafts == null) {
        break missingId;
      }

      id = R.id.ll_income_withdraw;
      LinearLayout llIncomeWithdraw = rootView.findViewById(id);
      if (llIncomeWithdraw == null) {
        break missingId;
      }

      // If bind is handed a child rather than the root, the cast fails unless that child is itself
      // a LinearLayout containing all three ids.
      return new PersonIncludeCreateIconBinding((LinearLayout) rootView, llCreateRight, llDrafts,
          llIncomeWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
