/*
 * Ties the person_activity_author_verify layout to typed fields: a submit button, three EditText
 * inputs, two SimpleDraweeView images, two RelativeLayout areas and the shared title bar. The
 * inflate variants build the view tree and delegate to bind. bind looks up the nine required
 * children in field order and returns a holder only if every one exists. The first absent child
 * stops the search and is reported by resource name in a NullPointerException. The root must be a
 * LinearLayout, or the final cast fails.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

/**
 * 作者认证页面
 */
public final class PersonActivityAuthorVerifyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIdentifyNumber;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etSupplyInfo;

  @NonNull
  public final SimpleDraweeView ivIdentifyNational;

  @NonNull
  public final SimpleDraweeView ivIdentifyPerson;

  @NonNull
  public final RelativeLayout layoutNationalArea;

  @NonNull
  public final RelativeLayout layoutPersonArea;

  /**
   * Holds a nested binding built from the included title view, so the title's own children are
   * reached through it.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  /**
   * The constructor only stores its arguments. Instances come from bind, which passes only views
   * it has checked to be non-null.
   */
  private PersonActivityAuthorVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etIdentifyNumber, @NonNull EditText etRealName,
      @NonNull EditText etSupplyInfo, @NonNull SimpleDraweeView ivIdentifyNational,
      @NonNull SimpleDraweeView ivIdentifyPerson, @NonNull RelativeLayout layoutNationalArea,
      @NonNull RelativeLayout layoutPersonArea, @NonNull HomeIncludeTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIdentifyNumber = etIdentifyNumber;
    this.etRealName = etRealName;
    this.etSupplyInfo = etSupplyInfo;
    this.ivIdentifyNational = ivIdentifyNational;
    this.ivIdentifyPerson = ivIdentifyPerson;
    this.layoutNationalArea = layoutNationalArea;
    this.layoutPersonArea = layoutPersonArea;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityAuthorVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityAuthorVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. A true attachToParent needs a
    // non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.person_activity_author_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityAuthorVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // In most lookups here, id is written only on the failure path. The value it holds when the
      // block is left is still the view that was missing.
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        id = R.id.btn_submit;
        break missingId;
      }

      EditText etIdentifyNumber = rootView.findViewById(R.id.et_identify_number);
      if (etIdentifyNumber == null) {
        id = R.id.et_identify_number;
        break missingId;
      }

      EditText etRealName = rootView.findViewById(R.id.et_real_name);
      if (etRealName == null) {
        id = R.id.et_real_name;
        break missingId;
      }

      EditText etSupplyInfo = rootView.findViewById(R.id.et_supply_info);
      if (etSupplyInfo == null) {
        id = R.id.et_supply_info;
        break missingId;
      }

      SimpleDraweeView ivIdentifyNational = rootView.findViewById(R.id.iv_identify_national);
      if (ivIdentifyNational == null) {
        id = R.id.iv_identify_national;
        break missingId;
      }

      SimpleDraweeView ivIdentifyPerson = rootView.findViewById(R.id.iv_identify_person);
      if (ivIdentifyPerson == null) {
        id = R.id.iv_identify_person;
        break missingId;
      }

      RelativeLayout layoutNationalArea = rootView.findViewById(R.id.layout_national_area);
      if (layoutNationalArea == null) {
        id = R.id.layout_national_area;
        break missingId;
      }

      RelativeLayout layoutPersonArea = rootView.findViewById(R.id.layout_person_area);
      if (layoutPersonArea == null) {
        id = R.id.layout_person_area;
        break missingId;
      }

      // The title lookup sets id before searching instead of in the null branch. Both styles leave
      // id naming the missing view at the break.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      // Reached only when all nine lookups have succeeded. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new PersonActivityAuthorVerifyBinding((LinearLayout) rootView, btnSubmit,
          etIdentifyNumber, etRealName, etSupplyInfo, ivIdentifyNational, ivIdentifyPerson,
          layoutNationalArea, layoutPersonArea, binding_layoutTitle);
    }
    // For example, if et_real_name is absent, btn_submit and et_identify_number are found first.
    // id then becomes R.id.et_real_name, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
