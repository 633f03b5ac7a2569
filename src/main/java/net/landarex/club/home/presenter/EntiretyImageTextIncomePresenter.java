package net.landarex.club.home.presenter;

import net.kd.base.presenter.BasePresenter;
import net.landarex.club.home.activity.EntiretyImageTextIncomeActivity;

/**
 * 全部/图文收益
 */
public class EntiretyImageTextIncomePresenter extends BasePresenter<EntiretyImageTextIncomeActivity> {
}
