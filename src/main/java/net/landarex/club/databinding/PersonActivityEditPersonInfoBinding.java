/*
 * Binds the person_activity_edit_person_info layout to typed fields: four EditTexts, two
 * ImageViews, a Fresco SimpleDraweeView, an included title and seven TextViews. Both inflate
 * overloads end in bind. bind resolves the views in name order of their IDs and throws a
 * NullPointerException naming the first one absent. The private constructor then stores the views
 * as final fields, and the binding keeps no other state.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

public final class PersonActivityEditPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final ImageView ivMan;

  /**
   * A Fresco SimpleDraweeView; the view at R.id.iv_person_head must be one, or a subclass, for the
   * cast in bind to pass.
   */
  @NonNull
  public final SimpleDraweeView ivPersonHead;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final TextView tvHeadReview;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameReview;

  @NonNull
  public final TextView tvSignReview;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvWoman;

  /**
   * Private; bind calls it only once all fifteen lookups have returned non-null.
   */
  private PersonActivityEditPersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBirthday, @NonNull EditText etCity, @NonNull EditText etName,
      @NonNull EditText etSign, @NonNull ImageView ivMan, @NonNull SimpleDraweeView ivPersonHead,
      @NonNull ImageView ivWoman, @NonNull HomeIncludeTitleBinding layoutTitle,
      @NonNull TextView tvHeadReview, @NonNull TextView tvMan, @NonNull TextView tvName,
      @NonNull TextView tvNameReview, @NonNull TextView tvSignReview, @NonNull TextView tvSignature,
      @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.etBirthday = etBirthday;
    this.etCity = etCity;
    this.etName = etName;
    this.etSign = etSign;
    this.ivMan = ivMan;
    this.ivPersonHead = ivPersonHead;
    this.ivWoman = ivWoman;
    this.layoutTitle = layoutTitle;
    this.tvHeadReview = tvHeadReview;
    this.tvMan = tvMan;
    this.tvName = tvName;
    this.tvNameReview = tvNameReview;
    this.tvSignReview = tvSignReview;
    this.tvSignature = tvSignature;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than the parent; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.person_activity_edit_person_info, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityEditPersonInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_birthday;
      // Each cast needs the found view to match the declared type; an ordinary TextView at an
      // EditText's ID throws ClassCastException, not the missing-view error.
      EditText etBirthday = (EditText) rootView.findViewById(id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = (EditText) rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_sign;
      EditText etSign = (EditText) rootView.findViewById(id);
      if (etSign == null) {
        break missingId;
      }

      id = R.id.iv_man;
      ImageView ivMan = (ImageView) rootView.findViewById(id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.iv_person_head;
      // Example: with the four et_ views and iv_man present but iv_person_head absent, the break
      // leaves id at R.id.iv_person_head and no later view is checked.
      SimpleDraweeView ivPersonHead = (SimpleDraweeView) rootView.findViewById(id);
      if (ivPersonHead == null) {
        break missingId;
      }

      id = R.id.iv_woman;
      ImageView ivWoman = (ImageView) rootView.findViewById(id);
      if (ivWoman == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title binding is created right after its view is found, ahead of the seven TextView
      // lookups.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.tv_head_review;
      TextView tvHeadReview = (TextView) rootView.findViewById(id);
      if (tvHeadReview == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = (TextView) rootView.findViewById(id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_review;
      TextView tvNameReview = (TextView) rootView.findViewById(id);
      if (tvNameReview == null) {
        break missingId;
      }

      id = R.id.tv_sign_review;
      TextView tvSignReview = (TextView) rootView.findViewById(id);
      if (tvSignReview == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = (TextView) rootView.findViewById(id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = (TextView) rootView.findViewById(id);
      if (tvWoman == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PersonActivityEditPersonInfoBinding((LinearLayout) rootView, etBirthday, etCity,
          etName, etSign, ivMan, ivPersonHead, ivWoman, binding_layoutTitle, tvHeadReview, tvMan,
          tvName, tvNameReview, tvSignReview, tvSignature, tvWoman);
    }
    // getResourceName gives the ID as package:type/entry and throws Resources.NotFoundException
    // for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
