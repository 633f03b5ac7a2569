/*
 * Gives typed access to the person_activity_person_verify_result layout: two Fresco image views,
 * two TextViews, an ImageView, and an included title bar held as its own binding, all under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind resolves each id once and
 * builds the holder, and throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import net.landarex.club.R;

public final class PersonActivityPersonVerifyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ivNationalArea;

  @NonNull
  public final SimpleDraweeView ivPersonArea;

  /**
   * A binding object for the included title layout, created inside bind as soon as that include is
   * found.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final TextView tvIdentifyName;

  @NonNull
  public final TextView tvIdentifyNumber;

  @NonNull
  public final ImageView verifyStatus;

  private PersonActivityPersonVerifyResultBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ivNationalArea, @NonNull SimpleDraweeView ivPersonArea,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull TextView tvIdentifyName,
      @NonNull TextView tvIdentifyNumber, @NonNull ImageView verifyStatus) {
    this.rootView = rootView;
    this.ivNationalArea = ivNationalArea;
    this.ivPersonArea = ivPersonArea;
    this.layoutTitle = layoutTitle;
    this.tvIdentifyName = tvIdentifyName;
    this.tvIdentifyNumber = tvIdentifyNumber;
    this.verifyStatus = verifyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityPersonVerifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false attaches nothing and applies no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityPersonVerifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens next. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.person_activity_person_verify_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityPersonVerifyResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // A failed lookup jumps out with id holding the missing id. Lookups run in order, so one
    // missing view stops all later checks.
    missingId: {
      id = R.id.iv_national_area;
      SimpleDraweeView ivNationalArea = rootView.findViewById(id);
      if (ivNationalArea == null) {
        break missingId;
      }

      id = R.id.iv_person_area;
      SimpleDraweeView ivPersonArea = rootView.findViewById(id);
      if (ivPersonArea == null) {
        break missingId;
      }

      // layout_title is looked up third.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // If a view inside the title include is missing, the nested bind throws its own error. In
      // that case tv_identify_name and the later ids are never checked.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.tv_identify_name;
      TextView tvIdentifyName = rootView.findViewById(id);
      if (tvIdentifyName == null) {
        break missingId;
      }

      id = R.id.tv_identify_number;
      TextView tvIdentifyNumber = rootView.findViewById(id);
      if (tvIdentifyNumber == null) {
        break missingId;
      }

      id = R.id.verify_status;
      ImageView verifyStatus = rootView.findViewById(id);
      if (verifyStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups pass. The cast requires the root to be a LinearLayout.
      return new PersonActivityPersonVerifyResultBinding((LinearLayout) rootView, ivNationalArea,
          ivPersonArea, binding_layoutTitle, tvIdentifyName, tvIdentifyNumber, verifyStatus);
    }
    // Example: if verify_status is absent, the five earlier lookups succeed, and the message ends
    // with verify_status's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
