/*
 * Binds the person_activity_money_can_detail layout, whose root must be a LinearLayout, to four
 * fields: a no-content LinearLayout, the title include as a HomeIncludeTitleBinding, a
 * DaisyRefreshLayout and a RecyclerView. inflate passes the inflated root to bind. bind checks the
 * ids in that order and throws on the first one missing.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.fly.refresh.DaisyRefreshLayout;
import net.landarex.club.R;

/**
 * Like the other bindings here, its fields are final and set only through the private constructor.
 */
public final class PersonActivityMoneyCanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoContent;

  /**
   * A nested binding built from the view with id layout_title, not the view itself.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  /**
   * A view class from the net.fly.refresh package. bind finds and casts it by id like any platform
   * widget.
   */
  @NonNull
  public final DaisyRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMoneyCanDetail;

  /**
   * Stores the references as given; bind has already null-checked each of them.
   */
  private PersonActivityMoneyCanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoContent, @NonNull HomeIncludeTitleBinding layoutTitle,
      @NonNull DaisyRefreshLayout refreshLayout, @NonNull RecyclerView rvMoneyCanDetail) {
    this.rootView = rootView;
    this.layoutNoContent = layoutNoContent;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvMoneyCanDetail = rvMoneyCanDetail;
  }

  /**
   * Returns the root already cast to LinearLayout in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityMoneyCanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static PersonActivityMoneyCanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take LayoutParams from parent; the
    // explicit addView below attaches it only on request.
    View root = inflater.inflate(R.layout.person_activity_money_can_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the refresh layout and the
   * RecyclerView may be nested inside each other or elsewhere.
   */
  @NonNull
  public static PersonActivityMoneyCanDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Order of checks: layout_no_content, layout_title, refresh_layout, rv_money_can_detail. If
    // both of the last two are absent, only refresh_layout is named.
    missingId: {
      id = R.id.layout_no_content;
      LinearLayout layoutNoContent = rootView.findViewById(id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built before refresh_layout is looked up, so any exception from it
      // surfaces first.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.refresh_layout;
      DaisyRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_money_can_detail;
      RecyclerView rvMoneyCanDetail = rootView.findViewById(id);
      if (rvMoneyCanDetail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PersonActivityMoneyCanDetailBinding((LinearLayout) rootView, layoutNoContent,
          binding_layoutTitle, refreshLayout, rvMoneyCanDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id rather than its int value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
