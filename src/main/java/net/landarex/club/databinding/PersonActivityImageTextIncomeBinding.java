/*
 * Wraps one inflated income screen and exposes each required child view as a typed final field,
 * with the included title bar as its own nested binding. Both inflate overloads funnel into bind,
 * which looks up every child by ID before anything is built. As a result, a returned instance
 * never holds a null view. If any lookup fails, bind throws instead of returning a partly filled
 * object. Instances carry no state beyond these view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;

// Binding class for person_activity_image_text_income.xml.
public final class PersonActivityImageTextIncomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given, so the layout's root
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreateIncome;

  @NonNull
  public final ImageView ivRewardIncome;

  @NonNull
  public final ImageView ivYearQuestion;

  @NonNull
  public final ImageView ivYesterdayQuestion;

  /**
   * Holds a binding object rather than a view, so callers reach the title bar's children through
   * it.
   */
  @NonNull
  public final HomeIncludeTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llCreateIncome;

  @NonNull
  public final LinearLayout llRewardIncome;

  @NonNull
  public final LinearLayout llYearQuestion;

  @NonNull
  public final LinearLayout llYesterdayQuestion;

  @NonNull
  public final AppRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvHistoryIncome;

  @NonNull
  public final TextView tvYearIncome;

  @NonNull
  public final TextView tvYesterdayIncome;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is through bind, after every view below has been
   * found.
   */
  private PersonActivityImageTextIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCreateIncome, @NonNull ImageView ivRewardIncome,
      @NonNull ImageView ivYearQuestion, @NonNull ImageView ivYesterdayQuestion,
      @NonNull HomeIncludeTitleBinding layoutTitle, @NonNull LinearLayout llCreateIncome,
      @NonNull LinearLayout llRewardIncome, @NonNull LinearLayout llYearQuestion,
      @NonNull LinearLayout llYesterdayQuestion, @NonNull AppRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent, @NonNull TextView tvHistoryIncome,
      @NonNull TextView tvYearIncome, @NonNull TextView tvYesterdayIncome,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCreateIncome = ivCreateIncome;
    this.ivRewardIncome = ivRewardIncome;
    this.ivYearQuestion = ivYearQuestion;
    this.ivYesterdayQuestion = ivYesterdayQuestion;
    this.layoutTitle = layoutTitle;
    this.llCreateIncome = llCreateIncome;
    this.llRewardIncome = llRewardIncome;
    this.llYearQuestion = llYearQuestion;
    this.llYesterdayQuestion = llYesterdayQuestion;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.tvHistoryIncome = tvHistoryIncome;
    this.tvYearIncome = tvYearIncome;
    this.tvYesterdayIncome = tvYesterdayIncome;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonActivityImageTextIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonActivityImageTextIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so it can build matching layout params, but attaching is done
    // by hand on the next step. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.person_activity_image_text_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonActivityImageTextIncomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any break out of this labeled block leaves id set to the lookup that failed, and the code
    // after the block uses it to build the error message.
    missingId: {
      id = R.id.iv_create_income;
      ImageView ivCreateIncome = (ImageView) rootView.findViewById(id);
      if (ivCreateIncome == null) {
        break missingId;
      }

      id = R.id.iv_reward_income;
      ImageView ivRewardIncome = (ImageView) rootView.findViewById(id);
      if (ivRewardIncome == null) {
        break missingId;
      }

      id = R.id.iv_year_question;
      ImageView ivYearQuestion = (ImageView) rootView.findViewById(id);
      if (ivYearQuestion == null) {
        break missingId;
      }

      id = R.id.iv_yesterday_question;
      ImageView ivYesterdayQuestion = (ImageView) rootView.findViewById(id);
      if (ivYesterdayQuestion == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View because it is only handed on to the nested binding's bind.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so a failure inside it surfaces
      // before the later IDs are checked.
      HomeIncludeTitleBinding binding_layoutTitle = HomeIncludeTitleBinding.bind(layoutTitle);

      id = R.id.ll_create_income;
      LinearLayout llCreateIncome = (LinearLayout) rootView.findViewById(id);
      if (llCreateIncome == null) {
        break missingId;
      }

      id = R.id.ll_reward_income;
      LinearLayout llRewardIncome = (LinearLayout) rootView.findViewById(id);
      if (llRewardIncome == null) {
        break missingId;
      }

      id = R.id.ll_year_question;
      LinearLayout llYearQuestion = (LinearLayout) rootView.findViewById(id);
      if (llYearQuestion == null) {
        break missingId;
      }

      id = R.id.ll_yesterday_question;
      LinearLayout llYesterdayQuestion = (LinearLayout) rootView.findViewById(id);
      if (llYesterdayQuestion == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      AppRefreshLayout refreshLayout = (AppRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_history_income;
      TextView tvHistoryIncome = (TextView) rootView.findViewById(id);
      if (tvHistoryIncome == null) {
        break missingId;
      }

      id = R.id.tv_year_income;
      TextView tvYearIncome = (TextView) rootView.findViewById(id);
      if (tvYearIncome == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_income;
      TextView tvYesterdayIncome = (TextView) rootView.findViewById(id);
      if (tvYesterdayIncome == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new PersonActivityImageTextIncomeBinding((LinearLayout) rootView, ivCreateIncome,
          ivRewardIncome, ivYearQuestion, ivYesterdayQuestion, binding_layoutTitle, llCreateIncome,
          llRewardIncome, llYearQuestion, llYesterdayQuestion, refreshLayout, rvContent,
          tvHistoryIncome, tvYearIncome, tvYesterdayIncome, viewLine);
    }
    // Example: if tv_year_income is absent, the block exits with id holding R.id.tv_year_income.
    // The message then ends with a name of the form package:id/tv_year_income.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
