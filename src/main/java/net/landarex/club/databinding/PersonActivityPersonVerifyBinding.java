/*
 * Gives typed access to the person_activity_person_verify layout: a submit Button, three EditText
 * fields, two Fresco SimpleDraweeView image views, two RelativeLayout areas, and an included title
 * bar held as its own binding. inflate builds the view tree and passes it to bind. bind looks up
 * each id once, wraps the title include, and stores everything in final fields read by callers.
 * The root must be a LinearLayout.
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

public final class PersonActivityPersonVerifyBinding implements ViewBinding {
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

  /**
   * Fresco image views from com.facebook.drawee; they are found by id the same way as the plain
   * widgets.
   */
  @NonNull
  public final SimpleDraweeView ivIdentifyNational;

  @NonNull
  public final SimpleDraweeView ivIdentifyPerson;

  @NonNull
  public final RelativeLayout layoutNationalArea;

  @NonNull
  public final RelativeLayout layoutPersonArea;

  /**
   * Holds the binding for the included title layout, not a View, so its inner views are reached
   * through that binding's fields.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  private PersonActivityPersonVerifyBinding(@NonNull LinearLayout rootView,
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
  public static PersonActivityPersonVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root keeps whatever layout params the inflater
    // gives a parentless view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityPersonVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get layout params of the parent's type while
    // attaching stays under this method's control. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.person_activity_person_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityPersonVerifyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Any failed check breaks here with id set to the lookup that failed, skipping the constructor
    // and reaching the throw.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_identify_number;
      EditText etIdentifyNumber = rootView.findViewById(id);
      if (etIdentifyNumber == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.et_supply_info;
      EditText etSupplyInfo = rootView.findViewById(id);
      if (etSupplyInfo == null) {
        break missingId;
      }

      id = R.id.iv_identify_national;
      SimpleDraweeView ivIdentifyNational = rootView.findViewById(id);
      if (ivIdentifyNational == null) {
        break missingId;
      }

      id = R.id.iv_identify_person;
      SimpleDraweeView ivIdentifyPerson = rootView.findViewById(id);
      if (ivIdentifyPerson == null) {
        break missingId;
      }

      id = R.id.layout_national_area;
      RelativeLayout layoutNationalArea = rootView.findViewById(id);
      if (layoutNationalArea == null) {
        break missingId;
      }

      id = R.id.layout_person_area;
      RelativeLayout layoutPersonArea = rootView.findViewById(id);
      if (layoutPersonArea == null) {
        break missingId;
      }

      // layout_title is looked up last.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // A view missing inside the title include makes the nested bind throw with that inner id
      // instead of this method's message.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      // Reached only after all nine lookups pass and the title include has bound. The root cast to
      // LinearLayout throws ClassCastException if the layout's top element is a different type.
      return new PersonActivityPersonVerifyBinding((LinearLayout) rootView, btnSubmit,
          etIdentifyNumber, etRealName, etSupplyInfo, ivIdentifyNational, ivIdentifyPerson,
          layoutNationalArea, layoutPersonArea, binding_layoutTitle);
    }
    // Example: with et_supply_info absent, the first three lookups pass and the message names
    // et_supply_info in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
