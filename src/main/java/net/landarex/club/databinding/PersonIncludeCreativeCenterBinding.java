/*
 * Binds a layout with a LinearLayout root to six children: an image view, four LinearLayouts and a
 * text view. inflate always creates the root detached, adds it to the parent if asked, then hands
 * it to bind. bind resolves each child by ID in declaration order and either builds the binding
 * with all six or throws, naming the first one it could not find.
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

import net.landarex.club.R;

public final class PersonIncludeCreativeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutCreateHead;

  @NonNull
  public final LinearLayout llCreationRights;

  @NonNull
  public final LinearLayout llDrafts;

  @NonNull
  public final LinearLayout llIncomeWithdraw;

  @NonNull
  public final TextView tvInto;

  private PersonIncludeCreativeCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull LinearLayout layoutCreateHead,
      @NonNull LinearLayout llCreationRights, @NonNull LinearLayout llDrafts,
      @NonNull LinearLayout llIncomeWithdraw, @NonNull TextView tvInto) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.layoutCreateHead = layoutCreateHead;
    this.llCreationRights = llCreationRights;
    this.llDrafts = llDrafts;
    this.llIncomeWithdraw = llIncomeWithdraw;
    this.tvInto = tvInto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludeCreativeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root are not turned into layout params, so
    // whoever attaches the returned root must supply them or accept the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludeCreativeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, so the same bind path runs
    // either way; parent is still passed so the root gets layout params matching it.
    View root = inflater.inflate(R.layout.person_include_creative_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludeCreativeCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup.
    int id;
    missingId: {
      id = R.id.iv_more;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // repeated ID binds whichever copy comes first in the tree.
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_create_head;
      LinearLayout layoutCreateHead = rootView.findViewById(id);
      if (layoutCreateHead == null) {
        break missingId;
      }

      id = R.id.ll_creation_rights;
      LinearLayout llCreationRights = rootView.findViewById(id);
      if (llCreationRights == null) {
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

      id = R.id.tv_into;
      TextView tvInto = rootView.findViewById(id);
      if (tvInto == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new PersonIncludeCreativeCenterBinding((LinearLayout) rootView, ivMore,
          layoutCreateHead, llCreationRights, llDrafts, llIncomeWithdraw, tvInto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
