/*
 * Shows a withdrawal screen: it sets the title and back icon, fills the balance label and the
 * notice text from string resources, and registers the confirm button. initData loads nothing, and
 * onClick only forwards to the base implementation, so the confirm button has no handling specific
 * to this class.
 */
package net.landarex.club.person.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.kd.appcommon.holder.CommonHolder;
import net.kd.appcommon.proxy.NavigationProxy;
import net.kd.base.activity.BaseActivity;
import net.landarex.club.R;
import net.landarex.club.databinding.PersonActivityWithdrawalBinding;
import net.landarex.club.home.presenter.IncomeWithdrawalPresenter;

public class IncomeWithdrawalActivity extends BaseActivity<IncomeWithdrawalPresenter, CommonHolder> {
    private static final String TAG = "IncomeWithdrawalActivity";
    private PersonActivityWithdrawalBinding mBinding;

    @Override
    public IncomeWithdrawalPresenter initPresenter() {
        return new IncomeWithdrawalPresenter();
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with the inflater the base class passes in. The binding is kept for initLayout
        // and initEvent.
        mBinding = PersonActivityWithdrawalBinding.inflate(layoutInflater);
        return mBinding.getRoot();
    }

    @Override
    public void initLayout() {
        $(NavigationProxy.class).setTitle(R.string.person_withdrawal, Color.parseColor("#312D3F"));
        $(NavigationProxy.class).setBackIcon(R.mipmap.ic_black_back);
        mBinding.tvWithdrawalType.setText(R.string.person_able_withdrawal_money);
        mBinding.tvWarmPrompt.setText(R.string.person_withdrawal_warm_prompt);
    }

    @Override
    public void initEvent() {
        setOnClickListener(mBinding.btnConfirmPay);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
