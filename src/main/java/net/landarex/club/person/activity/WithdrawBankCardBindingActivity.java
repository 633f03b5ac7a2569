/*
 * Sets up the bank card binding form. Three rows built from the same include get titles and hints
 * for card owner, bank and card number, with the right-hand icon hidden on the first two. Clicks
 * are registered on the back button, the binding button and the card-number row's icon. The back
 * button closes the screen.
 */
package net.landarex.club.person.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityWithdrawBankCardBindingBinding;
import net.landarex.club.person.presenter.WithdrawBankCardBindingPresenter;

/**
 * 绑定银行卡
 */
public class WithdrawBankCardBindingActivity extends BaseActivity<WithdrawBankCardBindingPresenter, CommonHolder> {

    private static final String TAG = "WithdrawBankCardBindingActivity";

    private PersonActivityWithdrawBankCardBindingBinding mBinding;

    @Override
    public WithdrawBankCardBindingPresenter initPresenter() {
        return new WithdrawBankCardBindingPresenter();
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup parent) {
        mBinding = PersonActivityWithdrawBankCardBindingBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        // Each include shares the same title, input and right-icon row layout; only the number row
        // keeps its icon visible.
        mBinding.includeAccount.tvTitle.setText(getString(R.string.withdraw_bank_card_owner));
        mBinding.includeAccount.etInput.setHint(getString(R.string.withdraw_bank_card_name));
        mBinding.includeAccount.ivRight.setVisibility(View.GONE);
        mBinding.includeBank.tvTitle.setText(getString(R.string.withdraw_bank));
        mBinding.includeBank.etInput.setHint(getString(R.string.withdraw_bank_input_tip));
        mBinding.includeBank.ivRight.setVisibility(View.GONE);
        mBinding.includeNumber.tvTitle.setText(getString(R.string.withdraw_bank_card_number));
        mBinding.includeNumber.etInput.setHint(getString(R.string.withdraw_bank_card_number_tip));
    }

    @Override
    public void initEvent() {
        // The back and binding buttons and the number row icon all route into onClick below.
        setOnClickListener(mBinding.ivBack, mBinding.tvBinding);
        setOnClickListener(mBinding.includeNumber.ivRight);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.ivBack) {
            finish();
        }
    }
}
