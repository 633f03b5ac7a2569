/*
 * Holds typed references to the views of the home_fragment_image_text layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind, and bind can also be called
 * directly on a view that was inflated elsewhere. bind checks eight children by ID in declaration
 * order and throws with the name of the first absent one, so the fields of a created binding are
 * never null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

public final class HomeFragmentImageTextBinding implements ViewBinding {
  /**
   * This is stored apart from the child fields and is what getRoot returns; it is the passed view
   * itself, not the result of a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppRefreshLayout arlContent;

  @NonNull
  public final ImageView ivAnnualIncomeQuestion;

  @NonNull
  public final ImageView ivReadAccumulativeQuestion;

  @NonNull
  public final LinearLayout llYesterdayTip;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvIncomeDetails;

  @NonNull
  public final TextView tvAnnualIncome;

  @NonNull
  public final TextView tvYesterdayIncome;

  /**
   * The constructor is private so that instances come only from bind, which has already found
   * every argument.
   */
  private HomeFragmentImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppRefreshLayout arlContent, @NonNull ImageView ivAnnualIncomeQuestion,
      @NonNull ImageView ivReadAccumulativeQuestion, @NonNull LinearLayout llYesterdayTip,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvIncomeDetails,
      @NonNull TextView tvAnnualIncome, @NonNull TextView tvYesterdayIncome) {
    this.rootView = rootView;
    this.arlContent = arlContent;
    this.ivAnnualIncomeQuestion = ivAnnualIncomeQuestion;
    this.ivReadAccumulativeQuestion = ivReadAccumulativeQuestion;
    this.llYesterdayTip = llYesterdayTip;
    this.nsvContent = nsvContent;
    this.rvIncomeDetails = rvIncomeDetails;
    this.tvAnnualIncome = tvAnnualIncome;
    this.tvYesterdayIncome = tvYesterdayIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates without a parent, so the root's layout attributes have no container to
   * resolve against until the caller adds the root somewhere.
   */
  @NonNull
  public static HomeFragmentImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root rather than parent,
    // which bind needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.home_fragment_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentImageTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and the first null breaks out with that ID kept. Later lookups
    // are then skipped, so only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.arl_content;
      AppRefreshLayout arlContent = rootView.findViewById(id);
      if (arlContent == null) {
        break missingId;
      }

      id = R.id.iv_annual_income_question;
      ImageView ivAnnualIncomeQuestion = rootView.findViewById(id);
      if (ivAnnualIncomeQuestion == null) {
        break missingId;
      }

      id = R.id.iv_read_accumulative_question;
      ImageView ivReadAccumulativeQuestion = rootView.findViewById(id);
      if (ivReadAccumulativeQuestion == null) {
        break missingId;
      }

      id = R.id.ll_yesterday_tip;
      LinearLayout llYesterdayTip = rootView.findViewById(id);
      if (llYesterdayTip == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_income_details;
      RecyclerView rvIncomeDetails = rootView.findViewById(id);
      if (rvIncomeDetails == null) {
        break missingId;
      }

      id = R.id.tv_annual_income;
      TextView tvAnnualIncome = rootView.findViewById(id);
      if (tvAnnualIncome == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_income;
      TextView tvYesterdayIncome = rootView.findViewById(id);
      if (tvYesterdayIncome == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Another view type passed to bind fails
      // here with ClassCastException, rather than with the NullPointerException used for missing
      // children.
      return new HomeFragmentImageTextBinding((LinearLayout) rootView, arlContent,
          ivAnnualIncomeQuestion, ivReadAccumulativeQuestion, llYesterdayTip, nsvContent,
          rvIncomeDetails, tvAnnualIncome, tvYesterdayIncome);
    }
    // For example, with nsv_content absent, the first four lookups pass and the fifth breaks with
    // id equal to R.id.nsv_content, so that resource's name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
