package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.IncomeWithdrawalActivity;

// 提现
public class IncomeWithdrawalPresenter extends BasePresenter<IncomeWithdrawalActivity> {
}
