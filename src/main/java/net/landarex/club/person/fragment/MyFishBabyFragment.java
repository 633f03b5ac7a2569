/*
 * Shows the user's FishBaby balance, can count and a paged list of FishBaby records, and routes
 * the withdraw, exchange and detail actions built on them. The presenter does the fetching and
 * calls back into the public methods here: updateMoneyPacketInfo, updateFishBabyContent,
 * showWithdrawSubsidiaryDialog and the refresh and load-more controls. Exchanging cans runs as a
 * chain: conversion dialog, confirm, password dialog, presenter applyMoneyCanChange, and finally
 * succeedExchange closes the password dialog. mMoneyPacketInfo is shared across these steps, and
 * the withdraw and exchange buttons do nothing until the first packet info has arrived.
 */
package net.landarex.club.person.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import kd.net.commonintent.intent.CommonAuthIntent;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommonintent.intent.AppMoneyIntent;
import net.kd.appcommonnetwork.bean.FishBabyInfo;
import net.kd.appcommonnetwork.bean.MoneyPacketInfo;
import net.kd.appcommonnetwork.bean.WithdrawSubsidiaryInfo;
import net.kd.base.fragment.BaseFragment;
import net.kd.baseadapter.listener.OnItemClickListener;
import net.kd.baselog.LogUtils;
import net.landarex.club.R;
import net.landarex.club.common.utils.PelvoVikAppUtils;
import net.landarex.club.databinding.PersonFragmentMyFishBabyBinding;
import net.landarex.club.home.listener.OnBuyPasswordInputListener;
import net.landarex.club.home.listener.OnConfirmCancelListener;
import net.landarex.club.person.activity.MoneyCanDetailActivity;
import net.landarex.club.person.activity.MyWithDrawAccountActivity;
import net.landarex.club.person.activity.SecurityVerifyActivity;
import net.landarex.club.person.activity.WithdrawalActivity;
import net.landarex.club.person.adapter.FishBabyAdapter;
import net.landarex.club.person.dialog.ApplyConversionDialog;
import net.landarex.club.person.dialog.PayPasswordDialog;
import net.landarex.club.person.dialog.WithdrawSettleDetailDialog;
import net.landarex.club.person.presenter.MyFishBabyPresenter;

/**
 * Implements OnItemClickListener so the adapter can report row clicks here, but whole-row clicks
 * do nothing; only the row's look-detail button acts.
 */
public class MyFishBabyFragment extends BaseFragment<MyFishBabyPresenter, CommonHolder> implements OnItemClickListener<FishBabyInfo> {

    private static final String TAG = "MyFishBabyFragment";

    private PersonFragmentMyFishBabyBinding mLayoutBinding;

    private FishBabyAdapter mAdapter;

    /**
     * Each of the three dialogs is created on first use and then reused, so its listener is set up
     * once.
     */
    private WithdrawSettleDetailDialog mWithdrawDetailDialog;

    private ApplyConversionDialog mMoneyCanChangeDialog;

    /**
     * Latest packet info from the presenter, stored by updateMoneyPacketInfo; while it is null,
     * withdraw and exchange clicks return early.
     */
    private MoneyPacketInfo mMoneyPacketInfo;

    private PayPasswordDialog mPayPasswordDialog;

    @Override
    public MyFishBabyPresenter initPresenter() {
        return new MyFishBabyPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup container) {
         mLayoutBinding = PersonFragmentMyFishBabyBinding.inflate(inflater, container, false);
         return mLayoutBinding.getRoot();
    }

    @Override
    public void initEvent() {
        // A pull replaces the whole list from the start; the presenter is expected to call
        // stopRefresh when it finishes.
        mLayoutBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().reloadList();
            }
        });

        // Load-more appends the next page; disableLoadMore turns it off once paging ends.
        mLayoutBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getPresenter().getNextFishBabyList();
            }
        });
        // onClick tells these four views apart by reference comparison against the binding's
        // fields.
        setOnClickListener(mLayoutBinding.tvWithDrawAccount, mLayoutBinding.tvFishBabyWithDraw, mLayoutBinding.tvMoneyCanChange, mLayoutBinding.tvLookMoneyCanDetail);
    }

    @Override
    public void initLayout() {
        mLayoutBinding.rvFishBabyRecord.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new FishBabyAdapter(getContext(), new ArrayList<>(), this);
        mLayoutBinding.rvFishBabyRecord.setAdapter(mAdapter);
        mAdapter.setOnLookDetailClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d(TAG, "点击查看明细");
                // The adapter tags each row's button with its FishBabyInfo under
                // fish_baby_item_info; the bill id asks the presenter for a breakdown, which comes
                // back through showWithdrawSubsidiaryDialog.
                FishBabyInfo fishBabyInfo = (FishBabyInfo) v.getTag(R.id.fish_baby_item_info);
                // 弹出
                getPresenter().getWithdrawSubsidiary(fishBabyInfo.getBillId());
            }
        });
        mLayoutBinding.refreshLayout.setEnableLoadMore(true);
        mLayoutBinding.refreshLayout.setEnableRefresh(true);
    }

    /**
     * Does the same two fetches as initData, but is public so the host can trigger a re-fetch
     * later.
     */
    public void loadData() {
        getPresenter().getMoneyPacketInfo();
        getPresenter().reloadList();
    }

    @Override
    public void initData() {
        getPresenter().getMoneyPacketInfo();
        getPresenter().reloadList();
    }

    public void updateMoneyPacketInfo(MoneyPacketInfo moneyPacketInfo) {
        mMoneyPacketInfo = moneyPacketInfo;
        mLayoutBinding.tvFishBabyNumber.setText(PelvoVikAppUtils.getDisplayMoney(moneyPacketInfo.getWithdraw()));
        // The can count is shown as a whole number with a fixed suffix; for example, 250 displays
        // as 250.00.
        mLayoutBinding.tvMoneyCanNumber.setText(moneyPacketInfo.getCan() + ".00");
        // With 99 cans the button gets the no-detail background, and with 100 or more the active
        // one; this matches the 100 check in onClick.
        mLayoutBinding.tvMoneyCanChange.setBackgroundResource(moneyPacketInfo.getCan() < 100 ? R.drawable.person_tv_cat_foot_no_detail_bg : R.drawable.person_tv_cat_food_detail_bg);
    }


    @Override
    public void onClick(View v) {
        if(v == mLayoutBinding.tvWithDrawAccount) {
            LogUtils.d(TAG, "点击提现账户");
            Intent intent = new Intent(getActivity(), MyWithDrawAccountActivity.class);
            startActivity(intent);
        }else if (v == mLayoutBinding.tvFishBabyWithDraw) {
            LogUtils.d(TAG, "点击鱼仔提现");
            if (mMoneyPacketInfo == null) {
                return;
            }
            Intent intent = new Intent(getActivity(), WithdrawalActivity.class);
            intent.putExtra(AppMoneyIntent.Packet_Info, mMoneyPacketInfo);
            // Started on the host activity, so the result for request code 2022 goes to the
            // activity's onActivityResult rather than this fragment's.
            getActivity().startActivityForResult(intent, 2022);
        } else if(v == mLayoutBinding.tvLookMoneyCanDetail) {
            LogUtils.d(TAG, "查看罐头明细");
            Intent intent = new Intent(getActivity(), MoneyCanDetailActivity.class);
            startActivity(intent);
        } else if(v == mLayoutBinding.tvMoneyCanChange) {
            LogUtils.d(TAG, "兑换成鱼仔");
            // The same 100-can floor as the button background, so a greyed button cannot open the
            // exchange flow.
            if (mMoneyPacketInfo == null || mMoneyPacketInfo.getCan() < 100) {
                return;
            }
            showMoneyCanChangeDialog();
        }
    }

    /**
     *  罐头兑换弹框
     */
    private void showMoneyCanChangeDialog() {
        if (mMoneyPacketInfo == null) {
            return;
        }
        if (mMoneyCanChangeDialog == null) {
            mMoneyCanChangeDialog = new ApplyConversionDialog(getActivity(), new OnConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    showPayPasswordDialog();
                }

                @Override
                public void onCancel() {

                }
            });
        }
        // The count is set on every show, so a reused dialog reflects the latest packet info.
        mMoneyCanChangeDialog.setMoneyCan(mMoneyPacketInfo.getCan());
        mMoneyCanChangeDialog.show();
    }

    /**
     *  弹出输入密码的弹框
     */
    private void showPayPasswordDialog() {
        if (mPayPasswordDialog == null) {
            mPayPasswordDialog = new PayPasswordDialog(getContext(), new OnBuyPasswordInputListener() {
                @Override
                public void onPasswordInput(String payPassword) {
                    // The amount is read back from the conversion dialog rather than from
                    // mMoneyPacketInfo, so the request uses whatever that dialog holds at submit
                    // time.
                    getPresenter().applyMoneyCanChange(mMoneyCanChangeDialog.getMoneyCan(), payPassword);
                }

                @Override
                public void onResetBuyPassword() {
                    //重置密码修改
                    goToSetTradePasswordVerifyActivity();
                }

            });
        }
        mPayPasswordDialog.setTitle(getString(R.string.withdraw_dialog_title));
        // The dialog stays open after a password is submitted; it closes only when succeedExchange
        // dismisses it.
        mPayPasswordDialog.setDismissAfterSumbit(false);
        mPayPasswordDialog.show();
    }

    /**
     *  去修改支付密码
     */
    public void goToSetTradePasswordVerifyActivity() {
        Intent intent = new Intent(getContext(), SecurityVerifyActivity.class);
        intent.putExtra(CommonAuthIntent.Type, 7);
        // Started from the fragment, so the result for request code 2018 is delivered to this
        // fragment.
        startActivityForResult(intent, 2018);
    }


    /**
     *  兑换成功
     */
    public void succeedExchange() {
        if (mPayPasswordDialog != null) {
            mPayPasswordDialog.dismiss();
        }
    }

    /**
     *  忘记密码回调通知
     */
    public void forForgetResult() {
        // Simulates a tap on the exchange button, so onClick's null and 100-can checks run again
        // before the conversion dialog reopens.
        mLayoutBinding.tvMoneyCanChange.performClick();
    }

    @Override
    public void onItemClickListener(View view, int position, FishBabyInfo fishBabyInfo) {

    }

    /**
     * When reloadList is true the items replace the list; otherwise they are appended as the next
     * page.
     */
    public void updateFishBabyContent(List<FishBabyInfo> items, boolean reloadList) {
        if (reloadList) {
            mAdapter.setItems(items);
            // An empty first page swaps the list for the no-content layout. Appended pages never
            // change visibility, so an empty later page leaves the view as it was.
            if (items.size() == 0) {
                mLayoutBinding.rvFishBabyRecord.setVisibility(View.GONE);
                mLayoutBinding.layoutNoContent.setVisibility(View.VISIBLE);
            } else {
                mLayoutBinding.rvFishBabyRecord.setVisibility(View.VISIBLE);
                mLayoutBinding.layoutNoContent.setVisibility(View.GONE);
            }
        } else {
            mAdapter.addItems(items);
        }
    }

    public void showWithdrawSubsidiaryDialog(WithdrawSubsidiaryInfo withdrawSubsidiary) {
        // A single detail dialog is reused, and showDialog refills it with each new breakdown.
        if (mWithdrawDetailDialog == null) {
            mWithdrawDetailDialog = new WithdrawSettleDetailDialog(getContext());
        }
        mWithdrawDetailDialog.showDialog(withdrawSubsidiary);
    }

    /**
     *  停止刷新
     */
    public void stopRefresh() {
        mLayoutBinding.refreshLayout.finishRefresh();
    }

    /*
     * 停止加载
     */
    public void stopLoadMore() {
        mLayoutBinding.refreshLayout.finishLoadMore();
    }

    /*
     * 打开加载
     */
    public void enableLoadMore() {
        mLayoutBinding.refreshLayout.setEnableLoadMore(true);
    }

    /*
     * 禁止加载
     */
    public void disableLoadMore() {
        // Any pending load-more is finished before load-more is disabled, so the footer does not
        // stay stuck in its loading state.
        mLayoutBinding.refreshLayout.finishLoadMore();
        mLayoutBinding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     *  允许刷新
     */
    public void enableRefresh() {
        mLayoutBinding.refreshLayout.setEnableRefresh(true);
    }
}
