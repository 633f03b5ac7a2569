/*
 * Binds the help-and-feedback layout: a feedback button, two LinearLayout sections, and an
 * included title bar that gets its own HomeIncludeTitleBinding. inflate creates the root
 * unattached, adds it to the parent only on request, and calls bind. bind looks up the four
 * children in order and either builds the binding or throws naming the first missing id.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonActivityHelpAndFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final LinearLayout layoutCommonProblem;

  @NonNull
  public final LinearLayout layoutHotProblem;

  /**
   * This is a nested binding built from the include's root view, so the title bar's children are
   * reached through this object rather than through this class's fields.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  private PersonActivityHelpAndFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFeedback, @NonNull LinearLayout layoutCommonProblem,
      @NonNull LinearLayout layoutHotProblem, @NonNull HomeIncludeTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.layoutCommonProblem = layoutCommonProblem;
    this.layoutHotProblem = layoutHotProblem;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_activity_help_and_feedback, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityHelpAndFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_feedback;
      Button btnFeedback = rootView.findViewById(R.id.btn_feedback);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.layout_common_problem;
      LinearLayout layoutCommonProblem = rootView.findViewById(R.id.layout_common_problem);
      if (layoutCommonProblem == null) {
        break missingId;
      }

      id = R.id.layout_hot_problem;
      LinearLayout layoutHotProblem = rootView.findViewById(R.id.layout_hot_problem);
      if (layoutHotProblem == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // The title include is checked last, and it is bound only after the button and both sections
      // have been found.
      View layoutTitle = rootView.findViewById(R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new PersonActivityHelpAndFeedbackBinding((LinearLayout) rootView, btnFeedback,
          layoutCommonProblem, layoutHotProblem, binding_layoutTitle);
    }
    // Example: if layout_hot_problem is missing, btn_feedback and layout_common_problem pass, the
    // break leaves id at R.id.layout_hot_problem, and that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
