/*
 * Wraps the person_include_create_income_msg tree under a LinearLayout root and holds twelve views
 * in groups for fans, income and reads. Each group has a decline image and an increase image, plus
 * a total text view and a yesterday text view. bind looks up all twelve ids in the same order as
 * the fields and calls the private constructor only when every lookup succeeds. The constructor's
 * argument order must match that list. The first missing id ends binding with an exception naming
 * it.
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

/**
 * Binding for R.layout.person_include_create_income_msg.
 */
public final class PersonIncludeCreateIncomeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six ImageViews come in decline and increase pairs for each metric; this class only holds
   * them and sets no visibility or image.
   */
  @NonNull
  public final ImageView ivFanDecline;

  @NonNull
  public final ImageView ivFanIncrease;

  @NonNull
  public final ImageView ivIncomeDecline;

  @NonNull
  public final ImageView ivIncomeIncrease;

  @NonNull
  public final ImageView ivReadDecline;

  @NonNull
  public final ImageView ivReadIncrease;

  /**
   * The six TextViews hold total and yesterday figures; nothing in this class writes text to them.
   */
  @NonNull
  public final TextView tvTotalFans;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalViews;

  @NonNull
  public final TextView tvYesterdayFans;

  @NonNull
  public final TextView tvYesterdayIncome;

  @NonNull
  public final TextView tvYesterdayReads;

  /**
   * bind passes the twelve views by position. Reordering these parameters without changing that
   * call would put views into the wrong fields, and the compiler catches this only where the types
   * differ.
   */
  private PersonIncludeCreateIncomeMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFanDecline, @NonNull ImageView ivFanIncrease,
      @NonNull ImageView ivIncomeDecline, @NonNull ImageView ivIncomeIncrease,
      @NonNull ImageView ivReadDecline, @NonNull ImageView ivReadIncrease,
      @NonNull TextView tvTotalFans, @NonNull TextView tvTotalIncome,
      @NonNull TextView tvTotalViews, @NonNull TextView tvYesterdayFans,
      @NonNull TextView tvYesterdayIncome, @NonNull TextView tvYesterdayReads) {
    this.rootView = rootView;
    this.ivFanDecline = ivFanDecline;
    this.ivFanIncrease = ivFanIncrease;
    this.ivIncomeDecline = ivIncomeDecline;
    this.ivIncomeIncrease = ivIncomeIncrease;
    this.ivReadDecline = ivReadDecline;
    this.ivReadIncrease = ivReadIncrease;
    this.tvTotalFans = tvTotalFans;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalViews = tvTotalViews;
    this.tvYesterdayFans = tvYesterdayFans;
    this.tvYesterdayIncome = tvYesterdayIncome;
    this.tvYesterdayReads = tvYesterdayReads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIncludeCreateIncomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIncludeCreateIncomeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. With attachToParent true, the addView below attaches the
    // view and requires parent to be non-null.
    View root = inflater.inflate(R.layout.person_include_create_income_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIncludeCreateIncomeMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, images before texts. With iv_fan_decline present and
      // iv_fan_increase missing, the block breaks at the second lookup and the ten later ids go
      // unchecked.
      id = R.id.iv_fan_decline;
      ImageView ivFanDecline = rootView.findViewById(id);
      if (ivFanDecline == null) {
        break missingId;
      }

      id = R.id.iv_fan_increase;
      ImageView ivFanIncrease = rootView.findViewById(id);
      if (ivFanIncrease == null) {
        break missingId;
      }

      id = R.id.iv_income_decline;
      ImageView ivIncomeDecline = rootView.findViewById(id);
      if (ivIncomeDecline == null) {
        break missingId;
      }

      id = R.id.iv_income_increase;
      ImageView ivIncomeIncrease = rootView.findViewById(id);
      if (ivIncomeIncrease == null) {
        break missingId;
      }

      id = R.id.iv_read_decline;
      ImageView ivReadDecline = rootView.findViewById(id);
      if (ivReadDecline == null) {
        break missingId;
      }

      id = R.id.iv_read_increase;
      ImageView ivReadIncrease = rootView.findViewById(id);
      if (ivReadIncrease == null) {
        break missingId;
      }

      id = R.id.tv_total_fans;
      TextView tvTotalFans = rootView.findViewById(id);
      if (tvTotalFans == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = rootView.findViewById(id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_views;
      TextView tvTotalViews = rootView.findViewById(id);
      if (tvTotalViews == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_fans;
      TextView tvYesterdayFans = rootView.findViewById(id);
      if (tvYesterdayFans == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_income;
      TextView tvYesterdayIncome = rootView.findViewById(id);
      if (tvYesterdayIncome == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_reads;
      TextView tvYesterdayReads = rootView.findViewById(id);
      if (tvYesterdayReads == null) {
        break missingId;
      }

      // Reached only if all twelve lookups returned views; the root cast then requires a
      // LinearLayout.
      return new PersonIncludeCreateIncomeMsgBinding((LinearLayout) rootView, ivFanDecline,
          ivFanIncrease, ivIncomeDecline, ivIncomeIncrease, ivReadDecline, ivReadIncrease,
          tvTotalFans, tvTotalIncome, tvTotalViews, tvYesterdayFans, tvYesterdayIncome,
          tvYesterdayReads);
    }
    // On a break, id names the failing lookup, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
