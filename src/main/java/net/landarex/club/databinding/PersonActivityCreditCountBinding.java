/*
 * Binds the person_activity_credit_count layout to typed fields. inflate builds the tree without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind looks up the
 * included title and three text views, then builds the binding, or throws a NullPointerException
 * naming the first view it cannot find.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.landarex.club.R;

public final class PersonActivityCreditCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final TextView tvCreditCount;

  @NonNull
  public final TextView tvCreditDescription;

  @NonNull
  public final TextView tvCreditStatus;

  /**
   * Only bind calls this, and only after each of its view lookups returned non-null.
   */
  private PersonActivityCreditCountBinding(@NonNull LinearLayout rootView,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull TextView tvCreditCount,
      @NonNull TextView tvCreditDescription, @NonNull TextView tvCreditStatus) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvCreditCount = tvCreditCount;
    this.tvCreditDescription = tvCreditDescription;
    this.tvCreditStatus = tvCreditStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityCreditCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityCreditCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind needs. Attaching
    // happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.person_activity_credit_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityCreditCountBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title view goes to HomeIncludeTitleBinding.bind before the text views are looked up,
      // so any exception from that call comes ahead of a missing-text-view error.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.tv_credit_count;
      TextView tvCreditCount = (TextView) rootView.findViewById(id);
      if (tvCreditCount == null) {
        break missingId;
      }

      id = R.id.tv_credit_description;
      TextView tvCreditDescription = (TextView) rootView.findViewById(id);
      if (tvCreditDescription == null) {
        break missingId;
      }

      id = R.id.tv_credit_status;
      TextView tvCreditStatus = (TextView) rootView.findViewById(id);
      if (tvCreditStatus == null) {
        break missingId;
      }

      return new PersonActivityCreditCountBinding((LinearLayout) rootView, binding_layoutTitle,
          tvCreditCount, tvCreditDescription, tvCreditStatus);
    }
    // Reached only through a break, with id left at the lookup that failed. For example, it is
    // R.id.tv_credit_status when the title and the first two text views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
