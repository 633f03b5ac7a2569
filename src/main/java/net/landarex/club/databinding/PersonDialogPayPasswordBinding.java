/*
 * Gives typed access to the person_dialog_pay_password layout. Its LinearLayout root holds an
 * ImageView under iv_close, a NumberInputView under niv_key, six TextViews named tv_first to
 * tv_sixth, and six Views named v_line_first to v_line_sixth. It also holds TextViews under
 * tv_forgot_password, tv_password_error_tip and tv_trade_title. inflate creates the tree and hands
 * it to bind, which looks up all seventeen ids under the root and returns a binding only when
 * every one resolves. The first lookup that returns null skips the rest and becomes a
 * NullPointerException naming that id.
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

import net.kd.appcommon.widget.NumberInputView;
import net.landarex.club.R;

/**
 * Binding for R.layout.person_dialog_pay_password.
 */
public final class PersonDialogPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NumberInputView nivKey;

  /**
   * The numbered TextViews are declared and bound in alphabetical order of their ids, not numeric
   * order, so tvFifth precedes tvFirst and tvForth.
   */
  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvForth;

  @NonNull
  public final TextView tvPasswordErrorTip;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSixth;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvTradeTitle;

  /**
   * The v_line entries are typed only as View, so a view of any class under those ids satisfies
   * bind.
   */
  @NonNull
  public final View vLineFifth;

  @NonNull
  public final View vLineFirst;

  @NonNull
  public final View vLineForth;

  @NonNull
  public final View vLineSecond;

  @NonNull
  public final View vLineSixth;

  @NonNull
  public final View vLineThird;

  /**
   * Arguments arrive in the same alphabetical order as the fields, matching the call in bind.
   * Because many share the TextView type, swapping two would still compile but attach views to the
   * wrong fields.
   */
  private PersonDialogPayPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull NumberInputView nivKey, @NonNull TextView tvFifth, @NonNull TextView tvFirst,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvForth,
      @NonNull TextView tvPasswordErrorTip, @NonNull TextView tvSecond, @NonNull TextView tvSixth,
      @NonNull TextView tvThird, @NonNull TextView tvTradeTitle, @NonNull View vLineFifth,
      @NonNull View vLineFirst, @NonNull View vLineForth, @NonNull View vLineSecond,
      @NonNull View vLineSixth, @NonNull View vLineThird) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.nivKey = nivKey;
    this.tvFifth = tvFifth;
    this.tvFirst = tvFirst;
    this.tvForgotPassword = tvForgotPassword;
    this.tvForth = tvForth;
    this.tvPasswordErrorTip = tvPasswordErrorTip;
    this.tvSecond = tvSecond;
    this.tvSixth = tvSixth;
    this.tvThird = tvThird;
    this.tvTradeTitle = tvTradeTitle;
    this.vLineFifth = vLineFifth;
    this.vLineFirst = vLineFirst;
    this.vLineForth = vLineForth;
    this.vLineSecond = vLineSecond;
    this.vLineSixth = vLineSixth;
    this.vLineThird = vLineThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonDialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonDialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends LayoutParams. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.person_dialog_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonDialogPayPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run iv_close, then niv_key, then the TextViews alphabetically, then the line Views
      // alphabetically. id is rewritten before each one, so a break leaves it on the failing
      // lookup.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.niv_key;
      NumberInputView nivKey = rootView.findViewById(id);
      if (nivKey == null) {
        break missingId;
      }

      // Example: if tv_first and tv_sixth are both missing, tv_fifth is found and the search stops
      // at tv_first. The message names tv_first, and tv_sixth is never checked.
      id = R.id.tv_fifth;
      TextView tvFifth = rootView.findViewById(id);
      if (tvFifth == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_forth;
      TextView tvForth = rootView.findViewById(id);
      if (tvForth == null) {
        break missingId;
      }

      id = R.id.tv_password_error_tip;
      TextView tvPasswordErrorTip = rootView.findViewById(id);
      if (tvPasswordErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_sixth;
      TextView tvSixth = rootView.findViewById(id);
      if (tvSixth == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_trade_title;
      TextView tvTradeTitle = rootView.findViewById(id);
      if (tvTradeTitle == null) {
        break missingId;
      }

      // The line Views are looked up last, so a missing one is reported only once niv_key and
      // every TextView have been found.
      id = R.id.v_line_fifth;
      View vLineFifth = rootView.findViewById(id);
      if (vLineFifth == null) {
        break missingId;
      }

      id = R.id.v_line_first;
      View vLineFirst = rootView.findViewById(id);
      if (vLineFirst == null) {
        break missingId;
      }

      id = R.id.v_line_forth;
      View vLineForth = rootView.findViewById(id);
      if (vLineForth == null) {
        break missingId;
      }

      id = R.id.v_line_second;
      View vLineSecond = rootView.findViewById(id);
      if (vLineSecond == null) {
        break missingId;
      }

      id = R.id.v_line_sixth;
      View vLineSixth = rootView.findViewById(id);
      if (vLineSixth == null) {
        break missingId;
      }

      id = R.id.v_line_third;
      View vLineThird = rootView.findViewById(id);
      if (vLineThird == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout, even after
      // every lookup succeeded.
      return new PersonDialogPayPasswordBinding((LinearLayout) rootView, ivClose, nivKey, tvFifth,
          tvFirst, tvForgotPassword, tvForth, tvPasswordErrorTip, tvSecond, tvSixth, tvThird,
          tvTradeTitle, vLineFifth, vLineFirst, vLineForth, vLineSecond, vLineSixth, vLineThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
