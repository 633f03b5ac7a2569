/*
 * Empty presenter; the bank-scan activity gets only BasePresenter's inherited behavior.
 */
package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.WithdrawBankScanActivity;

public class WithdrawBankScanPresenter extends BasePresenter<WithdrawBankScanActivity> {
}
