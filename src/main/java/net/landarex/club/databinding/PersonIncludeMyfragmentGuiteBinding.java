/*
 * Binds a layout with a RelativeLayout root to eight fields: four image views, the root repeated
 * as rlGuide, a text view and two plain Views. Both inflate overloads end in bind, which looks up
 * seven IDs in field order, takes rlGuide from the root by cast, and throws on the first ID that
 * does not resolve. Fields are final and set once in the private constructor, which only bind
 * calls.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonIncludeMyfragmentGuiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCreateCenterCircle;

  @NonNull
  public final ImageView ivGuideCreateCenter;

  @NonNull
  public final ImageView ivGuidePersonCenter;

  @NonNull
  public final ImageView ivPersonCenterCircle;

  /**
   * Same object as rootView and getRoot(); it is never looked up by ID.
   */
  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final View vCreateCenterLine;

  @NonNull
  public final View vPersonCenterLine;

  private PersonIncludeMyfragmentGuiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCreateCenterCircle, @NonNull ImageView ivGuideCreateCenter,
      @NonNull ImageView ivGuidePersonCenter, @NonNull ImageView ivPersonCenterCircle,
      @NonNull RelativeLayout rlGuide, @NonNull TextView tvKnow,
      @NonNull View vCreateCenterLine, @NonNull View vPersonCenterLine) {
    this.rootView = rootView;
    this.ivCreateCenterCircle = ivCreateCenterCircle;
    this.ivGuideCreateCenter = ivGuideCreateCenter;
    this.ivGuidePersonCenter = ivGuidePersonCenter;
    this.ivPersonCenterCircle = ivPersonCenterCircle;
    this.rlGuide = rlGuide;
    this.tvKnow = tvKnow;
    this.vCreateCenterLine = vCreateCenterLine;
    this.vPersonCenterLine = vPersonCenterLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludeMyfragmentGuiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludeMyfragmentGuiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is passed to bind detached; addView attaches it afterwards when asked, and parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.person_include_myfragment_guite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludeMyfragmentGuiteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup.
    int id;
    missingId: {
      id = R.id.iv_create_center_circle;
      ImageView ivCreateCenterCircle = rootView.findViewById(id);
      if (ivCreateCenterCircle == null) {
        break missingId;
      }

      id = R.id.iv_guide_create_center;
      ImageView ivGuideCreateCenter = rootView.findViewById(id);
      if (ivGuideCreateCenter == null) {
        break missingId;
      }

      id = R.id.iv_guide_person_center;
      ImageView ivGuidePersonCenter = rootView.findViewById(id);
      if (ivGuidePersonCenter == null) {
        break missingId;
      }

      id = R.id.iv_person_center_circle;
      ImageView ivPersonCenterCircle = rootView.findViewById(id);
      if (ivPersonCenterCircle == null) {
        break missingId;
      }

      // No null check is needed because the root itself is cast. id stays at
      // R.id.iv_person_center_circle through this step, and a root that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout rlGuide = (RelativeLayout) rootView;

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.v_create_center_line;
      // Typed as plain View, so any view class with this ID satisfies the lookup.
      View vCreateCenterLine = rootView.findViewById(id);
      if (vCreateCenterLine == null) {
        break missingId;
      }

      id = R.id.v_person_center_line;
      View vPersonCenterLine = rootView.findViewById(id);
      if (vPersonCenterLine == null) {
        break missingId;
      }

      // Reached only once all seven lookups succeed; rootView fills both the root and rlGuide
      // slots.
      return new PersonIncludeMyfragmentGuiteBinding((RelativeLayout) rootView,
          ivCreateCenterCircle, ivGuideCreateCenter, ivGuidePersonCenter, ivPersonCenterCircle,
          rlGuide, tvKnow, vCreateCenterLine, vPersonCenterLine);
    }
    // Example: if tv_know is missing, the four image lookups succeed, rlGuide is taken from the
    // root, and the message names tv_know; the two line views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
