/*
 * Empty presenter; the bank-card binding activity gets only BasePresenter's inherited behavior.
 */
package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.WithdrawBankCardBindingActivity;

public class WithdrawBankCardBindingPresenter extends BasePresenter<WithdrawBankCardBindingActivity> {
}
