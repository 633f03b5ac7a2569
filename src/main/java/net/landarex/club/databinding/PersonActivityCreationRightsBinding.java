/*
 * Gives callers typed, final references to the views of the person_activity_creation_rights
 * layout. Both inflate overloads inflate the layout and hand its root to bind. bind finds each
 * required view under that root, wraps the included title view in a HomeIncludeTitleBinding, and
 * passes everything to the private constructor. A missing view stops the lookup with a
 * NullPointerException naming that view's resource, so a returned binding has every field set.
 * Instances hold nothing beyond these references and do not change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonActivityCreationRightsBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind and returned by getRoot, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoCredit;

  @NonNull
  public final LinearLayout layoutCredit;

  @NonNull
  public final LinearLayout layoutCreditGoVerity;

  @NonNull
  public final LinearLayout layoutGradeGoVerity;

  /**
   * Holds the binding for the included title rather than the raw view; bind builds it from the
   * view found at R.id.layout_title.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvFiftyThousandGradeRight;

  @NonNull
  public final RecyclerView rvHighGradeRight;

  @NonNull
  public final RecyclerView rvMillionFansRight;

  @NonNull
  public final RecyclerView rvMoreTenMillionFansRight;

  @NonNull
  public final RecyclerView rvVerityRight;

  @NonNull
  public final TextView tvCreditCount;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvGradeTitleName;

  private PersonActivityCreationRightsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoCredit, @NonNull LinearLayout layoutCredit,
      @NonNull LinearLayout layoutCreditGoVerity, @NonNull LinearLayout layoutGradeGoVerity,
      @NonNull HomeIncludeTitleBinding layoutTitle,
      @NonNull RecyclerView rvFiftyThousandGradeRight, @NonNull RecyclerView rvHighGradeRight,
      @NonNull RecyclerView rvMillionFansRight, @NonNull RecyclerView rvMoreTenMillionFansRight,
      @NonNull RecyclerView rvVerityRight, @NonNull TextView tvCreditCount,
      @NonNull TextView tvFans, @NonNull TextView tvGradeTitleName) {
    this.rootView = rootView;
    this.ivGoCredit = ivGoCredit;
    this.layoutCredit = layoutCredit;
    this.layoutCreditGoVerity = layoutCreditGoVerity;
    this.layoutGradeGoVerity = layoutGradeGoVerity;
    this.layoutTitle = layoutTitle;
    this.rvFiftyThousandGradeRight = rvFiftyThousandGradeRight;
    this.rvHighGradeRight = rvHighGradeRight;
    this.rvMillionFansRight = rvMillionFansRight;
    this.rvMoreTenMillionFansRight = rvMoreTenMillionFansRight;
    this.rvVerityRight = rvVerityRight;
    this.tvCreditCount = tvCreditCount;
    this.tvFans = tvFans;
    this.tvGradeTitleName = tvGradeTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityCreationRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and the caller must
    // attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityCreationRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true LayoutInflater
    // returns the parent rather than the inflated root, and bind needs the root; the parent here
    // only supplies layout params.
    View root = inflater.inflate(R.layout.person_activity_creation_rights, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityCreationRightsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID just tried;
    // success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Example: if iv_go_credit is found but layout_credit is not, the break leaves id at
      // R.id.layout_credit, no later view is checked, and the message ends with that ID's resource
      // name.
      id = R.id.iv_go_credit;
      // findViewById searches rootView and its descendants; a view with this ID but another type
      // fails the cast with ClassCastException instead of the missing-view error.
      ImageView ivGoCredit = (ImageView) rootView.findViewById(id);
      if (ivGoCredit == null) {
        break missingId;
      }

      id = R.id.layout_credit;
      LinearLayout layoutCredit = (LinearLayout) rootView.findViewById(id);
      if (layoutCredit == null) {
        break missingId;
      }

      id = R.id.layout_credit_go_verity;
      LinearLayout layoutCreditGoVerity = (LinearLayout) rootView.findViewById(id);
      if (layoutCreditGoVerity == null) {
        break missingId;
      }

      id = R.id.layout_grade_go_verity;
      LinearLayout layoutGradeGoVerity = (LinearLayout) rootView.findViewById(id);
      if (layoutGradeGoVerity == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title binding is built as soon as its view is found, before the RecyclerView and
      // TextView lookups run.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.rv_fifty_thousand_grade_right;
      RecyclerView rvFiftyThousandGradeRight = (RecyclerView) rootView.findViewById(id);
      if (rvFiftyThousandGradeRight == null) {
        break missingId;
      }

      id = R.id.rv_high_grade_right;
      RecyclerView rvHighGradeRight = (RecyclerView) rootView.findViewById(id);
      if (rvHighGradeRight == null) {
        break missingId;
      }

      id = R.id.rv_million_fans_right;
      RecyclerView rvMillionFansRight = (RecyclerView) rootView.findViewById(id);
      if (rvMillionFansRight == null) {
        break missingId;
      }

      id = R.id.rv_more_ten_million_fans_right;
      RecyclerView rvMoreTenMillionFansRight = (RecyclerView) rootView.findViewById(id);
      if (rvMoreTenMillionFansRight == null) {
        break missingId;
      }

      id = R.id.rv_verity_right;
      RecyclerView rvVerityRight = (RecyclerView) rootView.findViewById(id);
      if (rvVerityRight == null) {
        break missingId;
      }

      id = R.id.tv_credit_count;
      TextView tvCreditCount = (TextView) rootView.findViewById(id);
      if (tvCreditCount == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = (TextView) rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_grade_title_name;
      TextView tvGradeTitleName = (TextView) rootView.findViewById(id);
      if (tvGradeTitleName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PersonActivityCreationRightsBinding((LinearLayout) rootView, ivGoCredit,
          layoutCredit, layoutCreditGoVerity, layoutGradeGoVerity, binding_layoutTitle,
          rvFiftyThousandGradeRight, rvHighGradeRight, rvMillionFansRight,
          rvMoreTenMillionFansRight, rvVerityRight, tvCreditCount, tvFans, tvGradeTitleName);
    }
    // getResourceName returns the ID as package:type/entry and throws Resources.NotFoundException
    // if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
