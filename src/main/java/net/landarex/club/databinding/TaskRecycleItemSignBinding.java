/*
 * Holds references to the sign item's coin icon, coin container, coin amount text and state text,
 * resolved once from a LinearLayout root. The inflate overloads create the view from
 * task_recycle_item_sign and hand it to bind. bind looks up the four children in a fixed order and
 * either builds the binding or throws, naming the first child it could not find.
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

public final class TaskRecycleItemSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignItemCoin;

  /**
   * llCoin has the same type as rootView but is looked up by its own ID, ll_coin, so it is a child
   * reference rather than a second handle on the root.
   */
  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final TextView tvSignItemCoin;

  @NonNull
  public final TextView tvSignItemState;

  private TaskRecycleItemSignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSignItemCoin, @NonNull LinearLayout llCoin,
      @NonNull TextView tvSignItemCoin, @NonNull TextView tvSignItemState) {
    this.rootView = rootView;
    this.ivSignItemCoin = ivSignItemCoin;
    this.llCoin = llCoin;
    this.tvSignItemCoin = tvSignItemCoin;
    this.tvSignItemState = tvSignItemState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRecycleItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attach, so the root gets no parent layout params
    // and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRecycleItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_recycle_item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRecycleItemSignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out of the block. For example, if
    // iv_sign_item_coin exists but ll_coin does not, id stays at ll_coin and the message names it.
    missingId: {
      id = R.id.iv_sign_item_coin;
      ImageView ivSignItemCoin = rootView.findViewById(id);
      if (ivSignItemCoin == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.tv_sign_item_coin;
      TextView tvSignItemCoin = rootView.findViewById(id);
      if (tvSignItemCoin == null) {
        break missingId;
      }

      id = R.id.tv_sign_item_state;
      TextView tvSignItemState = rootView.findViewById(id);
      if (tvSignItemState == null) {
        break missingId;
      }

      return new TaskRecycleItemSignBinding((LinearLayout) rootView, ivSignItemCoin, llCoin,
          tvSignItemCoin, tvSignItemState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
