/*
 * Shows a withdraw settlement breakdown: showDialog fills four lines from a WithdrawSubsidiaryInfo
 * and then shows the dialog, and the got-it view closes it.
 */
package net.landarex.club.person.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.DialogProxy;
import net.kd.appcommonnetwork.bean.WithdrawSubsidiaryInfo;
import net.kd.base.dialog.BaseDialog;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonDialogWithdrawSettleDetailBinding;

/**
 * @desc 提现结算详情
 */
public class WithdrawSettleDetailDialog extends BaseDialog<CommonHolder> {
    private static final String TAG = "WithdrawSettleDetailDialog";
    /**
     * Filled by initRootView; showDialog and initEvent both dereference it, so neither may run
     * before the layout has been inflated.
     */
    private PersonDialogWithdrawSettleDetailBinding mLayoutBinding;

    /**
     * Needed to format the resource strings in showDialog.
     */
    private Context mContext;

    public WithdrawSettleDetailDialog(Context context) {
        super(context);
        mContext = context;
    }

    public void initData() {
    }

    public void initLayout() {
        $(DialogProxy.class).setCommon();
    }

    public void initEvent() {
        setOnClickListener(mLayoutBinding.tvGotIt);
    }

    public void onClick(View v) {
        if (v == mLayoutBinding.tvGotIt) {
            dismiss();
        }
    }

    /**
     * subsidiaryInfo must not be null. Each amount is divided by 100.0 and turned into text with
     * String.valueOf, so 12345 becomes 123.45 and 100 becomes 1.0, with no fixed number of
     * decimals.
     */
    public void showDialog(WithdrawSubsidiaryInfo subsidiaryInfo) {
        mLayoutBinding.tvThisTimeMoney.setText(mContext.getString(R.string.withdraw_settle_money_this_time, String.valueOf(subsidiaryInfo.getAmount() / 100.0)));
        mLayoutBinding.tvAfterTax.setText(mContext.getString(R.string.withdraw_settle_deduct_the_tax, String.valueOf(subsidiaryInfo.getTax() / 100.0)));
        mLayoutBinding.tvServiceCharge.setText(mContext.getString(R.string.withdraw_settle_service_charge, String.valueOf(subsidiaryInfo.getRate() / 100.0)));
        mLayoutBinding.tvIntoMoney.setText(mContext.getString(R.string.withdraw_settle_arrival_amount, String.valueOf(subsidiaryInfo.getAmountReceived() / 100.0)));

        // Text is set before show(), so the dialog appears already filled.
        show();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup viewGroup) {
        mLayoutBinding = PersonDialogWithdrawSettleDetailBinding.inflate(inflater);
        return mLayoutBinding.getRoot();
    }
}
