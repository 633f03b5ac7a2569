/*
 * Runs a screen that lists per-item income records in a vertical RecyclerView inside a
 * SmartRefreshLayout, with three income totals above the list. initData asks the presenter for the
 * first list page and for the totals; pull-to-refresh asks for the first page again and load-more
 * asks for the next one. Results and loading state are pushed in through the public methods:
 * updateSingleIncomeList replaces or appends rows, updateIncomeOverview formats the totals, and
 * the stop, enable and disable methods drive the refresh layout. Taps on four question rows open
 * one shared tooltip dialog placed at the tapped icon's screen position.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommonnetwork.bean.ImageTextIncomeOverviewInfo;
import net.kd.appcommonnetwork.bean.SingleWordIncomeInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityImageTextIncomeBinding;
import net.landarex.club.person.adapter.ImageTextIncomeAdapter;
import net.landarex.club.person.dialog.ImageTextDialog;
import net.landarex.club.person.presenter.ImageTextIncomePresenter;

public class ImageTextIncomeActivity extends BaseActivity<ImageTextIncomePresenter, CommonHolder> implements OnItemClickListener<SingleWordIncomeInfo> {

    private static final String TAG = "ImageTextIncomeActivity";
    private PersonActivityImageTextIncomeBinding mLayoutBinding;
    private ImageTextIncomeAdapter mIncomeAdapter;
    /**
     * Created on the first question tap and reused for every later one.
     */
    private ImageTextDialog mQuestionDialog;
    private int mScrollY;
    /**
     * Starts false, so disableRefreshAndLoadMore has no effect until enableRefreshAndLoadMore has
     * run once. After that each method flips the flag, and calling the same method again does
     * nothing.
     */
    private boolean mRefreshOIsEnable;

    @Override
    public ImageTextIncomePresenter initPresenter() {
        return new ImageTextIncomePresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Every other method reaches its views through mLayoutBinding, so this inflation has to
        // happen before initEvent or any update method touches the binding.
        mLayoutBinding = PersonActivityImageTextIncomeBinding.inflate(LayoutInflater.from(this));
        return mLayoutBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        $(NavigationProxy.class).setTitle(R.string.image_text_income, Color.parseColor("#312D3F"));
    }

    @Override
    public void initEvent() {
        mLayoutBinding.rvContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts with an empty list and is filled only by updateSingleIncomeList.
        // Passing this as the listener routes row taps to onItemClickListener.
        mIncomeAdapter = new ImageTextIncomeAdapter(this, new ArrayList<>(), this);
        mLayoutBinding.rvContent.setAdapter(mIncomeAdapter);

        // Both gesture listeners only forward to the presenter. The header or footer spinner keeps
        // running until stopRefresh, stopLoadMore or disableLoadMore is called.
        mLayoutBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPresenter().refreshSingleWordIncome();
            }
        });
        mLayoutBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getNextSingleWordIncome();
            }
        });
        // Clicks on these five views reach onClick, which tells them apart by reference.
        setOnClickListener(mLayoutBinding.layoutTitle.ivBack, mLayoutBinding.llYearQuestion, mLayoutBinding.llYesterdayQuestion, mLayoutBinding.llCreateIncome, mLayoutBinding.llRewardIncome);
    }

    @Override
    public void initData() {
        // The first list page and the totals are two separate requests, so either part of the
        // screen can fill in before the other.
        mScrollY = 0;
        getPresenter().refreshSingleWordIncome();
        getPresenter().getIncomeOverview();
    }

    @Override
    public void onClick(View view) {
        if (view == mLayoutBinding.layoutTitle.ivBack) {
            finish();
        } else if (view == mLayoutBinding.llYesterdayQuestion) {
            // The tooltip is anchored at the small question icon inside the row, not at the row
            // itself. getLocationOnScreen writes the icon's left and top in screen pixels into xy,
            // e.g. {48, 620}, and these become the dialog's x and y.
            int[] xy = new int[2];
            mLayoutBinding.ivYesterdayQuestion.getLocationOnScreen(xy);
            int x = xy[0];
            int y = xy[1];
            showQuestionDialog(x, y, R.string.person_yesterday_income_dialog_tip, true);
        } else if (view == mLayoutBinding.llYearQuestion) {
            int[] xy = new int[2];
            mLayoutBinding.ivYearQuestion.getLocationOnScreen(xy);
            int x = xy[0];
            int y = xy[1];
            showQuestionDialog(x, y, R.string.person_year_income_dialog_tip, true);
        } else if (view == mLayoutBinding.llCreateIncome) {
            int[] xy = new int[2];
            mLayoutBinding.ivCreateIncome.getLocationOnScreen(xy);
            int x = xy[0];
            int y = xy[1];
            showQuestionDialog(x, y, R.string.person_create_income_tip, false);
        } else if (view == mLayoutBinding.llRewardIncome) {
            int[] xy = new int[2];
            mLayoutBinding.ivRewardIncome.getLocationOnScreen(xy);
            int x = xy[0];
            int y = xy[1];
            showQuestionDialog(x, y, R.string.person_reward_income_tip, false);
        }
    }

    /**
     * Position, text and side are rewritten on every call, so the reused dialog always shows the
     * latest tap's tip. The yesterday and year rows pass isLeft true; the create and reward rows
     * pass false.
     */
    private void showQuestionDialog(int x, int y, int tipStrId, boolean isLeft) {
        if (mQuestionDialog == null) {
            mQuestionDialog = new ImageTextDialog(this);
        }
        mQuestionDialog.setPosition(x, y);
        mQuestionDialog.setText(tipStrId);
        mQuestionDialog.setIsNearLeft(isLeft);
        mQuestionDialog.show();
    }

    /**
     * When isRefresh is true the new page replaces the adapter's contents; when false it is
     * appended. For example, a refresh of 20 rows followed by one load-more of 20 leaves 40 rows.
     */
    public void updateSingleIncomeList(List<SingleWordIncomeInfo> incomeList, boolean isRefresh) {
        if (isRefresh) {
            mIncomeAdapter.setItems(incomeList);
        } else {
            mIncomeAdapter.addItems(incomeList);
        }
    }

    @Override
    public void onItemClickListener(View view , int position, SingleWordIncomeInfo singleWordIncomeInfo) {

    }

    /**
     * Each incoming value is treated as hundredths and shown with two decimals. For example, 12345
     * divides to 123.45, and 100 divides to 1, which setScale(2) turns into 1.00. For integer
     * inputs the quotient never has more than two fraction digits, so setScale without a rounding
     * mode succeeds. A quotient that needs rounding would make it throw ArithmeticException.
     */
    public void updateIncomeOverview(ImageTextIncomeOverviewInfo incomeOverview) {
        mLayoutBinding.tvYesterdayIncome.setText(new BigDecimal(incomeOverview.getYesterdayIncome()).divide(new BigDecimal(100)).setScale(2).toString());
        mLayoutBinding.tvYearIncome.setText(new BigDecimal(incomeOverview.getYearIncome()).divide(new BigDecimal(100)).setScale(2).toString());
        mLayoutBinding.tvHistoryIncome.setText(new BigDecimal(incomeOverview.getAllIncome()).divide(new BigDecimal(100)).setScale(2).toString());
    }

    public void stopRefresh() {
        mLayoutBinding.refreshLayout.finishRefresh();
    }

    public void stopLoadMore() {
        mLayoutBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Finishing the pending load-more here also stops a footer spinner that is already running
     * when paging is switched off.
     */
    public void disableLoadMore() {
        mLayoutBinding.refreshLayout.setEnableLoadMore(false);
        mLayoutBinding.refreshLayout.finishLoadMore();
    }

    public void enableLoadMore() {
        mLayoutBinding.refreshLayout.setEnableLoadMore(true);
    }

    public void enableRefresh() {
        mLayoutBinding.refreshLayout.setEnableRefresh(true);
    }

    public void disableRefresh() {
        mLayoutBinding.refreshLayout.setEnableRefresh(false);
    }

    /**
     * Changes the View enabled state of the whole refresh layout, not the refresh and load-more
     * gesture flags set by the methods above.
     */
    public void disableRefreshAndLoadMore() {
        if (mRefreshOIsEnable) {
            mLayoutBinding.refreshLayout.setEnabled(false);
            mRefreshOIsEnable = !mRefreshOIsEnable;
        }
    }
    public void enableRefreshAndLoadMore() {
        if (!mRefreshOIsEnable) {
            mLayoutBinding.refreshLayout.setEnabled(true);
            mRefreshOIsEnable = !mRefreshOIsEnable;
        }
    }
}
