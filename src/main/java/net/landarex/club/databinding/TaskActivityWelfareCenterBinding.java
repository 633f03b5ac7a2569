/*
 * Wraps the welfare-center screen layout in a holder with one typed field per required view.
 * Either inflate overload builds the tree from R.layout.task_activity_welfare_center, adds it to a
 * parent only on request, and passes the root to bind. bind resolves every child by id in a fixed
 * order and calls the private constructor only if all of them exist. The root must be an
 * AppRefreshLayout; it is kept both as rootView, returned by getRoot, and as the public rlRoot
 * field. The title bar's children are held by a nested IncludeCommonTitleBinding rather than as
 * plain views.
 */
package net.landarex.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.kd.appcommon.widget.AppRefreshLayout;
import net.landarex.club.R;
import net.landarex.club.task.widget.CounterTextView;
import net.landarex.club.task.widget.TimeLineView;

public final class TaskActivityWelfareCenterBinding implements ViewBinding {
  /**
   * The same object as rlRoot, because bind casts the passed view for both; getRoot exposes it
   * with its AppRefreshLayout type.
   */
  @NonNull
  private final AppRefreshLayout rootView;

  @NonNull
  public final Button btnOpenChest;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final LinearLayout cdNewTask;

  /**
   * A nested binding, not a view: its root is the view found under R.id.include_title, and its own
   * fields reach that view's children.
   */
  @NonNull
  public final IncludeCommonTitleBinding includeTitle;

  @NonNull
  public final ImageView ivTaskChest;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llNowCoin;

  @NonNull
  public final LinearLayout llTaskProgress;

  @NonNull
  public final ProgressBar pbTaskProgress;

  @NonNull
  public final RelativeLayout rlChestRoot;

  /**
   * Not found by id: bind casts the root itself into this field, so it always equals getRoot().
   */
  @NonNull
  public final AppRefreshLayout rlRoot;

  @NonNull
  public final NestedScrollView rvAuthors;

  @NonNull
  public final RecyclerView rvDateSign;

  @NonNull
  public final RecyclerView rvNewTask;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TimeLineView tlv;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvExchangeMoney;

  /**
   * Declared as CounterTextView, so the view under this id must be that class or a subclass for
   * the lookup in bind to succeed.
   */
  @NonNull
  public final CounterTextView tvNowCoin;

  @NonNull
  public final TextView tvSignDay;

  @NonNull
  public final TextView tvTaskChestCoin;

  @NonNull
  public final TextView tvTaskChestDeadline;

  @NonNull
  public final TextView tvTaskGet;

  @NonNull
  public final TextView tvTaskNextDeadline;

  @NonNull
  public final TextView tvTaskNextTip;

  @NonNull
  public final TextView tvTaskProgress;

  @NonNull
  public final TextView tvTodayCoin;

  @NonNull
  public final TextView tvTotalCoin;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null; the parameter order must match the call at the end of bind.
   */
  private TaskActivityWelfareCenterBinding(@NonNull AppRefreshLayout rootView,
      @NonNull Button btnOpenChest, @NonNull Button btnRedeem, @NonNull Button btnSign,
      @NonNull LinearLayout cdNewTask, @NonNull IncludeCommonTitleBinding includeTitle,
      @NonNull ImageView ivTaskChest, @NonNull LinearLayout llNext, @NonNull LinearLayout llNowCoin,
      @NonNull LinearLayout llTaskProgress, @NonNull ProgressBar pbTaskProgress,
      @NonNull RelativeLayout rlChestRoot, @NonNull AppRefreshLayout rlRoot,
      @NonNull NestedScrollView rvAuthors, @NonNull RecyclerView rvDateSign,
      @NonNull RecyclerView rvNewTask, @NonNull RecyclerView rvTask, @NonNull TimeLineView tlv,
      @NonNull TextView tvChange, @NonNull TextView tvExchangeMoney, @NonNull CounterTextView tvNowCoin,
      @NonNull TextView tvSignDay, @NonNull TextView tvTaskChestCoin,
      @NonNull TextView tvTaskChestDeadline, @NonNull TextView tvTaskGet,
      @NonNull TextView tvTaskNextDeadline, @NonNull TextView tvTaskNextTip,
      @NonNull TextView tvTaskProgress, @NonNull TextView tvTodayCoin, @NonNull TextView tvTotalCoin) {
    this.rootView = rootView;
    this.btnOpenChest = btnOpenChest;
    this.btnRedeem = btnRedeem;
    this.btnSign = btnSign;
    this.cdNewTask = cdNewTask;
    this.includeTitle = includeTitle;
    this.ivTaskChest = ivTaskChest;
    this.llNext = llNext;
    this.llNowCoin = llNowCoin;
    this.llTaskProgress = llTaskProgress;
    this.pbTaskProgress = pbTaskProgress;
    this.rlChestRoot = rlChestRoot;
    this.rlRoot = rlRoot;
    this.rvAuthors = rvAuthors;
    this.rvDateSign = rvDateSign;
    this.rvNewTask = rvNewTask;
    this.rvTask = rvTask;
    this.tlv = tlv;
    this.tvChange = tvChange;
    this.tvExchangeMoney = tvExchangeMoney;
    this.tvNowCoin = tvNowCoin;
    this.tvSignDay = tvSignDay;
    this.tvTaskChestCoin = tvTaskChestCoin;
    this.tvTaskChestDeadline = tvTaskChestDeadline;
    this.tvTaskGet = tvTaskGet;
    this.tvTaskNextDeadline = tvTaskNextDeadline;
    this.tvTaskNextTip = tvTaskNextTip;
    this.tvTaskProgress = tvTaskProgress;
    this.tvTodayCoin = tvTodayCoin;
    this.tvTotalCoin = tvTotalCoin;
  }

  /**
   * Meets the ViewBinding contract by returning the outermost view of this layout.
   */
  @Override
  @NonNull
  public AppRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a container, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskActivityWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that the parent only supplies layout params; adding the
    // view is left to the check below.
    View root = inflater.inflate(R.layout.task_activity_welfare_center, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static TaskActivityWelfareCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup writes its id into id before searching, and a null result breaks out of this
    // labeled block with id still naming that view; the code after the block runs only on that
    // failure. Example: if btn_redeem is absent, the first lookup succeeds, id becomes
    // R.id.btn_redeem, the search returns null and the exception names that entry.
    missingId: {
      id = R.id.btn_open_chest;
      // findViewById searches the root and its descendants; a view of the wrong class under this
      // id fails with ClassCastException at this assignment instead of the missing-view error.
      Button btnOpenChest = rootView.findViewById(id);
      if (btnOpenChest == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      Button btnRedeem = rootView.findViewById(id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      Button btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.cd_new_task;
      LinearLayout cdNewTask = rootView.findViewById(id);
      if (cdNewTask == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included view is checked first, then its own children are resolved by
      // IncludeCommonTitleBinding.bind before the lookups below continue.
      IncludeCommonTitleBinding binding_includeTitle = IncludeCommonTitleBinding.bind(includeTitle);

      id = R.id.iv_task_chest;
      ImageView ivTaskChest = rootView.findViewById(id);
      if (ivTaskChest == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_now_coin;
      LinearLayout llNowCoin = rootView.findViewById(id);
      if (llNowCoin == null) {
        break missingId;
      }

      id = R.id.ll_task_progress;
      LinearLayout llTaskProgress = rootView.findViewById(id);
      if (llTaskProgress == null) {
        break missingId;
      }

      id = R.id.pb_task_progress;
      ProgressBar pbTaskProgress = rootView.findViewById(id);
      if (pbTaskProgress == null) {
        break missingId;
      }

      id = R.id.rl_chest_root;
      RelativeLayout rlChestRoot = rootView.findViewById(id);
      if (rlChestRoot == null) {
        break missingId;
      }

      // No search here, so id is not updated; a root of another class throws ClassCastException
      // rather than the missing-view error.
      AppRefreshLayout rlRoot = (AppRefreshLayout) rootView;

      id = R.id.rv_authors;
      NestedScrollView rvAuthors = rootView.findViewById(id);
      if (rvAuthors == null) {
        break missingId;
      }

      id = R.id.rv_date_sign;
      RecyclerView rvDateSign = rootView.findViewById(id);
      if (rvDateSign == null) {
        break missingId;
      }

      id = R.id.rv_new_task;
      RecyclerView rvNewTask = rootView.findViewById(id);
      if (rvNewTask == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tlv;
      TimeLineView tlv = rootView.findViewById(id);
      if (tlv == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_money;
      TextView tvExchangeMoney = rootView.findViewById(id);
      if (tvExchangeMoney == null) {
        break missingId;
      }

      id = R.id.tv_now_coin;
      CounterTextView tvNowCoin = rootView.findViewById(id);
      if (tvNowCoin == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = rootView.findViewById(id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.tv_task_chest_coin;
      TextView tvTaskChestCoin = rootView.findViewById(id);
      if (tvTaskChestCoin == null) {
        break missingId;
      }

      id = R.id.tv_task_chest_deadline;
      TextView tvTaskChestDeadline = rootView.findViewById(id);
      if (tvTaskChestDeadline == null) {
        break missingId;
      }

      id = R.id.tv_task_get;
      TextView tvTaskGet = rootView.findViewById(id);
      if (tvTaskGet == null) {
        break missingId;
      }

      id = R.id.tv_task_next_deadline;
      TextView tvTaskNextDeadline = rootView.findViewById(id);
      if (tvTaskNextDeadline == null) {
        break missingId;
      }

      id = R.id.tv_task_next_tip;
      TextView tvTaskNextTip = rootView.findViewById(id);
      if (tvTaskNextTip == null) {
        break missingId;
      }

      id = R.id.tv_task_progress;
      TextView tvTaskProgress = rootView.findViewById(id);
      if (tvTaskProgress == null) {
        break missingId;
      }

      id = R.id.tv_today_coin;
      TextView tvTodayCoin = rootView.findViewById(id);
      if (tvTodayCoin == null) {
        break missingId;
      }

      id = R.id.tv_total_coin;
      TextView tvTotalCoin = rootView.findViewById(id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      // Reached only when all lookups returned views; the arguments follow the constructor's
      // parameter order.
      return new TaskActivityWelfareCenterBinding((AppRefreshLayout) rootView, btnOpenChest,
          btnRedeem, btnSign, cdNewTask, binding_includeTitle, ivTaskChest, llNext, llNowCoin,
          llTaskProgress, pbTaskProgress, rlChestRoot, rlRoot, rvAuthors, rvDateSign, rvNewTask,
          rvTask, tlv, tvChange, tvExchangeMoney, tvNowCoin, tvSignDay, tvTaskChestCoin,
          tvTaskChestDeadline, tvTaskGet, tvTaskNextDeadline, tvTaskNextTip, tvTaskProgress,
          tvTodayCoin, tvTotalCoin);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/btn_redeem, so the message names the resource instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes up through inflate too, so every path to an instance either succeeds
    // fully or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
