package net.landarex.club.person.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.person.activity.CreditRuleActivity;

/**
 * 积分规则
 */
public class CreditRulePresenter extends BasePresenter<CreditRuleActivity> {
}
