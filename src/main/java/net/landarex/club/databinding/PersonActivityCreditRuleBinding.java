/*
 * Binds the person_activity_credit_rule layout, which needs only a line image and an included
 * title. inflate builds the view tree, optionally adds it to a parent, and hands it to bind. bind
 * fails with a NullPointerException naming the first missing view.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonActivityCreditRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreditLine;

  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  /**
   * Private; bind is the only caller, and it calls it only after both lookups succeed.
   */
  private PersonActivityCreditRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCreditLine, @NonNull HomeIncludeTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.ivCreditLine = ivCreditLine;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityCreditRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityCreditRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below does the attaching and throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.person_activity_credit_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityCreditRuleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_credit_line;
      ImageView ivCreditLine = (ImageView) rootView.findViewById(id);
      if (ivCreditLine == null) {
        break missingId;
      }

      // If iv_credit_line is missing, the title is never checked, so the error names only the
      // first missing ID.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PersonActivityCreditRuleBinding((LinearLayout) rootView, ivCreditLine,
          binding_layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
