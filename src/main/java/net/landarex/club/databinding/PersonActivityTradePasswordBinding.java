/*
 * Binds the trade-password layout: a back image, a NumberInputView named niv, and a title
 * TextView. It also binds six TextViews named first through sixth and six Views named
 * viewLineFirst through viewLineSixth. Both inflate overloads end in bind, which resolves each id
 * in alphabetical order of name. bind then builds the binding through the private constructor or
 * throws, naming the first absent id. The six TextViews and six line Views are separate fields
 * with no array, so code that treats them as a sequence must list them itself.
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

public final class PersonActivityTradePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as NumberInputView, so the layout must declare that class under id niv or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final NumberInputView niv;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvForth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSixth;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvTradeTitle;

  /**
   * This and the other viewLine fields are plain View with no cast in bind, so any view type in
   * the layout satisfies them.
   */
  @NonNull
  public final View viewLineFifth;

  @NonNull
  public final View viewLineFirst;

  @NonNull
  public final View viewLineForth;

  @NonNull
  public final View viewLineSecond;

  @NonNull
  public final View viewLineSixth;

  @NonNull
  public final View viewLineThird;

  /**
   * Parameters follow alphabetical name order (Fifth, First, Forth, ...) rather than position, and
   * bind passes them in that same order. Swapping two TextView or View arguments would still
   * compile, since they share a type.
   */
  private PersonActivityTradePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull NumberInputView niv, @NonNull TextView tvFifth,
      @NonNull TextView tvFirst, @NonNull TextView tvForth, @NonNull TextView tvSecond,
      @NonNull TextView tvSixth, @NonNull TextView tvThird, @NonNull TextView tvTradeTitle,
      @NonNull View viewLineFifth, @NonNull View viewLineFirst, @NonNull View viewLineForth,
      @NonNull View viewLineSecond, @NonNull View viewLineSixth, @NonNull View viewLineThird) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.niv = niv;
    this.tvFifth = tvFifth;
    this.tvFirst = tvFirst;
    this.tvForth = tvForth;
    this.tvSecond = tvSecond;
    this.tvSixth = tvSixth;
    this.tvThird = tvThird;
    this.tvTradeTitle = tvTradeTitle;
    this.viewLineFifth = viewLineFifth;
    this.viewLineFirst = viewLineFirst;
    this.viewLineForth = viewLineForth;
    this.viewLineSecond = viewLineSecond;
    this.viewLineSixth = viewLineSixth;
    this.viewLineThird = viewLineThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, which is also the root that inflate added to parent when
    // asked to.
    return rootView;
  }

  @NonNull
  public static PersonActivityTradePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityTradePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root params come from parent while attachment waits for the check below; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.person_activity_trade_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityTradePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // This id is taken from kd.net.thirdyilan.R, not net.landarex.club.R, so the back image must
      // carry that resource's id.
      id = kd.net.thirdyilan.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.niv;
      NumberInputView niv = (NumberInputView) rootView.findViewById(id);
      if (niv == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order, not digit order. With tv_first and tv_third both
      // missing, tv_fifth passes, tv_first fails, and the message names tv_first.
      id = R.id.tv_fifth;
      TextView tvFifth = (TextView) rootView.findViewById(id);
      if (tvFifth == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = (TextView) rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_forth;
      TextView tvForth = (TextView) rootView.findViewById(id);
      if (tvForth == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = (TextView) rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_sixth;
      TextView tvSixth = (TextView) rootView.findViewById(id);
      if (tvSixth == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = (TextView) rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_trade_title;
      TextView tvTradeTitle = (TextView) rootView.findViewById(id);
      if (tvTradeTitle == null) {
        break missingId;
      }

      id = R.id.view_line_fifth;
      View viewLineFifth = rootView.findViewById(id);
      if (viewLineFifth == null) {
        break missingId;
      }

      id = R.id.view_line_first;
      View viewLineFirst = rootView.findViewById(id);
      if (viewLineFirst == null) {
        break missingId;
      }

      id = R.id.view_line_forth;
      View viewLineForth = rootView.findViewById(id);
      if (viewLineForth == null) {
        break missingId;
      }

      id = R.id.view_line_second;
      View viewLineSecond = rootView.findViewById(id);
      if (viewLineSecond == null) {
        break missingId;
      }

      id = R.id.view_line_sixth;
      View viewLineSixth = rootView.findViewById(id);
      if (viewLineSixth == null) {
        break missingId;
      }

      id = R.id.view_line_third;
      View viewLineThird = rootView.findViewById(id);
      if (viewLineThird == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fifteen child lookups pass, and throws
      // ClassCastException if the root is another type.
      return new PersonActivityTradePasswordBinding((LinearLayout) rootView, ivBack, niv, tvFifth,
          tvFirst, tvForth, tvSecond, tvSixth, tvThird, tvTradeTitle, viewLineFifth, viewLineFirst,
          viewLineForth, viewLineSecond, viewLineSixth, viewLineThird);
    }
    // id holds whichever id was set last before the break; for example, it is R.id.view_line_third
    // when that is the only view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
