package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.CreditCountActivity;

/**
 * 积分统计
 */
public class CreditCountPresenter extends BasePresenter<CreditCountActivity> {
}
