/*
 * Shows a list of bill entries in a pull-to-refresh RecyclerView and sends taps on an entry to an
 * article screen, a user profile screen or a withdrawal-detail dialog. Pull-to-refresh, load-more,
 * the retry view and initData all call BillPresenter.getBill, where true reloads from the start
 * and false asks for the next page. The public methods updateBillInfos, stopRefresh,
 * goToArticleViewNewActivity and showWithdrawSubsidiaryDialog put loaded results on screen. The
 * click listener stores the tapped entry in mBillInfo before it starts any request about that
 * entry.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kd.net.commonintent.intent.CommonUserIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.LoadingProxy;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.appcommon.widget.AppRefreshLayout;
import net.kd.appcommonintent.intent.AppArticleIntent;
import net.kd.appcommonnetwork.bean.BillDetailInfo;
import net.kd.appcommonnetwork.bean.WithdrawSubsidiaryInfo;
import net.kd.base.activity.BaseActivity;
import net.kd.baseutils.utils.ToastUtils;
import net.kd.functionarouter.RouteManager;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityBillBinding;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.person.adapter.BillAdapter;
import net.landarex.club.person.dialog.WithdrawSubsidiaryDialog;
import net.landarex.club.person.presenter.BillPresenter;

public class BillActivity extends BaseActivity<BillPresenter, CommonHolder> {
    private PersonActivityBillBinding mBinding;
    private BillAdapter mAdapter;
    private AppRefreshLayout mRefreshLayout;
    /**
     * A pull-down reloads from the first page, so getBill gets true here.
     */
    private OnRefreshListener mRefListener = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            getPresenter().getBill(true);
        }
    };
    /**
     * A load-more asks for the following page, so getBill gets false here.
     */
    private OnLoadMoreListener mLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            getPresenter().getBill(false);
        }
    };
    /**
     * Holds the entry from the most recent adapter click, which the click listener overwrites on
     * every tap.
     */
    private BillDetailInfo mBillInfo;
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The entry comes from the view's item_object tag. The first three branches below
            // dereference it, so any view sent here with those ids must carry that tag.
            mBillInfo = (BillDetailInfo) view.getTag(R.id.item_object);
            // These are separate ifs and not else-ifs, but the ids differ, so at most one branch
            // runs per click.
            if(id == R.id.tv_give_reward_article_title) {
                $(LoadingProxy.class).showLoadingDialog(false);
                getPresenter().getArticleDetail(mBillInfo.getArticleId());
            }
            if(id == R.id.tv_give_reward_account) {
                goToPersonCenterActivity(mBillInfo.getUserId());
            }
            if(id == R.id.tv_subsidiary) {
                $(LoadingProxy.class).showLoadingDialog(false);
                getPresenter().getWithdrawSubsidiary(mBillInfo);
            }
            // Shows the list and hides the failure view before reloading, so a later refresh
            // result lands in a visible list.
            if(id == R.id.layout_load_failed) {
                $(LoadingProxy.class).showLoadingDialog(false);
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
                mBinding.layoutLoadFailed.setVisibility(View.GONE);
                getPresenter().getBill(true);
            }
        }
    };
    /**
     * Created on first use in showWithdrawSubsidiaryDialog and reused after that.
     */
    private WithdrawSubsidiaryDialog mSubsidiaryDialog;
    /**
     * Confirm only dismisses the shared dialog, and cancel does nothing.
     */
    private OnConfirmCancelListener mConfirmCancelListener = new OnConfirmCancelListener() {
        @Override
        public void onConfirm() {
            mSubsidiaryDialog.dismiss();
        }

        @Override
        public void onCancel() {

        }
    };

    public BillActivity() {

    }

    @Override
    public BillPresenter initPresenter() {
        return new BillPresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        mBinding = PersonActivityBillBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        mRefreshLayout = mBinding.refreshLayout;
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        $(NavigationProxy.class)
                .setTitle(R.string.person_bill, Color.parseColor("#312D3F"))
                .setBackIcon(R.mipmap.ic_black_back);

        // The adapter starts with an empty list and gets rows through setItems and addItems in
        // updateBillInfos.
        mAdapter = new BillAdapter(this, new ArrayList<BillDetailInfo>(), null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mBinding.rvContent.setLayoutManager(layoutManager);
        mBinding.rvContent.setAdapter(mAdapter);
    }

    @Override
    public void initEvent() {
        mRefreshLayout.setOnRefreshListener(mRefListener);
        mRefreshLayout.setOnLoadMoreListener(mLoadMoreListener);
        setOnClickListener(mBinding.layoutTitle.ivBack, mBinding.layoutLoadFailed);
        mAdapter.setOnClickListener(mClickListener);
    }

    @Override
    public void initData() {
        getPresenter().getBill(true);
    }

    /**
     * Handles the views registered in initEvent. On retry it switches from the failure view back
     * to the list, then reloads page one.
     */
    @Override
    public void onClick(View view) {
        if(view == mBinding.layoutTitle.ivBack) {
            finish();
        } else if(view == mBinding.layoutLoadFailed) {
            $(LoadingProxy.class).showLoadingDialog(true);
            showLoadFaile(false);
            getPresenter().getBill(true);
        }
    }

    public void updateBillInfos(List<BillDetailInfo> list, boolean isRefresh) {
        mRefreshLayout.setVisibility(View.VISIBLE);
        boolean isLoadEmpyt = list.size() == 0;
        if(isRefresh) {
            showLoadFaile(isLoadEmpyt);
            mRefreshLayout.finishRefresh();
            mAdapter.setItems(list);
        } else {
            if(isLoadEmpyt) {
                ToastUtils.showToast("暂无更多账单了");
            }
            mRefreshLayout.finishLoadMore();
            mAdapter.addItems(list);
        }
    }

    /**
     * Exactly one of the list and the failure view is visible after each call.
     */
    public void showLoadFaile(boolean isFaile) {
        mBinding.refreshLayout.setVisibility(isFaile ? View.GONE : View.VISIBLE);
        mBinding.layoutLoadFailed.setVisibility(isFaile ? View.VISIBLE : View.GONE);
    }

    /**
     * Passes the user id under CommonUserIntent.Id to the route path through RouteManager.
     */
    private void goToPersonCenterActivity(long userId) {
        HashMap map = new HashMap<>();
        map.put(CommonUserIntent.Id, userId);
        RouteManager.startActivity("/kdd/club/person/activity/PersonCenterActivity", map);
    }

    /**
     * Passes both the article id and its type, so the target screen gets the type along with the
     * id.
     */
    public void goToArticleViewNewActivity(long articleId, int type) {
        HashMap map = new HashMap<>();
        map.put(AppArticleIntent.Id, articleId);
        map.put(AppArticleIntent.Type, type);
        RouteManager.startActivity("/kdd/club/home/activity/ArticleViewNewActivity", map);
    }

    /**
     * Reuses one dialog instance and fills it with the new info on each call.
     */
    public void showWithdrawSubsidiaryDialog(WithdrawSubsidiaryInfo info) {
        if(mSubsidiaryDialog == null) {
            mSubsidiaryDialog = new WithdrawSubsidiaryDialog(this, mConfirmCancelListener);
        }
        mSubsidiaryDialog.showDialog(info);
    }

    /**
     * Finishes both the refresh and load-more indicators, so it works whichever gesture started
     * the request.
     */
    public void stopRefresh() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
