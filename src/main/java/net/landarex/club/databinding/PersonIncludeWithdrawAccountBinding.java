/*
 * Wraps a RelativeLayout row for a withdrawal account: three images (a check mark, an expand arrow
 * and a logo) and three texts (a bind link, a mobile number and a type). Each is held as a final
 * field. inflate produces the root and bind resolves all six ids in declaration order. bind builds
 * the holder only if every id is found, and otherwise throws a NullPointerException whose message
 * carries the first missing id's resource name. Because the constructor is private and called only
 * from bind, every field of a returned binding refers to a view.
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

/**
 * Binding for R.layout.person_include_withdraw_account.
 */
public final class PersonIncludeWithdrawAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivWithdrawLogo;

  @NonNull
  public final TextView tvWithdrawGotoBind;

  @NonNull
  public final TextView tvWithdrawMobileNumber;

  @NonNull
  public final TextView tvWithdrawType;

  /**
   * Private: bind is the only caller, and it calls this only after all six views were found.
   */
  private PersonIncludeWithdrawAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivExpand, @NonNull ImageView ivWithdrawLogo,
      @NonNull TextView tvWithdrawGotoBind, @NonNull TextView tvWithdrawMobileNumber,
      @NonNull TextView tvWithdrawType) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivExpand = ivExpand;
    this.ivWithdrawLogo = ivWithdrawLogo;
    this.tvWithdrawGotoBind = tvWithdrawGotoBind;
    this.tvWithdrawMobileNumber = tvWithdrawMobileNumber;
    this.tvWithdrawType = tvWithdrawType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludeWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludeWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false keeps layout params from being lost,
    // without attaching the view yet. The explicit addView below then attaches it. That call needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.person_include_withdraw_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludeWithdrawAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before it searches. A break therefore leaves the id of the first
    // view not found. If iv_expand is missing, the message names iv_expand and the three text
    // views are not searched.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_logo;
      ImageView ivWithdrawLogo = rootView.findViewById(id);
      if (ivWithdrawLogo == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_goto_bind;
      TextView tvWithdrawGotoBind = rootView.findViewById(id);
      if (tvWithdrawGotoBind == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_mobile_number;
      TextView tvWithdrawMobileNumber = rootView.findViewById(id);
      if (tvWithdrawMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type;
      TextView tvWithdrawType = rootView.findViewById(id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      // ivCheck, ivExpand and ivWithdrawLogo share a type, as do the three texts. Their order must
      // match the constructor's, because a swap would compile and silently bind the wrong view.
      return new PersonIncludeWithdrawAccountBinding((RelativeLayout) rootView, ivCheck, ivExpand,
          ivWithdrawLogo, tvWithdrawGotoBind, tvWithdrawMobileNumber, tvWithdrawType);
    }
    // getResourceName makes the id readable in the exception message, for example one ending in
    // id/tv_withdraw_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
